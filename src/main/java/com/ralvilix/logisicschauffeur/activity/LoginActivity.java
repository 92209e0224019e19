/*
 * Login screen that offers password login through LoginPrisenter and third-party login through the
 * Umeng share SDK, with links to registration, password reset and two web pages. After a
 * successful password login, the company type in the application's user info picks the next
 * screen; drivers ("4") first pass initGPS, which keeps sending them to the system location
 * settings until GPS is on. A third-party login stores the returned uid and platform type, has the
 * presenter check them, and on success hands both to LoginBindActivity. The loading dialog is
 * created lazily and dismissed on resume, error, success and destroy.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.ActivityCollector;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.presenter.LoginPrisenter;
import com.ralvilix.logisicschauffeur.presenter.imp.LoginPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.utils.WorksSizeCheckUtil;
import com.ralvilix.logisicschauffeur.view.LoginView;
import com.ralvilix.logisicschauffeur.widget.ConfirmDialog;
import com.ralvilix.logisicschauffeur.widget.LoadingDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener, LoginView {

    @BindView(R.id.et_login_account)
    EditText etAccount;
    @BindView(R.id.et_login_password)
    EditText etPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_login_register)
    TextView tvRegister;
    @BindView(R.id.tv_login_forgetpassword)
    TextView tvForgetPassword;
    @BindView(R.id.tv_login_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_login_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.iv_login_weixin)
    ImageView ivWeixin;
    @BindView(R.id.iv_login_qq)
    ImageView ivQq;

    String TAG = "123456";
    private LoadingDialog loadingDialog;
    private LoginPrisenter loginPrisenter;
    /**
     * uid and type are set in two steps (type on tap, uid in onComplete) and are read together in
     * appThirdLoginSuccess.
     */
    private String uid;
    private String type;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Removing itself from the collector before finishAll closes every other tracked activity
        // while the login screen stays open.
        ActivityCollector.removeActivity(this);
        ActivityCollector.finishAll();
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dismisses any loading dialog still showing when the screen becomes visible again.
        disLoading();
    }

    @Override
    protected void onDestroy() {
        disLoading();
        // Relies on initData having created the presenter, which onCreate does.
        loginPrisenter.unAttach();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 0 is the location-settings screen started by initGPS. The GPS state is
            // checked again whatever resultCode is, so the dialog returns for as long as GPS stays
            // off.
            case 0:
                initGPS();
                break;
            // Results for request code 11101 are handed to UMShareAPI; other codes are ignored.
            case 11101:
                UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void initData() {
        etAccount.clearFocus();
        loginPrisenter = new LoginPresenterImp(this);
        tvRegister.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvForgetPassword.setOnClickListener(this);
        ivWeixin.setOnClickListener(this);
        ivQq.setOnClickListener(this);
        tvUserAgreement.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);
        new WorksSizeCheckUtil.textChangeListener(tvLogin).addAllEditText(etAccount, etPassword);
        // The button starts disabled. The watcher created on the line above tracks both fields,
        // and the listener below only swaps the background to red or gray from the flag it
        // reports.
        tvLogin.setEnabled(false);
        WorksSizeCheckUtil.setChangeListener(new WorksSizeCheckUtil.IEditTextChangeListener() {
            @Override
            public void textChange(boolean flag) {
                if (flag) {
                    tvLogin.setBackgroundResource(R.drawable.bg_circular_bead_red);
                } else {
                    tvLogin.setBackgroundResource(R.drawable.bg_circular_bead_gray);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                login(etAccount.getText().toString(), etPassword.getText().toString());
                break;
            case R.id.tv_login_register:
                RegisterActivity.start(this);
                break;
            case R.id.tv_login_forgetpassword:
                ForgetPasswordActivity.start(this);
                break;
            case R.id.tv_login_user_agreement:
                WebviewCommonActivity.start(this, "用户协议", "http://logistics.example/admin.php/Register/agreement.html");
                break;
            case R.id.tv_login_privacy_policy:
                WebviewCommonActivity.start(this, "隐私政策", "http://logistics.example/privacy.html");
                break;
            case R.id.iv_login_weixin:
                // "0" marks the WEIXIN platform and "1" marks QQ; type must be set before the SDK
                // call because onComplete sends it together with the uid.
                type = "0";
                thirdPartyLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_login_qq:
                type = "1";
                thirdPartyLogin(SHARE_MEDIA.QQ);
                break;
        }
    }

    /**
     * 第三方登录
     */
    private void thirdPartyLogin(SHARE_MEDIA platform) {
        // Asks the SDK for the user's platform info; the outcome arrives in authListener.
        UMShareAPI.get(this).getPlatformInfo(this, platform, authListener);
    }

    /**
     * 第三方登录
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.i(TAG, "onStart: ");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Only the uid is sent on, and a successful check comes back through
            // appThirdLoginSuccess.
            uid = map.get("uid");
            String iconUrl = map.get("iconurl");
            loginPrisenter.appThirdLogin(uid, type);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Log.i(TAG, "onError: ");

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Log.i(TAG, "onCancel: ");
        }
    };

    private void login(String phone, String password) {
        // The dialog is built once and reused; only its message is reset on each login.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this).loading();
        }
        loadingDialog.setLoadingMsg(R.string.is_the_login);
        loadingDialog.show();
        loginPrisenter.getlogin(phone, password);
    }

    @Override
    public void getloginSuccess() {
        disLoading();
        SnackBarUtils.showToast(this, getString(R.string.login_success));
        // Company types "2", "3" and "5" open their main screens and finish. "4" (driver) defers
        // to initGPS, which finishes only once GPS is on. Any other value leaves the user on this
        // screen.
        switch (LogisicsChauffeurApplication.getApp().getUserInfo().getCompany_type()) {
            case "2":
                GroupMainActivity.start(this, 0);//集团
                finish();
                break;
            case "3":
                TransportationMainActivity.start(this, 0);//承运
                finish();
                break;
            case "4":
                initGPS();//司机
                break;
            case "5":
                EscortMainActivity.start(this, 0);//押运
                finish();
                break;
        }
    }

    @Override
    public void appThirdLoginSuccess() {
        // The uid is passed as the openid extra. This screen is not finished, so going back
        // returns here.
        LoginBindActivity.start(this, uid, type);
    }

    private void initGPS() {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // When GPS is off, a confirm dialog sends the user to location settings with request code
        // 0, and onActivityResult then reruns this check.
        if (!gps) {
            new ConfirmDialog(this, false, true).showTitle(false).setMessageContent("为了更好地为您服务，请您打开GPS！")
                    .setConfirmButtonEvent(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 0);
                        }
                    }).show();
        } else {
            MainActivity.start(this, 0);
            finish();
        }
    }

    @Override
    public void onError(String msg) {
        disLoading();
        super.onError(msg);
    }

    private void disLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

}
