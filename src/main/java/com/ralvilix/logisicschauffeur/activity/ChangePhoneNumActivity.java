/*
 * Lets a logged-in user change their phone number in two steps: request an SMS code for the new
 * number, then confirm with that code. The registration presenter sends the code. The change
 * presenter submits the app token, the new number and the code. A shared SMSDownTimeUtils instance
 * drives the countdown on the code button. Its listener is added in initData and removed in
 * onDestroy, together with detaching both presenters. Success callbacks show a message, and a
 * successful change closes the screen.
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
import com.ralvilix.logisicschauffeur.presenter.ChangePhoneNumPresenter;
import com.ralvilix.logisicschauffeur.presenter.RegisterPrisenter;
import com.ralvilix.logisicschauffeur.presenter.imp.ChangePhoneNumPresenterImp;
import com.ralvilix.logisicschauffeur.presenter.imp.RegisterPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SMSDownTimeUtils;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.ChangePhoneNumView;
import com.ralvilix.logisicschauffeur.view.RegisterView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.trycatch.mysnackbar.Prompt;

/**
 * One object acts as the click listener for both buttons, the countdown listener, and the view for
 * both presenters.
 */
public class ChangePhoneNumActivity extends BaseActivity implements View.OnClickListener, SMSDownTimeUtils.OnTimerDown, RegisterView, ChangePhoneNumView {

    @BindView(R.id.tv_change_mobile_code)
    TextView tvChangeCode;
    @BindView(R.id.tv_change_mobile_confirm)
    TextView tvChangeConfirm;
    @BindView(R.id.et_change_mobile_new)
    EditText etChangeMobile;
    @BindView(R.id.et_change_mobile_code)
    EditText etChangeCode;
    private RegisterPrisenter registerPrisenter;
    /**
     * Obtained through getInstance, so the countdown is shared state, not owned by this screen.
     */
    private SMSDownTimeUtils smsDownTimeUtils;
    private ChangePhoneNumPresenter changePhoneNumPresenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, ChangePhoneNumActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_num);
        new StatusBar(this, "修改手机号码", true).init();
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Detaching the listener, cancelling the countdown and unattaching both presenters stops
        // callbacks from reaching a destroyed activity; it relies on initData having created all
        // three.
        smsDownTimeUtils.removeListener(this);
        smsDownTimeUtils.cancle();
        registerPrisenter.unAttach();
        changePhoneNumPresenter.unAttach();
        super.onDestroy();
    }

    private void initData() {
        registerPrisenter = new RegisterPresenterImp(this);
        changePhoneNumPresenter = new ChangePhoneNumPresenterImp(this);
        tvChangeCode.setOnClickListener(this);
        tvChangeConfirm.setOnClickListener(this);
        smsDownTimeUtils = SMSDownTimeUtils.getInstance();
        // Registered here and removed in onDestroy, pairing each screen instance with exactly one
        // add and one remove.
        smsDownTimeUtils.addOnTimerDownListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both inputs are read on every click, even though the code button uses only the mobile
        // number.
        String mobile = etChangeMobile.getText().toString();
        String code = etChangeCode.getText().toString();
        switch (view.getId()) {
            case R.id.tv_change_mobile_code:
                // Only emptiness is checked; the number's format is left to the server.
                if (TextUtils.isEmpty(mobile)) {
                    SnackBarUtils.showShort(tvChangeCode, "请您输入手机号！", Prompt.ERROR);
                    return;
                }
                // The countdown starts when the request is sent and does not depend on its result.
                smsDownTimeUtils.start();
                registerPrisenter.getRegisterCode(mobile);
                break;
            case R.id.tv_change_mobile_confirm:
                if (TextUtils.isEmpty(mobile)) {
                    // Both error messages are anchored to the code button view, whichever button
                    // was tapped.
                    SnackBarUtils.showShort(tvChangeCode, "请您输入手机号！", Prompt.ERROR);
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    SnackBarUtils.showShort(tvChangeCode, "请您输入验证码！", Prompt.ERROR);
                    return;
                }
                // The token is taken from the application's stored user info at the moment of
                // confirming.
                changePhoneNumPresenter.changeMobile(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), mobile, code);
                break;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tvChangeCode.setEnabled(false);
        // Integer division truncates, so 59 999 ms shows as 59 seconds. The button stays disabled
        // on every tick.
        tvChangeCode.setText(getString(R.string.get_verify_code_again, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // Restores the original label and re-enables the button, so a new code can be requested.
        tvChangeCode.setText(getString(R.string.getcode));
        tvChangeCode.setEnabled(true);

    }

    @Override
    public void getRegisterSuccess() {

    }

    @Override
    public void getRegisterCodeSuccess(String mobile, String code) {
        // Only the mobile number is put into the message; the returned code is not shown.
        SnackBarUtils.showShort(tvChangeCode, getString(R.string.get_code_success, mobile), Prompt.SUCCESS);
    }

    @Override
    public void changeMobileSuccess(String mobile) {
        // The toast stays visible after finish() closes this screen.
        SnackBarUtils.showToast(this,"修改手机号成功！");
        finish();
    }
}
