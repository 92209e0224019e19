/*
 * Lets the user search drivers by name or phone number, page through the results with
 * pull-to-refresh and load-more, and return the chosen driver to the caller. Every query goes
 * through DirverListPresenter. Its callbacks, driverListSuccess and onError, end the refresh
 * animations and correct the page counter. The label extra decides what a confirmed tap does: with
 * "0" the driver is handed straight back through setResult; otherwise changeDrive first links it
 * to car_id and changeDriveSuccess returns it. Refresh and load-more only query after a search has
 * stored non-empty text in editText.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.DirverListAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.DirverListModel;
import com.ralvilix.logisicschauffeur.presenter.DirverListPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.DirverListPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.DirverListView;
import com.ralvilix.logisicschauffeur.widget.ConfirmDialog;
import com.ralvilix.logisicschauffeur.widget.StatusBarSearch;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DirverListActivity extends BaseActivity implements DirverListView {

    @BindView(R.id.lv_dirver_list)
    ListView lvDirver;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;
    @BindView(R.id.et_title_search)
    EditText etSearch;

    private DirverListAdapter adapter;
    private DirverListPresenter dirverListPresenter;
    /**
     * One-based number of the last requested result page. It is reset to 1 for each new search or
     * refresh and sent to the presenter as a string.
     */
    private int page = 1;

    /**
     * Updated only by the keyboard search action, so refresh and load-more keep querying the last
     * submitted text even if the field has since been edited.
     */
    private String editText = "";//当前输入框的内容

    /**
     * Sets only the label extra; initData reads car_id only when label is "1".
     */
    public static void start(Context context, String label) {
        context.startActivity(new Intent(context, DirverListActivity.class).putExtra("label", label));
    }


    private String label = "0";//0只查询司机，1关联车和司机
    /**
     * Car that the chosen driver is linked to when label is "1"; it is passed to changeDrive.
     */
    private String car_id = "";

    /**
     * Collects every loaded page in order. Its positions match the list rows, which
     * changeDriveSuccess relies on to return the right driver.
     */
    private List<DirverListModel> dirverList = new ArrayList<>();//司机列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dirver_list);
        ButterKnife.bind(this);
        new StatusBarSearch(this).init();
        etSearch.setHint("请输入司机姓名或手机号");
        initData();
    }

    /**
     * Reads the mode extras, creates the presenter, and wires refresh, load-more and the keyboard
     * search action; all three share page and editText.
     */
    private void initData() {
        label = getIntent().getStringExtra("label");
        if (label.equals("1")) {
            car_id = getIntent().getStringExtra("car_id");
        }
        dirverListPresenter = new DirverListPresenterImp(this);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);

        //设置上拉下拉效果
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, so driverListSuccess clears the old rows instead
                // of appending to them.
                page = 1;
                if (!TextUtils.isEmpty(editText)) {
                    dirverListPresenter.driverList(editText, page + "", LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
                } else {
                    SnackBarUtils.showToast(DirverListActivity.this, "请输入司机姓名或手机号！");
                    // No request is sent, so no callback will arrive to end the spinner; it is
                    // stopped here instead.
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; an empty later page rolls it back in
                // driverListSuccess and a failed one in onError, so neither skips a page.
                page++;
                if (!TextUtils.isEmpty(editText)) {
                    dirverListPresenter.driverList(editText, page + "", LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
                } else {
                    SnackBarUtils.showToast(DirverListActivity.this, "请输入司机姓名或手机号！");
                    // As with refresh, nothing will call back to end the load-more animation.
                    smartRefreshLayout.finishLoadmore();
                }
            }
        });


        //设置软键盘的监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the editor's default handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // The text is stored before it is checked, so an empty submission also
                        // clears editText, and refresh and load-more stay disabled until a new
                        // search.
                        editText = etSearch.getText().toString();
                        if (TextUtils.isEmpty(editText)) {
                            SnackBarUtils.showToast(DirverListActivity.this, "请输入司机姓名或手机号！");
                        } else {
                            //隐藏键盘
                            InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            //查询司机
                            page = 1;
                            // Page is reset first so that a new search replaces the earlier rows
                            // rather than being appended to them.
                            dirverListPresenter.driverList(editText, page + "", LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * 查询司机成功返回
     */
    @Override
    public void driverListSuccess(List<DirverListModel> data) {
        // Both animations are ended because this callback cannot tell whether a refresh or a
        // load-more started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        // A null list changes nothing on screen, and page keeps its current value.
        if (data != null) {
            if (data.size() != 0) {
                // Page 1 means a new search or refresh, so earlier rows are dropped; later pages
                // append. For example, 10 rows from page 1 plus 10 from page 2 give 20 rows.
                if (page == 1) {
                    llNone.setVisibility(View.GONE);//设置缺省页不显示
                    dirverList.clear();
                }
                dirverList.addAll(data);
                lvDirver.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);

                adapter(dirverList);
            } else {
                // An empty first page swaps the list for the placeholder. An empty later page
                // marks the end: page 3 empty sets page back to 2, so the next load-more asks for
                // 3 again.
                if (page == 1) {
                    lvDirver.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                    SnackBarUtils.showToast(this, "未查询到相关司机！");
                } else {
                    SnackBarUtils.showToast(this, "没有更多数据了！");
                    page--;
                }
            }
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        // changeDrive reports here too, so only a failed load-more steps page back. A failed
        // first page makes the next load-more ask for page 1, so an earlier search's rows are
        // replaced.
        if (smartRefreshLayout.isLoading() && page > 1) {
            page--;
        } else if (page == 1) {
            page = 0;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
    }

    @Override
    public void changeDriveSuccess(int position) {
        // Reads the driver at the same position the click handler passed to changeDrive, so
        // dirverList must not change between the request and this callback.
        Intent intent = new Intent();
        intent.putExtra("data", dirverList.get(position));
        // Result code 1 with the driver under "data" matches the label "0" path, so the caller
        // receives both modes in the same form.
        setResult(1, intent);
        finish();
    }

    /**
     * Left empty because this screen only issues driverList and changeDrive requests.
     */
    @Override
    public void driverEverWorkSuccess(List<DirverListModel> data) {

    }

    @Override
    public void informDriverSuccess() {

    }


    /**
     * Creates the adapter on the first data and reuses it afterwards. It is only called with
     * dirverList, so click positions index the same list that changeDriveSuccess reads.
     */
    private void adapter(final List<DirverListModel> data) {
        if (adapter == null) {
            adapter = new DirverListAdapter(this);
            adapter.setData(data);
            lvDirver.setAdapter(adapter);
        } else {
            adapter.setData(data);
        }

        // The listener is set again on each call and replaces the previous one, so it always
        // captures the list passed in most recently.
        lvDirver.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // A tap selects nothing until the user presses the dialog's confirm button.
                new ConfirmDialog(DirverListActivity.this)
                        .showTitle(false)
                        .setMessageContent("是否确定关联该司机？")
                        .setConfirmButtonEvent(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Mode "0" returns the driver at once. Any other label first asks
                                // the server to link the driver to car_id and leaves finishing to
                                // changeDriveSuccess.
                                if (label.equals("0")) {
                                    Intent intent = new Intent();
                                    // The cast selects the Serializable overload of putExtra, so
                                    // DirverListModel has to implement Serializable or this line
                                    // throws.
                                    intent.putExtra("data", (Serializable) data.get(position));
                                    setResult(1, intent);
                                    finish();
                                } else {
                                    dirverListPresenter.changeDrive(position, car_id, data.get(position).getId(), LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
                                }

                            }
                        })
                        .show();
            }
        });
    }

}
