/*
 * Runs one screen that both creates a vehicle record and shows or edits an existing one, driven by
 * the intent extras flag, label and id. In create mode (label "0") the editable fields are shown
 * and the title check icon submits; in other modes the record is fetched through the car
 * presenter, shown as read-only text, and the title icon first switches to editing, then submits.
 * Province and city lists come from the address presenter and are picked in a bottom dialog that
 * writes province_id and city_id. Photos go through the picture helper, then the upload presenter,
 * and land in photo or car_photo by slot position. empty() validates all these fields before the
 * car presenter receives them.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.AddCarModel;
import com.ralvilix.logisicschauffeur.model.AddressModel;
import com.ralvilix.logisicschauffeur.model.DirverListModel;
import com.ralvilix.logisicschauffeur.presenter.AddCarPresenter;
import com.ralvilix.logisicschauffeur.presenter.AddressPresenter;
import com.ralvilix.logisicschauffeur.presenter.UploadPicPrisenter;
import com.ralvilix.logisicschauffeur.presenter.imp.AddCarPresenterImp;
import com.ralvilix.logisicschauffeur.presenter.imp.AddressPresenterImp;
import com.ralvilix.logisicschauffeur.presenter.imp.UploadPicPresenterImp;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.utils.UploadPicturesUtils;
import com.ralvilix.logisicschauffeur.view.AddCarView;
import com.ralvilix.logisicschauffeur.view.AddressView;
import com.ralvilix.logisicschauffeur.view.UploadPicView;
import com.ralvilix.logisicschauffeur.widget.BottomOptionDialog;
import com.ralvilix.logisicschauffeur.widget.StatusBarImg;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for three presenters and as the picture helper's callback, so all network
 * results return to this activity and update its shared fields.
 */
public class AddCarActivity extends BaseActivity implements AddCarView, UploadPicturesUtils.UploadPic, UploadPicView, View.OnClickListener, AddressView {

    @BindView(R.id.et_add_car_name)
    EditText etName;
    @BindView(R.id.et_add_car_mobile)
    EditText etMobile;
    @BindView(R.id.et_add_car_address)
    EditText etAddress;
    @BindView(R.id.et_add_car_license_number)
    EditText etLicenseNum;
    @BindView(R.id.et_add_car_load)
    EditText etLoad;
    @BindView(R.id.et_add_car_axles)
    EditText etAxles;
    @BindView(R.id.et_add_car_length)
    EditText etLength;
    @BindView(R.id.et_add_car_breadth)
    EditText etBreadth;
    @BindView(R.id.etd_add_car_height)
    EditText etHeight;
    @BindView(R.id.et_add_car_chassis)
    EditText etChassis;
    @BindView(R.id.iv_title_img)
    ImageView ivAlter;
    @BindView(R.id.iv_add_car_traver)
    ImageView ivTraver;
    @BindView(R.id.iv_add_car_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_add_car_name)
    TextView tvName;
    @BindView(R.id.tv_add_car_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_add_car_license_number)
    TextView tvLicenseNum;
    @BindView(R.id.tv_add_car_load)
    TextView tvLoad;
    @BindView(R.id.tv_add_car_axles)
    TextView tvAxles;
    @BindView(R.id.tv_add_car_length)
    TextView tvLength;
    @BindView(R.id.tv_add_car_breadth)
    TextView tvBreadth;
    @BindView(R.id.tv_add_car_height)
    TextView tvHeight;
    @BindView(R.id.tv_add_car_chassis)
    TextView tvChassis;
    @BindView(R.id.tv_add_car_binding)
    TextView tvBinding;
    @BindView(R.id.tv_add_car_photo)
    TextView tvPhoto;

    /**
     * Defaults are replaced in onCreate by intent extras; flag "0" is the only case that shows
     * driver binding and requires a driver, and label "0" selects create mode.
     */
    private String flag = "0", label = "0";
    /**
     * Set once the title icon has switched a loaded record into editing; addCarSuccess reads it to
     * decide between staying on the screen and finishing.
     */
    private boolean alter = false;
    private String id = "";
    private AddCarPresenter addCarPresenter;
    /**
     * Built at field initialisation with this activity as both context and callback, so it is
     * usable from the first click.
     */
    private UploadPicturesUtils uploadPicturesUtils = new UploadPicturesUtils(this, this);
    private UploadPicPrisenter uploadPicPrisenter;
    private DirverListModel dirverListModel;
    /**
     * Empty string means not chosen or not uploaded yet; empty() checks each with
     * TextUtils.isEmpty before submitting.
     */
    private String province_id = "", city_id = "", photo = "", car_photo = "", driver_id = "";
    /**
     * Null means the list has not been fetched; onClick uses this to choose between a network
     * request and opening the dialog directly.
     */
    private List<AddressModel> provinceList = null, cityList = null;
    /**
     * Serves as the request code for the driver picker and is also matched as the result code in
     * onActivityResult.
     */
    private final int RETURN_DATA = 1;
    @BindView(R.id.tv_add_car_address1)
    TextView tvAddress1;
    @BindView(R.id.ll_add_car_dirver)
    LinearLayout llDirver;
    @BindView(R.id.tv_add_car_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_add_car_driver_age)
    TextView tvDriverAge;
    @BindView(R.id.tv_add_car_driver_mobile)
    TextView tvDriverMobile;
    @BindView(R.id.tv_add_car_driver_address)
    TextView tvDriverAddress;
    @BindView(R.id.tv_add_car_driver_idcard)
    TextView tvDriverIdcard;
    @BindView(R.id.tv_add_car_driver_type)
    TextView tvDriverType;
    @BindView(R.id.tv_add_car_driver_gender)
    TextView tvDriverGender;
    private AddCarModel model;
    @BindView(R.id.tv_add_car_province)
    TextView tvProvince;
    @BindView(R.id.tv_add_car_city)
    TextView tvCity;
    private AddressPresenter addressPresenter;
    @BindView(R.id.ll_add_car_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_add_car_address)
    TextView tvAddress;

    /**
     * Packs the three extras that onCreate reads back; callers must pass flag and label, since
     * initData compares them with equals.
     */
    public static void start(Context context, String flag,String id,String label){
        context.startActivity(new Intent(context,AddCarActivity.class).putExtra("flag",flag)
                .putExtra("id",id).putExtra("label",label));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        // The extras must be read before initData, which branches on flag and label.
        flag = getIntent().getStringExtra("flag");
        label = getIntent().getStringExtra("label");
        id = getIntent().getStringExtra("id");
        // Views are bound before initData so the listeners and visibility calls find them.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code: RESULT_OK goes to the picture helper, and a result of
        // RETURN_DATA (1) means the driver picker returned a serialized driver under "data".
        switch (resultCode) {
            case RESULT_OK:
                uploadPicturesUtils.onActivityResult(requestCode, resultCode, data);
                break;
            case RETURN_DATA:
                dirverListModel = (DirverListModel) data.getSerializableExtra("data");
                // Keeping driver_id here lets empty() pass the driver check for flag "0".
                driver_id = dirverListModel.getId();
                llDirver.setVisibility(View.VISIBLE);
                tvDriverName.setText(dirverListModel.getName());
                tvDriverAge.setText(dirverListModel.getAge());
                tvDriverMobile.setText(dirverListModel.getMobile());
                tvDriverAddress.setText(dirverListModel.getMailing_address());
                tvDriverIdcard.setText(dirverListModel.getIdentity());
                tvDriverType.setText(dirverListModel.getVehicle_type());
                // Only a sex value of "0" gets the first label; any other value, including other
                // codes, gets the second.
                if (dirverListModel.getSex().equals("0")) {
                    tvDriverGender.setText("女");
                } else {
                    tvDriverGender.setText("男");
                }
                break;
        }
    }

    /**
     * 初始化控件与数据
     */
    private void initData() {
        ivAlter.setOnClickListener(this);
        ivTraver.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
        tvBinding.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        tvProvince.setOnClickListener(this);
        // Presenters are created again on each call, since addCarSuccess re-runs this method after
        // an edit.
        addCarPresenter = new AddCarPresenterImp(this);
        addressPresenter = new AddressPresenterImp(this);
        uploadPicPrisenter = new UploadPicPresenterImp(this);
        if (flag.equals("0")){
            tvPhoto.setText("车头照片");
        }else {
            tvPhoto.setText("车板照片");
        }
        // Create mode keeps the EditTexts visible and hides the driver panel; every other label
        // shows the record read-only and loads it by id.
        if (label.equals("0")) {
            if (flag.equals("0")){
                //新增车头
                new StatusBarImg(this, "新增车头", R.mipmap.checkmark,true).init();
                tvBinding.setText("绑定司机");
            }else {
                //新增车板
                new StatusBarImg(this, "新增车板", R.mipmap.checkmark,true).init();
                tvBinding.setVisibility(View.GONE);
                tvPhoto.setText("车板照片");
            }

            llDirver.setVisibility(View.GONE);
        } else {
            new StatusBarImg(this, "车辆详情", R.mipmap.alter,true).init();
            // Label "2" removes both the edit icon and the binding button, leaving a view-only
            // screen.
            if (label.equals("2")){
                ivAlter.setVisibility(View.GONE);
                tvBinding.setVisibility(View.GONE);
            }
            if (flag.equals("0")) {
                tvBinding.setText("换绑司机");
            } else {
                tvBinding.setVisibility(View.GONE);
                llDirver.setVisibility(View.GONE);
            }
            // Photo slots are disabled in read-only mode; editTextVisible enables them again.
            editTextGone();
            ivTraver.setEnabled(false);
            ivPhoto.setEnabled(false);
            //获取信息
            addCarPresenter.carData(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), id);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_img:
                // In create mode one tap submits; in detail mode the first tap switches to editing
                // and the next tap submits.
                if (label.equals("0")) {
                    //新增
                    empty();
                } else {
                    //编辑
                    if (alter) {
                        empty();
                    } else {
                        alter = true;
                        // Swapping the icon to the checkmark shows that the next tap saves.
                        ivAlter.setImageResource(R.mipmap.checkmark);
                        // Fields are filled only once carDataSuccess has stored the model, so a
                        // tap before the details arrive leaves the form hidden.
                        if (model != null) {
                            editTextVisible();
                            write(model);
                        }

                    }
                }
                break;
            case R.id.iv_add_car_traver:
                // Slot 0 is returned through picFile and uploadPicSuccess as the licence photo;
                // slot 1 is the car photo.
                uploadPicturesUtils.uploadPic(0);
                break;
            case R.id.iv_add_car_photo:
                uploadPicturesUtils.uploadPic(1);
                break;
            case R.id.tv_add_car_binding:
                //绑定、换绑
                if (label.equals("0")) {
                    //新增
                    Intent intent = new Intent(this, DirverListActivity.class);
                    intent.putExtra("label", "0");
                    startActivityForResult(intent, RETURN_DATA);
                } else {
                    //编辑
                    Intent intent = new Intent(this, DirverListActivity.class);
                    intent.putExtra("label", "1");
                    intent.putExtra("car_id", id);
                    startActivityForResult(intent, RETURN_DATA);
                }

                break;
            case R.id.tv_add_car_province://选择省份
                // The first tap fetches provinces and getProvinceSuccess opens the dialog; later
                // taps reuse the cached list.
                if (provinceList == null) {
                    addressPresenter.getProvince();
                }else {
                    dialog(provinceList, 0);
                }
                break;
            case R.id.tv_add_car_city://选择城市
                // A city list needs a province id, so a province must be picked first.
                if (!province_id.equals("")){
                    // A list cleared by a new province choice has size 0, which forces a fresh
                    // fetch for that province.
                    if (cityList == null||cityList.size() == 0){
                        addressPresenter.getCity(province_id);
                    }else {
                        dialog(cityList, 1);
                    }
                }else {
                    SnackBarUtils.showToast(this,"请先选择省份");
                }

                break;
        }
    }

    /**
     * 详情状态隐藏EditText
     */
    private void editTextGone() {
        etName.setVisibility(View.GONE);
        etMobile.setVisibility(View.GONE);
        etAddress.setVisibility(View.GONE);
        etLicenseNum.setVisibility(View.GONE);
        etLoad.setVisibility(View.GONE);
        etAxles.setVisibility(View.GONE);
        etLength.setVisibility(View.GONE);
        etBreadth.setVisibility(View.GONE);
        etHeight.setVisibility(View.GONE);
        etChassis.setVisibility(View.GONE);
        tvName.setVisibility(View.VISIBLE);
        tvMobile.setVisibility(View.VISIBLE);
        tvAddress1.setVisibility(View.VISIBLE);
        tvLicenseNum.setVisibility(View.VISIBLE);
        tvLoad.setVisibility(View.VISIBLE);
        tvAxles.setVisibility(View.VISIBLE);
        tvLength.setVisibility(View.VISIBLE);
        tvBreadth.setVisibility(View.VISIBLE);
        tvHeight.setVisibility(View.VISIBLE);
        tvChassis.setVisibility(View.VISIBLE);
        // The address row with the province and city pickers is hidden in read-only mode, where
        // tvAddress1 shows the combined address.
        llAddress.setVisibility(View.GONE);
        tvAddress.setText("户籍地址");
    }

    /**
     * 设置EditText可见
     */
    private void editTextVisible() {
        etName.setVisibility(View.VISIBLE);
        etMobile.setVisibility(View.VISIBLE);
        etAddress.setVisibility(View.VISIBLE);
        etLicenseNum.setVisibility(View.VISIBLE);
        etLoad.setVisibility(View.VISIBLE);
        etAxles.setVisibility(View.VISIBLE);
        etLength.setVisibility(View.VISIBLE);
        etBreadth.setVisibility(View.VISIBLE);
        etHeight.setVisibility(View.VISIBLE);
        etChassis.setVisibility(View.VISIBLE);
        tvName.setVisibility(View.GONE);
        tvMobile.setVisibility(View.GONE);
        tvAddress1.setVisibility(View.GONE);
        tvLicenseNum.setVisibility(View.GONE);
        tvLoad.setVisibility(View.GONE);
        tvAxles.setVisibility(View.GONE);
        tvLength.setVisibility(View.GONE);
        tvBreadth.setVisibility(View.GONE);
        tvHeight.setVisibility(View.GONE);
        tvChassis.setVisibility(View.GONE);
        llAddress.setVisibility(View.VISIBLE);
        tvAddress.setText("详细地址");
        // Re-enables the photo slots that initData disabled for detail mode.
        ivTraver.setEnabled(true);
        ivPhoto.setEnabled(true);
    }

    /**
     * 写值到EditText
     */
    private void write(AddCarModel model) {
        etName.setText(model.getName());
        etMobile.setText(model.getMobile());
        etAddress.setText(model.getAddress());
        etLicenseNum.setText(model.getNo());
        etLoad.setText(model.getCar_load());
        etAxles.setText(model.getAxle_quantity());
        etLength.setText(model.getLength());
        etBreadth.setText(model.getWidth());
        etHeight.setText(model.getHeight());
        etChassis.setText(model.getChassis_height());
        // Province and city names go to the picker labels, while their ids were already stored by
        // carDataSuccess.
        tvProvince.setText(model.getAddress_province());
        tvCity.setText(model.getAddress_city());
    }

    /**
     * Reads every EditText and stops at the first missing value with one message, so the order of
     * checks sets which message the user sees; only a fully filled form reaches addCar.
     */
    private void empty() {
        String name = etName.getText().toString();
        String mobile = etMobile.getText().toString();
        String address = etAddress.getText().toString();
        String licenseNum = etLicenseNum.getText().toString();
        String load = etLoad.getText().toString();
        String axles = etAxles.getText().toString();
        String length = etLength.getText().toString();
        String breadth = etBreadth.getText().toString();
        String height = etHeight.getText().toString();
        String chassis = etChassis.getText().toString();
        if (TextUtils.isEmpty(name)) {
            SnackBarUtils.showToast(this, "请您填写姓名！");
        } else if (TextUtils.isEmpty(mobile)) {
            SnackBarUtils.showToast(this, "请您填写手机号！");
        } else if (TextUtils.isEmpty(address)) {
            SnackBarUtils.showToast(this, "请您填写详细地址！");
        } else if (TextUtils.isEmpty(licenseNum)) {
            SnackBarUtils.showToast(this, "请您填写车牌号！");
        } else if (TextUtils.isEmpty(load)) {
            SnackBarUtils.showToast(this, "请您填写车辆载重！");
        } else if (TextUtils.isEmpty(axles)) {
            SnackBarUtils.showToast(this, "请您填写车辆轴数！");
        } else if (TextUtils.isEmpty(length)) {
            SnackBarUtils.showToast(this, "请您填写车辆长度！");
        } else if (TextUtils.isEmpty(breadth)) {
            SnackBarUtils.showToast(this, "请您填写车辆宽度！");
        } else if (TextUtils.isEmpty(height)) {
            SnackBarUtils.showToast(this, "请您填写车辆高度！");
        } else if (TextUtils.isEmpty(chassis)) {
            SnackBarUtils.showToast(this, "请您填写底盘高度！");
        } else if (TextUtils.isEmpty(province_id)) {
            SnackBarUtils.showToast(this, "请您选择省份！");
        } else if (TextUtils.isEmpty(city_id)) {
            SnackBarUtils.showToast(this, "请您选择城市！");
        } else if (TextUtils.isEmpty(photo)) {
            SnackBarUtils.showToast(this, "请您上传行驶本照片！");
        } else if (TextUtils.isEmpty(car_photo)) {
            SnackBarUtils.showToast(this, "请您上传车辆照片！");
        } else if (flag.equals("0") && TextUtils.isEmpty(driver_id)) {
            SnackBarUtils.showToast(this, "请您选择需要绑定的司机！");
        } else {
            // Passes the intent id, which carries the existing record's id in edit mode, together
            // with the stored ids and uploaded photo paths.
            addCarPresenter.addCar(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), id, flag, driver_id, licenseNum
                    , name, mobile, address, province_id, city_id, axles, load, length,
                    breadth, height, chassis, photo, car_photo);
        }
    }

    /**
     * 显示dialog
     */
    private void dialog(final List<AddressModel> list, final int type) {
        // Type 0 lists province names and type 1 lists city names from the same AddressModel list.
        if (list != null) {
            ArrayList<String> mOptionItems = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (type == 0){
                    mOptionItems.add(list.get(i).getProvince().toString());
                }else {
                    mOptionItems.add(list.get(i).getCity().toString());
                }
            }
            final BottomOptionDialog bottomOptionDialog = new BottomOptionDialog(this);
            bottomOptionDialog.setOptionItems(mOptionItems);
            bottomOptionDialog.setOnOptionItemClickListener(new BottomOptionDialog.OnOptionItemClickListener() {
                @Override
                public void onOptionItemClick(String optionItem, final int position) {
                    if (type == 0) {
                        tvProvince.setText(optionItem);
                        tvCity.setText("市");
                        // The position indexes the cached province list; e.g. picking the third
                        // row sets province_id to provinceList.get(2).getId().
                        province_id = provinceList.get(position).getId().toString();
                        // Clearing the old cities and city_id means the next city tap refetches
                        // for the new province, and empty() rejects the form until a city is
                        // picked again.
                        if (cityList != null){
                            cityList.clear();
                        }
                       city_id = "";
                    } else {
                        tvCity.setText(optionItem);
                        city_id = cityList.get(position).getId().toString();
                    }
                    bottomOptionDialog.dismiss();
                }
            });
            bottomOptionDialog.show();
        }
    }

    @Override
    public void carDataSuccess(AddCarModel model) {
        if (model != null) {
            this.model = model;
            // Storing the ids and photo paths lets an unchanged record pass empty() without
            // re-picking the address or re-uploading pictures.
            province_id = model.getAddress_province_id();
            city_id = model.getAddress_city_id();
            photo = model.getPhoto();
            car_photo = model.getCar_photo();
            tvName.setText(model.getName());
            tvMobile.setText(model.getMobile());
            tvAddress1.setText(model.getAddress_province()+model.getAddress_city()+model.getAddress());
            tvLicenseNum.setText(model.getNo());
            tvLoad.setText(model.getCar_load());
            tvAxles.setText(model.getAxle_quantity());
            tvLength.setText(model.getLength());
            tvBreadth.setText(model.getWidth());
            tvHeight.setText(model.getHeight());
            tvChassis.setText(model.getChassis_height());
            // Driver details are read from the model only for flag "0", matching the screens that
            // show the driver panel.
            if (flag.equals("0")){
                driver_id = model.getDriver_info().getId();
                tvDriverName.setText(model.getDriver_info().getName());
                tvDriverAge.setText(model.getDriver_info().getAge());
                tvDriverMobile.setText(model.getDriver_info().getMobile());
                tvDriverAddress.setText(model.getDriver_info().getMailing_address());
                tvDriverIdcard.setText(model.getDriver_info().getIdentity());
                tvDriverType.setText(model.getDriver_info().getVehicle_type());
                if (model.getDriver_info().getSex().equals("0")) {
                    tvDriverGender.setText("女");
                } else {
                    tvDriverGender.setText("男");
                }
            }

            // Shows the stored photos in the two slots; new uploads replace them through
            // uploadPicSuccess.
            ImageUtils.loadImg(this, model.getPhoto(), ivTraver);
            ImageUtils.loadImg(this, model.getCar_photo(), ivPhoto);
        }
    }

    @Override
    public void addCarSuccess() {
        // After an edit the screen returns to read-only: alter is reset, the icon changes back,
        // and initData reloads the record; a new car closes the screen instead.
        if (alter) {
            SnackBarUtils.showToast(this, "修改车辆成功");
            alter = false;
            ivAlter.setImageResource(R.mipmap.alter);
            initData();
        } else {
            SnackBarUtils.showToast(this, "新增车辆成功");
            finish();
        }
    }

    @Override
    public void getProvinceSuccess(List<AddressModel> list) {
        // Caching the list lets later province taps open the dialog without a request.
        provinceList = list;
        dialog(list, 0);
    }

    @Override
    public void getCitySuccess(List<AddressModel> list) {
        // Cached until a new province is chosen, which clears it.
        cityList = list;
        dialog(list, 1);
    }

    @Override
    public void picFile(int position, File file) {
        // Forwards the picked file with its slot position so the upload result can be routed back
        // to the same slot.
        uploadPicPrisenter.uploadPic(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), position, file);
    }

    @Override
    public void uploadPicSuccess(int position, String path) {
        // Position 0 fills the licence photo path and image; any other position fills the car
        // photo.
        if (position == 0) {
            photo = path;
            ImageUtils.loadImg(this, path, ivTraver);
        } else {
            car_photo = path;
            ImageUtils.loadImg(this, path, ivPhoto);
        }
    }
}
