/*
 * Builds one Retrofit instance on the first create call and hands out service proxies from it. The
 * OkHttp client logs traffic in debuggable builds and adds the stored token, install channel and
 * invite code as headers on each request. Each phase of a request times out after 15 seconds.
 * Responses go through HandleErrorConverterFactory, so API errors surface as NetErrorException,
 * and calls become RxJava 2 types.
 */
package com.velbenia.base.network;

import com.velbenia.base.context.ContextWrapper;
import com.velbenia.base.utils.JsonUtil;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.umeng.analytics.AnalyticsConfig;

import android.content.pm.ApplicationInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Description: 网络请求管理器
 */
public class NetManager {

    private static Retrofit mRetrofit;
    private static String mBaseUrl = "";

    private static String TOKEN_KEY = "X-Xiaojing-Token";
    private static String CHANNEL_KEY = "X-Xiaojing-Channel";

    private static String INVITE_KEY = "Invitation-Code";

    /**
     * Must run before the first create call, because the URL is read only when Retrofit is built.
     * Retrofit rejects an invalid base URL and requires it to end in '/'.
     */
    public static void initBaseUrl(String url) {
        mBaseUrl = url;
    }

    public static <T> T create(Class<T> service) {
        // Built once; later calls reuse it for any service class and ignore later base URL
        // changes.
        if (mRetrofit == null) {
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // Debuggable builds log headers and full bodies of every request and response;
            // other builds log nothing.
            boolean debuggable = (ContextWrapper.getContext().getApplicationInfo().flags
                    & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            loggingInterceptor.setLevel(debuggable
                    ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            // Added before the header interceptor, so the logged requests do not show the headers
            // added below.
            httpClientBuilder.addInterceptor(loggingInterceptor);

            httpClientBuilder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();

                    // Read on every request, like the stored values below, so a token saved after
                    // login reaches the next call without rebuilding the client.
                    String channel = AnalyticsConfig.getChannel(ContextWrapper.getContext());

                    Request request = original.newBuilder()
                            .addHeader(TOKEN_KEY, PersistDataUtil.getToken())
                            .addHeader(CHANNEL_KEY, channel)
                            .addHeader(INVITE_KEY, PersistDataUtil.getInviteCode())
                            .method(original.method(), original.body())
                            .build();

                    return chain.proceed(request);

                }
            });

            OkHttpClient httpClient = httpClientBuilder
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();


            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(mBaseUrl);
            mRetrofit = builder
                    .addConverterFactory(HandleErrorConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(httpClient)
                    .build();
        }
        return mRetrofit.create(service);
    }

    public static RequestBody getRequestBody(Object obj) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(obj));
    }


}
