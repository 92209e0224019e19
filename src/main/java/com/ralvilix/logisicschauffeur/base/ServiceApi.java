/*
 * Declares the backend's HTTP API as a Retrofit service interface. Each method maps to one POST
 * endpoint, resolved against BASEURL, and sends its arguments as form fields or multipart parts.
 * The response comes back as a fastjson JSONObject inside an RxJava Observable. Before any method
 * is usable, a Retrofit instance needs this base URL, an RxJava call adapter and a converter that
 * yields JSONObject. Calling a method only builds the Observable; the request goes out when it is
 * subscribed to. Most methods take an app_token field, and the interface itself holds no state
 * beyond its constants.
 */
package com.ralvilix.logisicschauffeur.base;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ServiceApi {
    /**
     * 正式服
     */
    String BASEURL = "https://logistics-api.example/";


    /**
     * A nested interface is implicitly static and its fields are implicitly public static final,
     * so callers write ServiceApi.ConstantKey.CODE without any instance. Each value is a
     * compile-time constant, so javac copies it into every class that reads it. Changing a value
     * therefore takes effect only in classes that are recompiled against the new one. A call such
     * as json.getString(ServiceApi.ConstantKey.MSG) reads the entry named msg from a JSONObject
     * like those the methods below return.
     */
    interface ConstantKey{
        /**
         * Key name code; fastjson looks keys up by exact, case-sensitive match, so a response
         * carrying Code would not be found under this constant.
         */
        String CODE = "code";
        /**
         * Key name msg, the same string that the lookup example on the enclosing interface
         * resolves to.
         */
        String MSG = "msg";
        /**
         * Key name result; a value under this key may be a nested object or array, so reading it
         * calls for getJSONObject or getJSONArray rather than a string getter.
         */
        String RESULT = "result";
    }

    /**
     * 手机号登陆
     * @param account
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("admin.php/Login/appLogin")
    Observable<JSONObject> getLogin(@Field("account") String account,
                                    @Field("password") String password);
    /**
     * 首页
     * @return
     */
    @FormUrlEncoded
    @POST("admin.php/index/appIndex")
    Observable<JSONObject> getList(@Field("app_token") String account);


    /*注册获取验证码*/
    @FormUrlEncoded
    @POST("admin.php/Login/getMobileCode")
    Observable<JSONObject> getRegisterCode(@Field("mobile") String mobile);


    /*
    *司机端，车队我的页面-客服热线
    * */
    @FormUrlEncoded
    @POST("admin.php/Systemset/getlist")
    Observable<JSONObject> getServe(@Field("app_token") String mobile);

    /*
    *司机端，车队我的页面-司机角标
    * */
    @FormUrlEncoded
    @POST("admin.php/Driver/everWork")
    Observable<JSONObject> driverEverWork
    (
           @Field("app_token") String mobile,
           @Field("page") String page
    );

    /*
    * 车队，车辆管理-车辆角标
    * */
    @FormUrlEncoded
    @POST("admin.php/Car/everWork")
    Observable<JSONObject> carEverWork
    (
            @Field("app_token") String mobile,
            @Field("page") String page
    );

    /*注册*/
    @FormUrlEncoded
    @POST("admin.php/Register/reg")
    Observable<JSONObject> getRegister(@Field("account") String account,
                                       @Field("password") String password,
                                       @Field("mobile") String mobile,
                                       @Field("verify_code") String verify_code);

    /*获取司机列表*/
    @FormUrlEncoded
    @POST("admin.php/Driver/getDriverList")
    Observable<JSONObject> driverList(@Field("key") String key,
                                       @Field("page") String page,
                                       @Field("app_token") String app_token);

    /*第三方登陆*/
    @FormUrlEncoded
    @POST("admin.php/Login/appThirdLogin")
    Observable<JSONObject> appThirdLogin(@Field("openid") String openid,
                                         @Field("type") String type);
    /*第三方授权登陆绑定手机号*/
    @FormUrlEncoded
    @POST("admin.php/Login/thirdBind")
    Observable<JSONObject> appThirdLogin(@Field("openid") String openid,
                                         @Field("type") String type,
                                         @Field("mobile") String mobile,
                                         @Field("verify_code") String verify_code,
                                         @Field("company_type") String company_type);


    /*忘记密码*/
    @FormUrlEncoded
    @POST("admin.php/Login/appForget")
    Observable<JSONObject> appForget(@Field("mobile") String mobile,
                                     @Field("verify_code") String verify_code,
                                     @Field("new_password") String new_password);


    /*获取司机运输中运单*/
    @FormUrlEncoded
    @POST("admin.php/Transport/getTransportNow")
    Observable<JSONObject> getTransportNow(@Field("app_token") String app_token);

    /*运单宣传*/
    @FormUrlEncoded
    @POST("admin.php/Transport/shareRoute")
    Observable<JSONObject> shareRoute(@Field("app_token") String app_token);

    /*运输单获取*/
    @FormUrlEncoded
    @POST("admin.php/Transport/getTransportList")
    Observable<JSONObject> getTransport(@Field("app_token") String app_token,
                                     @Field("type") String type,
                                     @Field("key") String key,
                                     @Field("order_id") String order_id,
                                     @Field("page") String page);


    /*获取进度状态*/
    @FormUrlEncoded
    @POST("admin.php/Progress/getFromState")
    Observable<JSONObject> getFromState(@Field("app_token") String app_token,
                                        @Field("transport_id") String transport_id);

    /*运单详情*/
    @FormUrlEncoded
    @POST("admin.php/Transport/getDetail")
    Observable<JSONObject> getDetail(@Field("app_token") String app_token,
                                     @Field("id") String id);

    /*运单评价*/
    @FormUrlEncoded
    @POST("admin.php/Transport/getEvaluate")
    Observable<JSONObject> getEvaluate(@Field("app_token") String app_token,
                                     @Field("page") String page);

    /*运单评价*/
    @FormUrlEncoded
    @POST("admin.php/Transport/getScore")
    Observable<JSONObject> getScore(@Field("app_token") String app_token);

    /*个人资料获取*/
    @FormUrlEncoded
    @POST("admin.php/Personal/myInfo")
    Observable<JSONObject> myInfo(@Field("app_token") String app_token);

    /*修改手机号*/
    @FormUrlEncoded
    @POST("admin.php/Account/changeMobile")
    Observable<JSONObject> changeMobile(@Field("app_token") String app_token,
                                        @Field("new_mobile") String new_mobile,
                                        @Field("new_code") String new_code);

    /*修改密码*/
    @FormUrlEncoded
    @POST("admin.php/Account/changePwd")
    Observable<JSONObject> changePwd(@Field("app_token") String app_token,
                                     @Field("old_password") String old_password,
                                     @Field("new_password") String new_password);
    /*获取省份*/
    @POST("admin.php/Address/getProvince")
    Observable<JSONObject>  getProvince();
    /*获取城市*/
    @FormUrlEncoded
    @POST("admin.php/Address/getCity")
    Observable<JSONObject>  getCity(@Field("province_id") String province_id);

    /*上传图片*/
    @Multipart
    @POST("admin.php/Account/updatePic")
    Observable<JSONObject> updatePic(@Part("app_token") RequestBody app_token,
                                     @Part MultipartBody.Part file);

    /*修改资料*/
    @FormUrlEncoded
    @POST("admin.php/Personal/driverAuthInfo")
    Observable<JSONObject> dirverAuthInfoBasic(@Field("app_token") String app_token,
                                          @Field("btn_type") String btn_type,
                                          @Field("name") String name,
                                          @Field("sex") String sex,
                                          @Field("age") String age,
                                          @Field("identity") String identity,
                                          @Field("mailing_address_province_id") String mailing_address_province_id,
                                          @Field("mailing_address_city_id") String mailing_address_city_id,
                                          @Field("mailing_address") String mailing_address);

    /*修改资料*/
    @FormUrlEncoded
    @POST("admin.php/Personal/driverAuthInfo")
    Observable<JSONObject> dirverAuthInfoPicture(@Field("app_token") String app_token,
                                          @Field("btn_type") String btn_type,
                                          @Field("identity_photo_up") String identity_photo_up,
                                          @Field("identity_photo_down") String identity_photo_down,
                                          @Field("driverslicense_photo") String driverslicense_photo,
                                          @Field("portrait") String portrait);
    /*修改资料*/
    @FormUrlEncoded
    @POST("admin.php/Personal/driverAuthInfo")
    Observable<JSONObject> dirverAuthInfoPapers(@Field("app_token") String app_token,
                                          @Field("btn_type") String btn_type,
                                          @Field("bank_number") String bank_number,
                                          @Field("opening_bank") String opening_bank,
                                          @Field("driverslicense_number") String driverslicense_number,
                                          @Field("vehicle_type_id") String vehicle_type_id);

    /*运输信息添加*/
    @Multipart
    @POST("admin.php/Transport/saveContract")
    Observable<JSONObject> saveContract(@Part("app_token") RequestBody app_token,
                                        @Part MultipartBody.Part file,
                                        @Part("transport_id") RequestBody transport_id);

    /*运输流程保存*/
    @Multipart
    @POST("admin.php/Progress/uploadPic")
    Observable<JSONObject> upPic(@Part("app_token") RequestBody app_token,
                                        @Part MultipartBody.Part file,
                                 @Part("transport_id") RequestBody transport_id,
                                 @Part("type") RequestBody type);

    /*司机流程保存*/
    @Multipart
    @POST("admin.php/Api/uploadPic")
    Observable<JSONObject> uploadPic(@Part("app_token") RequestBody app_token,
                                     @Part MultipartBody.Part file);

    /*GPS列表*/
    @FormUrlEncoded
    @POST("admin.php/Gpsno/getApplyList")
    Observable<JSONObject> getApplyList(@Field("app_token") String app_token,
                                        @Field("page") String page);

    /*类别获取*/
    @FormUrlEncoded
    @POST("admin.php/Config/getOption")
    Observable<JSONObject> getOption(@Field("app_token") String app_token,
                                     @Field("type") String type);
    /*上传位置*/
    @FormUrlEncoded
    @POST("admin.php/Driver/uploadLocation")
    Observable<JSONObject> uploadLocation(@Field("app_token") String app_token,
                                          @Field("lng") String lng,
                                          @Field("lat") String lat);


    /*GPS申请详情*/
    @FormUrlEncoded
    @POST("admin.php/Gpsno/getApplyDetail")
    Observable<JSONObject> getApplyDetail(@Field("app_token") String app_token,
                                   @Field("apply_id") String apply_id);

    /*GPS申请*/
    @FormUrlEncoded
    @POST("admin.php/Gpsno/gpsApply")
    Observable<JSONObject> gpsApply(@Field("app_token") String app_token,
                                       @Field("name") String name,
                                       @Field("mobile") String mobile,
                                       @Field("address_province_id") String address_province_id,
                                       @Field("address_city_id") String address_city_id,
                                       @Field("address") String address,
                                       @Field("car_ids") String car_ids,
                                        @Field("num") String num,
                                       @Field("trade_no") String trade_no,
                                       @Field("amount") String amount,
                                       @Field("trade_type") String trade_type);


    /*GPS支付*/
    @FormUrlEncoded
    @POST("admin.php/Gpsno/payApply")
    Observable<JSONObject> payApply(@Field("app_token") String app_token,
                                      @Field("num") String num,
                                      @Field("amount") String amount,
                                      @Field("trade_type") String trade_type);

    /**
     * Retrofit sends the path exactly as written, with lowercase gpsno, while the other GPS
     * endpoints here use Gpsno. Whether both spellings reach the same handler depends on how the
     * server matches paths. Only the app_token field goes in the body, so no apply or order
     * identifier accompanies the request. Which record the call affects is therefore decided
     * entirely on the server side from the token.
     */
    @FormUrlEncoded
    @POST("admin.php/gpsno/delApplyOrder")
    Observable<JSONObject> delApplyOrder(@Field("app_token") String app_token);



    @FormUrlEncoded
    @POST("Order/addOrderOutsource")
    Observable<JSONObject> addOrderOutsource(@Field("app_token") String app_token,
                                             @Field("order_id") String app_id,
                                             @Field("carrier_id") String carrier_id);

    /*我的车辆页面*/
    @FormUrlEncoded
    @POST("admin.php/Car/getCarList")
    Observable<JSONObject> getCarList(@Field("app_token") String app_token,
                                          @Field("car_type") String car_type,
                                          @Field("page") String page);

    /*我的车辆页面*/
    @FormUrlEncoded
    @POST("admin.php/Car/getCarDetail")
    Observable<JSONObject> getCarDetail(@Field("app_token") String app_token,
                                        @Field("id") String id);

    /*获取客户地址*/
    @FormUrlEncoded
    @POST("admin.php/Personal/getAddress")
    Observable<JSONObject> getAddress(@Field("app_token") String app_token);

    /*保存客户地址*/
    @FormUrlEncoded
    @POST("admin.php/Personal/saveAddress")
    Observable<JSONObject> saveAddress(@Field("app_token") String app_token,
                                       @Field("id") String id,
                                       @Field("name") String name,
                                       @Field("mobile") String mobile,
                                       @Field("address_province_id") String address_province_id,
                                      @Field("address_city_id") String address_city_id,
                                       @Field("address") String address);

    /*改派司机*/
    @FormUrlEncoded
    @POST("admin.php/Car/changeDrive")
    Observable<JSONObject> changeDrive(
                                       @Field("car_id") String car_id,
                                       @Field("driver_id") String driver_id,
                                       @Field("app_token") String app_token);


    /*绑定GPS申请*/
    @FormUrlEncoded
    @POST("admin.php/Gpsno/gpsBinding")
    Observable<JSONObject> gpsBinding(@Field("app_token") String app_token,
                                      @Field("verify_code") String verify_code,
                                      @Field("mobile") String mobile,
                                      @Field("car_id") String car_id,
                                      @Field("gps_no") String gps_no);

    /*获取可绑定车辆列表*/
    @FormUrlEncoded
    @POST("admin.php/Gpsno/gpsCarList")
    Observable<JSONObject> gpsCarList(@Field("app_token") String app_token,
                                      @Field("type") String type);

    /*判断gps是否绑定过*/
    @FormUrlEncoded
    @POST("admin.php/Gpsno/isBinding")
    Observable<JSONObject> isBinding(@Field("app_token") String app_token,
                                               @Field("car_id") String car_id,
                                               @Field("gps_no") String gps_no);

    /*项目列表*/
    @FormUrlEncoded
    @POST("admin.php/project/getlist")
    Observable<JSONObject> getProjectList(@Field("app_token") String app_token,
                                          @Field("status") String car_id,
                                          @Field("key") String gps_no,
                                          @Field("page") String page);
    /*获取项目明细*/
    @FormUrlEncoded
    @POST("admin.php/project/getProjectDetail")
    Observable<JSONObject> getProjectDetail(@Field("app_token") String app_token,
                                            @Field("project_id") String project_id);

    /*获取运单*/
    @FormUrlEncoded
    @POST("admin.php/order/getOrder")
    Observable<JSONObject> getWaybillList(@Field("app_token") String app_token,
                                            @Field("project_id") String project_id,
                                            @Field("status") String status,
                                          @Field("key") String key,
                                            @Field("page") String page);

    /*订单获取*/
    @FormUrlEncoded
    @POST("admin.php/order/getOrderDetail")
    Observable<JSONObject> getOrderDetail(@Field("app_token") String app_token,
                                            @Field("order_id") String order_id);

    /*订单车队所有司机信息*/
    @FormUrlEncoded
    @POST("admin.php/order/getOrderDriver")
    Observable<JSONObject> getOrderDriver(@Field("app_token") String app_token,
                                          @Field("order_id") String order_id,
                                          @Field("page") String page);

    /*通知司机*/
    @FormUrlEncoded
    @POST("admin.php/order/informDriver")
    Observable<JSONObject> informDriver(@Field("app_token") String app_token,
                                          @Field("order_id") String order_id,
                                          @Field("driver_ids") String driver_ids);


    /*订单添加*/
    @FormUrlEncoded
    @POST("admin.php/order/saveOrderDriver")
    Observable<JSONObject> saveOrderDriver(@Field("app_token") String app_token,
                                        @Field("id") String id,
                                           @Field("car_head_ids") String car_head_ids,
                                           @Field("car_sweep_ids") String car_sweep_ids,
                                           @Field("amount") String amount,
                                           @Field("desc") String desc);

    /*消息*/
    @FormUrlEncoded
    @POST("admin.php/order/getOrderInform")
    Observable<JSONObject> getOrderInform(@Field("app_token") String app_token,
                                        @Field("page") String page);


    /*删除消息*/
    @FormUrlEncoded
    @POST("admin.php/Information/deleteMy")
    Observable<JSONObject> deleteMyInformation(@Field("app_token") String app_token,
                                        @Field("ids") String ids);

    /*我的消息*/
    @FormUrlEncoded
    @POST("admin.php/Information/getMyList")
    Observable<JSONObject> getInformationList(@Field("app_token") String app_token,
                                        @Field("page") String page);
    /*删除车辆*/
    @FormUrlEncoded
    @POST("admin.php/Car/delete")
    Observable<JSONObject> deleteCar(@Field("id") String id,
                                     @Field("app_token") String app_token);





    @FormUrlEncoded
    @POST("admin.php/Car/save")
    Observable<JSONObject> addCar(@Field("app_token") String app_token,
                                  @Field("id") String id,
                                  @Field("car_type") String car_type,
                                  @Field("driver_id") String driver_id,
                                  @Field("no") String no,
                                  @Field("name") String name,
                                  @Field("mobile") String mobile,
                                  @Field("address") String address,
                                  @Field("address_province_id") String address_province_id,
                                  @Field("address_city_id") String address_city_id,
                                  @Field("axle_quantity") String axle_quantity,
                                  @Field("car_load") String car_load,
                                  @Field("length") String length,
                                  @Field("width") String width,
                                  @Field("height") String height,
                                  @Field("chassis_height") String chassis_height,
                                  @Field("photo") String photo,
                                  @Field("car_photo") String car_photo);

    

    /**
     * Sends thirteen String form fields to Order/addOrder, in the declared order from app_token
     * through select_json; as with addCar, argument order is the only guard against mixing up send
     * and receive fields. select_json is an ordinary form field, so any JSON text the caller
     * builds is percent-encoded like any other value. For example, a value starting with a brace
     * is sent with that brace as %7B, and the server receives the original text after decoding.
     * The remark and select_json parameters share one line, and a caller that does not need
     * select_json can pass null to have it omitted from the body.
     */
    @FormUrlEncoded
    @POST("admin.php/Order/addOrder")
    Observable<JSONObject> addOrder(@Field("app_token") String app_token,
                                    @Field("project_id") String project_id,
                                    @Field("order_name") String order_name,
                                    @Field("send_date") String send_date,
                                    @Field("receive_date") String receive_date,
                                    @Field("send_address") String send_address,
                                    @Field("send_linkman") String send_linkman,
                                    @Field("send_mobile") String send_mobile,
                                    @Field("receive_address") String receive_address,
                                    @Field("receive_linkman") String receive_linkman,
                                    @Field("receive_mobile") String receive_mobile,
                                    @Field("remark") String remark,@Field("select_json") String select_json);


    /*获取项目信息*/
    @FormUrlEncoded
    @POST("admin.php/Order/getProjectRow")
    Observable<JSONObject> getProjectRow(@Field("app_token") String app_token,
                                    @Field("project_id") String project_id);


    /*版本更新*/
    @FormUrlEncoded
    @POST("admin.php/Version/getVersion")
    Observable<JSONObject> getVersion(@Field("app_token") String app_token,
                                         @Field("type") String type);

    /*订单获取*/
    @FormUrlEncoded
    @POST("admin.php/order/getOrderContent")
    Observable<JSONObject> getOrderContent(@Field("app_token") String app_token,
                                            @Field("order_id") String order_id);

    /*获取上传图片*/
    @FormUrlEncoded
    @POST("admin.php/Progress/getPic")
    Observable<JSONObject> getPic(@Field("app_token") String app_token,
                                  @Field("transport_id") String transport_id,
                                  @Field("type") String type);

    /*司机端的运单列表数据*/
    @FormUrlEncoded
    @POST("admin.php/transport/getTransportRouteForDriver")
    Observable<JSONObject> getTransportRouteForDriver(@Field("app_token") String app_token);


    /*行车路线、订单运输状态*/
    @FormUrlEncoded
    @POST("admin.php/transport/getTransportRoute")
    Observable<JSONObject> getTransportRoute(@Field("app_token") String app_token,
                                             @Field("transport_id") String transport_id);

    /*团队详情*/
    @FormUrlEncoded
    @POST("admin.php/Personal/getUserInfo")
    Observable<JSONObject> groupDetails(@Field("app_token") String app_token);

    /*用户信息*/
    @FormUrlEncoded
    @POST("admin.php/Personal/getUserInfo")
    Observable<JSONObject> getUserInfo(@Field("app_token") String app_token);


    /*提现申请*/
    @FormUrlEncoded
    @POST("admin.php/TransportPay/save")
    Observable<JSONObject> savePay(@Field("app_token") String app_token,
                                   @Field("amount") String amount,
                                   @Field("transport_id") String transport_id,
                                   @Field("reason_type") String reason_type);


    /*运输提现列表*/
    @FormUrlEncoded
    @POST("admin.php/TransportPay/getPayList")
    Observable<JSONObject> getPayList(@Field("app_token") String app_token,
                                        @Field("status") String status,
                                        @Field("key") String key,
                                        @Field("page") String page);

    /*拒绝*/
    @FormUrlEncoded
    @POST("admin.php/TransportPay/payRefuse")
    Observable<JSONObject> payRefuse(@Field("app_token") String app_token,
                                   @Field("transport_pay_id") String transport_pay_id);


    /*运单的申请列表*/
    @FormUrlEncoded
    @POST("admin.php/TransportPay/getPayList")
    Observable<JSONObject> getApplyPaylist(@Field("app_token") String app_token,
                                           @Field("transport_id") String transport_id);

    /*总的详情*/
    @FormUrlEncoded
    @POST("admin.php/TransportPay/getTotalPay")
    Observable<JSONObject> getTotalPay(@Field("app_token") String app_token,
                                       @Field("transport_id") String transport_id);


    /*司机提现*/
    @FormUrlEncoded
    @POST("Finance/apiCheckWallet")
    Observable<JSONObject> apiCheckWallet(@Field("app_token") String app_token);



    /*获取钱包状态*/
    @FormUrlEncoded
    @POST("Finance/apiGetWalletBalanceInfo")
    Observable<JSONObject> apiGetWalletBalanceInfo(@Field("app_token") String app_token);



    /*开通钱包*/
    @FormUrlEncoded
    @POST("Finance/apiOpenWallet")
    Observable<JSONObject> apiOpenWallet(@Field("app_token") String app_token);


    /*发送银行卡验证码*/
    @FormUrlEncoded
    @POST("Finance/apiSendBindBankCardSms")
    Observable<JSONObject> apiSendBindBankCardSms(@Field("app_token") String app_token,
                                                  @Field("phone") String phone);



    /*绑定银行卡*/
    @FormUrlEncoded
    @POST("Finance/apiBindBankCard")
    Observable<JSONObject> apiBindBankCard(@Field("app_token") String app_token,
                                            @Field("phone") String phone,
                                            @Field("bankCard") String bankCard,
                                            @Field("bankId") String bankId,
                                            @Field("cardType") String cardType,
                                            @Field("code") String code);


    /*已绑定银行卡列表*/
    @FormUrlEncoded
    @POST("Finance/apiGetBindBankCardList")
    Observable<JSONObject> apiGetBindBankCardList(@Field("app_token") String app_token);


    /*获取默认银行卡*/
    @FormUrlEncoded
    @POST("Finance/apiGetDefaultBankCard")
    Observable<JSONObject> apiGetDefaultBankCard(@Field("app_token") String app_token);


    /*获取银行卡图标*/
    @FormUrlEncoded
    @POST("Finance/apiGetBankByName")
    Observable<JSONObject> apiGetBankByName(@Field("app_token") String app_token,
                                            @Field("name") String name);


    /*提现*/
    @FormUrlEncoded
    @POST("Finance/apiWalletWithdraw")
    Observable<JSONObject> apiWalletWithdraw(@Field("app_token") String app_token,
                                             @Field("money") String money,
                                             @Field("bankCard") String bankCard);


    /*提现或付款明细*/
    @FormUrlEncoded
    @POST("Finance/apiGetWalletFlowList")
    Observable<JSONObject> apiGetWalletFlowList(@Field("app_token") String app_token,
                                                @Field("page") String page);


    /*提现明显详情*/
    @FormUrlEncoded
    @POST("Finance/apiGetWalletFlowDetails")
    Observable<JSONObject> apiGetWalletFlowDetails(@Field("app_token") String app_token,
                                                   @Field("id") String id);

    /*绑定银行卡核查*/
    @FormUrlEncoded
    @POST("Finance/apiBankCardCore")
    Observable<JSONObject> apiBankCardCore(@Field("app_token") String app_token,
                                           @Field("bankCard") String id);


    /*押运列表*/
    @FormUrlEncoded
    @POST("Escort/apiGetEscortOrderList")
    Observable<JSONObject> apiGetEscortOrderList(@Field("app_token") String app_token,
                                                 @Field("page") String start_address);

    /*改变押运单状态*/
    @FormUrlEncoded
    @POST("Escort/apiChangeEscortOrderStatus")
    Observable<JSONObject> apiChangeEscortOrderStatus(@Field("app_token") String app_token,
                                                      @Field("orderId") String orderId,
                                                      @Field("type") String type);

    /*押运列表*/
    @FormUrlEncoded
    @POST("Escort/apiGetCaptainEscortOrderList")
    Observable<JSONObject> apiGetCaptainEscortOrderList(@Field("app_token") String app_token,
                                                        @Field("page") String page);

    /*押运车列表*/
    @FormUrlEncoded
    @POST("Escort/apiGetEscortCarList")
    Observable<JSONObject> apiGetEscortCarList(@Field("app_token") String app_token,
                                               @Field("page") String page);


    /*押运车-点击1*/
    @FormUrlEncoded
    @POST("Escort/apiGetEscortCarInfo")
    Observable<JSONObject> apiGetEscortCarInfo(@Field("app_token") String app_token,
                                               @Field("carId") String carId);

    /*押运车-点击2*/
    @FormUrlEncoded
    @POST("Escort/apiGetEscortOrderInfo")
    Observable<JSONObject> apiGetEscortOrderInfo(@Field("app_token") String app_token,
                                                 @Field("orderId") String orderId);

    /*押运员列表*/
    @FormUrlEncoded
    @POST("Escort/apiGetEscortUserList")
    Observable<JSONObject> apiGetEscortUserList(@Field("app_token") String app_token,
                                                @Field("position") String position,
                                                @Field("page") String page);


    /*获取gps设备坐标*/
    @FormUrlEncoded
    @POST("admin.php/Map/getDeviceXY")
    Observable<JSONObject> getDeviceXY(@Field("app_token") String app_token);


    /*获取gps轨迹查询*/
    @FormUrlEncoded
    @POST("Escort/apiGetEscortCarGpsInfo")
    Observable<JSONObject> apiGetEscortCarGpsInfo(@Field("app_token") String app_token);

    /*外部车辆列表*/
    @FormUrlEncoded
    @POST("Order/apiGetOutOrderList")
    Observable<JSONObject> apiGetOutOrderList(@Field("app_token") String app_token,
                                              @Field("order_list_type") String order_list_type,
                                              @Field("key") String key,
                                              @Field("page") String page);
    /*外部车辆分包*/
    @FormUrlEncoded
    @POST("Carrier/apiGetCarrierList")
    Observable<JSONObject> apiGetCarrierList(@Field("app_token") String app_token,
                                             @Field("page") String page,
                                             @Field("key") String key,
                                             @Field("order_id") String order_id);

    /*告警列表*/
    @FormUrlEncoded
    @POST("admin.php/Alarm/getlist")
    Observable<JSONObject> getAlarmList
    (
            @Field("app_token") String app_token,
            @Field("page") String page
    );

    /*告警详情*/
    @FormUrlEncoded
    @POST("admin.php/Alarm/getDetail")
    Observable<JSONObject> getDetailList
    (
            @Field("app_token") String app_token,
            @Field("alarm_id") String alarm_id
    );
    /**
     * Posts an alarm_id together with free-text handling_suggestion. It uses the same alarm_id
     * field that getDetailList sends when fetching an alarm, so an id read from that detail
     * response can be passed straight back here. Form encoding uses UTF-8, so a suggestion
     * containing Chinese characters, spaces or ampersands arrives intact after server-side
     * decoding; the caller does not need to escape it. Like every method in the interface, it
     * returns a cold Observable, so a screen that resubscribes, for example after a retry
     * operator, submits the handling text again.
     */
    @FormUrlEncoded
    @POST("admin.php/Alarm/saveHandling")
    Observable<JSONObject> saveHandling
    (
            @Field("app_token") String app_token,
            @Field("alarm_id") String alarm_id,
            @Field("handling_suggestion") String handling_suggestion
    );

}
