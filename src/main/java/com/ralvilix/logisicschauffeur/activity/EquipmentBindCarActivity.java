/*
 * Handles the second step of binding a device to a car: it sends a verification code to the chosen
 * car's mobile number and submits the code the user types. The car and the content string come
 * from the launch intent. A successful code request starts the shared SMS countdown, whose ticks
 * disable the code button and show the seconds left until onFinish re-enables it. A non-empty code
 * is sent with the app token, the car's mobile and id, and the content; on success a toast appears
 * and the screen closes.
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
import com.ralvilix.logisicschauffeur.model.EquipmentSubscribeModel;
import com.ralvilix.logisicschauffeur.presenter.EquipmentBindPresenter;
import com.ralvilix.logisicschauffeur.presenter.RegisterPrisenter;
import com.ralvilix.logisicschauffeur.presenter.imp.EquipmentBindPresenterImp;
import com.ralvilix.logisicschauffeur.presenter.imp.RegisterPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SMSDownTimeUtils;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.EquipmentBindView;
import com.ralvilix.logisicschauffeur.view.RegisterView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

public class EquipmentBindCarActivity extends BaseActivity implements View.OnClickListener, SMSDownTimeUtils.OnTimerDown, RegisterView, EquipmentBindView {

    @BindView(R.id.et_equipment_code)
    EditText etCode;
    @BindView(R.id.tv_equipment_code)
    TextView tvCode;
    @BindView(R.id.tv_equipment_bind)
    TextView tvBind;

    private RegisterPrisenter registerPrisenter;
    private EquipmentBindPresenter equipmentBindPresenter;
    /**
     * One countdown instance shared through getInstance. This activity registers itself as a
     * listener and must remove itself on destroy.
     */
    private SMSDownTimeUtils smsDownTimeUtils;
    private EquipmentSubscribeModel model;
    private String content;

    public static void start(Context context, String content, EquipmentSubscribeModel model) {
        Intent intent = new Intent(context, EquipmentBindCarActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("model", model);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_bind_car);
        new StatusBar(this, "绑定车辆", true).init();
        ButterKnife.bind(this);
        initData();
    }


    @Override
    protected void onDestroy() {
        // The listener is removed and the countdown cancelled before the presenter detaches, so no
        // later tick reaches this activity's views.
        smsDownTimeUtils.removeListener(this);
        smsDownTimeUtils.cancle();
        registerPrisenter.unAttach();
        super.onDestroy();
    }

    private void initData() {

        // The car has to arrive as a Serializable extra, as start puts it. Both click handlers
        // read model, so a launch without it fails when a button is pressed.
        model = (EquipmentSubscribeModel) getIntent().getSerializableExtra("model");
        content = getIntent().getStringExtra("content");
        tvCode.setOnClickListener(this);
        tvBind.setOnClickListener(this);
        registerPrisenter = new RegisterPresenterImp(this);
        equipmentBindPresenter = new EquipmentBindPresenterImp(this);
        smsDownTimeUtils = SMSDownTimeUtils.getInstance();
        smsDownTimeUtils.addOnTimerDownListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_equipment_code:
                registerPrisenter.getRegisterCode(model.getMobile());
                break;
            case R.id.tv_equipment_bind:
                String code = etCode.getText().toString();
                // An empty field never reaches the server; the user gets a toast asking for the
                // code instead.
                if (!TextUtils.isEmpty(code)) {
                    equipmentBindPresenter.gpsBinding(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), code, model.getMobile(), model.getId(), content);
                } else
                    SnackBarUtils.showToast(EquipmentBindCarActivity.this, "请输入验证码！");
                break;
        }
    }


    @Override
    public void onTick(long millis) {
        tvCode.setEnabled(false);
        // millis is turned into whole seconds for the format string; for example, 59,400 ms shows
        // as 59.
        tvCode.setText(getString(R.string.get_verify_code_again, millis / 1000));

    }

    @Override
    public void onFinish() {
        tvCode.setText(getString(R.string.getcode));
        tvCode.setEnabled(true);
    }

    @Override
    public void isBindingSuccess() {

    }

    @Override
    public void getRegisterCodeSuccess(String code, String mobile) {
        // The countdown starts only after the server reports the code as sent, so a failed request
        // leaves the button enabled for another try.
        smsDownTimeUtils.start();
    }

    @Override
    public void getRegisterSuccess() {


    }

    @Override
    public void gpsBindingSuccess() {
        SnackBarUtils.showToast(this, "绑定设备成功！");
        finish();
    }
}
