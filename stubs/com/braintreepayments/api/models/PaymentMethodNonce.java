// Stand-in for the Braintree SDK (com.braintreepayments.api:braintree), which can't be had here: no
// Braintree gateway answers, so no nonce is ever made outside a test.
package com.braintreepayments.api.models;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class PaymentMethodNonce implements Parcelable {

    protected final String mNonce;

    protected PaymentMethodNonce(String nonce) {
        mNonce = nonce;
    }

    protected PaymentMethodNonce(Parcel in) {
        mNonce = in.readString();
    }

    public String getNonce() {
        return mNonce;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mNonce);
    }
}
