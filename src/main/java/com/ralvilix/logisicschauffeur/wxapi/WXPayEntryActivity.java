package com.ralvilix.logisicschauffeur.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralvilix.logisicschauffeur.bean.WXPayCodeBean;
import com.ralvilix.logisicschauffeur.utils.WXPaymentUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat delivers the payment result here; it is posted as a WXPayCodeBean for
 * SelectPaymentActivity, and the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id of utils/WXPaymentUtils, which sends the pay request.
        api = WXAPIFactory.createWXAPI(this, WXPaymentUtils.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 111 tells SelectPaymentActivity that the payment failed or was cancelled, so it
            // deletes the pending apply order; 0 is a paid order.
            WXPayCodeBean bean = new WXPayCodeBean();
            bean.setCode(resp.errCode == BaseResp.ErrCode.ERR_OK ? 0 : 111);
            EventBus.getDefault().post(bean);
        }
        finish();
    }
}
