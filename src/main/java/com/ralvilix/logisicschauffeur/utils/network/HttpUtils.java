package com.ralvilix.logisicschauffeur.utils.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.ServiceApi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the ServiceApi client and unwraps every response envelope. The base URL is the system
 * property "api.baseurl" when it is set, else ServiceApi.BASEURL.
 */
public class HttpUtils {
    /**
     * The envelope code of a successful response; any other code is a failure with its msg.
     */
    public static final int SUCCESS_CODE = 200;
    private static ServiceApi serviceApi;
    private static String serviceUrl;

    public static ServiceApi post() {
        String url = System.getProperty("api.baseurl", ServiceApi.BASEURL);
        if (serviceApi == null || !url.equals(serviceUrl)) {
            serviceApi = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(new JsonConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ServiceApi.class);
            serviceUrl = url;
        }
        return serviceApi;
    }

    /**
     * Emits the envelope's result object (an empty one when it has none) on the main thread, or
     * fails with the envelope's msg.
     */
    public static Observable<JSONObject> accept(Observable<JSONObject> observable) {
        return observable.map(new Function<JSONObject, JSONObject>() {
            @Override
            public JSONObject apply(JSONObject envelope) throws Exception {
                if (envelope.getIntValue(ServiceApi.ConstantKey.CODE) != SUCCESS_CODE) {
                    throw new ApiException(envelope.getString(ServiceApi.ConstantKey.MSG));
                }
                Object result = envelope.get(ServiceApi.ConstantKey.RESULT);
                return result instanceof JSONObject ? (JSONObject) result : new JSONObject();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A failure the server reported; its message is the envelope's msg.
     */
    static class ApiException extends Exception {
        ApiException(String msg) {
            super(msg == null ? "" : msg);
        }
    }

    private static class JsonConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return new Converter<ResponseBody, JSONObject>() {
                @Override
                public JSONObject convert(ResponseBody value) throws java.io.IOException {
                    try {
                        return JSON.parseObject(value.string());
                    } finally {
                        value.close();
                    }
                }
            };
        }
    }
}
