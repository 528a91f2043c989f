// Stand-in for the Braintree SDK (com.braintreepayments.api:braintree), which can't be had here: no
// Venmo account is ever vaulted; only a test's own call to the constructor makes this nonce.
package com.braintreepayments.api.models;

import android.os.Parcel;

public class VenmoAccountNonce extends PaymentMethodNonce {

    private final String username;

    public VenmoAccountNonce(String nonce, String username) {
        super(nonce);
        this.username = username;
    }

    private VenmoAccountNonce(Parcel in) {
        super(in);
        username = in.readString();
    }

    public String getUsername() {
        return username;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(username);
    }

    public static final Creator<VenmoAccountNonce> CREATOR = new Creator<VenmoAccountNonce>() {
        public VenmoAccountNonce createFromParcel(Parcel in) {
            return new VenmoAccountNonce(in);
        }

        public VenmoAccountNonce[] newArray(int size) {
            return new VenmoAccountNonce[size];
        }
    };
}
