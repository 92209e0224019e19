/*
 * Shows a paged, searchable list of drivers for one order, lets the user tick some or all of them,
 * and asks the presenter to notify the ticked drivers. The order id arrives as an intent extra.
 * The first page loads on every resume. Pull-to-refresh, load-more and keyboard search all call
 * driverList with the committed term, the page number as text and the app token. Results come back
 * through driverListSuccess, which replaces or appends to dirverList, and adapter() pushes that
 * list into the ListView. The fields page and editText are shared by every callback, and page is
 * stepped back when a later page comes back empty or fails. Submit joins the ticked ids and calls
 * informDriver; on success the screen closes.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.DirverOfferListAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.DirverListModel;
import com.ralvilix.logisicschauffeur.presenter.DirverListPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.DirverListPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.DirverListView;
import com.ralvilix.logisicschauffeur.widget.StatusBarSearch;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trycatch.mysnackbar.Prompt;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @describe:司机报价列表
 */

public class DirverOfferListActivity extends BaseActivity implements DirverListView {
    @BindView(R.id.lv_dirver_list)
    ListView lvDirver;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    @BindView(R.id.et_title_search)
    EditText etSearch;
    @BindView(R.id.ll_dirver_offer)
    LinearLayout llDirver;
    @BindView(R.id.ll_dirver_offer_all)
    LinearLayout llAll;
    @BindView(R.id.iv_dirver_offer_all)
    ImageView ivAll;
    @BindView(R.id.tv_dirver_offer_submit)
    TextView tvSubmit;
    /**
     * Current 1-based page, sent to the presenter as a string.
     */
    private int page = 1;
    /**
     * Last committed search term, not the live text of the field; load-more and resume reuse it.
     */
    private String editText = "";
    private DirverListPresenter dirverListPresenter;
    private DirverOfferListAdapter adapter;
    private boolean checkAll = false;
    private String ids = "";
    private String order_id = "";
    /**
     * Rows loaded so far across pages; the adapter is handed this same list.
     */
    private List<DirverListModel> dirverList = new ArrayList<>();

    /**
     * The order id travels as the "order_id" extra and is read back in initData.
     */
    public static void start(Context context,String order_id) {
        context.startActivity(new Intent(context, DirverOfferListActivity.class).putExtra("order_id",order_id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dirver_offer_list);
        ButterKnife.bind(this);
        StatusBarSearch statusBarSearch = new StatusBarSearch(this);
        statusBarSearch.init();
        etSearch.setHint("请输入司机姓名或手机号");
        // Must run after ButterKnife.bind, because the listeners use bound views, and before
        // onResume, which needs the presenter created here.
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 with the current term each time the screen returns.
        page = 1;
        dirverListPresenter.driverList(editText, page + "", LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());

    }

    private void initData() {
        order_id=getIntent().getStringExtra("order_id");
        dirverListPresenter = new DirverListPresenterImp(this);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh also clears the term and the field, so pulling down always returns the
                // unfiltered first page.
                page = 1;
                editText = "";
                etSearch.setText(editText);
                dirverListPresenter.driverList(editText, page + "", LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; driverListSuccess lowers it again if that
                // page turns out to be empty.
                page++;
                dirverListPresenter.driverList(editText, page + "", LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(etSearch.getText().toString())) {
                        SnackBarUtils.showToast(DirverOfferListActivity.this, "请输入司机姓名或手机号！");
                    } else {
                        InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        // The term is committed only once it is non-empty, so an empty search
                        // shows a prompt and keeps the previous term.
                        editText = etSearch.getText().toString();
                        page = 1;
                        dirverListPresenter.driverList(editText, page + "", LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
                    }
                    return true;
                }
                return false;
            }
        });
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the first result arrives there is no adapter, so the toggle does nothing.
                if(dirverList!=null&&adapter!=null){
                    if (checkAll) {
                        checkAll = false;
                        ivAll.setImageResource(R.mipmap.xiaoyuanquan);
                        for (int i = 0; i < dirverList.size(); i++) {
                            dirverList.get(i).setSelect(false);
                        }
                    } else {
                        checkAll = true;
                        ivAll.setImageResource(R.mipmap.xuanzhong);
                        for (int i = 0; i < dirverList.size(); i++) {
                            dirverList.get(i).setSelect(true);
                        }
                    }
                    // Setting the same list again makes the rows redraw with their new tick state.
                    adapter(dirverList);
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a string with a leading comma, then drops it: ticked ids 3 and 7 give
                // ",3,7", which becomes "3,7". An empty string means nothing is ticked.
                ids="";
                for(int i=0;i<dirverList.size();i++){
                    if(dirverList.get(i).isSelect()){
                        ids=ids+","+dirverList.get(i).getId();
                    }
                }
                if(!TextUtils.isEmpty(ids)){
                    ids=ids.substring(1);
                    dirverListPresenter.informDriver(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),order_id,ids);
                }else{
                    SnackBarUtils.showShort(tvSubmit,"请选择需要通知的司机！",Prompt.ERROR);

                }

            }
        });
    }

    @Override
    public void driverListSuccess(List<DirverListModel> driverList) {
        // Both calls run so that whichever indicator is active stops.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        // A null list changes nothing on screen.
        if (driverList != null) {
            if (driverList.size() != 0) {
                // Incoming rows always start unticked.
                for (int i = 0; i < driverList.size(); i++) {
                    driverList.get(i).setSelect(false);
                }
                // The first page replaces the list; later pages are appended.
                if (page == 1) {
                    llNone.setVisibility(View.GONE);
                    dirverList.clear();
                }
                dirverList.addAll(driverList);
                lvDirver.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                adapter(dirverList);

            } else {
                // An empty first page shows the empty view. An empty later page shows a prompt and
                // rolls the page back, so a failed request for page 3 leaves page at 2 and the
                // next load-more asks for 3 again.
                if (page == 1) {
                    dirverList.clear();
                    // The adapter is refreshed only if it exists, since an empty first load never
                    // creates one.
                    if (adapter != null) {
                        adapter(dirverList);
                    }
                    lvDirver.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                } else {
                    SnackBarUtils.showToast(this, "没有更多数据了！");
                    page--;
                }
            }
        }
    }
    /**
     * Required by DirverListView; this screen leaves it empty.
     */
    @Override
    public void driverEverWorkSuccess(List<DirverListModel> driverList) {

    }

    @Override
    public void changeDriveSuccess(int id) {

    }

    /**
     * The adapter is created lazily, with type 0, on the first data and reused after that.
     */
    private void adapter(List<DirverListModel> dirverList){
        if(adapter==null){
            adapter=new DirverOfferListAdapter(this, 0);
            adapter.setData(dirverList);
            lvDirver.setAdapter(adapter);
        }else{
            adapter.setData(dirverList);
        }
    }

    @Override
    public void informDriverSuccess() {
        SnackBarUtils.showToast(this, "通知司机成功！");
        // Closes the screen after the notify request succeeds.
        finish();
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        // A failed first page makes the next load-more ask for page 1, so an earlier search's
        // rows are replaced.
        if (smartRefreshLayout.isLoading() && page > 1) {
            // A failed load-more of page 3 rolls the page back to 2, so the next attempt asks for
            // 3 again.
            page--;
        } else if (page == 1) {
            page = 0;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
    }


}
