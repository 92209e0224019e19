/*
 * Registers a new account. The user enters an account name, a password twice, a phone number and
 * an SMS code, requests the code and then confirms. onClick validates the input locally and
 * forwards valid requests to the presenter, which answers through the RegisterView callbacks. A
 * countdown from SMSDownTimeUtils drives the code button through onTick and onFinish, and keeps
 * the button disabled while it runs. The activity adds itself as a countdown listener in onCreate.
 * In onDestroy it removes itself, cancels the countdown and detaches the presenter.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.presenter.RegisterPrisenter;
import com.ralvilix.logisicschauffeur.presenter.imp.RegisterPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SMSDownTimeUtils;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.utils.ValidatorUtils;
import com.ralvilix.logisicschauffeur.view.RegisterView;
import com.trycatch.mysnackbar.Prompt;

public class RegisterActivity extends BaseActivity implements View.OnClickListener, SMSDownTimeUtils.OnTimerDown, RegisterView {

    @BindView(R.id.iv_register_back)
    ImageView ivBack;
    @BindView(R.id.et_register_account)
    EditText etAccount;
    @BindView(R.id.et_register_password_one)
    EditText etPasswordOne;
    @BindView(R.id.et_register_password_two)
    EditText etPasswordTwo;
    @BindView(R.id.et_register_phone_number)
    EditText etPhone;
    @BindView(R.id.et_register_code)
    EditText etCode;
    @BindView(R.id.tv_register_code)
    TextView tvCode;
    @BindView(R.id.tv_register_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_login_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_login_privacy_policy)
    TextView tvPrivacyPolicy;
    /**
     * Obtained through getInstance. initData adds this activity as its OnTimerDown listener, which
     * is how onTick and onFinish get called.
     */
    private SMSDownTimeUtils smsDownTimeUtils;
    private RegisterPrisenter registerPrisenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        etAccount.clearFocus();
        registerPrisenter = new RegisterPresenterImp(this);
        tvConfirm.setOnClickListener(this);
        tvCode.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvUserAgreement.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);

        smsDownTimeUtils = SMSDownTimeUtils.getInstance();
        smsDownTimeUtils.addOnTimerDownListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Undoes what initData set up: this activity stops being a countdown listener, the
        // countdown is cancelled and the presenter is detached, all before super.onDestroy.
        smsDownTimeUtils.removeListener(this);
        smsDownTimeUtils.cancle();
        registerPrisenter.unAttach();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // All five fields are read on every click, including back and the policy links. Each
        // branch therefore works on the text as it stood when the view was tapped.
        String phoneNumber = etPhone.getText().toString();
        String userName = etAccount.getText().toString();
        String passwordOne = etPasswordOne.getText().toString();
        String passwordTwo = etPasswordTwo.getText().toString();
        String code = etCode.getText().toString();
        switch (v.getId()) {
            case R.id.iv_register_back:
                finish();
                break;
            case R.id.tv_register_code:
                // Only non-empty, 11-character phone text is accepted. A 10-digit number, for
                // example, gets an error snackbar and no countdown starts.
                if (TextUtils.isEmpty(phoneNumber) || !(phoneNumber.length() == 11)) {
                    SnackBarUtils.showShort(etCode, "请您输入正确的手机号！", Prompt.ERROR);
                } else {
                    // The countdown starts before the request is sent and does not depend on its
                    // result.
                    smsDownTimeUtils.start();
                    registerPrisenter.getRegisterCode(phoneNumber);
                }
                break;
            case R.id.tv_register_confirm:
                // The checks run in order, and only the first failure is shown: empty fields
                // first, then the password match, then the length, then the account pattern. For
                // example, "abc12" typed twice passes the match check but fails the six-character
                // minimum.
                if (TextUtils.isEmpty(phoneNumber)) {
                    SnackBarUtils.showShort(etPasswordOne, "请输入手机号", Prompt.ERROR);
                } else if (TextUtils.isEmpty(userName)) {
                    SnackBarUtils.showShort(etPasswordOne, "请输入账号", Prompt.ERROR);
                } else if (TextUtils.isEmpty(passwordOne)) {
                    SnackBarUtils.showShort(etPasswordOne, "请输入密码", Prompt.ERROR);
                } else if (TextUtils.isEmpty(passwordTwo)) {
                    SnackBarUtils.showShort(etPasswordOne, "请再次输入密码", Prompt.ERROR);
                } else if (TextUtils.isEmpty(code)) {
                    SnackBarUtils.showShort(etPasswordOne, "请输入验证码", Prompt.ERROR);
                } else if (!passwordOne.equals(passwordTwo)) {
                    SnackBarUtils.showShort(etPasswordOne, "两次输入密码不一致", Prompt.ERROR);
                } else if (passwordOne.length() < 6) {
                    SnackBarUtils.showShort(etPasswordOne, "密码不能小于六位！", Prompt.ERROR);
                } else if (!ValidatorUtils.isAccount(userName)) {
                    SnackBarUtils.showShort(etPasswordOne, "账号不能包含特殊字符！", Prompt.ERROR);
                } else {
                    // Reached only when every check passes. On success the presenter calls
                    // getRegisterSuccess.
                    registerPrisenter.getRegister(userName, passwordOne, phoneNumber, code);
                }
                break;
            case R.id.tv_login_user_agreement:
                //用户协议
                WebviewCommonActivity.start(RegisterActivity.this, "用户协议", "http://logistics.example/admin.php/Register/agreement.html");
                break;
            case R.id.tv_login_privacy_policy:
                //隐私政策
                WebviewCommonActivity.start(RegisterActivity.this, "隐私政策", "http://logistics.example/privacy.html");
                break;
            default:
                break;
        }
    }

    //=================================view=================================//

    @Override
    public void getRegisterCodeSuccess(String phone, String result) {
        Log.i(TAG, "getRegisterCodeSuccess: " + result);
        // The phone number passed back by the presenter is formatted into the success string
        // resource.
        SnackBarUtils.showShort(etCode, getString(R.string.get_code_success, phone), Prompt.SUCCESS);
    }

    @Override
    public void getRegisterSuccess() {
        // A toast is used because it stays visible after finish(), while a snackbar tied to this
        // activity's views would go with it.
        SnackBarUtils.showToast(RegisterActivity.this, getString(R.string.register_success));
        finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the remaining time to whole seconds, so 59999 ms shows as 59.
        tvCode.setEnabled(false);
        tvCode.setText(getString(R.string.get_verify_code_again, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // Restores the original label and lets the user request a new code.
        tvCode.setText(getString(R.string.getcode));
        tvCode.setEnabled(true);
    }
}
