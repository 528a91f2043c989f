package com.melvetia.coin.util;

/**
 * Callback for a selection, receiving response text and a count.
 */
public interface SignalClickListener2 {

    void onSelected(String response, int count);

}
