/*
 * Handles JPush callbacks for the driver app. Most events are only logged. Arriving and opened
 * notifications read a "link" key from the notification's JSON extras. On arrival, certain links
 * set the shared LogisicsChauffeurApplication.massageSign flag. On opening, any non-empty link
 * resets that flag to false and picks which activity to start, passing along the notification's
 * title and content. processCustomMessage re-sends a custom message's text and extras as a local
 * broadcast inside the app.
 */
package com.ralvilix.logisicschauffeur.utils.jiguangutils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.ralvilix.logisicschauffeur.activity.ApplyPayActivity;
import com.ralvilix.logisicschauffeur.activity.DirverDataActivity;
import com.ralvilix.logisicschauffeur.activity.MainActivity;
import com.ralvilix.logisicschauffeur.activity.MissageListActivity;
import com.ralvilix.logisicschauffeur.activity.OfferLetterActivity;
import com.ralvilix.logisicschauffeur.activity.OrderListActivity;
import com.ralvilix.logisicschauffeur.activity.PaymentActivity;
import com.ralvilix.logisicschauffeur.activity.TransportationMainActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {

    /**
     * Log tag shared by every callback in this receiver.
     */
    private static final String TAG = "666666";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {

        // Custom messages are only logged here and are not forwarded.
        Log.e(TAG, "[onMessage] " + customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage.notificationExtras);
        //0.orderInform -> OfferLetterActivity
        //1.userInfo -> DirverDataActivity
        //2.transportList -> MainActivity
        //3.tranpsortRate -> MainActivity
        //4.payList -> ApplyPayActivity
        //5.infoList -> MissageListActivity
        //6.checkPayList -> PaymentActivity
        //7.projectList -> TransportationMainActivity
        //8.carrierTransportList -> OrderListActivity(需要order_id)

        String extras = notificationMessage.notificationExtras;
        // Both values start empty. Malformed extras throw JSONException, which is caught, so both
        // stay empty and the link check below skips all navigation.
        String link = "";
        String orderId = "";
        try {
            JSONObject jsonObject = new JSONObject(extras);
            // getString throws when a key is missing. Because link is read first, a payload
            // without order_id keeps its link and still navigates, with orderId left empty.
            link = jsonObject.getString("link");
            orderId = jsonObject.getString("order_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(link)) {
            Log.i(TAG, "onNotifyMessageOpened: 11111   " + link);
            //有详情页跳转
            int type;
            // Any opened notification with a link clears the new-message flag, even when the link
            // matches no case below.
            LogisicsChauffeurApplication.massageSign = false;
            // The title and content are copied under cn.jpush.android keys, so every target
            // activity receives them the same way.
            Bundle bundle = new Bundle();
            bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", notificationMessage.notificationTitle);
            bundle.putString("cn.jpush.android.ALERT", notificationMessage.notificationContent);

            // Maps the link text to a type number that follows the list above. For example,
            // "payList" gives 4 and opens ApplyPayActivity. Unrecognised text gives -1, which
            // starts nothing.
            switch (link) {
                case "userInfo":
                    type = 1;
                    break;
                case "transportList":
                    type = 2;
                    break;
                case "tranpsortRate":
                    type = 3;
                    break;
                case "payList":
                    type = 4;
                    break;
                case "infoList":
                    type = 5;
                    break;
                case "checkPayList":
                    type = 6;
                    break;
                case "projectList":
                    type = 7;
                    break;
                case "carrierTransportList":
                    type = 8;
                    break;
                case "orderInform":
                    type = 0;
                    break;
                default:
                    type = -1;
                    break;
            }

            switch (type) {
                case 1:
                    Intent intent = new Intent(context, DirverDataActivity.class);
                    intent.putExtras(bundle);
                    // NEW_TASK lets a non-activity context, such as this receiver's, start an
                    // activity. CLEAR_TOP removes activities above an existing instance of the
                    // target. Every branch uses both flags.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;

                case 2:
                    Intent intent1 = new Intent(context, MainActivity.class);
                    // Both transport links open MainActivity with flag 3, so types 2 and 3 behave
                    // the same way.
                    bundle.putInt("flag", 3);
                    intent1.putExtras(bundle);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                    break;
                case 3:
                    Intent intent2 = new Intent(context, MainActivity.class);
                    bundle.putInt("flag", 3);
                    intent2.putExtras(bundle);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                    break;
                case 4:
                    Intent intent4 = new Intent(context, ApplyPayActivity.class);
                    intent4.putExtras(bundle);
                    intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent4);
                    break;
                case 5:
                    Intent intent5 = new Intent(context, MissageListActivity.class);
                    intent5.putExtras(bundle);
                    intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent5);
                    break;
                case 6:
                    Intent intent6 = new Intent(context, PaymentActivity.class);
                    intent6.putExtras(bundle);
                    intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent6);
                    break;

                case 7:
                    Intent intent7 = new Intent(context, TransportationMainActivity.class);
                    // TransportationMainActivity also receives flag 3 in the bundle.
                    bundle.putInt("flag", 3);
                    intent7.putExtras(bundle);
                    intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent7);
                    break;

                case 8:
                    // The order list opens only when order_id was present and non-empty; otherwise
                    // this tap does nothing. The id travels under the key "id".
                    if (!TextUtils.isEmpty(orderId)) {
                        Intent intent8 = new Intent(context, OrderListActivity.class);
                        bundle.putString("id", orderId);
                        intent8.putExtras(bundle);
                        intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent8);
                    }
                    break;
                case 0:
                    Intent intent3 = new Intent(context, OfferLetterActivity.class);
                    intent3.putExtras(bundle);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent3);

                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Reads which notification button was pressed. The buttons produce only log lines, with no
        // navigation.
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Each of the three known extra values logs which button was pressed; any other value logs
        // as undefined.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);

        //这里是在json中提取跳转字段
        String link = "";
        // Only link is read here, so a payload without order_id can still set the flag.
        try {
            JSONObject jsonObject = new JSONObject(notificationMessage.notificationExtras);
            link = jsonObject.getString("link");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(link)) {

            //这几类消息到达时设置新消息标记
            switch (link) {
                // These three links mark a new message. Other links leave the flag as it was, and
                // opening the notification later resets it.
                case "tranpsortRate":
                case "transportList":
                case "orderInform":
                    LogisicsChauffeurApplication.massageSign = true;
                    break;
            }

        }

    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    /**
     * Connection, registration and command callbacks are only logged.
     */
    @Override
    public void onRegister(Context context, String s) {
        Log.e(TAG, "[onRegister] " + s);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.e(TAG, "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * Tag, alias and mobile number results are passed to the base class unchanged.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    //forward the custom message as a local broadcast
    private void processCustomMessage(Context context, CustomMessage customMessage) {
        String message = customMessage.message;
        String extras = customMessage.extra;
        Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
        msgIntent.putExtra("message", message);
        // Extras are attached only when they parse as a non-empty JSON object. A parse error is
        // ignored, and the message is still broadcast without extras.
        if (!TextUtils.isEmpty(extras)) {
            try {
                JSONObject extraJson = new JSONObject(extras);
                if (extraJson.length() > 0) {
                    msgIntent.putExtra("extras", extras);
                }
            } catch (JSONException e) {

            }

        }
        // LocalBroadcastManager delivers the intent only to receivers registered inside this app
        // process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
    }
}
