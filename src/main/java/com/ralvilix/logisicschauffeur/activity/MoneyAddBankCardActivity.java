/*
 * First step of adding a bank card: the user types a card number, which is passed on to the card
 * details screen. A sticky IntroModel event from EventBus supplies the name shown at the top.
 * Because the subscription is sticky, an event posted before this screen opened is delivered as
 * soon as the screen registers. A static field keeps a reference to the newest instance.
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
import com.ralvilix.logisicschauffeur.model.IntroModel;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.trycatch.mysnackbar.Prompt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoneyAddBankCardActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to the newest instance at the end of onCreate and never cleared in this class.
     */
    protected static MoneyAddBankCardActivity instance;
    @BindView(R.id.tv_money_add_bank_card_name)
    TextView tvName;
    @BindView(R.id.et_money_add_bank_card_num)
    EditText etNum;
    @BindView(R.id.iv_money_add_bank_card_clear)
    ImageView ivClear;
    @BindView(R.id.tv_money_add_bank_card_next)
    TextView tvNext;

    private String num = "";

    public static void start(Context context) {
        Intent starter = new Intent(context, MoneyAddBankCardActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_add_bank_card);
        new StatusBar(this, "添加银行卡", true).init();
        ButterKnife.bind(this);
        // Registering after ButterKnife.bind matters, because a stored sticky event is delivered
        // during register and writes to tvName.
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
        tvNext.setOnClickListener(this);
        ivClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_money_add_bank_card_clear:
                etNum.setText("");
                break;
            case R.id.tv_money_add_bank_card_next:
                // Only emptiness is checked here; the text is passed on exactly as typed.
                num = etNum.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    SnackBarUtils.showShort(tvName, "请输入银行卡号！", Prompt.ERROR);
                    return;
                }
                MoneyAddBankCardDataActivity.start(this, num);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread, so it can set the text view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void mineEventBus(IntroModel introModel) {
        tvName.setText(introModel.getName());
    }
}
