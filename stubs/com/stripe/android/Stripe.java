// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which can't be had here:
// api.stripe.com can't be reached, so every request ends, on the main thread, in the callback's
// onError and no card is ever charged. Only a test may change that for card tokens, through
// setTestToken(): token creation then answers a token with that id (charging stays the server's
// part, and no card is charged here).
package com.stripe.android;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

public class Stripe {

    /** The request code of Stripe's own payment-confirmation screen. */
    public static final int PAYMENT_REQUEST_CODE = 50000;

    private static String testTokenId;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Context and key are ignored here; Stripe's constructor throws IllegalArgumentException for a
     * blank or secret key.
     */
    public Stripe(Context context, String publishableKey) {
    }

    /** For tests only: the id of the token card-token requests answer, or null (the default) to decline. */
    public static void setTestToken(String id) {
        testTokenId = id;
    }

    public void createCardToken(Card card, ApiResultCallback<? super Token> callback) {
        final String id = testTokenId;
        mainHandler.post(() -> {
            if (id != null) {
                callback.onSuccess(new Token(id));
            } else {
                callback.onError(new Exception("Stripe is not available: could not create a card token"));
            }
        });
    }

    /** Handles only Stripe's own request code; the outcome is always an error. */
    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<? super PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null) return false;
        mainHandler.post(() -> callback.onError(new Exception("Stripe is not available: the payment could not be confirmed")));
        return true;
    }
}
