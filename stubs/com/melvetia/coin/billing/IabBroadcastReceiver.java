// Stand-in for the app's Play-billing helper (com.melvetia.coin.billing), whose source is missing and
// which talks to the Play Store billing service, which can't be had here.
package com.melvetia.coin.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Passes the Play Store's "purchases updated" broadcast on to its listener. */
public class IabBroadcastReceiver extends BroadcastReceiver {

    public interface OnBroadcastListener {
        void onBroadcast();
    }

    public static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";

    private final OnBroadcastListener listener;

    public IabBroadcastReceiver(OnBroadcastListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) listener.onBroadcast();
    }
}
