/*
 * Lets the logged-in user change their password. The confirm button checks the old, new and
 * repeated fields in a fixed order and shows the first problem as a snackbar. Only when all checks
 * pass does it ask ForgetPasswordPresenter to change the password with the app token. The
 * presenter reports success through getChangePwdSuccess, which shows a toast and closes the
 * screen.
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
import com.ralvilix.logisicschauffeur.presenter.ForgetPasswordPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.ForgetPasswordPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.ForgetPasswordView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.trycatch.mysnackbar.Prompt;

/**
 * Implements ForgetPasswordView so that the presenter can report the result of the change back to
 * this screen.
 */
public class AlterPasswordActivity extends BaseActivity implements ForgetPasswordView {


    @BindView(R.id.et_alter_old_password)
    EditText etOld;
    @BindView(R.id.et_alter_new_password)
    EditText etNew;
    @BindView(R.id.et_alter_again_new_password)
    EditText etAgain;
    @BindView(R.id.tv_alter_confirm)
    TextView tvConfirm;


    private ForgetPasswordPresenter forgetPasswordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alter_password);

        new StatusBar(this,"修改密码",true).init();
        ButterKnife.bind(this);

        initData();
    }

    public static void start(Context context, String flag) {

        context.startActivity(new Intent(context, AlterPasswordActivity.class)
                .putExtra("flag",flag)
        );
    }

    /**
     * 初始化data
     */
    private void initData(){

        // The presenter is created before the click listener is set, so a tap never finds it null.
        forgetPasswordPresenter = new ForgetPasswordPresenterImp(this);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read at tap time, so edits made after the screen opened are used.
                String old = etOld.getText().toString();
                String nen = etNew.getText().toString();
                String again = etAgain.getText().toString();
                // The first failing check wins and every message is anchored on etNew; for
                // example, an empty old field is reported even if the new passwords differ.
                if (TextUtils.isEmpty(old)){
                    SnackBarUtils.showShort(etNew,"请您输入旧密码！", Prompt.ERROR);
                }else if (TextUtils.isEmpty(nen)) {
                    SnackBarUtils.showShort(etNew, "请您输入新密码！", Prompt.ERROR);
                } else if (TextUtils.isEmpty(again)) {
                    SnackBarUtils.showShort(etNew, "请您再次输入新密码！", Prompt.ERROR);
                } else if (nen.length() < 6) {
                    SnackBarUtils.showShort(etNew, "密码不能小于六位！", Prompt.ERROR);
                } else if (!nen.equals(again)) {
                    SnackBarUtils.showShort(etNew, "两次输入密码不一致！", Prompt.ERROR);
                }else {

                    // The request sends the old and new password with the app token; nothing on
                    // screen changes until the presenter reports success.
                    forgetPasswordPresenter.getChangePwd(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),old,nen);
                }
            }
        });
    }

    @Override
    public void getChangePwdSuccess() {
        // The toast is shown before finish closes the screen and returns to the previous one.
        SnackBarUtils.showToast(this,"修改密码成功");
        finish();
    }

    @Override
    public void appForgetSuccess() {

    }
}
