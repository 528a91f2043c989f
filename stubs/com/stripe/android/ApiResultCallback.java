// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which can't be had here.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
