package com.melvetia.coin;

import android.app.Application;

import com.melvetia.coin.util.ApiConfig;

import java.net.URISyntaxException;

import io.intercom.android.sdk.Intercom;
import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * Holds the two socket.io connections (live prices, coin forum) and the website filter and sort
 * chosen on the websites screens.
 *
 * The server addresses come from settings: system properties "coin.api.url" (ApiConfig.baseUrl; read
 * here, before ApiEndpoints first loads), "coin.socket.url" and "coin.store.url" (the app store site
 * whose page tells the latest version).
 */
public class RedLineApplication extends Application {

    /**
     * Set only in onCreate; getInstance returns null before the Application has been created.
     */
    private static RedLineApplication instance;

    public String filterCountry = "";
    public String filterFeature = "";
    public String filterPayment = "";
    /**
     * Index of the chosen website sort option.
     */
    public int retryCount = 0;

    public String storeUrl;

    private Socket primarySocket;
    private Socket secondarySocket;

    public static RedLineApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The workspace's API key and app id are not part of the sources.
        Intercom.initialize(this, "", "");
        // With the property unset, ApiConfig.baseUrl keeps the value it already had.
        ApiConfig.baseUrl = System.getProperty("coin.api.url", ApiConfig.baseUrl);
        storeUrl = System.getProperty("coin.store.url", "https://play.google.com/");
    }

    private static Socket connectTo(String url) {
        try {
            return IO.socket(url);
        } catch (URISyntaxException e) {
            // A malformed URL surfaces as an unchecked exception from the socket getters.
            throw new IllegalStateException(e);
        }
    }

    private static String socketUrl() {
        // Without coin.socket.url, both sockets use the API base URL.
        return System.getProperty("coin.socket.url", ApiConfig.baseUrl);
    }

    /**
     * The live price socket.
     */
    public synchronized Socket getPrimarySocket() {
        // Built on first call under the instance lock, so concurrent callers see one field value;
        // the URL is read at that moment, not in onCreate.
        if (primarySocket == null) {
            primarySocket = connectTo(socketUrl());
        }
        return primarySocket;
    }

    /**
     * The forum socket.
     */
    public synchronized Socket getSecondarySocket() {
        if (secondarySocket == null) {
            secondarySocket = connectTo(socketUrl());
        }
        return secondarySocket;
    }
}
