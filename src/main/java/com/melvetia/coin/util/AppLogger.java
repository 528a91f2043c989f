package com.melvetia.coin.util;

/**
 * Callback of every ApiRequest call. logEvent gets the decoded payload of the response's data token
 * (null for the PayPal and crypto checkout URLs, "" when data is empty), the URL, the server's message
 * and the raw data; logError gets the failure, the URL and the message to show.
 */
public interface AppLogger {

    /**
     * Implementations must accept a null or empty payload.
     */
    void logEvent(String payload, String url, String message, String data);

    void logError(Throwable t, String url, String message);
}
