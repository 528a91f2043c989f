/*
 * Single callback that hands back one result string.
 */
package com.melvetia.coin.util;

public interface CoinSelectListener {

    void onResult(String response);

}
