/*
 * Shows the equipment rows of one project and hands the rows with a non-zero amount to the address
 * screen as a selection. The project id arrives as an intent extra, and AddWaybillPresenterImp
 * fetches the rows with the app token. The presenter answers through getProjectRowSuccess or
 * onError, and both stop the pull-to-refresh spinner. Rows are reloaded on every onResume and on
 * each pull-to-refresh. addWaybillList is the single list shared by the adapter and the Next
 * button check.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.AddWaybillAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.AddWaybillEquipmentModel;
import com.ralvilix.logisicschauffeur.model.AddWaybillModel;
import com.ralvilix.logisicschauffeur.presenter.AddWaybillPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.AddWaybillPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.AddWaybillView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AddWaybillActivity extends BaseActivity implements AddWaybillView {

    @BindView(R.id.lv_add_waybill)
    ListView lvWaybill;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    @BindView(R.id.tv_add_waybill_next)
    TextView tvNext;

    private AddWaybillAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<AddWaybillModel> addWaybillList = new ArrayList<>();
    private AddWaybillPresenter addWaybillPresenter;
    private String id;
    /**
     * Rebuilt from scratch on each Next click; its contents go to AddWaybillAddressActivity as a
     * parcelable list extra.
     */
    private ArrayList<AddWaybillEquipmentModel> equipmentModels = new ArrayList<>();


    public static void start(Context context, String id) {

        // The project id travels under the "id" key, which initData reads back.
        context.startActivity(new Intent(context, AddWaybillActivity.class).putExtra("id", id));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_waybill);
        StatusBar statusBar = new StatusBar(this, "新增运单", true);
        statusBar.init();
        // Binding must follow setContentView and come before initData, which uses the bound
        // smartRefreshLayout and tvNext.
        ButterKnife.bind(this);

        initData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate, so the presenter and id set in initData already exist; reloading
        // here also refreshes the rows when the user comes back from another screen.
        addWaybillPresenter.getProjectRow(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), id);

    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        addWaybillPresenter = new AddWaybillPresenterImp(this);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                addWaybillPresenter.getProjectRow(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), id);

            }
        });

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (equipmentModels != null) {
                    // Clearing first keeps repeated clicks from piling up entries; with no rows
                    // loaded the click does nothing, not even a toast.
                    equipmentModels.clear();
                    if (addWaybillList.size() == 0)
                        return;

                    for (int i = 0; i < addWaybillList.size(); i++) {
                        // Rows whose amount is empty or exactly "0" are skipped silently. Any
                        // other text is parsed, so a non-numeric amount or remaining quantity
                        // makes Integer.parseInt throw NumberFormatException.
                        if (!TextUtils.isEmpty(addWaybillList.get(i).amount) && !addWaybillList.get(i).amount.equals("0")) {
                            int syquantity_other = Integer.parseInt(addWaybillList.get(i).getQuantity_other());       //获取剩余数量

                            // One over-limit row aborts the whole click: with amount "5" and
                            // quantity_other "3" the toast shows and nothing is launched, even if
                            // earlier rows were already added to equipmentModels.
                            if (Integer.parseInt(addWaybillList.get(i).amount) > syquantity_other) {
                                SnackBarUtils.showToast(AddWaybillActivity.this, "您填写的数量不能大于剩余数量！");
                                return;
                            }

                            AddWaybillEquipmentModel equipmentModel = new AddWaybillEquipmentModel();
                            equipmentModel.setId(addWaybillList.get(i).getId());
                            equipmentModel.setNumber(addWaybillList.get(i).amount);
                            equipmentModels.add(equipmentModel);
                        }
                    }

                    // The address screen opens only when at least one row passed; otherwise the
                    // user is asked to pick equipment.
                    if (equipmentModels.size() != 0) {
                        AddWaybillAddressActivity.start(AddWaybillActivity.this, id, equipmentModels);
                    } else {
                        SnackBarUtils.showToast(AddWaybillActivity.this, "请选择需要运输的设备！");
                    }
                }
            }
        });
    }

    @Override
    public void getProjectRowSuccess(List<AddWaybillModel> addWaybillModels) {
        // The spinner stops before the null check, so a null result still ends the refresh but
        // leaves the previous rows and visibility untouched.
        smartRefreshLayout.finishRefresh();
        if (addWaybillModels != null) {
            if (addWaybillModels.size() != 0) {
                addWaybillList.clear();
                addWaybillList.addAll(addWaybillModels);
                lvWaybill.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                adapter(addWaybillList);
            } else {
                // An empty result clears the list and pushes it to the adapter before hiding the
                // ListView and showing the empty view.
                addWaybillList.clear();
                adapter(addWaybillList);
                lvWaybill.setVisibility(View.GONE);
                llNone.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Creates the adapter and attaches it to the ListView on first use; later calls only pass the
     * same list to setData.
     */
    private void adapter(List<AddWaybillModel> addWaybillList){
        if(adapter == null){
            adapter = new AddWaybillAdapter(this);
            adapter.setData(addWaybillList);
            lvWaybill.setAdapter(adapter);
        }else {
            adapter.setData(addWaybillList);
        }
    }

    @Override
    public void addOrderSuccess() {

    }

    @Override
    public void onError(String msg) {
        // Base handling runs first, then the spinner is stopped so a failed load does not leave it
        // spinning.
        super.onError(msg);
        smartRefreshLayout.finishRefresh();
    }




}
