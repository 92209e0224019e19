/*
 * Binds a third-party login (openid and platform type, taken from the starting intent) to a phone
 * number verified by SMS code and to an account type. Two presenters share the screen:
 * RegisterPrisenter sends the SMS code and LoginBindPresenter submits the binding, and both report
 * back through this activity's view callbacks. The shared SMSDownTimeUtils countdown drives the
 * code button through onTick and onFinish; its listener is added in initData and removed in
 * onDestroy. On success the activity stack is cleared and StartProjectActivity is started.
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
import com.ralvilix.logisicschauffeur.base.ActivityCollector;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.presenter.LoginBindPresenter;
import com.ralvilix.logisicschauffeur.presenter.RegisterPrisenter;
import com.ralvilix.logisicschauffeur.presenter.imp.LoginBindPresenterImp;
import com.ralvilix.logisicschauffeur.presenter.imp.RegisterPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SMSDownTimeUtils;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.LoginBindView;
import com.ralvilix.logisicschauffeur.view.RegisterView;
import com.ralvilix.logisicschauffeur.widget.BottomOptionDialog;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.trycatch.mysnackbar.Prompt;

import java.util.ArrayList;

public class LoginBindActivity extends BaseActivity implements LoginBindView,RegisterView, SMSDownTimeUtils.OnTimerDown ,View.OnClickListener {

    @BindView(R.id.et_login_bind_mobile)
    EditText etMobile;
    @BindView(R.id.et_login_bind_code)
    EditText etCode;
    @BindView(R.id.tv_login_bind_type)
    TextView tvType;
    @BindView(R.id.tv_login_bind_code)
    TextView tvCode;
    @BindView(R.id.tv_login_bind_confirm)
    TextView tvConfirm;


    private LoginBindPresenter loginBindPresenter;
    private RegisterPrisenter registerPrisenter;
    private String openid;
    private String type;
    private String mobile;
    /**
     * Obtained from getInstance, so the countdown is shared; this activity only registers as a
     * listener and must unregister when it is destroyed.
     */
    private SMSDownTimeUtils smsDownTimeUtils;
    /**
     * Stays null until a type is picked in the dialog, which blocks submission in loginBind.
     */
    private String companyType;
    /**
     * Order matters: dialog() maps index 0, 1 and 2 to company types "4", "3" and "2".
     */
    private ArrayList<String> companyTypeList = new ArrayList<>();

    public static void start(Context context, String openid, String type) {
        context.startActivity(new Intent(context, LoginBindActivity.class)
                .putExtra("openid", openid).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_bind);
        new StatusBar(this, "绑定账号", true).init();
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Removing the listener here pairs with addOnTimerDownListener in initData.
        smsDownTimeUtils.removeListener(this);
        smsDownTimeUtils.cancle();
        // Both presenters are detached here.
        registerPrisenter.unAttach();
        loginBindPresenter.unAttach();
        super.onDestroy();
    }

    private void initData() {
        openid = getIntent().getStringExtra("openid");
        type = getIntent().getStringExtra("type");
        // Both presenters take this activity as their view, which is why it implements
        // LoginBindView and RegisterView.
        loginBindPresenter = new LoginBindPresenterImp(this);
        registerPrisenter = new RegisterPresenterImp(this);
        smsDownTimeUtils = SMSDownTimeUtils.getInstance();
        smsDownTimeUtils.addOnTimerDownListener(this);
        tvCode.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvType.setOnClickListener(this);
        companyTypeList.add("司机用户");
        companyTypeList.add("承运商用户");
        companyTypeList.add("集团公司用户");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login_bind_confirm:
                loginBind();
                break;
            case R.id.tv_login_bind_type:
                dialog();
                break;
            case R.id.tv_login_bind_code:
                mobile = etMobile.getText().toString();
                // An empty number does nothing and shows no message. Otherwise the countdown
                // starts at once, before the code request returns.
                if (!TextUtils.isEmpty(mobile)) {
                    smsDownTimeUtils.start();
                    registerPrisenter.getRegisterCode(mobile);
                }
                break;
        }
    }

    private void dialog() {
        BottomOptionDialog bottomOptionDialog = new BottomOptionDialog(this);
        bottomOptionDialog.setOptionItems(companyTypeList);
        bottomOptionDialog.setOnOptionItemClickListener(new BottomOptionDialog.OnOptionItemClickListener() {
            @Override
            public void onOptionItemClick(String item, int index) {
                // Example: tapping "承运商用户" (index 1) shows that text and sets companyType to "3",
                // the carrier code that LoginActivity routes on.
                tvType.setText(item);
                switch (index) {
                    case 0:
                        companyType = "4";

                        break;
                    case 1:
                        companyType = "3";
                        break;
                    case 2:
                        companyType = "2";
                        break;
                }
                bottomOptionDialog.dismiss();
            }
        });
        bottomOptionDialog.show();
    }

    private void loginBind() {
        String code = etCode.getText().toString();
        mobile = etMobile.getText().toString();
        // Checks run in the order phone, code, type, and only the first failing one is shown;
        // nothing is sent unless all three are set.
        if (TextUtils.isEmpty(mobile)) {
            SnackBarUtils.showToast(this, "请输入手机号码！");
        } else if (TextUtils.isEmpty(code)) {
            SnackBarUtils.showToast(this, "请输入验证码！");
        } else if (TextUtils.isEmpty(companyType)) {
            SnackBarUtils.showToast(this, "请选择账户类型！");
        } else {
            // Sends the openid from the intent, the platform type ("0" or "1" as set by
            // LoginActivity) and the chosen company type.
            loginBindPresenter.appThirdLogin(openid, type, mobile, code, companyType);
        }
    }

    /**
     * 绑定成功
     */
    @Override
    public void appThirdLoginSuccess() {
        // Clears the whole activity stack; the launcher then opens the main screen of the saved
        // user's company type (drivers after the GPS check).
        ActivityCollector.finishAll();
        startActivity(new Intent(this, StartProjectActivity.class));
    }

    @Override
    public void getRegisterSuccess() {

    }

    @Override
    public void getRegisterCodeSuccess(String voiceCode, String function) {
        // The returned voiceCode is formatted into the success message shown under the code field.
        SnackBarUtils.showShort(etCode, getString(R.string.get_code_success, voiceCode), Prompt.SUCCESS);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tvCode.setEnabled(false);
        // Shows whole seconds left, so 59500 ms becomes 59; the button stays disabled until
        // onFinish.
        tvCode.setText(getString(R.string.get_verify_code_again, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        tvCode.setText(getString(R.string.getcode));
        tvCode.setEnabled(true);
    }
}
