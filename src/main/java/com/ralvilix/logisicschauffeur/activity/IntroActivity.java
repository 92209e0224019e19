/*
 * Shows the signed-in user's account page (avatar, name, account and gender) and lets the user
 * replace the avatar. onCreate binds the views, and initData asks MinePresenter for the profile
 * using the app token from the application's user info. The MineView callbacks myInfoSuccess and
 * updatePicSuccess then fill the views. Tapping the avatar row starts UploadPicturesUtils; its
 * results come back through onActivityResult and then picFile, which uploads the file through the
 * same presenter.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.IntroModel;
import com.ralvilix.logisicschauffeur.presenter.MinePresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.MinePresenterImp;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;
import com.ralvilix.logisicschauffeur.utils.UploadPicturesUtils;
import com.ralvilix.logisicschauffeur.view.MineView;
import com.ralvilix.logisicschauffeur.widget.CircleImageView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.io.File;

public class IntroActivity extends BaseActivity implements View.OnClickListener, UploadPicturesUtils.UploadPic, MineView {

    @BindView(R.id.iv_intro_head_portrait)
    CircleImageView ivHead;
    @BindView(R.id.ll_intro_head_portrait)
    LinearLayout llHead;
    @BindView(R.id.ll_intro_gender)
    LinearLayout llGender;
    @BindView(R.id.tv_intro_name)
    TextView tvName;
    @BindView(R.id.tv_intro_gender)
    TextView tvGender;
    @BindView(R.id.tv_intro_account)
    TextView tvAccount;
    /**
     * Created with the activity as both its context and its UploadPic callback, so it exists
     * before onCreate runs; results from the pickers it starts are handed back to it in
     * onActivityResult.
     */
    private UploadPicturesUtils uploadPicturesUtils = new UploadPicturesUtils(this, this);
    private MinePresenter minePresenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, IntroActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        new StatusBar(this, "账户信息", true).init();
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are forwarded, so a cancelled pick never reaches the upload
        // helper.
        if (resultCode==RESULT_OK){
            uploadPicturesUtils.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initData() {
        llHead.setOnClickListener(this);
        llGender.setOnClickListener(this);
        // Stays disabled until myInfoSuccess sees sex "2", so the row that opens
        // DirverDataActivity only responds while the gender is still unset.
        llGender.setEnabled(false);
        minePresenter = new MinePresenterImp(this);
        minePresenter.myInfo(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_intro_head_portrait:
                // Tag 0 is the only tag used here, and picFile ignores it.
                uploadPicturesUtils.uploadPic(0);
                break;
            case R.id.ll_intro_gender:
                DirverDataActivity.start(this);
                break;
        }
    }

    @Override
    public void picFile(int tag, File file) {
            // A null file means nothing was produced, so no upload is made; on success
            // updatePicSuccess shows the returned image.
            if (file != null) {
                minePresenter.updatePic(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), file);
            }
    }

    @Override
    public void apiCheckWalletSuccess(boolean isWalletPwd) {

    }

    @Override
    public void myInfoSuccess(IntroModel introModel) {
        if (introModel!=null){
            ImageUtils.loadImg(this,introModel.getPic(),ivHead);
            tvName.setText(introModel.getName());
            tvAccount.setText(introModel.getAccount());
            // "1" shows male, "0" shows female, and "2" shows a red prompt to complete the data;
            // only "2" enables the gender row, and any other value leaves the laid-out text.
            if (introModel.getSex().equals("1")){
                tvGender.setText("男");
            }else if (introModel.getSex().equals("0")){
                tvGender.setText("女");
            }else if (introModel.getSex().equals("2")){
                tvGender.setText("去完善");
                tvGender.setTextColor(Color.parseColor("#f46368"));
                llGender.setEnabled(true);
            }
            // Copies the server status into the application-wide user info object so it matches
            // this response.
            LogisicsChauffeurApplication.getApp().getUserInfo().setStatus(introModel.getStatus());
        }
    }

    @Override
    public void updatePicSuccess(String img) {
        ImageUtils.loadImg(this,img,ivHead);
    }
}
