/*
 * Shows one equipment-order record. start() packs a record id and a status string into the intent,
 * and onCreate reads them back and binds the views. initData then asks EquipmentRecordPresenter
 * for the record's details using the logged-in user's app token. The answer arrives through the
 * EquipmentRecordView callback getApplyDetailSuccess, which fills the labels and image and caches
 * the tracking number and service phone in fields. The copy and service click handlers read those
 * cached fields, so until details arrive a tap on copy shows the empty-number toast and a tap on
 * service does nothing.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.EquipmentRecordModel;
import com.ralvilix.logisicschauffeur.presenter.EquipmentRecordPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.EquipmentRecordPresenterImp;
import com.ralvilix.logisicschauffeur.utils.CommonalityUtils;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.EquipmentRecordView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.List;

/**
 * Implements EquipmentRecordView so it can be handed to EquipmentRecordPresenterImp as its view in
 * initData.
 */
public class EquipmentRecordDetailsActivity extends BaseActivity implements EquipmentRecordView {


    @BindView(R.id.iv_equipment_record_details_head)
    ImageView ivHead;
    @BindView(R.id.tv_equipment_record_details_title)
    TextView tvTitle;
    @BindView(R.id.tv_equipment_record_details_content)
    TextView tvContent;
    @BindView(R.id.tv_equipment_record_details_amount)
    TextView tvAmount;
    @BindView(R.id.tv_equipment_record_details_quantrty)
    TextView tvQuantrty;
    @BindView(R.id.tv_equipment_record_details_type)
    TextView tvType;
    @BindView(R.id.tv_equipment_record_details_name)
    TextView tvName;
    @BindView(R.id.tv_equipment_record_details_address)
    TextView tvAddress;
    @BindView(R.id.tv_equipment_record_details_num)
    TextView tvNum;
    @BindView(R.id.tv_equipment_record_details_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_equipment_record_details_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_equipment_record_details_mode)
    TextView TvMode;
    @BindView(R.id.tv_equipment_record_details_expressage)
    TextView tvExpressage;
    @BindView(R.id.tv_equipment_record_details_expressage_num)
    TextView tvExpressageNum;
    @BindView(R.id.tv_equipment_record_details_copy)
    TextView tvCopy;
    @BindView(R.id.tv_equipment_record_details_amount1)
    TextView tvAmount1;
    @BindView(R.id.tv_equipment_record_details_money)
    TextView tvMoney;
    @BindView(R.id.tv_equipment_record_details_service)
    TextView tvService;


    private EquipmentRecordPresenter equipmentRecordPresenter;
    /**
     * Express tracking number from the last loaded detail; it is null until getApplyDetailSuccess
     * runs, and the copy handler reads it.
     */
    private String expressage;
    /**
     * Service telephone from the last loaded detail; the service handler dials it when it is
     * non-empty.
     */
    private String phone;
    /**
     * stasus holds the "status" extra and is used only as the StatusBar text; id is the record id
     * sent with the detail request.
     */
    private String stasus,id;

    /**
     * The "id" and "status" extra keys must match the ones read in onCreate; a missing extra reads
     * back as null.
     */
    public static void start(Context context, String id,String status) {
        context.startActivity(new Intent(context, EquipmentRecordDetailsActivity.class).putExtra("id", id).putExtra("status", status));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_record_details);
        stasus = getIntent().getStringExtra("status");
        id = getIntent().getStringExtra("id");
        // The status string passed in by the caller becomes the StatusBar's text argument, the
        // same slot where EquipmentSelectActivity passes a fixed title.
        StatusBar statusBar = new StatusBar(this, stasus, true);
        statusBar.init();
        // Binding has to follow setContentView, because views are looked up in the inflated
        // layout, and precede initData, which attaches listeners to tvCopy and tvService.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        equipmentRecordPresenter = new EquipmentRecordPresenterImp(this);
        // The detail request is keyed by the current user's app token and the record id from the
        // intent; the result comes back through getApplyDetailSuccess.
        equipmentRecordPresenter.getApplyDetail(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), id);

        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(expressage)) {
                    // Copies the cached tracking number to the clipboard and confirms with a
                    // toast; an empty or not-yet-loaded number takes the else branch and shows a
                    // warning toast instead.
                    CommonalityUtils.copyString(EquipmentRecordDetailsActivity.this, expressage);
                    SnackBarUtils.showToast(EquipmentRecordDetailsActivity.this, "已复制到剪切板！");
                } else {
                    SnackBarUtils.showToast(EquipmentRecordDetailsActivity.this, "快递单号为空！");
                }
            }
        });

        tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(phone)) {
                    // The tap is silently ignored when no phone number has been loaded.
                    CommonalityUtils.callPhone(EquipmentRecordDetailsActivity.this,phone);
                }
            }
        });


    }

    @Override
    public void getApplyListSuccess(List<EquipmentRecordModel> model) {

    }

    @Override
    public void getApplyDetailSuccess(EquipmentRecordModel model) {
        // A null model leaves all views and both cached fields unchanged.
        if (model!=null){
            expressage=model.getExpress_no();
            phone = model.getTel();
            ImageUtils.loadImg(this,model.getPic(),ivHead);
            tvTitle.setText(model.getProduct_name());
            tvContent.setText(model.getProduct_desc());
            // The same amount string fills three views; for example an amount of 12.5 shows as
            // "￥12.5" in tvAmount, tvAmount1 and tvMoney, and a num of 2 shows as "x2".
            tvAmount.setText("￥"+model.getAmount());
            tvQuantrty.setText("x"+model.getNum());
            tvType.setText(model.getStatus_str());
            // Name and mobile share one line, separated by two spaces.
            tvName.setText(model.getName()+"  "+model.getMobile());
            tvAddress.setText(model.getAddress());
            tvNum.setText("设备编号："+model.getTrade_no());
            tvOrderTime.setText("下单时间："+model.getCtime());
            tvSendTime.setText("发货时间："+model.getEtime());
            TvMode.setText("支付方式："+model.getTrade_type_str());
            tvExpressage.setText("快递方式："+model.getExpress_name());
            tvExpressageNum.setText("快递单号："+model.getExpress_no());
            tvAmount1.setText("￥"+model.getAmount());
            tvMoney.setText("￥"+model.getAmount());

            // Status "0" gives the status label one colour; any other status value gives it the
            // second colour.
            if (model.getStatus().equals("0")){
                tvType.setTextColor(Color.parseColor("#f46368"));
            }else {
                tvType.setTextColor(Color.parseColor("#656565"));
            }
        }
    }
}
