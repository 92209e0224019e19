/*
 * Shows the driver's profile page, with account, name and avatar from the server plus eight rows
 * that open other screens. onViewCreated sets the click listener on every row and creates the
 * presenter, and each onResume then asks the presenter for the profile and for the wallet check.
 * The answers arrive through the MineView callbacks and are kept in fields that onClick reads. The
 * wallet row depends on flg and the customer service row on mobile, so both do nothing until their
 * result has arrived.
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
import com.ralvilix.logisicschauffeur.activity.DirverDataActivity;
import com.ralvilix.logisicschauffeur.activity.IntroActivity;
import com.ralvilix.logisicschauffeur.activity.MineCreditActivity;
import com.ralvilix.logisicschauffeur.activity.MissageListActivity;
import com.ralvilix.logisicschauffeur.activity.MoneyActivity;
import com.ralvilix.logisicschauffeur.activity.MoneyWebviewActivity;
import com.ralvilix.logisicschauffeur.activity.SettingActivity;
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

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseFragment implements View.OnClickListener, MineView {

    //minepage
    @BindView(R.id.tv_mine_account)
    TextView tvAccount;
    @BindView(R.id.tv_mine_name)
    TextView tvName;
    @BindView(R.id.iv_mine_head_portrait)
    CircleImageView ivHeadPortrait;

    //mineliearlayout
    @BindView(R.id.ll_mine_intro)
    LinearLayout llIntro;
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
    @BindView(R.id.ll_mine_money)
    LinearLayout llMoney;
    @BindView(R.id.ll_mine_customer_service)
    LinearLayout llCustomerService;

    private MinePresenter minePresenter;

    private View view;
    /**
     * Null until apiCheckWalletSuccess runs; true opens the native wallet screen and false opens
     * the web one.
     */
    private Boolean flg;

    /**
     * Customer service phone number. It starts empty, so tapping that row before the profile
     * arrives does nothing.
     */
    private String mobile="";

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mine, container, false);
        StatusBar statusBar = new StatusBar(getActivity(), view, "我的", false);
        statusBar.init();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        // Both requests run again on every resume, so the page shows current data each time the
        // user returns to it.
        super.onResume();
        //加载个人信息
        minePresenter.myInfo(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
        //是否跳wallet
        minePresenter.apiCheckWallet(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
    }

    private void initView() {
        llIntro.setOnClickListener(this);
        llData.setOnClickListener(this);
        llInformation.setOnClickListener(this);
        llSetting.setOnClickListener(this);
        llManageCar.setOnClickListener(this);
        llCredit.setOnClickListener(this);
        llMoney.setOnClickListener(this);
        llCustomerService.setOnClickListener(this);
        // Created after the rows are wired and before onResume first uses it.
        minePresenter = new MinePresenterImp(this);
    }

    @Override
    public void onClick(View v) {
        // Only the eight rows registered in initView send clicks here; any other id matches no
        // case.
        switch (v.getId()) {
            case R.id.ll_mine_intro:
                //简介
                IntroActivity.start(getContext());
                break;
            case R.id.ll_mine_data:
                //资料
                DirverDataActivity.start(getContext());
                break;
            case R.id.ll_mine_information:
                //消息
                MissageListActivity.start(getContext());
                break;
            case R.id.ll_mine_setting:
                //设置
                SettingActivity.start(getContext());
                break;
            case R.id.ll_mine_manage_car:
                //车辆管理
                CarManageActivity.start(getContext());
                break;
            case R.id.ll_mine_credit:
                //信誉积分
                MineCreditActivity.start(getContext());
                break;
            case R.id.ll_mine_money:
                //我的钱包
                if (flg != null) {
                    if (flg) {
                        MoneyActivity.start(getContext());
                    } else {
                        MoneyWebviewActivity.start(getContext());
                    }
                }
                break;
            case R.id.ll_mine_customer_service:
                 //客服
                if(!TextUtils.isEmpty(mobile)){
                    CommonalityUtils.callPhone(getContext(),mobile);
                }
                break;
        }
    }

    @Override
    public void myInfoSuccess(IntroModel model) {
        // A null model leaves the page as it was.
        if(model!=null){
            /**stickyEvent**/
            EventBus.getDefault().postSticky(model);
            tvAccount.setText(model.getAccount());
            tvName.setText(model.getName());
            ImageUtils.loadImg(getContext(), model.getPic(), ivHeadPortrait);
            mobile = model.getServiceTel();
            // The status is copied into the app-wide user info, where code reading it sees the
            // current value.
            LogisicsChauffeurApplication.getApp().getUserInfo().setStatus(model.getStatus());
        }
    }

    @Override
    public void apiCheckWalletSuccess(boolean flag) {
        // Stored for the wallet row; the primitive is boxed, so flg is no longer null from here
        // on.
        flg = flag;
    }

    @Override
    public void updatePicSuccess(String string) {

    }

}
