package com.melvetia.coin.util;

/**
 * Callback with only an error path, receiving the response text.
 */
public interface SignalClickListener {

    void onError(String response);

}
