/*
 * Builds a Retrofit service against a base address chosen from stored settings, and rebuilds it
 * whenever that setting changes. baseUrl reads the settings on each call. getInstance compares the
 * result with the address the cached instance was built for. The constructor wires an OkHttp
 * client with fixed timeouts and the fastjson converter factory into the service.
 */
package com.jaldatec.medical.RetrofitHttps;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalrania.security1.utils.PreferencesManager;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit 客户端：地址取自与 UserApi.set() 相同的设置（BASE_CHOOSE / BASE_CHOOSE_URL），回复体用 fastjson 解析。
 */
public class GetDataFromServer {

    private static GetDataFromServer instance;
    /**
     * The address the current instance was built with, compared on each getInstance call.
     */
    private static String instanceBase;

    private final GetDataFromServerInterface service;

    private GetDataFromServer(String base) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(new FastJsonFactory())
                .build();
        service = retrofit.create(GetDataFromServerInterface.class);
    }

    /** 当前服务地址，以 "/" 结尾。 */
    public static String baseUrl() {
        // BASE_CHOOSE equal to 2 selects the stored custom address, which falls back to
        // Urls.BASE_URL when none is stored. Any other value, including the default 1, uses
        // Urls.BASE_URL.
        String base = PreferencesManager.getInstance().getInt("BASE_CHOOSE", 1) == 2
                ? PreferencesManager.getInstance().getString("BASE_CHOOSE_URL", Urls.BASE_URL)
                : Urls.BASE_URL;
        // Retrofit rejects a base address without a trailing slash, so one is added when missing.
        return base.endsWith("/") ? base : base + "/";
    }

    public static synchronized GetDataFromServer getInstance(Context context) {
        String base = baseUrl();
        // 地址设置改了就重建客户端
        if (instance == null || !base.equals(instanceBase)) {
            instance = new GetDataFromServer(base);
            instanceBase = base;
        }
        return instance;
    }

    public GetDataFromServerInterface getService() {
        return service;
    }

    private static final class FastJsonFactory extends Converter.Factory {
        private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=UTF-8");

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    try {
                        String text = value.string();
                        // Reads the whole body as text. String results get the text unchanged,
                        // other types go through fastjson, and the body is closed even when
                        // parsing throws.
                        return type == String.class ? text : JSON.parseObject(text, type);
                    } finally {
                        value.close();
                    }
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            return new Converter<Object, RequestBody>() {
                @Override
                public RequestBody convert(Object value) {
                    // Every request body is serialized to JSON text with a UTF-8 JSON media type.
                    return RequestBody.create(JSON_TYPE, JSON.toJSONString(value));
                }
            };
        }
    }
}
