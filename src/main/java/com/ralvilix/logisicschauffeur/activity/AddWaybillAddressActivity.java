/*
 * Collects the waybill header and submits it together with the project id and the equipment list
 * received from AddWaybillActivity. The header holds a number, pick-up and arrival dates, sender
 * and receiver addresses with contacts and phones, and the etDoc text. Dates are chosen through
 * DatePickerView and kept as strings in startTime and endTime, while text fields are read directly
 * at submit time. Submission goes through AddWaybillPresenterImp.addOrder, and addOrderSuccess
 * shows a toast and closes the screen.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.AddWaybillEquipmentModel;
import com.ralvilix.logisicschauffeur.model.AddWaybillModel;
import com.ralvilix.logisicschauffeur.presenter.AddWaybillPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.AddWaybillPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.AddWaybillView;
import com.ralvilix.logisicschauffeur.widget.DatePickerView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The activity is its own click listener, and onClick dispatches on the view id for the two date
 * labels and the submit button.
 */
public class AddWaybillAddressActivity extends BaseActivity implements AddWaybillView,View.OnClickListener {
    @BindView(R.id.tv_add_waybill_address_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_add_waybill_address_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_add_waybill_address_submit)
    TextView tvSubmit;
    @BindView(R.id.et_add_waybill_address_num)
    EditText etNum;
    @BindView(R.id.et_add_waybill_address_start)
    EditText etStart;
    @BindView(R.id.et_add_waybill_address_start_person)
    EditText etStartPerson;
    @BindView(R.id.et_add_waybill_address_start_mobile)
    EditText etStartMobile;
    @BindView(R.id.et_add_waybill_address_end)
    EditText etEnd;
    @BindView(R.id.et_add_waybill_address_end_person)
    EditText etEndPerson;
    @BindView(R.id.et_add_waybill_address_end_mobile)
    EditText etEndMobile;
    @BindView(R.id.et_add_waybill_address_doc)
    EditText etDoc;



    private String id;
    private ArrayList<AddWaybillEquipmentModel> equipmentModels;
    /**
     * Starts empty so the submit check can tell that no date has been picked yet.
     */
    private String startTime = "";                 //开始时间
    private String endTime = "";                 //结束时间
    private AddWaybillPresenter addWaybillPresenter;

    public static void start(Context context, String id, ArrayList<AddWaybillEquipmentModel> equipmentModels) {

        context.startActivity(new Intent(context, AddWaybillAddressActivity.class).putExtra("id", id)
        .putParcelableArrayListExtra("models", equipmentModels));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_waybill_address);
        StatusBar statusBar = new StatusBar(this,"填写地址",true);
        statusBar.init();
        ButterKnife.bind(this);

        initData();
    }

    private void initData(){
        id = getIntent().getStringExtra("id");
        // The list arrives as the parcelable extra written by start; if the extra is absent, the
        // getter returns null and that null is passed on to addOrder.
        equipmentModels = getIntent().getParcelableArrayListExtra("models");
        addWaybillPresenter = new AddWaybillPresenterImp(this);

        tvSubmit.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_add_waybill_address_start_time:
                showTimerPicker(0);
                break;

            case R.id.tv_add_waybill_address_end_time:
                showTimerPicker(1);
                break;

            case R.id.tv_add_waybill_address_submit:
                // Checks run in screen order and stop at the first empty field, each with its own
                // toast; etDoc is the only input not checked, so it may be submitted empty.
                if(TextUtils.isEmpty(etNum.getText())){
                    SnackBarUtils.showToast(this,"请填写货单编号！");
                    return;
                }
                if(TextUtils.isEmpty(startTime)){
                    SnackBarUtils.showToast(this,"请选择提货日期！");
                    return;
                }
                if(TextUtils.isEmpty(endTime)){
                    SnackBarUtils.showToast(this,"请选择到货日期！");
                    return;
                }

                if(TextUtils.isEmpty(etStart.getText())){
                    SnackBarUtils.showToast(this,"请填写发货地址！");
                    return;
                }
                if(TextUtils.isEmpty(etStartPerson.getText())){
                    SnackBarUtils.showToast(this,"请填写发货联系人！");
                    return;
                }
                if(TextUtils.isEmpty(etStartMobile.getText())){
                    SnackBarUtils.showToast(this,"请填写发货人电话！");
                    return;
                }
                if(TextUtils.isEmpty(etEnd.getText())){
                    SnackBarUtils.showToast(this,"请填写收货地址！");
                    return;
                }
                if(TextUtils.isEmpty(etEndPerson.getText())){
                    SnackBarUtils.showToast(this,"请填写收货联系人！");
                    return;
                }
                if(TextUtils.isEmpty(etEndMobile.getText())){
                    SnackBarUtils.showToast(this,"请填写收货人电话！");
                    return;
                }

                // Every value is sent as the string read at this moment, together with the
                // intent's project id and equipment list; the screen stays open until the
                // presenter calls addOrderSuccess.
                addWaybillPresenter.addOrder(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), id,
                        etNum.getText().toString(), startTime, endTime, etStart.getText().toString(), etStartPerson.getText().toString(),
                        etStartMobile.getText().toString(), etEnd.getText().toString(), etEndPerson.getText().toString(), etEndMobile.getText().
                                toString(), etDoc.getText().toString(), equipmentModels);


                break;
        }
    }

    /**
     * 打开时间选择器
     */
    private void showTimerPicker(int type) {
        Calendar calendar = Calendar.getInstance();
        // The month passed is Calendar's zero-based MONTH plus one. The picker's confirmed values
        // are joined without zero padding, so month 3 and day 7 give a string ending in "-3-7".
        DatePickerView.showDatePickerDialog(this, DatePickerView.THEME_HOLO_DARK,
                "请选择年月日", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                new DatePickerView.OnDatePickerListener() {
                    @Override
                    public void onConfirm(int year, int month, int day) {
                        // Type 0 fills the start date; any other value, such as the 1 passed from
                        // the end-date label, fills the end date.
                        if (type == 0) {
                            startTime = year + "-" + month + "-" + day;
                            tvStartTime.setText(startTime);
                        } else {
                            endTime = year + "-" + month + "-" + day;
                            tvEndTime.setText(endTime);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    @Override
    public void addOrderSuccess() {
        SnackBarUtils.showToast(this,"新建运单成功！");
        // When this screen was opened from AddWaybillActivity, finishing returns there, and that
        // screen's onResume reloads the project rows.
        finish();
    }

    @Override
    public void getProjectRowSuccess(List<AddWaybillModel> addWaybillModels) {

    }
}
