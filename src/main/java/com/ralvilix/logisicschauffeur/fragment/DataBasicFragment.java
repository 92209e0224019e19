/*
 * Shows a driver's basic profile and, when the profile is editable, lets the user fill it in and
 * submit it. Once the view exists it builds a data presenter and an address presenter and requests
 * the profile with the stored app token. The result arrives in getBasicDataSuccess, which attaches
 * the click listeners and switches between a read-only layout (type "0") and an editable form.
 * Province, city and gender are picked from bottom option dialogs, and the picked codes are kept
 * in province_id, city_id and gender. The submit click checks these codes along with the text
 * fields before sending. Picking a province clears city_id, so a city has to be picked again after
 * each province.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.AddressModel;
import com.ralvilix.logisicschauffeur.model.DirverBasicModel;
import com.ralvilix.logisicschauffeur.model.DirverPapersModel;
import com.ralvilix.logisicschauffeur.model.DirverPictureModel;
import com.ralvilix.logisicschauffeur.presenter.AddressPresenter;
import com.ralvilix.logisicschauffeur.presenter.DirverDataPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.AddressPresenterImp;
import com.ralvilix.logisicschauffeur.presenter.imp.DirverDataPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.AddressView;
import com.ralvilix.logisicschauffeur.view.DirverDataView;
import com.ralvilix.logisicschauffeur.widget.BottomOptionDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * DataBasicFragment:基本资料
 */
public class DataBasicFragment extends BaseFragment implements DirverDataView, AddressView, View.OnClickListener {
    /**
     * Each bound field is filled from the view with the given id by the matching _ViewBinding
     * class. The TextViews and EditTexts come in pairs so a value can be shown either read-only or
     * editable.
     */
    @BindView(R.id.tv_basic_account)
    TextView tvAccount;
    @BindView(R.id.tv_basic_name)
    TextView tvName;
    @BindView(R.id.tv_basic_gender)
    TextView tvGender;
    @BindView(R.id.tv_basic_age)
    TextView tvAge;
    @BindView(R.id.tv_basic_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_basic_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_basic_address)
    TextView tvAddress;
    @BindView(R.id.tv_basic_address1)
    TextView tvAddress1;
    @BindView(R.id.tv_basic_province)
    TextView tvProvince;
    @BindView(R.id.tv_basic_city)
    TextView tvCity;

    @BindView(R.id.ll_basic_address)
    LinearLayout llAddress;

    @BindView(R.id.tv_basic_submit)
    TextView tvSubmit;

    @BindView(R.id.et_basic_name)
    EditText etName;
    @BindView(R.id.et_basic_age)
    EditText etAge;
    @BindView(R.id.et_basic_id_card)
    EditText etIdCard;
    @BindView(R.id.et_basic_address)
    EditText etAddress;

    private View view;
    private DirverDataPresenter dirverDataPresenter;
    private AddressPresenter addressPresenter;

    /**
     * These hold the ids of the chosen province and city, not their display names. They are empty
     * until the loaded profile or a dialog sets them, and submit refuses to send while either one
     * is empty.
     */
    private String province_id = "";
    private String city_id = "";
    /**
     * Gender code sent on submit: "0" for 女 and "1" for 男, the same codes the model's sex field
     * uses. It stays empty until the profile or the gender dialog sets it.
     */
    private String gender = "";

    //get实例
    public static DataBasicFragment newInstance() {
        // The arguments bundle is set even though it is empty, so getArguments() returns a bundle
        // rather than null.
        Bundle args = new Bundle();
        DataBasicFragment fragment = new DataBasicFragment();
        fragment.setArguments(args);
        return fragment;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment framework, not here.
        view = inflater.inflate(R.layout.fragment_data_basic, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenters are built and the profile requested only after the view exists, because
        // the callback writes straight into the bound views.
        initView();
    }

    /**
     * initView: 初始化
     * 返回值: void
     */
    private void initView() {
        dirverDataPresenter = new DirverDataPresenterImp(this);
        addressPresenter = new AddressPresenterImp(this);
        // The reply comes back asynchronously through getBasicDataSuccess. Until then no click
        // listeners are set, so taps on the form do nothing.
        dirverDataPresenter.getUserInfo(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
    }


    /**
     * getBasicDataSuccess:获取基本资料成功
     *
     * @param model model
     *              返回值: void
     */
    @Override
    public void getBasicDataSuccess(DirverBasicModel model) {
        // The listeners are set in both layouts. In the read-only layout the submit button and the
        // address row are hidden and gender is disabled, so these listeners stay inert there.
        tvSubmit.setOnClickListener(this);
        tvProvince.setOnClickListener(this);
        tvCity.setOnClickListener(this);
        tvGender.setOnClickListener(this);

        tvAccount.setText(model.getAccount());
        tvMobile.setText(model.getMobile());

        // A type of "0" selects the read-only display. Any other value shows the editable form.
        if (model.getType().equals("0")) {
            tvSubmit.setVisibility(View.GONE);
            etName.setVisibility(View.GONE);
            etAge.setVisibility(View.GONE);
            etIdCard.setVisibility(View.GONE);

            llAddress.setVisibility(View.GONE);
            etAddress.setVisibility(View.GONE);

            // Disabling the gender view stops its click listener from opening the gender dialog in
            // read-only mode.
            tvGender.setEnabled(false);

            tvName.setText(model.getName());
            tvAge.setText(model.getAge());
            tvIdCard.setText(model.getIdentity());

            tvAddress.setText("通信地址：");
            // The three parts are joined with no separator. For example, 省 + 市 + 路1号 becomes
            // 省市路1号.
            tvAddress1.setText(model.getMailing_address_province() + model.getMailing_address_city() + model.getMailing_address());

            // In read-only mode any sex value other than "0" is shown as 男.
            if (model.getSex().equals("0")) {
                tvGender.setText("女");
            } else {
                tvGender.setText("男");
            }

        } else {
            tvSubmit.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            tvAge.setVisibility(View.GONE);
            tvIdCard.setVisibility(View.GONE);
            tvAddress1.setVisibility(View.GONE);
            etName.setVisibility(View.VISIBLE);
            etAge.setVisibility(View.VISIBLE);
            etIdCard.setVisibility(View.VISIBLE);
            etAddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(model.getName()))
                etName.setText(model.getName());
            // An age of "0" counts as not yet filled, so the field stays empty and shows its hint
            // instead of 0.
            if (!model.getAge().equals("0")) {
                etAge.setText(model.getAge());
            }
            if (!TextUtils.isEmpty(model.getIdentity()))
                etIdCard.setText(model.getIdentity());
            // Each id is copied only when its name is present. A profile without a province
            // therefore leaves province_id empty, and submit will ask for one.
            if (!TextUtils.isEmpty(model.getMailing_address_province())) {
                tvProvince.setText(model.getMailing_address_province());
                province_id = model.getMailing_address_province_id();
            }
            if (!TextUtils.isEmpty(model.getMailing_address_city())) {
                tvCity.setText(model.getMailing_address_city());
                city_id = model.getMailing_address_city_id();
            }
            if (!TextUtils.isEmpty(model.getMailing_address()))
                etAddress.setText(model.getMailing_address());

            // In editable mode only "0" or "1" sets gender. Any other value leaves gender empty,
            // so the user must pick one before submitting.
            if (model.getSex().equals("0")) {
                tvGender.setText("女");
                gender = "0";
            } else if (model.getSex().equals("1")) {
                tvGender.setText("男");
                gender = "1";
            }
        }
    }

    /**
     * getPapersDataSuccess:  证件资料
     *
     * @param model model
     *              返回值: void
     */
    @Override
    public void getPapersDataSuccess(DirverPapersModel model) {

    }

    /**
     * getPictureDataSuccess: 照片资料
     *
     * @param model model
     *              返回值: void
     */
    @Override
    public void getPictureDataSuccess(DirverPictureModel model) {

    }

    /**
     * dirverBasicSuccess:提交基本资料成功
     * 返回值: void
     */
    @Override
    public void dirverBasicSuccess() {
        SnackBarUtils.showToast(getContext(), "保存成功");
    }

    /**
     * dirverPapersSuccess:提交证件资料成功
     * 返回值: void
     */
    @Override
    public void dirverPapersSuccess() {

    }

    /**
     * dirverPictureSuccess:提交证照信息成功
     * 返回值: void
     */
    @Override
    public void dirverPictureSuccess() {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_basic_gender:
                selectGender();
                break;
            case R.id.tv_basic_province:
                // This requests the province list; the reply opens a picker in getProvinceSuccess.
                addressPresenter.getProvince();
                break;
            case R.id.tv_basic_city:
                // The city list depends on the chosen province id, so it is requested only after a
                // province is chosen.
                if (!TextUtils.isEmpty(province_id)) {
                    addressPresenter.getCity(province_id);
                } else {
                    SnackBarUtils.showToast(getContext(), "请先选择省份！");
                }
                break;
            case R.id.tv_basic_submit:
                String name = etName.getText().toString();
                String age = etAge.getText().toString();
                String idCard = etIdCard.getText().toString();
                String address = etAddress.getText().toString();

                // The checks run in a fixed order and only the first missing value is reported.
                // The request is sent only when every text field and every choice is set.
                if (TextUtils.isEmpty(name)) {
                    SnackBarUtils.showToast(getContext(), "请您填写姓名！");
                } else if (TextUtils.isEmpty(age)) {
                    SnackBarUtils.showToast(getContext(), "请您填写年龄！");
                } else if (TextUtils.isEmpty(idCard)) {
                    SnackBarUtils.showToast(getContext(), "请您填写身份证号！");
                } else if (TextUtils.isEmpty(address)) {
                    SnackBarUtils.showToast(getContext(), "请您填写详细地址！");
                } else if (TextUtils.isEmpty(gender)) {
                    SnackBarUtils.showToast(getContext(), "请您选择性别！");
                } else if (TextUtils.isEmpty(province_id)) {
                    SnackBarUtils.showToast(getContext(), "请您选择所在省份！");
                } else if (TextUtils.isEmpty(city_id)) {
                    SnackBarUtils.showToast(getContext(), "请您选择所在城市！");
                } else {
                    // The second argument here is the literal "0", where the papers form sends
                    // "1".
                    dirverDataPresenter.dirverAuthInfoBasic(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), "0", name, gender, age, idCard, province_id, city_id, address);
                }
                break;
        }
    }

    /**
     * selectGender: 选择性别
     * 返回值: void
     */
    private void selectGender() {
        // The order of the options sets the codes. The listener's id is the option's position, so
        // 女 gives "0" and 男 gives "1", the same codes the profile uses.
        ArrayList<String> options = new ArrayList<>();
        options.add("女");
        options.add("男");
        // A new dialog is built on every tap, and the listener closes it after a choice.
        BottomOptionDialog bottomOptionDialog = new BottomOptionDialog(getContext());
        bottomOptionDialog.setOptionItems(options);
        bottomOptionDialog.setOnOptionItemClickListener(new BottomOptionDialog.OnOptionItemClickListener() {
            @Override
            public void onOptionItemClick(String selectItem, int id) {
                tvGender.setText(selectItem);
                gender = id + "";
                bottomOptionDialog.dismiss();
            }
        });

        bottomOptionDialog.show();
    }


    /**
     * getProvinceSuccess:获取省成功
     *
     * @param list list
     *             返回值: void
     */
    @Override
    public void getProvinceSuccess(final List<AddressModel> list) {

        // A null list opens no picker. An empty list still opens one, with no options in it.
        if (list != null) {
            ArrayList<String> options = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // The names are added in list order, so the position the dialog reports maps back
                // to the same AddressModel for its id.
                options.add(list.get(i).getProvince().toString());
            }

            BottomOptionDialog bottomOptionDialog = new BottomOptionDialog(getContext());
            bottomOptionDialog.setOptionItems(options);
            bottomOptionDialog.setOnOptionItemClickListener(new BottomOptionDialog.OnOptionItemClickListener() {
                @Override
                public void onOptionItemClick(String selectItem, int id) {
                    tvProvince.setText(selectItem);
                    // The city label and id are reset so that a city from the previous province
                    // cannot be submitted with the new one.
                    tvCity.setText("市");
                    city_id = "";
                    province_id = list.get(id).getId();
                    bottomOptionDialog.dismiss();
                }
            });

            bottomOptionDialog.show();

        }

    }

    /**
     * getCitySuccess: 获取市成功
     *
     * @param list list
     *             返回值: void
     */
    @Override
    public void getCitySuccess(final List<AddressModel> list) {
        // A null list opens no picker.
        if (list != null) {

            ArrayList<String> options = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                options.add(list.get(i).getCity().toString());
            }

            BottomOptionDialog bottomOptionDialog = new BottomOptionDialog(getContext());
            bottomOptionDialog.setOptionItems(options);
            bottomOptionDialog.setOnOptionItemClickListener(new BottomOptionDialog.OnOptionItemClickListener() {
                @Override
                public void onOptionItemClick(String selectItem, int id) {
                    tvCity.setText(selectItem);
                    // The position the dialog reports indexes list, the same list the option names
                    // were built from.
                    city_id = list.get(id).getId();
                    bottomOptionDialog.dismiss();
                }
            });

            bottomOptionDialog.show();
        }
    }
}
