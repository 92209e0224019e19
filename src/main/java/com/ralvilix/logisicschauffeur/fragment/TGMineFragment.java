/*
 * Shows the user's profile page: account, name and avatar at the top, and a column of entries that
 * open other screens. initView hides the vehicle entry for company type "2", registers this
 * fragment as click listener on each entry and creates the MinePresenter. Each onResume then asks
 * the presenter for the profile with the app token, and myInfoSuccess fills the header and keeps
 * the service phone number. initView must run before onResume, because onResume uses the presenter
 * that initView creates.
 */
package com.ralvilix.logisicschauffeur.fragment;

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
import com.ralvilix.logisicschauffeur.activity.CarManageActivity;
import com.ralvilix.logisicschauffeur.activity.IntroActivity;
import com.ralvilix.logisicschauffeur.activity.MineCreditActivity;
import com.ralvilix.logisicschauffeur.activity.MissageListActivity;
import com.ralvilix.logisicschauffeur.activity.SettingActivity;
import com.ralvilix.logisicschauffeur.activity.TGMineDataActivity;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.IntroModel;
import com.ralvilix.logisicschauffeur.presenter.MinePresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.MinePresenterImp;
import com.ralvilix.logisicschauffeur.utils.CommonalityUtils;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;
import com.ralvilix.logisicschauffeur.view.MineView;
import com.ralvilix.logisicschauffeur.widget.CircleImageView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

public class TGMineFragment extends BaseFragment implements View.OnClickListener,MineView {

    public static TGMineFragment newInstance() {
        Bundle args = new Bundle();
        TGMineFragment fragment = new TGMineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.iv_mine_head_portrait)
    CircleImageView ivHeadPortrait;
    @BindView(R.id.tv_mine_account)
    TextView tvAccount;
    @BindView(R.id.tv_mine_name)
    TextView tvName;
    @BindView(R.id.ll_mine_data)
    LinearLayout llData;
    @BindView(R.id.ll_mine_information)
    LinearLayout llInformation;
    @BindView(R.id.ll_mine_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_mine_manage_car)
    LinearLayout llManageCar;
    @BindView(R.id.ll_mine_credit)
    LinearLayout llCredit;
    @BindView(R.id.ll_mine_customer_service)
    LinearLayout llCustomerService;
    @BindView(R.id.ll_mine_intro)
    LinearLayout llIntro;

    private MinePresenter minePresenter;

    private View view;
    /**
     * Service phone number from the latest profile result; it starts empty.
     */
    private String mobile = "";

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_transportation_mine, container, false);
        new StatusBar(getActivity(), view, "我的", false).init();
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
        // The profile is requested on every resume, so the header is reloaded each time the page
        // comes back into view.
        minePresenter.myInfo(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
    }

    private void initView() {
        // For company type "2" the vehicle entry is hidden with GONE; its listener is still set
        // below, but a gone view receives no taps.
        if (LogisicsChauffeurApplication.getApp().getUserInfo().getCompany_type().equals("2")){
            llManageCar.setVisibility(View.GONE);
        }
        llIntro.setOnClickListener(this);
        llData.setOnClickListener(this);
        llInformation.setOnClickListener(this);
        llSetting.setOnClickListener(this);
        llManageCar.setOnClickListener(this);
        llCredit.setOnClickListener(this);
        llCustomerService.setOnClickListener(this);
        minePresenter = new MinePresenterImp(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_credit:
                MineCreditActivity.start(getContext());
                break;
            case R.id.ll_mine_customer_service:
                // Until a profile result arrives, mobile is empty and the tap does nothing; after
                // that, the number is passed to CommonalityUtils.callPhone.
                if (!TextUtils.isEmpty(mobile))
                CommonalityUtils.callPhone(getContext(),mobile);
                break;
            case R.id.ll_mine_data:
                TGMineDataActivity.start(getContext());
                break;
            case R.id.ll_mine_information:
                MissageListActivity.start(getContext());
                break;
            case R.id.ll_mine_setting:
                SettingActivity.start(getContext());
                break;
            case R.id.ll_mine_manage_car:
                CarManageActivity.start(getContext());
                break;
            case R.id.ll_mine_intro:
                IntroActivity.start(getContext());
                break;
        }
    }

    @Override
    public void myInfoSuccess(IntroModel introModel) {
        // The header is overwritten on every result, so the latest reply is what the page shows.
        tvAccount.setText(introModel.getAccount());
        tvName.setText(introModel.getName());
        ImageUtils.loadImg(getContext(),introModel.getPic(),ivHeadPortrait);
        mobile = introModel.getServiceTel();
        // The status from the profile is written back into the shared user info, so other code
        // that reads getUserInfo() sees the latest value.
        LogisicsChauffeurApplication.getApp().getUserInfo().setStatus(introModel.getStatus());
    }

    @Override
    public void updatePicSuccess(String path) {

    }

    @Override
    public void apiCheckWalletSuccess(boolean isSuccess) {

    }
}
