// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which can't be had here; Stripe
// never produces one, since no payment can reach api.stripe.com.
package com.stripe.android;

import com.stripe.android.model.PaymentIntent;

public final class PaymentIntentResult {

    private final PaymentIntent intent;

    public PaymentIntentResult(PaymentIntent intent) {
        this.intent = intent;
    }

    public PaymentIntent getIntent() {
        return intent;
    }
}
