package com.melvetia.coin.util;

/**
 * Tap on an open signal row, with the signal's id and its position in the list.
 */
public interface SignalClickListener2 {

    void onOpenSignalClicked(String signalId, int position);

}
