// Stand-in for Braintree Drop-in (com.braintreepayments.api:drop-in), which can't be had here: the
// drop-in screen and the Braintree gateway are missing, so no result is ever returned outside a test.
package com.braintreepayments.api.dropin;

import android.os.Parcel;
import android.os.Parcelable;

import com.braintreepayments.api.dropin.utils.PaymentMethodType;
import com.braintreepayments.api.models.PaymentMethodNonce;

public class DropInResult implements Parcelable {

    public static final String EXTRA_DROP_IN_RESULT = "com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT";

    private PaymentMethodType paymentMethodType;
    private PaymentMethodNonce paymentMethodNonce;
    private String deviceData;

    public DropInResult() {
    }

    public DropInResult paymentMethodNonce(PaymentMethodNonce nonce, PaymentMethodType type) {
        paymentMethodNonce = nonce;
        paymentMethodType = type;
        return this;
    }

    public DropInResult deviceData(String deviceData) {
        this.deviceData = deviceData;
        return this;
    }

    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

    public PaymentMethodNonce getPaymentMethodNonce() {
        return paymentMethodNonce;
    }

    public String getDeviceData() {
        return deviceData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(paymentMethodType == null ? -1 : paymentMethodType.ordinal());
        dest.writeParcelable(paymentMethodNonce, flags);
        dest.writeString(deviceData);
    }

    protected DropInResult(Parcel in) {
        int type = in.readInt();
        paymentMethodType = type == -1 ? null : PaymentMethodType.values()[type];
        paymentMethodNonce = in.readParcelable(PaymentMethodNonce.class.getClassLoader());
        deviceData = in.readString();
    }

    public static final Creator<DropInResult> CREATOR = new Creator<DropInResult>() {
        public DropInResult createFromParcel(Parcel in) {
            return new DropInResult(in);
        }

        public DropInResult[] newArray(int size) {
            return new DropInResult[size];
        }
    };
}
