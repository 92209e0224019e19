/*
 * Shows one order's summary and lets the user submit a payment request for it, or switch to a list
 * of earlier requests. The order arrives as a serialized OrderListModel extra.
 * ApplyPayDetailsPresenter fetches the freight total, saves requests and loads the record list,
 * while OptionPresenter supplies the reason choices of type "fee_type". Results come back through
 * the view callbacks, which set the pay flag, the chosen reason_type and the record list that
 * onClick later reads. Submitting needs an amount and a reason, and when pay is set a confirmation
 * dialog comes before the save.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.ApplyPayDetailsAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.ApplyPayDetailsModel;
import com.ralvilix.logisicschauffeur.model.OptionModel;
import com.ralvilix.logisicschauffeur.model.OrderListModel;
import com.ralvilix.logisicschauffeur.presenter.ApplyPayDetailsPresenter;
import com.ralvilix.logisicschauffeur.presenter.OptionPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.ApplyPayDetailsPresenterImp;
import com.ralvilix.logisicschauffeur.presenter.imp.OptionPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.ApplyPayDetailsView;
import com.ralvilix.logisicschauffeur.view.OptionView;
import com.ralvilix.logisicschauffeur.widget.BottomOptionDialog;
import com.ralvilix.logisicschauffeur.widget.ConfirmDialog;
import com.ralvilix.logisicschauffeur.widget.StatusBarText;

import java.util.ArrayList;
import java.util.List;

public class ApplyPayDetailsActivity extends BaseActivity implements ApplyPayDetailsView, OptionView, View.OnClickListener {

    /**
     * The order is passed as a Serializable extra under the key "model", which is the key initData
     * reads it back with.
     */
    public static void start(Context context, OrderListModel orderListModel) {
        context.startActivity(new Intent(context, ApplyPayDetailsActivity.class)
                .putExtra("model", orderListModel));
    }

    @BindView(R.id.tv_apply_pay_details_project)
    TextView tvDetailsProject;
    @BindView(R.id.tv_apply_pay_details_money)
    TextView tvMoney;
    @BindView(R.id.tv_apply_pay_details_cause)
    TextView tvCause;
    @BindView(R.id.tv_apply_pay_details_submit)
    TextView tvSubmit;
    @BindView(R.id.et_apply_pay_details)
    EditText etPay;
    @BindView(R.id.ll_apply_pay_details)
    LinearLayout llDetails;
    @BindView(R.id.lv_apply_pay_details_record_list)
    ListView lvRecord;

    @BindView(R.id.tv_adapter_order_name)
    TextView tvName;
    @BindView(R.id.tv_adapter_order_time)
    TextView tvTime;
    @BindView(R.id.tv_adapter_order_project)
    TextView tvProject;
    @BindView(R.id.tv_adapter_order_start)
    TextView tvStart;
    @BindView(R.id.tv_adapter_order_end)
    TextView tvEnd;
    @BindView(R.id.tv_adapter_order_point1)
    TextView tvPoint1;
    @BindView(R.id.tv_adapter_order_point2)
    TextView tvPoint2;
    @BindView(R.id.tv_adapter_order_num)
    TextView tvNum;
    @BindView(R.id.tv_adapter_order_button)
    TextView tvButton;
    @BindView(R.id.ll_adapter_order_address1)
    LinearLayout llAddress1;
    @BindView(R.id.ll_adapter_order_address2)
    LinearLayout llAddress2;

    @BindView(R.id.tv_title_next)
    TextView tvRecord;

    private OrderListModel model;
    private ApplyPayDetailsPresenter applyPayDetailsPresenter;
    private OptionPresenter optionPresenter;
    /**
     * Set by getTotalPaySuccess; when true, submitting first asks for confirmation before saving.
     */
    private boolean pay = false;
    /**
     * Tracks which panel is shown: false for the request form, true for the record list; the
     * title-bar button flips it.
     */
    private boolean record = false;
    /**
     * Id of the reason chosen in the option dialog; it stays empty until one is picked, and while
     * empty it blocks submission.
     */
    private String reason_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_pay_details);
        new StatusBarText(this, "申请支付", "记录").init();

        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // No null check follows, so the activity must be started with the "model" extra, as start
        // does.
        model = (OrderListModel) getIntent().getSerializableExtra("model");
        tvName.setText("承运商：" + model.getCarrier_name());
        tvTime.setText("发货时间：" + model.getSend_date());
        tvProject.setText("项目名称：" + model.getProject_name());
        tvStart.setText(model.getStart_address());
        tvEnd.setText(model.getEnd_address());
        tvNum.setText("订单编号：" + model.getTrade_no());
        tvDetailsProject.setText("项目名称：" + model.getProject_name());
        tvButton.setVisibility(View.GONE);

        // Stops between start and end: 0 hides both rows, 1 hides the first row and writes the
        // stop into tvPoint1, and 2 fills both. A null list or a larger size matches no case and
        // leaves the rows as laid out.
        if (model.getBetween() != null) {
            switch (model.getBetween().size()) {
                case 0:
                    llAddress1.setVisibility(View.GONE);
                    llAddress2.setVisibility(View.GONE);
                    break;
                case 1:
                    llAddress1.setVisibility(View.GONE);
                    tvPoint1.setText(model.getBetween().get(0));
                    break;
                case 2:
                    tvPoint1.setText(model.getBetween().get(0));
                    tvPoint2.setText(model.getBetween().get(1));
                    break;
            }
        }

        tvRecord.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvCause.setOnClickListener(this);
        applyPayDetailsPresenter = new ApplyPayDetailsPresenterImp(this);
        optionPresenter = new OptionPresenterImp(this);

        // Only the freight total is requested at start; the record list waits until the title
        // button is pressed.
        applyPayDetailsPresenter.getTotalPay(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), model.getId());
    }

    @Override
    public void savePaySuccess() {
        SnackBarUtils.showToast(this, "申请成功");
        finish();
    }

    @Override
    public void getApplyPaylistSuccess(List<ApplyPayDetailsModel> applyPayDetailsModelList) {
        // A null result leaves whatever list was shown before.
        if (applyPayDetailsModelList != null) {
            adapter(applyPayDetailsModelList);
        }
    }

    @Override
    public void getTotalPaySuccess(String total_pay, String money) {
        tvMoney.setText("运费金额：" + total_pay);
        // Both strings are parsed as floats, so a non-numeric value throws here. For example,
        // total_pay "800" and money "1000" give 800 < 1000, so pay becomes true and the confirm
        // dialog will appear on submit.
        if (Float.parseFloat(total_pay) < Float.parseFloat(money)) {
            pay = true;
        } else {
            pay = false;
        }
    }

    @Override
    public void getOptionSuccess(final List<OptionModel> optionModelList) {
        // An empty option list shows no dialog and leaves reason_type as it was.
        if (optionModelList.size() != 0) {
            final ArrayList<String> sortingSquareItems = new ArrayList<>();
            for (int i = 0; i < optionModelList.size(); i++) {
                sortingSquareItems.add(optionModelList.get(i).getName());
            }
            final BottomOptionDialog bottomOptionDialog = new BottomOptionDialog(this);
            bottomOptionDialog.setOptionItems(sortingSquareItems);
            bottomOptionDialog.setOnOptionItemClickListener(new BottomOptionDialog.OnOptionItemClickListener() {
                @Override
                public void onOptionItemClick(String itemContent, int itemPosition) {
                    tvCause.setText("申请原因：" + itemContent);
                    // The dialog items were added in the same order as optionModelList, so
                    // itemPosition maps straight back to the option whose id is stored.
                    reason_type = optionModelList.get(itemPosition).getId();
                    bottomOptionDialog.dismiss();
                }
            });
            bottomOptionDialog.show();
        }
    }

    private ApplyPayDetailsAdapter adapter;

    /**
     * Creates the adapter on the first results and reuses it, replacing its data, on later
     * toggles.
     */
    private void adapter(List<ApplyPayDetailsModel> applyPayDetailsModelList) {
        if (adapter == null) {
            adapter = new ApplyPayDetailsAdapter(this);
            adapter.setData(applyPayDetailsModelList);
            lvRecord.setAdapter(adapter);
        } else {
            adapter.setData(applyPayDetailsModelList);
        }
    }

    @Override
    public void onClick(View v) {
        // Read on every click but used only by the submit branch; it is final so that the dialog's
        // listener can capture it.
        final String amount = etPay.getText().toString();
        switch (v.getId()) {
            case R.id.tv_apply_pay_details_cause:
                optionPresenter.getOption(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), "fee_type");
                break;
            case R.id.tv_apply_pay_details_submit:
                // Checks run in order, amount first and then reason; nothing is sent unless both
                // are non-empty, and the amount text is sent as typed.
                if (amount.equals("")) {
                    SnackBarUtils.showToast(ApplyPayDetailsActivity.this, "请填写申请金额!");
                } else if (reason_type.equals("")) {
                    SnackBarUtils.showToast(ApplyPayDetailsActivity.this, "请选择申请原因!");
                } else {
                    // When pay is true, the save happens only if the user confirms in the dialog;
                    // otherwise it is sent at once. On success, savePaySuccess shows a toast and
                    // closes the screen.
                    if (pay) {
                        new ConfirmDialog(this).showTitle(false).setMessageContent("当前申请金额已超过合同金额，是否继续申请？")
                                .setConfirmButtonEvent(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        applyPayDetailsPresenter.savePay(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                                                amount, model.getId(), reason_type);
                                    }
                                }).show();
                    } else {
                        applyPayDetailsPresenter.savePay(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                                amount, model.getId(), reason_type);
                    }
                }
                break;
            case R.id.tv_title_next:
                // Each switch to the record view refetches the list from the presenter, while
                // switching back only swaps visibility.
                if (record) {
                    tvRecord.setText("记录");
                    lvRecord.setVisibility(View.GONE);
                    llDetails.setVisibility(View.VISIBLE);
                    record = false;
                } else {
                    tvRecord.setText("去申请");
                    lvRecord.setVisibility(View.VISIBLE);
                    llDetails.setVisibility(View.GONE);
                    record = true;
                    applyPayDetailsPresenter.getApplyPaylist(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), model.getId());
                }
                break;
        }
    }
}
