/*
 * Shows a driver's document data (opening bank, bank card number, driving licence number and
 * permitted vehicle type) and, when editable, lets the user submit it. Once the view exists it
 * builds an option presenter and a data presenter and requests the user info with the stored app
 * token. getPapersDataSuccess attaches the listeners and shows either read-only text (type "0") or
 * editable fields. The vehicle type is picked from a server option list through getOptionSuccess
 * and selectCarType, which store the picked id in type_id. The submit click checks the text fields
 * and type_id before sending them.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseFragment;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.DirverBasicModel;
import com.ralvilix.logisicschauffeur.model.DirverPapersModel;
import com.ralvilix.logisicschauffeur.model.DirverPictureModel;
import com.ralvilix.logisicschauffeur.model.OptionModel;
import com.ralvilix.logisicschauffeur.presenter.DirverDataPresenter;
import com.ralvilix.logisicschauffeur.presenter.OptionPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.DirverDataPresenterImp;
import com.ralvilix.logisicschauffeur.presenter.imp.OptionPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.DirverDataView;
import com.ralvilix.logisicschauffeur.view.OptionView;
import com.ralvilix.logisicschauffeur.widget.BottomOptionDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * DataPapersFragment: 证件资料
 */
public class DataPapersFragment extends BaseFragment implements DirverDataView, OptionView, View.OnClickListener {
    @BindView(R.id.tv_papers_bank)
    TextView tvBank;
    @BindView(R.id.tv_papers_bank_card)
    TextView tvBankCard;
    @BindView(R.id.tv_papers_dirving)
    TextView tvDirving;
    @BindView(R.id.tv_papers_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_papers_submit)
    TextView tvSubmit;

    @BindView(R.id.et_papers_bank)
    EditText etBank;
    @BindView(R.id.et_papers_bank_card)
    EditText etBankCard;
    @BindView(R.id.et_papers_dirving)
    EditText etDirving;

    private View view;
    private OptionPresenter optionPresenter;
    private DirverDataPresenter dirverDataPresenter;

    /**
     * Id of the chosen vehicle type. It is empty until the loaded data or the picker sets it, and
     * submit refuses to send while it is empty.
     */
    private String type_id = "";

    //get实例
    public static DataPapersFragment newInstance() {
        Bundle args = new Bundle();
        DataPapersFragment fragment = new DataPapersFragment();
        fragment.setArguments(args);
        return fragment;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_data_papers, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        optionPresenter = new OptionPresenterImp(this);
        dirverDataPresenter = new DirverDataPresenterImp(this);
        // The reply comes back through getPapersDataSuccess, which is where the click listeners
        // are attached.
        dirverDataPresenter.getUserInfo(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_papers_car_type:
                // This requests the options under the key "vehicle_type"; the list returns through
                // getOptionSuccess.
                optionPresenter.getOption(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), "vehicle_type");
                break;
            case R.id.tv_papers_submit:
                String bank = etBank.getText().toString();
                String bankCard = etBankCard.getText().toString();
                String dirving = etDirving.getText().toString();
                // The checks run in a fixed order and only the first missing value is reported;
                // the request is sent only when all four are set.
                if (TextUtils.isEmpty(bank)) {
                    SnackBarUtils.showToast(getContext(), "请您填写开户行！");
                } else if (TextUtils.isEmpty(bankCard)) {
                    SnackBarUtils.showToast(getContext(), "请您填写银行卡号！");
                } else if (TextUtils.isEmpty(dirving)) {
                    SnackBarUtils.showToast(getContext(), "请您填写驾驶证号！");
                } else if (TextUtils.isEmpty(type_id)) {
                    SnackBarUtils.showToast(getContext(), "请您选择准驾车型！");
                } else {
                    // The second argument is the literal "1", where the basic form sends "0".
                    dirverDataPresenter.dirverAuthInfoPapers(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), "1", bankCard, bank, dirving, type_id);
                }
                break;
        }
    }


    /**
     * getPapersDataSuccess:证件资料
     *
     * @param model model
     *              返回值: void
     */
    @Override
    public void getPapersDataSuccess(DirverPapersModel model) {
        // The listeners are set for both layouts. In read-only mode the submit button is hidden
        // and the car type view is disabled, so neither one reacts.
        tvCarType.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // A type of "0" selects the read-only display. Any other value shows editable fields.
        if (model.getType().equals("0")) {
            tvSubmit.setVisibility(View.GONE);
            etBank.setVisibility(View.GONE);
            etBankCard.setVisibility(View.GONE);
            etDirving.setVisibility(View.GONE);
            tvCarType.setEnabled(false);
            tvBank.setText(model.getOpening_bank());
            tvBankCard.setText(model.getBank_number());
            tvDirving.setText(model.getDriverslicense_number());

            tvCarType.setText(model.getVehicle_type());

        } else {
            tvSubmit.setVisibility(View.VISIBLE);
            // The car type has no EditText; its TextView stays visible in both modes and is filled
            // only through the picker.
            etBankCard.setVisibility(View.VISIBLE);
            etBank.setVisibility(View.VISIBLE);
            etDirving.setVisibility(View.VISIBLE);
            tvBank.setVisibility(View.GONE);
            tvBankCard.setVisibility(View.GONE);
            tvDirving.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(model.getBank_number()))
                etBankCard.setText(model.getBank_number());
            if (!TextUtils.isEmpty(model.getOpening_bank()))
                etBank.setText(model.getOpening_bank());
            if (!TextUtils.isEmpty(model.getDriverslicense_number()))
                etDirving.setText(model.getDriverslicense_number());
            // type_id is copied only when a type name is present, so data without a type leaves
            // submit asking for one.
            if (!TextUtils.isEmpty(model.getVehicle_type())) {
                tvCarType.setText(model.getVehicle_type());
                type_id = model.getVehicle_type_id();
            }
        }

    }

    /**
     * This fragment handles only the papers fetch and papers submit callbacks of the shared view
     * interface. The remaining callbacks do nothing.
     */
    @Override
    public void getPictureDataSuccess(DirverPictureModel model) {

    }


    @Override
    public void getBasicDataSuccess(DirverBasicModel model) {

    }

    @Override
    public void dirverBasicSuccess() {

    }

    @Override
    public void dirverPapersSuccess() {
        SnackBarUtils.showToast(getContext(), "保存成功");
    }

    @Override
    public void dirverPictureSuccess() {

    }

    /**
     * getOptionSuccess: 获取选项成功
     *
     * @param list list
     *             返回值: void
     */
    @Override
    public void getOptionSuccess(List<OptionModel> list) {
        // A null list opens no picker.
        if (list != null) {
            selectCarType(list);
        }
    }

    /**
     * selectCarType:选择准驾车型
     *
     * @param list list
     *             返回值: void
     */
    private void selectCarType(final List<OptionModel> list) {
        ArrayList<String> options = new ArrayList<>();
        // The names are added in list order, so the position the dialog reports indexes the same
        // OptionModel.
        for (int i = 0; i < list.size(); i++) {
            options.add(list.get(i).getName());
        }

        BottomOptionDialog bottomOptionDialog = new BottomOptionDialog(getContext());
        bottomOptionDialog.setOptionItems(options);
        bottomOptionDialog.setOnOptionItemClickListener(new BottomOptionDialog.OnOptionItemClickListener() {
            @Override
            public void onOptionItemClick(String selectItem, int id) {
                tvCarType.setText(selectItem);
                // The id, not the display name, is what submit sends as the vehicle type.
                type_id = list.get(id).getId();
                bottomOptionDialog.dismiss();
            }
        });
        bottomOptionDialog.show();
    }


}
