// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which can't be had here. Holds the
// publishable key given to init() ("" when init() was never called).
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {

    private static PaymentConfiguration instance;

    private final String publishableKey;

    private PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static synchronized void init(Context context, String publishableKey) {
        instance = new PaymentConfiguration(publishableKey);
    }

    public static synchronized PaymentConfiguration getInstance(Context context) {
        // Blank before init(); Stripe's throws IllegalStateException.
        return instance != null ? instance : new PaymentConfiguration("");
    }

    public String getPublishableKey() {
        return publishableKey;
    }
}
