// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which can't be had here.
package com.stripe.android.model;

public interface StripeIntent {

    enum Status {
        Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded, RequiresCapture
    }

    String getId();

    Status getStatus();
}
