/*
 * Shows a paged list of payment records for the status passed in its arguments, inside a
 * pull-to-refresh layout with an empty-state view. Each request goes through a PaymentPresenter
 * with the app token, status, search key and page number as a string, and the answer comes back
 * through getPayListSuccess or onError. The fields page and key are shared by every request path:
 * onResume and pull-to-refresh start again at page 1, load-more raises page, and getKey starts a
 * new search. The host must be a PaymentActivity, because initView casts getActivity() and refresh
 * calls its clearEditText.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.activity.PaymentActivity;
import com.ralvilix.logisicschauffeur.activity.PaymentDetailsActivity;
import com.ralvilix.logisicschauffeur.adapter.PaymentAdapter;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.PaymentModel;
import com.ralvilix.logisicschauffeur.presenter.PaymentPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.PaymentPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.PaymentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PaymentFragment extends BaseFragment implements PaymentView {

    /**
     * The status stored here is read back in initView and sent with every request and to the
     * adapter.
     */
    public static PaymentFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        PaymentFragment fragment = new PaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.lv_payment)
    ListView lvPayment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_none)
    LinearLayout llNone;

    private View view;
    private PaymentActivity paymentActivity;
    private PaymentPresenter paymentPresenter;

    private String status;
    /**
     * Page of the last request sent: page 1 replaces the shown rows, higher pages append to them.
     */
    private int page = 1;
    /**
     * Search text sent with each request; it is empty until getKey sets it, and a refresh clears
     * it again.
     */
    private String key = "";

    private PaymentAdapter adapter;
    /**
     * Holds the rows of every page loaded so far; the adapter and the item click listener both
     * read this same list.
     */
    private List<PaymentModel> paymentModelList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_payment, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment comes back into view, the first page is fetched again with the
        // current key and replaces the rows already shown.
        page = 1;
        paymentPresenter.getPayList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), status, key, page + "");
    }

    private void initView() {
        paymentActivity = (PaymentActivity) getActivity();
        paymentPresenter = new PaymentPresenterImp(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("status");
        }
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        // Pull-to-refresh also empties the activity's search box and drops the key, so a refresh
        // shows the unfiltered first page.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                key = "";
                paymentActivity.clearEditText();
                paymentPresenter.getPayList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), status, key, page + "");
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Page is raised before the request. getPayListSuccess lowers it again on an empty
                // result; onError lowers it again on a failure.
                page++;
                paymentPresenter.getPayList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), status, key, page + "");
            }
        });
    }

    @Override
    public void getPayListSuccess(List<PaymentModel> LIst) {
        // Both indicators are stopped on every result, because the same callback serves refresh,
        // load-more and search.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        // A null list leaves the current rows and their visibility unchanged.
        if (LIst != null) {
            if (LIst.size() != 0) {
                // Page 1 is a fresh list, so old rows are dropped first. For example, after pages
                // 1 and 2 have loaded, a refresh that returns 10 rows leaves exactly 10.
                if (page == 1) {
                    llNone.setVisibility(View.GONE);
                    paymentModelList.clear();
                }
                paymentModelList.addAll(LIst);
                lvPayment.setVisibility(View.VISIBLE);
                llNone.setVisibility(View.GONE);
                adapter(paymentModelList);
            } else {
                // An empty first page shows the empty state. An empty later page means the end has
                // been reached: if page 3 returns nothing, page drops back to 2 and the next
                // load-more asks for 3 again.
                if (page == 1) {
                    lvPayment.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                } else {
                    SnackBarUtils.showToast(getContext(), "没有更多数据了！");
                    page--;
                }
            }
        }
    }

    private void adapter(List<PaymentModel> paymentModelList) {
        // The adapter is created only once, with the fragment's status; later results only hand it
        // the data again.
        if (adapter == null) {
            adapter = new PaymentAdapter(getContext(), status);
            adapter.setData(paymentModelList);
            lvPayment.setAdapter(adapter);
        } else {
            adapter.setData(paymentModelList);
        }
        // The listener is set again on every result and looks up rows by the clicked position, so
        // the list order must match the adapter's data.
        lvPayment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaymentDetailsActivity.start(getContext(), status,
                        paymentModelList.get(position).getTransport_id(),
                        paymentModelList.get(position).getTransport_pay_id(),
                        paymentModelList.get(position).getAmount(),
                        paymentModelList.get(position).getReason());
            }
        });
    }

    @Override
    public void payRefuseSuccess() {

    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        // A failed first page makes the next load-more ask for page 1, so the listed rows of an
        // earlier search are replaced.
        if (page > 1) {
            page--;
        } else {
            page = 0;
        }
    }

    /**
     * A search starts again from page 1, so its results replace the list.
     */
    public void getKey(String s) {
        key = s;
        page = 1;
        // The new key is kept in the field, so later load-more requests page through the same
        // search.
        paymentPresenter.getPayList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), status, s, page + "");
    }
}
