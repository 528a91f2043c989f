/*
 * Builds one Retrofit instance lazily and shares it: create returns the single RetrofitFactory,
 * and getService makes an implementation of an API interface from it. The client waits up to 60
 * seconds to connect and up to 60 to read.
 */
package com.melvetia.coin.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melvetia.coin.util.ApiConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client with a Gson converter; every call passes an absolute URL. Callbacks run on the
 * main thread, as ApiRequest's handlers touch views.
 */
public class RetrofitFactory {

    private static RetrofitFactory instance;

    private final Retrofit retrofit;

    private RetrofitFactory() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        // Retrofit requires a base URL even though each call passes an absolute @Url, which
        // replaces it; the callback executor posts every result to the main looper.
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.baseUrl)
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; later calls return that
     * same instance.
     */
    public static synchronized RetrofitFactory create(Context context) {
        if (instance == null) {
            instance = new RetrofitFactory();
        }
        return instance;
    }

    public <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }
}
