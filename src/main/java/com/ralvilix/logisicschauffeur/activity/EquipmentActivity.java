/*
 * Booking screen for devices. On every resume it resets the count and total, recreates the
 * presenters and loads the saved address, which fills the form and the per-unit price. Tapping
 * province, city or car loads that list once through a presenter, caches it, and then shows a
 * bottom dialog or popup. Those choices set province_id, city_id and, through contract(), car_id,
 * num and amount. Submit checks the fields, saves the address, and opens the payment screen only
 * from saveAddressSuccess. The price taken from getAddressSuccess feeds the total in contract, and
 * choosing a province clears the chosen city.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.AddressModel;
import com.ralvilix.logisicschauffeur.model.EquipmentAddressModel;
import com.ralvilix.logisicschauffeur.model.EquipmentPayModel;
import com.ralvilix.logisicschauffeur.model.EquipmentSubscribeModel;
import com.ralvilix.logisicschauffeur.presenter.AddressPresenter;
import com.ralvilix.logisicschauffeur.presenter.EquipmentPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.AddressPresenterImp;
import com.ralvilix.logisicschauffeur.presenter.imp.EquipmentPresentImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.AddressView;
import com.ralvilix.logisicschauffeur.view.EquipmentView;
import com.ralvilix.logisicschauffeur.widget.BottomOptionDialog;
import com.ralvilix.logisicschauffeur.widget.CarHeadPopupwindow;
import com.ralvilix.logisicschauffeur.widget.StatusBarText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * @describe:设备预约
 */

public class EquipmentActivity extends BaseActivity implements EquipmentView, View.OnClickListener, AddressView, CarHeadPopupwindow.CarHeadDataPresenter {
    @BindView(R.id.tv_title_next)
    TextView tvNext;
    @BindView(R.id.et_equipment_name)
    EditText etName;
    @BindView(R.id.et_equipment_mobile)
    EditText etMobile;
    @BindView(R.id.et_equipment_address)
    EditText etAddress;
    @BindView(R.id.tv_equipment_car)
    TextView tvCar;
    @BindView(R.id.tv_equipment_province)
    TextView tvProvince;
    @BindView(R.id.tv_equipment_city)
    TextView tvCity;
    @BindView(R.id.tv_equipment_quintity)
    TextView tvQuintity;
    @BindView(R.id.tv_equipment_money)
    TextView tvMoney;
    @BindView(R.id.tv_equipment_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_equipment_notice)
    TextView tvNotice;
    /**
     * Address record id from getAddressSuccess, sent back with saveAddress.
     */
    private String id = "";
    private String province_id = "";
    private String city_id = "";
    private String car_id = "";
    private String name = "";
    private String mobile = "";
    private String address = "";
    /**
     * Per-unit price, 0 until the address loads; contract multiplies it by the count.
     */
    private float price = 0;
    /**
     * Total formatted to two decimals and passed on to the payment screen.
     */
    private String amount = "";
    private int num;
    private EquipmentPresenter equipmentPresenter;
    private AddressPresenter addressPresenter;
    /**
     * A null list means it has not been loaded yet; the click handler fetches on null.
     */
    private List<AddressModel> provinceList = null;
    private List<AddressModel> cityList = null;
    private List<EquipmentSubscribeModel> carList = null;
    private CarHeadPopupwindow carHeadPopupwindow;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EquipmentActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment);
        StatusBarText statusBarText = new StatusBarText(this, "设备预约", "记录");
        statusBarText.init();
        // Binding comes after setContentView so that the fields can be found.
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen resets the count and total,
        // reloads the address and forces the car list to be fetched again.
        initData();
    }

    private void initData() {
        etName.clearFocus();
        num = 0;
        tvQuintity.setText("设备数量：" + num);
        tvMoney.setText("0.00");
        // Clearing the cached cars makes the next car tap fetch them again.
        if (carList != null) {
            carList.clear();
        }
        equipmentPresenter = new EquipmentPresentImp(this);
        addressPresenter = new AddressPresenterImp(this);
        equipmentPresenter.getAddress(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());

        tvSubmit.setOnClickListener(this);
        tvCar.setOnClickListener(this);
        tvProvince.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_equipment_car:
                // The car list is fetched when it is null or empty, with "0" as the second
                // argument; gpsCarListSuccess caches it and opens the popup.
                if (carList == null || carList.size() == 0) {
                    equipmentPresenter.gpsCarList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), "0");
                } else {
                    carDialog();
                }
                break;
            case R.id.tv_equipment_province:
                // Provinces are fetched once, on null only. Cities are also fetched when the list
                // is empty, which happens after a province change clears it.
                if (provinceList == null) {
                    addressPresenter.getProvince();
                } else {
                    dialog(provinceList, 0);
                }

                break;
            case R.id.tv_equipment_city:
                // A city can only be picked after a province has set province_id.
                if (!province_id.equals("")) {
                    if (cityList == null || cityList.size() == 0) {
                        addressPresenter.getCity(province_id);
                    } else {
                        dialog(cityList, 1);
                    }
                } else {
                    SnackBarUtils.showToast(this, "请先选择省份");
                }
                break;
            case R.id.tv_equipment_submit:
                submit();
                break;
            case R.id.tv_title_next:
                EquipmentRecordActivity.start(EquipmentActivity.this);
                break;
        }

    }

    private void submit() {
        name = etName.getText().toString();
        mobile = etMobile.getText().toString();
        address = etAddress.getText().toString();
        // The checks run in this order, and only the first failure is shown.
        if (TextUtils.isEmpty(name)) {
            SnackBarUtils.showToast(this, "请您填写姓名！");
        } else if (TextUtils.isEmpty(mobile)) {
            SnackBarUtils.showToast(this, "请您填写手机号！");
        } else if (TextUtils.isEmpty(address)) {
            SnackBarUtils.showToast(this, "请您填写详细地址！");
        } else if (TextUtils.isEmpty(car_id)) {
            SnackBarUtils.showToast(this, "请您选择所要申请的车辆！");
        } else if (TextUtils.isEmpty(province_id)) {
            SnackBarUtils.showToast(this, "请您选择所在省！");
        } else if (TextUtils.isEmpty(city_id)) {
            SnackBarUtils.showToast(this, "请您选择所在市！");
        } else if (num == 0) {
            SnackBarUtils.showToast(this, "请您选择需要预约设备的车辆！");
        } else {
            // Only the address is saved here; the payment screen opens from saveAddressSuccess.
            equipmentPresenter.saveAddress(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), id, name, mobile, province_id, city_id, address);
        }
    }

    private void carDialog() {
        // Tapping while the popup is showing closes it; otherwise a new popup is built from the
        // current carList, with this activity receiving the choice through contract.
        if (carHeadPopupwindow != null && carHeadPopupwindow.isShowing()) {
            carHeadPopupwindow.dismiss();
        } else {
            carHeadPopupwindow = new CarHeadPopupwindow(this, carList, this);
            carHeadPopupwindow.showAtLocation(tvCar, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Type 0 lists provinces and any other type lists cities. Labels are added in list order, so
     * the clicked position indexes back into provinceList or cityList.
     */
    private void dialog(List<AddressModel> addressModels, int type) {
        if (addressModels != null) {
            ArrayList<String> items = new ArrayList<>();
            for (int i = 0; i < addressModels.size(); i++) {
                if (type == 0) {
                    items.add(addressModels.get(i).getProvince().toString());
                } else {
                    items.add(addressModels.get(i).getCity().toString());
                }
            }
            BottomOptionDialog dialog = new BottomOptionDialog(this);
            dialog.setOptionItems(items);
            dialog.setOnOptionItemClickListener(new BottomOptionDialog.OnOptionItemClickListener() {
                @Override
                public void onOptionItemClick(String text, int position) {
                    if (type == 0) {
                        tvProvince.setText(text);
                        // A new province resets the city label, the cached cities and city_id, so
                        // a city from another province is never submitted and the next city tap
                        // fetches again.
                        tvCity.setText("市");
                        if (cityList != null) {
                            cityList.clear();
                        }
                        province_id = provinceList.get(position).getId().toString();
                        city_id = "";
                    } else {
                        tvCity.setText(text);
                        city_id = cityList.get(position).getId().toString();
                    }

                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void gpsApplySuccess() {

    }

    @Override
    public void getAddressSuccess(EquipmentAddressModel addressModel) {
        // A null model leaves the form as it is.
        if (addressModel != null) {
            etName.setText(addressModel.getName());
            etMobile.setText(addressModel.getMobile());
            etAddress.setText(addressModel.getAddress());
            tvProvince.setText(addressModel.getAddress_province());
            tvCity.setText(addressModel.getAddress_city());
            tvNotice.setText("注意：该设备押金为"+addressModel.getPrice()+"元/台,包邮");
            province_id = addressModel.getAddress_province_id();
            city_id = addressModel.getAddress_city_id();
            id = addressModel.getId();
            // Kept for the total computed in contract.
            price = addressModel.getPrice();
        }

    }


    @Override
    public void saveAddressSuccess() {
        // The count is passed as text along with the formatted total.
        SelectPaymentActivity.start(this, name, mobile, address, province_id, city_id, car_id, num + "", amount);
    }

    /**
     * Required by EquipmentView; this screen leaves it empty.
     */
    @Override
    public void payApplySuccess(EquipmentPayModel equipmentPayModel) {

    }

    @Override
    public void delApplyOrderSuccess() {

    }

    @Override
    public void gpsCarListSuccess(List<EquipmentSubscribeModel> carList) {
        // Replaces the cache, then opens the popup with the new list.
        this.carList = carList;
        carDialog();
    }

    @Override
    public void getProvinceSuccess(List<AddressModel> addressModels) {
        provinceList = addressModels;
        dialog(addressModels, 0);
    }

    @Override
    public void getCitySuccess(List<AddressModel> addressModels) {
        cityList = addressModels;
        dialog(addressModels, 1);
    }

    @Override
    public void contract(String id, int num) {
        car_id = id;
        this.num = num;
        // The float product is rounded half-up to two decimals: price 199.5 and num 3 give 598.5,
        // shown as "598.50". With price still 0 the total is "0.00".
        amount = new BigDecimal((price * num)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        tvMoney.setText(amount);
        tvQuintity.setText("设备数量：" + num);
    }
}
