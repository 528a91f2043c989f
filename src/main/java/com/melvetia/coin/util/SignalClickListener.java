package com.melvetia.coin.util;

/**
 * Tap on a closed signal row, with the signal's id.
 */
public interface SignalClickListener {

    void onCloseSignalClicked(String signalId);

}
