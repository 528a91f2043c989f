/*
 * Callback pair reporting an action's success or error, each with a response string.
 */
package com.melvetia.coin.util;

public interface CoinActionListener {

    void onSuccess(String response);

    void onError(String response);

}
