/*
 * Shows the current user's profile tab: name, mobile, company and head picture, plus rows that
 * open other screens or dial a service number. initView wires the views and creates the presenter.
 * On each onResume the fragment asks the presenter for the user's info, and myInfoSuccess fills
 * the views and stores the service phone. Tapping the head picture starts UploadPicturesUtils. The
 * file it produces comes back through onActivityResult and picFile and goes to the presenter for
 * upload, and updatePicSuccess shows the returned URL.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.activity.MineCreditActivity;
import com.ralvilix.logisicschauffeur.activity.MissageListActivity;
import com.ralvilix.logisicschauffeur.activity.SettingActivity;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.IntroModel;
import com.ralvilix.logisicschauffeur.presenter.MinePresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.MinePresenterImp;
import com.ralvilix.logisicschauffeur.utils.CommonalityUtils;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;
import com.ralvilix.logisicschauffeur.utils.UploadPicturesUtils;
import com.ralvilix.logisicschauffeur.view.MineView;
import com.ralvilix.logisicschauffeur.widget.CircleImageView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.io.File;

public class EscortMineFragment extends BaseFragment implements View.OnClickListener, UploadPicturesUtils.UploadPic, MineView {
    private View view;
    @BindView(R.id.iv_mine_head_portrait)
    CircleImageView ivHeadPortrait;
    @BindView(R.id.tv_mine_name)
    TextView tvName;
    @BindView(R.id.tv_mine_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_mine_company)
    TextView tvCompany;
    @BindView(R.id.ll_mine_information)
    LinearLayout llInformation;
    @BindView(R.id.ll_mine_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_mine_credit)
    LinearLayout llCredit;
    @BindView(R.id.ll_mine_customer_service)
    LinearLayout llCustomerService;
    /**
     * Service phone from the last info result; it starts empty, so the customer-service row does
     * nothing until myInfoSuccess has run.
     */
    private String mobile = "";
    private MinePresenter minePresenter;
    /**
     * Built when the field is initialised and passed this fragment twice, once as the UploadPic
     * callback that receives picFile.
     */
    private UploadPicturesUtils uploadPicturesUtils = new UploadPicturesUtils(this, this);

    public static EscortMineFragment newInstance() {
        Bundle bundle = new Bundle();
        EscortMineFragment escortMineFragment = new EscortMineFragment();
        escortMineFragment.setArguments(bundle);
        return escortMineFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_escort_mine, container, false);
        StatusBar screenUtils = new StatusBar(getActivity(), view, "我的", false);
        screenUtils.init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the profile on every resume; minePresenter is created in initView from
        // onViewCreated, which the fragment lifecycle runs before onResume.
        minePresenter.myInfo(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are dropped here and never passed to uploadPicturesUtils.
        if (resultCode == Activity.RESULT_OK) {
            uploadPicturesUtils.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initView() {
        ivHeadPortrait.setOnClickListener(this);
        llInformation.setOnClickListener(this);
        llSetting.setOnClickListener(this);
        llCredit.setOnClickListener(this);
        llCustomerService.setOnClickListener(this);

        minePresenter = new MinePresenterImp(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_mine_head_portrait:
                uploadPicturesUtils.uploadPic(0);
                break;
            case R.id.ll_mine_information:
                MissageListActivity.start(getContext());
                break;
            case R.id.ll_mine_setting:
                SettingActivity.start(getContext());
                break;
            case R.id.ll_mine_credit:
                MineCreditActivity.start(getContext());
                break;
            case R.id.ll_mine_customer_service:
                // TextUtils.isEmpty treats both null and "" as empty, so a missing service number
                // makes the tap do nothing.
                if (!TextUtils.isEmpty(mobile)) {
                    CommonalityUtils.callPhone(getContext(), mobile);
                }
                break;
        }
    }

    @Override
    public void apiCheckWalletSuccess(boolean walletInfo) {

    }

    @Override
    public void myInfoSuccess(IntroModel model) {
        tvMobile.setText(model.getMobile());
        tvName.setText(model.getName());
        tvCompany.setText(model.getCarrier_name());
        ImageUtils.loadImg(getContext(), model.getPic(), ivHeadPortrait);
        // Stored for the customer-service row; it may be null or empty, and onClick checks for
        // that before dialling.
        mobile = model.getServiceTel();
    }

    @Override
    public void updatePicSuccess(String headerUrl) {
        // Shows the URL returned by the upload, replacing the picture from myInfoSuccess until the
        // next resume reloads the info.
        ImageUtils.loadImg(getContext(), headerUrl, ivHeadPortrait);
    }

    @Override
    public void picFile(int type, File file) {
        // A null file is ignored; otherwise the file is uploaded with the app token, and success
        // arrives in updatePicSuccess.
        if (file != null) {
            minePresenter.updatePic(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), file);
        }
    }
}
