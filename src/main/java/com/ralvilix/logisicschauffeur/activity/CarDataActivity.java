/*
 * Shows the stored data for one vehicle pairing, with eight text fields for the "head" part and
 * eight for the "tail" part. start() packs the two ids into the Intent. onCreate inflates the
 * layout, binds the sixteen TextViews with ButterKnife, and then calls initData. initData reads
 * the ids back and asks an AddCarPresenterImp for the car data, using the user's app token. The
 * presenter reports back through the AddCarView callbacks that this activity implements.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.AddCarModel;
import com.ralvilix.logisicschauffeur.presenter.AddCarPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.AddCarPresenterImp;
import com.ralvilix.logisicschauffeur.view.AddCarView;

public class CarDataActivity extends BaseActivity implements AddCarView {
    @BindView(R.id.tv_car_data_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_car_data_head_num)
    TextView tvHeadNum;
    @BindView(R.id.tv_car_data_head_phone)
    TextView tvHeadPhone;
    @BindView(R.id.tv_car_data_head_address)
    TextView tvHeadAddress;
    @BindView(R.id.tv_car_data_head_weight)
    TextView tvHeadWeight;
    @BindView(R.id.tv_car_data_head_size)
    TextView tvHeadSize;
    @BindView(R.id.tv_car_data_head_axle_quantity)
    TextView tvHeadAxleQuantity;
    @BindView(R.id.tv_car_data_head_chassis_height)
    TextView tvHeadChassisHeight;
    @BindView(R.id.tv_car_data_tail_name)
    TextView tvTailName;
    @BindView(R.id.tv_car_data_tail_num)
    TextView tvTailNum;
    @BindView(R.id.tv_car_data_tail_phone)
    TextView tvTailPhone;
    @BindView(R.id.tv_car_data_tail_address)
    TextView tvTailAddress;
    @BindView(R.id.tv_car_data_tail_weight)
    TextView tvTailWeight;
    @BindView(R.id.tv_car_data_tail_size)
    TextView tvTailSize;
    @BindView(R.id.tv_car_data_tail_axle_quantity)
    TextView tvTailAxleQuantity;
    @BindView(R.id.tv_car_data_tail_chassis_height)
    TextView tvTailChassisHeight;
    private int index=0;
    /**
     * Filled from the "headid" Intent extra in initData; it is null if the extra was never put.
     */
    private String headid;
    /**
     * Filled from the "tailid" extra and only stored; the presenter request sends the head id
     * alone.
     */
    private String tailid;
    private AddCarPresenter addCarPresenter;
    /**
     * The extra keys written here must match the ones read in initData, or both ids arrive as
     * null.
     */
    public static void start(Context context,String headid,String tailid) {
        Intent starter = new Intent(context, CarDataActivity.class);
        starter.putExtra("headid",headid);
        starter.putExtra("tailid",tailid);
        context.startActivity(starter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_data);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. initData follows so the presenter exists only once the views are bound.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        headid = getIntent().getStringExtra("headid");
        tailid = getIntent().getStringExtra("tailid");
        addCarPresenter = new AddCarPresenterImp(this);
        // The token comes from the user info held by the application object, so a user must
        // already be stored before this screen opens.
        addCarPresenter.carData(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), headid);
    }

    @Override
    public void addCarSuccess() {

    }

    @Override
    public void carDataSuccess(AddCarModel addCarModel) {

    }
}
