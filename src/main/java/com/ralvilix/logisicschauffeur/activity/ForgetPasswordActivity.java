/*
 * Runs the password-reset screen: the user types a phone number, asks for an SMS code, enters the
 * new password twice and confirms. The code request goes through the register presenter, and the
 * reset goes through the forget-password presenter, which reports back through appForgetSuccess. A
 * shared SMSDownTimeUtils countdown drives the code button through onTick and onFinish. This
 * activity adds itself as a listener in initData and removes itself in onDestroy.
 * WorksSizeCheckUtil watches the four input fields and tells this screen when to recolour the
 * confirm button.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.presenter.ForgetPasswordPresenter;
import com.ralvilix.logisicschauffeur.presenter.RegisterPrisenter;
import com.ralvilix.logisicschauffeur.presenter.imp.ForgetPasswordPresenterImp;
import com.ralvilix.logisicschauffeur.presenter.imp.RegisterPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SMSDownTimeUtils;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.utils.WorksSizeCheckUtil;
import com.ralvilix.logisicschauffeur.view.ForgetPasswordView;
import com.ralvilix.logisicschauffeur.view.RegisterView;
import com.trycatch.mysnackbar.Prompt;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordView, View.OnClickListener, RegisterView, SMSDownTimeUtils.OnTimerDown {

    @BindView(R.id.tv_forgetpassword_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_forgetpassword_code)
    TextView tvCode;
    @BindView(R.id.et_forgetpassword_phone)
    EditText etPhone;
    @BindView(R.id.et_forgetpassword_code)
    EditText etCode;
    @BindView(R.id.et_forgetpassword)
    EditText etPassword;
    @BindView(R.id.et_forgetpassword_two)
    EditText etPasswordTwo;
    @BindView(R.id.iv_forget_password_back)
    ImageView ivBack;
    /**
     * Sends phone, code and new password for the reset; its result comes back through
     * appForgetSuccess.
     */
    private ForgetPasswordPresenter forgetPasswordPresenter;
    //用来请求验证码的presenter
    private RegisterPrisenter registerPrisenter;
    /**
     * Obtained through getInstance, so the countdown is shared; that is why this activity must
     * deregister itself when it is destroyed.
     */
    private SMSDownTimeUtils smsDownTimeUtils;

    /**
     * Convenience launcher; the screen needs no extras.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, ForgetPasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Views are null until bound, so binding has to come before initData, which touches them
        // right away.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Deregistering first stops the shared timer from calling onTick or onFinish on views of a
        // destroyed activity.
        smsDownTimeUtils.removeListener(this);
        smsDownTimeUtils.cancle();
        super.onDestroy();
    }

   private void initData(){
       // Keeps the phone field from taking focus when the screen opens.
       etPhone.clearFocus();
       //重置密码P层初始化
       forgetPasswordPresenter = new ForgetPasswordPresenterImp(this);
       //获取验证码P层初始化
       registerPrisenter = new RegisterPresenterImp(this);
       //获取验证码时间监听类
       smsDownTimeUtils = SMSDownTimeUtils.getInstance();
       smsDownTimeUtils.addOnTimerDownListener(this);
       tvCode.setOnClickListener(this);
       tvConfirm.setOnClickListener(this);
       ivBack.setOnClickListener(this);

       //确认按钮点亮监听
       WorksSizeCheckUtil.textChangeListener tv = new WorksSizeCheckUtil.textChangeListener(tvConfirm);
       // The checker is built around tvConfirm and watches these four fields.
       tv.addAllEditText(etPassword,etPasswordTwo,etPhone,etCode);
       // Starts disabled so an untouched form can't be submitted.
       tvConfirm.setEnabled(false);
       // The callback is set on the utility class, not on the checker instance, and changes only
       // the button background: gray when sizeFlag is false, red when true.
       WorksSizeCheckUtil.setChangeListener(new WorksSizeCheckUtil.IEditTextChangeListener() {
           @Override
           public void textChange(boolean sizeFlag) {
               if (!sizeFlag) {
                   tvConfirm.setBackgroundResource(R.drawable.bg_circular_bead_gray);
               } else {
                   tvConfirm.setBackgroundResource(R.drawable.bg_circular_bead_red);
               }
           }
       });
   }

    @Override
    public void onClick(View v) {
        // All four fields are read on every click, even for the back button.
        String phone = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        String passwordtwo = etPasswordTwo.getText().toString();
        String code = etCode.getText().toString();
        switch (v.getId()){
            case R.id.tv_forgetpassword_code:
                // Only the length is checked, not the characters: "1380013800" (10 chars) shows
                // the error, while any 11-character text passes. The countdown starts before the
                // request, so it runs even if the request later fails.
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    smsDownTimeUtils.start();
                    registerPrisenter.getRegisterCode(etPhone.getText().toString());
                } else {
                    SnackBarUtils.showShort(etCode, "请您输入正确的手机号！", Prompt.ERROR);
                }
               break;
            case R.id.tv_forgetpassword_confirm:
                // Only equality of the two passwords is checked here; empty fields are left to the
                // button-enabling logic and the server.
                if (passwordtwo.equals(password)) {
                    forgetPasswordPresenter.appForget(phone,code,password);
                } else {
                    SnackBarUtils.showShort(etCode, "两次输入密码不一致！", Prompt.ERROR);
                }
                break;
            case R.id.iv_forget_password_back:
              finish();
                break;
        }
    }

    @Override
    public void appForgetSuccess() {
        // Shows a toast rather than a snackbar because the screen closes right away.
        SnackBarUtils.showToast(this,"修改密码成功！");
        finish();
    }

    @Override
    public void getRegisterCodeSuccess(String msg,String data) {
        // The server message is formatted into the success string; data is not used.
        SnackBarUtils.showShort(etCode,getString(R.string.get_code_success,msg),Prompt.SUCCESS);
    }

    /**
     * Empty because RegisterView requires these callbacks, and this screen only uses the code
     * request.
     */
    @Override
    public void getRegisterSuccess() {

    }

    @Override
    public void getChangePwdSuccess() {

    }

    @Override
    public void onTick(long millisUntilFinished) {
        tvCode.setEnabled(false);
        // Integer division gives whole seconds, e.g. 59999 ms shows 59. The button stays disabled
        // while the countdown runs.
        tvCode.setText(getString(R.string.get_verify_code_again, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // Restores the original label and lets the user ask for a new code.
        tvCode.setText(getString(R.string.getcode));
        tvCode.setEnabled(true);
    }
}
