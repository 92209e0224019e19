/*
 * Lets the user choose an account bank from a list. The presenter is queried by bank name: with ""
 * at start and on pull-to-refresh (which also empties the search box), and with the typed name on
 * search. A non-empty result is sorted and shown, and a side letter bar jumps to the first bank in
 * the chosen group. An empty result shows a placeholder instead. Tapping a bank posts its
 * BankModel on the default EventBus and closes the screen, so the screen that wants the choice
 * must be subscribed for BankModel events.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.BankListAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.BankModel;
import com.ralvilix.logisicschauffeur.presenter.BankListPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.BankListPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.BankListView;
import com.ralvilix.logisicschauffeur.widget.SideBar;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trycatch.mysnackbar.Prompt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述：用来选择开户银行
 */
public class BankListActivity extends BaseActivity implements BankListView {

    @BindView(R.id.lv_bank)
    ListView lvBank;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    @BindView(R.id.et_bank_name)
    EditText etName;
    @BindView(R.id.tv_bank_search)
    TextView tvSearch;
    private BankListAdapter adapter;
    private BankListPresenter bankListPresenter;
    /**
     * The adapter and the item listeners hold this same list object, which is cleared and refilled
     * in place, so a list position always indexes the rows currently shown.
     */
    private List<BankModel> bankList = new ArrayList<>();

    /**
     * 开启活动
     *
     * @param context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BankListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        new StatusBar(this, "选择银行", true)
                .init();
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        smartRefreshLayout.setEnableRefresh(true);
        bankListPresenter = new BankListPresenterImp(this);
        // The first load sends an empty name.
        bankListPresenter.apiGetBankByName(
                LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                "");
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The search box is emptied so it matches the unfiltered reload sent just after.
                etName.setText("");
                bankListPresenter.apiGetBankByName(
                        LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                        "");
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString();
                // An empty search is refused; pulling to refresh is the way to reload with an
                // empty name.
                if (TextUtils.isEmpty(name)) {
                    SnackBarUtils.showShort(etName, "请输入要搜索的银行名称！", Prompt.ERROR);
                } else {
                    bankListPresenter.apiGetBankByName(
                            LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                            name);
                }
            }
        });
    }

    //获取开户银行成功
    @Override
    public void apiGetBankByNameSuccess(List<BankModel> bankModels) {
        // The refresh spinner is stopped on every success, including a null result, which leaves
        // both the list and the placeholder as they were.
        smartRefreshLayout.finishRefresh();
        if (bankModels != null) {
            if (bankModels.size()!=0){
                lvBank.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                bankList.clear();
                bankList.addAll(bankModels);
                // The order comes from BankModel's own compareTo, so BankModel must implement
                // Comparable.
                Collections.sort(bankList);
                adapter(bankList);
            }else {
                lvBank.setVisibility(View.GONE);
                llNone.setVisibility(View.VISIBLE);
            }
        }
    }

    private void adapter(List<BankModel> bankList) {
        // The adapter is created on the first result only; later results reuse it through setData.
        if (adapter == null) {
            adapter = new BankListAdapter(this);
            adapter.setData(bankList);
            lvBank.setAdapter(adapter);
        } else {
            adapter.setData(bankList);
        }
        //侧边栏回调，以便进行滑动
        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Linear scan for the first bank whose group equals the chosen letter ignoring
                // case, e.g. "g" matches group "G". If no group matches, the list does not move.
                for (int i = 0; i < bankList.size(); i++) {
                    if (selectStr.equalsIgnoreCase(bankList.get(i).getGroup())) {
                        lvBank.setSelection(i);
                        return;
                    }
                }
            }
        });
        lvBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The choice is posted before finish, so a subscriber receives it as this screen
                // closes.
                EventBus.getDefault().post(bankList.get(position));
                finish();
            }
        });

    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // The refresh spinner is also stopped on failure, so it does not keep turning.
        smartRefreshLayout.finishRefresh();
    }
}
