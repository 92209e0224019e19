/*
 * Second step of adding a bank card. It looks up the card number passed in by the previous screen,
 * lets the user confirm or pick the bank and enter the reserved phone number, then moves on to the
 * code screen. The lookup result arrives in apiBankCardCoreSuccess, and a bank picked in
 * BankListActivity arrives as a BankModel event. Both write the same model field and the bank text
 * view. The consent handler reads those views and the model, so it proceeds only once one of the
 * two paths has filled the model.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.BankCardModel;
import com.ralvilix.logisicschauffeur.model.BankModel;
import com.ralvilix.logisicschauffeur.presenter.MoneyAddBankCardDataPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.MoneyAddBankCardDataPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.MoneyAddBankCardDataView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.trycatch.mysnackbar.Prompt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoneyAddBankCardDataActivity extends BaseActivity implements View.OnClickListener, MoneyAddBankCardDataView {

    @BindView(R.id.tv_money_add_bank_card_data_type)
    TextView tvType;
    /**
     * Set to the newest instance in onCreate and not cleared in this class.
     */
    protected static MoneyAddBankCardDataActivity instance;
    @BindView(R.id.tv_money_add_bank_name)
    TextView tvBank;
    @BindView(R.id.et_money_add_bank_card_data_phone)
    EditText etPhone;
    @BindView(R.id.iv_money_add_bank_card_data_clear)
    ImageView ivClear;
    @BindView(R.id.tv_money_add_bank_card_data_consent)
    TextView tvConsent;
    @BindView(R.id.tv_money_add_bank_card_data_protocol)
    TextView tvProtocol;


    /**
     * Card number read from the "num" extra; it is reused when a picked bank has to build a model
     * from scratch.
     */
    private String num;
    private MoneyAddBankCardDataPresenter moneyAddBankCardDataPresenter;
    /**
     * Null until the card lookup succeeds or a bank is picked; the consent step refuses to
     * continue without it.
     */
    private BankCardModel model;


    /**
     * The number is stored under the key "num", which initData reads back.
     */
    public static void start(Context context, String num) {
        Intent starter = new Intent(context, MoneyAddBankCardDataActivity.class);
        starter.putExtra("num", num);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_add_bank_card_data);
        new StatusBar(this, "填写银行卡信息", true).init();
        ButterKnife.bind(this);
        // Registered after binding, because bankEventBus writes tvBank and reads tvType.
        EventBus.getDefault().register(this);
        initData();
        instance = this;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initData() {
        num = getIntent().getStringExtra("num");
        moneyAddBankCardDataPresenter = new MoneyAddBankCardDataPresenterImp(this);
        // The lookup starts as soon as the screen is built. If the user picks a bank before it
        // returns, a later successful lookup replaces the model and the bank text.
        moneyAddBankCardDataPresenter.apiBankCardCore(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), num);
        // Fixed default type label, replaced by the lookup's card type when the lookup succeeds.
        tvType.setText("储蓄卡");
        tvBank.setOnClickListener(this);
        ivClear.setOnClickListener(this);
        tvConsent.setOnClickListener(this);
        tvProtocol.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_money_add_bank_name:
                BankListActivity.start(this);
                break;
            case R.id.iv_money_add_bank_card_data_clear:
                etPhone.setText("");
                break;
            case R.id.tv_money_add_bank_card_data_consent:
                // The bank name can come from the lookup or from BankListActivity; both set the
                // model used below.
                String bank = tvBank.getText().toString();
                String type = tvType.getText().toString();
                String phone = etPhone.getText().toString();
                // The checks run in this order and stop at the first failure: bank text, type
                // text, phone, then model.
                if (TextUtils.isEmpty(bank)) {
                    SnackBarUtils.showShort(tvBank, "请选择所属银行！", Prompt.ERROR);
                    return;
                }
                if (TextUtils.isEmpty(type)) {
                    SnackBarUtils.showShort(tvBank, "请选择银行卡类型！", Prompt.ERROR);
                    return;
                }
                // The phone must be exactly 11 characters; a 10- or 12-character entry is refused.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    SnackBarUtils.showShort(tvBank, "请输入正确的银行预留手机号！", Prompt.ERROR);
                    return;
                }
                if (model == null) {
                    SnackBarUtils.showShort(tvBank, "该卡未被识别！", Prompt.ERROR);
                    return;
                }
                // The bank id sent on is the lookup's, or that of the bank picked by hand.
                BankCodeActivity.start(this, phone, model.getBank_card(), model.getBank_id(), model.getCard_type_name());
                break;
        }
    }

    /**
     * Not sticky, so only banks picked while this screen is registered are applied; the picked
     * bank replaces the lookup's, or stands in for a lookup that failed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bankEventBus(BankModel bankModel) {
        tvBank.setText(bankModel.getName());
        // With no lookup result, a model is built from the passed-in number and the type text on
        // screen, so consent can proceed.
        if (model == null) {
            model = new BankCardModel();
            model.setBank_card(num);
            model.setCard_type_name(tvType.getText().toString());
        }
        // The picked id is written last, so it overwrites any id from the lookup.
        model.setBank_id(bankModel.getId());
    }


    @Override
    public void apiBankCardCoreSuccess(BankCardModel model) {
        // A null lookup result leaves the model as it is, so consent reports the card as not
        // recognised unless a bank is picked.
        if (null == model) {
            return;
        }
        this.model = model;
        tvBank.setText(model.getBank_name());
        tvType.setText(model.getCard_type_name());
    }
}
