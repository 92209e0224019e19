/*
 * Binds a bank card after SMS verification. The launching screen passes the phone, card number,
 * bank id and card type as extras. initData reads these, starts the countdown and asks the
 * presenter to send the SMS right away. While the countdown ticks, the resend label is disabled;
 * onFinish enables it again. Confirm sends the typed code and the extras to the presenter behind a
 * loading dialog. Success closes this screen and two earlier card-adding screens; any error or a
 * return to the foreground dismisses the dialog.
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
import com.ralvilix.logisicschauffeur.presenter.BankCodePresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.BankCodePresenterImp;
import com.ralvilix.logisicschauffeur.utils.SMSDownTimeUtils;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.BankCodeView;
import com.ralvilix.logisicschauffeur.widget.LoadingDialog;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.trycatch.mysnackbar.Prompt;

/**
 * @描述：用来通过短信验证码绑定银行卡
 */
public class BankCodeActivity extends BaseActivity implements View.OnClickListener, BankCodeView, SMSDownTimeUtils.OnTimerDown {
    @BindView(R.id.tv_bank_code_time)
    TextView tvTime;
    @BindView(R.id.tv_bank_code_affirm)
    TextView tvAffirm;
    @BindView(R.id.et_bank_code)
    EditText etCode;
    private BankCodePresenter bankCodePresenter;
    private SMSDownTimeUtils smsDownTimeUtils;
    private LoadingDialog loadingDialog;
    /**
     * The "" defaults are replaced in initData by getStringExtra, which yields null for an extra
     * the caller did not put.
     */
    private String phone = "";
    private String bankCard = "";
    private String bankId = "";
    private String cardType = "";

    /**
     * @param phone     手机号
     * @param bankCard  银行卡号
     * @param bankId    银行ID
     * @param cardType  银行卡类型
     */
    public static void start(Context context, String phone, String bankCard,String bankId,String cardType) {
        Intent intent = new Intent(context, BankCodeActivity.class)
                .putExtra("phone", phone)
                .putExtra("bankCard", bankCard)
                .putExtra("bankId", bankId)
                .putExtra("cardType", cardType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_code);
        new StatusBar(this, "手机短信验证", true)
                .init();
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any loading dialog still showing is dismissed when the screen comes back to the
        // foreground.
        disLoading();
    }

    @Override
    protected void onDestroy() {
        disLoading();
        // The listener is removed before the timer is cancelled, so no further onTick or onFinish
        // call reaches this screen's views after destruction.
        smsDownTimeUtils.removeListener(this);
        smsDownTimeUtils.cancle();
        super.onDestroy();
    }

    private void initData() {
        phone = getIntent().getStringExtra("phone");
        bankCard = getIntent().getStringExtra("bankCard");
        bankId = getIntent().getStringExtra("bankId");
        cardType = getIntent().getStringExtra("cardType");
        bankCodePresenter = new BankCodePresenterImp(this);
        smsDownTimeUtils = SMSDownTimeUtils.getInstance();
        // The listener is registered before start, so this screen receives the very first tick.
        smsDownTimeUtils.addOnTimerDownListener(this);
        smsDownTimeUtils.start();
        // The SMS is requested after the countdown starts, whatever the outcome of the request.
        bankCodePresenter.apiSendBindBankCardSms(
                LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                phone);
        tvTime.setOnClickListener(this);
        tvAffirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bank_code_affirm:
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    SnackBarUtils.showShort(etCode, "请输入验证码！", Prompt.ERROR);
                } else {
                    // The dialog is created on the first confirm tap and reused for later taps.
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(this).loading();
                    }
                    loadingDialog.setLoadingMsg("请稍后");
                    loadingDialog.show();
                    bankCodePresenter.apiBindBankCard(
                            LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                            phone,
                            bankCard,
                            bankId,
                            cardType,
                            code);

                }
                break;
            case R.id.tv_bank_code_time:
                // Restarts the countdown and requests a new SMS; onTick disables this label again
                // as the count runs.
                smsDownTimeUtils.start();
                bankCodePresenter.apiSendBindBankCardSms(
                        LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),
                        phone);
                break;
            default:
                break;
        }
    }

    //倒计时
    @Override
    public void onTick(long millisUntilFinished) {
        tvTime.setEnabled(false);
        // Converts milliseconds to whole seconds for the string resource, e.g. 45300 ms / 1000 =
        // 45.
        tvTime.setText(getString(R.string.get_verify_code_again, millisUntilFinished / 1000));
    }

    //定时结束
    @Override
    public void onFinish() {
        tvTime.setText("重新获取");
        tvTime.setEnabled(true);
    }

    @Override
    public void apiSendBindBankCardSmsSuccess() {
        // The success message is formatted with the phone number the SMS was sent to.
        SnackBarUtils.showShort(etCode, getString(R.string.get_code_success, phone), Prompt.SUCCESS);
    }

    @Override
    public void apiBindBankCardSuccess() {
        disLoading();
        SnackBarUtils.showToast(this, "绑定银行卡成功！");
        // Closes the two earlier card-adding screens through their static instance fields, then
        // this one, so the user leaves the whole binding flow.
        MoneyAddBankCardDataActivity.instance.finish();
        MoneyAddBankCardActivity.instance.finish();
        finish();
    }

    @Override
    public void onError(String msg) {
        // The dialog is dismissed before the base class handles the error message.
        disLoading();
        super.onError(msg);
    }

    private void disLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
