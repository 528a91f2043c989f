// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), which can't be had here; Stripe
// never produces one, since api.stripe.com can't be reached.
package com.stripe.android.model;

public final class Token {

    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
