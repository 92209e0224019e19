/*
 * Application entry point that sets up the process-wide singleton, the crash handler, push, map
 * and location, and the sharing SDKs, and keeps the logged-in user. The user is cached in memory
 * and stored as JSON in SPUtils under "user". saveUserInfo writes both, getUserInfo fills the
 * cache from storage when first needed, and clearLoginUserInfo drops both.
 */
package com.ralvilix.logisicschauffeur.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.ralvilix.logisicschauffeur.model.LoginModel;
import com.ralvilix.logisicschauffeur.utils.CrashHandler;
import com.ralvilix.logisicschauffeur.utils.SPUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class LogisicsChauffeurApplication extends Application {
    private static LogisicsChauffeurApplication app;
    public LocationClient mLocationClient = null;
    private Context mContext = null;
    private LoginModel loginModel;
    public static boolean massageSign;
    public static LogisicsChauffeurApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogisicsChauffeurApplication.log("123465", "应用启动！");
        // getApp() returns null until this line has run.
        app = this;
        // mContext must be set before baidu() runs, because baidu() builds the LocationClient from
        // it.
        mContext = getApplicationContext();
        SDKInitializer.initialize(this);
        CrashHandler.getInstance().init(getApplicationContext());
        //初始化极光推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        baidu();
        UMConfigure.init(this,"UMENG_APP_KEY_PLACEHOLDER"
                ,"umeng",UMConfigure.DEVICE_TYPE_PHONE,"");
        UMConfigure.setLogEnabled(true);
        //微信 appid appsecret
        PlatformConfig.setWeixin("WEIXIN_APP_ID_PLACEHOLDER", "WEIXIN_APP_SECRET_PLACEHOLDER");
        //QQ appid appkey
        PlatformConfig.setQQZone("QQ_APP_ID_PLACEHOLDER", "QQ_APP_KEY_PLACEHOLDER");
    }

    private void baidu(){
        mLocationClient = new LocationClient(mContext);
        //声明LocationClient类
        SDKInitializer.initialize(getApplicationContext());
        //设置坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    public static void log(String tag, String text) {
        Log.i(tag, text);
    }

    /**
     * 保存用户信息
     *
     * @param user
     * @return
     */
    public boolean saveUserInfo(LoginModel user) {
        // The cache is updated before serializing, so if the write throws, false is returned but
        // getUserInfo still returns this user for the rest of the process.
        loginModel = user;
        try {
            String usre_json = JSON.toJSONString(user);
            SPUtils.getInstance().put("user", usre_json);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    //获取用户信息
    public LoginModel getUserInfo() {
        if (loginModel == null) {
            try {
                String json = SPUtils.getInstance().getString("user");
                // A missing or empty entry leaves the cache null, so no user is reported. A parse
                // failure is only logged and also gives null, and the read is tried again on the
                // next call.
                if (!TextUtils.isEmpty(json)) {
                    loginModel = JSON.parseObject(json, LoginModel.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return loginModel;
    }
    //清除用户信息
    public void clearLoginUserInfo() {
        loginModel = null;
        SPUtils.getInstance().delete("user");
    }

    public boolean isFirstUseApp() {
        // Defaults to true when the key has never been stored.
        return SPUtils.getInstance().getBoolean("is_first_open", true);
    }
}
