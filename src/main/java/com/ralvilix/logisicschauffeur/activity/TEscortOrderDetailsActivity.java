/*
 * Shows one escort order's details and lets the user move it to its next status. initData reads
 * the order id from the start intent and asks the presenter for the order. apiGetEscortOrderInfo
 * fills the text views and uses the status code to choose the action button's label, colours,
 * visibility, and the type and typeStr fields. Clicking the button opens a confirmation dialog,
 * and confirming sends id and type to the presenter. apiChangeEscortOrderStatusSuccess then
 * fetches the order again, so the whole screen and the button are redrawn for the new status.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.EscortOrderModel;
import com.ralvilix.logisicschauffeur.presenter.EscortOrderPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.EscortOrderPresenterImp;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;
import com.ralvilix.logisicschauffeur.view.EscortOrderView;
import com.ralvilix.logisicschauffeur.widget.ConfirmDialog;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.List;

public class TEscortOrderDetailsActivity extends BaseActivity implements EscortOrderView{

    @BindView(R.id.tv_escort_order_details_transport)
    TextView tvTransport;
    @BindView(R.id.tv_escort_order_details_status)
    TextView tvStatus;
    @BindView(R.id.tv_escort_order_details_captain)
    TextView tvCaptain;
    @BindView(R.id.tv_escort_order_details_time)
    TextView tvTime;
    @BindView(R.id.tv_escort_order_details_num)
    TextView tvNum;
    @BindView(R.id.tv_escort_order_details_captain1)
    TextView tvCaptain1;
    @BindView(R.id.tv_escort_order_details_dredge)
    TextView tvDredge;
    @BindView(R.id.tv_escort_order_details_time1)
    TextView tvTime1;
    @BindView(R.id.tv_escort_order_details_start)
    TextView tvStart;
    @BindView(R.id.tv_escort_order_details_end)
    TextView tvEnd;
    @BindView(R.id.tv_escort_order_details_car)
    TextView tvCar;
    @BindView(R.id.tv_escort_order_details_own)
    TextView tvOwn;
    @BindView(R.id.tv_escort_order_details_company)
    TextView tvCompany;
    @BindView(R.id.tv_escort_order_details_company_car)
    TextView tvCompanyCar;
    @BindView(R.id.tv_escort_order_details_money)
    TextView tvMoney;
    @BindView(R.id.tv_escort_order_type)
    TextView tvType;
    @BindView(R.id.iv_escort_order_details_pic)
    ImageView ivPic;

    private EscortOrderPresenter escortOrderPresenter;
    /**
     * Order id from the "id" extra; used both to fetch the order and to change its status.
     */
    private String id;

    /**
     * type is the code sent with a status change and typeStr is the action word used in the
     * dialog. The status switch sets both on each load, and they are read only at click time.
     */
    private String type,typeStr ;

    public static void start(Context context, String id) {
        // The id travels under the "id" key that initData reads back.
        context.startActivity(new Intent(context, TEscortOrderDetailsActivity.class).putExtra("id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_escort_order_details);
        StatusBar statusBar = new StatusBar(this, "订单详情", true);
        statusBar.init();
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        escortOrderPresenter = new EscortOrderPresenterImp(this);
        // The first fetch happens here; every later one comes from
        // apiChangeEscortOrderStatusSuccess.
        escortOrderPresenter.apiGetEscortOrderInfo(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), id);
    }


    @Override
    public void apiGetEscortOrderInfo(EscortOrderModel escortOrderModel) {
        // Each label joins a fixed caption to the model value. Captain name and date are written
        // twice because the layout has two views for each.
        tvTransport.setText("承运商：" + escortOrderModel.getCreate_company_name());
        tvStatus.setText(escortOrderModel.getStatus_str());
        tvCaptain.setText("护送队长：" + escortOrderModel.getCaptain_name());
        tvTime.setText("护送时间：" + escortOrderModel.getDate_str());
        tvNum.setText("订单编号：" + escortOrderModel.getCode());

        tvCaptain1.setText("护送队长：" + escortOrderModel.getCaptain_name());
        tvDredge.setText("疏导员：" + escortOrderModel.getDredge());
        tvTime1.setText("护送时间：" + escortOrderModel.getDate_str());
        tvStart.setText("护送起点：" + escortOrderModel.getStart_address());
        tvEnd.setText("护送终点：" + escortOrderModel.getEnd_address());
        tvCar.setText("被护送车辆：" + escortOrderModel.getCar_str());
        tvOwn.setText("自有护送：" + escortOrderModel.getEscort_car_str());
        tvCompany.setText("护送公司：" + escortOrderModel.getEscort_company_name());
        tvCompanyCar.setText("护送公司车辆：" + escortOrderModel.getOther_escort_str());
        tvMoney.setText("护送费用：" + escortOrderModel.getFreight_money());


        // The captain's picture is loaded into ivPic through ImageUtils using the URL or path from
        // the model.
        ImageUtils.loadImg(this, escortOrderModel.getCaptain_pic(), ivPic);

        // The action button shows only when the user's company type is not "3" and the order
        // status is not "30". Example: company type "1" with status "10" shows it; any user
        // viewing status "30" gets it hidden.
        if (!LogisicsChauffeurApplication.getApp().getUserInfo().getCompany_type().equals("3") && !escortOrderModel.getStatus().equals("30")) {
            tvType.setVisibility(View.VISIBLE);
        } else {
            tvType.setVisibility(View.GONE);
        }
        // "10" can be started, "20" can be ended, "30" is finished
        switch (escortOrderModel.getStatus()) {
            // Status "10" sets type "1" and status "20" sets type "2". Status "30" changes only
            // the status colour, since the check above has already hidden the button for it.
            case "10":
                tvStatus.setTextColor(Color.parseColor("#FE7409"));
                tvType.setText("启动");
                tvType.setTextColor(Color.parseColor("#ffffff"));
                tvType.setBackgroundResource(R.drawable.bg_circular_bead_red);
                type="1";
                typeStr="启动";
                break;
            case "20":
                tvStatus.setTextColor(Color.parseColor("#F46368"));
                tvType.setText("结束");
                tvType.setTextColor(Color.parseColor("#BBBBBB"));
                tvType.setBackgroundResource(R.drawable.bg_circular_bead_gray1);
                type="2";
                typeStr="结束";
                break;
            case "30":
                tvStatus.setTextColor(Color.parseColor("#656565"));
                break;
        }

        // The listener is set again on every load. It reads type and typeStr when clicked, not
        // when registered, so after a reload it uses the refreshed values.
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog title and message are both built from typeStr, so they name the same
                // action as the button.
                new ConfirmDialog(TEscortOrderDetailsActivity.this, true, true)
                        .showTitle(true)
                        .setDialogTitle(typeStr+"订单")
                        .setMessageContent("您确定"+typeStr+"当前护送订单吗？")
                        .setConfirmButtonEvent(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Sends the token, order id and type; a success comes back through
                                // apiChangeEscortOrderStatusSuccess.
                                escortOrderPresenter.apiChangeEscortOrderStatus(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), id,type);
                            }
                        }).show();
            }
        });

    }

    @Override
    public void apiChangeEscortOrderStatusSuccess() {
        // Fetches the order again after a status change, which reruns apiGetEscortOrderInfo and
        // moves the button to the next action or hides it.
        escortOrderPresenter.apiGetEscortOrderInfo(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), id);
    }

    /**
     * The list callbacks are not used by the details screen.
     */
    @Override
    public void apiGetEscortOrderListSuccess(List<EscortOrderModel> evyInfoList) {

    }

    @Override
    public void apiGetCaptainEscortOrderList(List<EscortOrderModel> evyInfoList) {

    }
}
