/*
 * Builds a WeChat Pay request from a payment model prepared by the server and sends it through the
 * WeChat SDK on a new thread.
 */
package com.ralvilix.logisicschauffeur.utils;

import android.content.Context;

import com.ralvilix.logisicschauffeur.model.EquipmentPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPaymentUtils {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;
    private Context context;
    private EquipmentPayModel model;

    public WXPaymentUtils(Context context, EquipmentPayModel model) {
        this.context = context;
        this.model = model;
    }

    public void toWxPay() {
        api = WXAPIFactory.createWXAPI(context, APP_ID); //初始化一个WXAPI实例

        api.registerApp(APP_ID); //将应用的appId注册到微信

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayReq request = new PayReq();
                // Every field is copied from the model, so the prepay id, nonce, timestamp and
                // signature must all come from the same signed order; the package value is the
                // fixed string the app-pay flow expects.
                request.appId=model.getAppid();
                request.partnerId=model.getPartnerid();
                request.prepayId=model.getPrepayid();
                request.packageValue="Sign=WXPay";
                request.nonceStr=model.getNoncestr();
                request.timeStamp=model.getTimestamp();
                request.sign=model.getSign();
                api.sendReq(request);
            }
        };

        Thread payThread = new Thread(payRunnable);
        // The request is sent off the calling thread, and toWxPay returns at once without waiting
        // for the send.
        payThread.start();

    }
}
