// Stand-in for the Braintree SDK (com.braintreepayments.api:braintree), which can't be had here: no
// PayPal account is ever vaulted; only a test's own call to the constructor makes this nonce.
package com.braintreepayments.api.models;

import android.os.Parcel;

public class PayPalAccountNonce extends PaymentMethodNonce {

    private final String email;
    private final String firstName;
    private final String lastName;
    private final String phone;
    private final PostalAddress billingAddress;
    private final PostalAddress shippingAddress;

    public PayPalAccountNonce(String nonce, String email, String firstName, String lastName, String phone,
                              PostalAddress billingAddress, PostalAddress shippingAddress) {
        super(nonce);
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
    }

    private PayPalAccountNonce(Parcel in) {
        super(in);
        email = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        phone = in.readString();
        String billing = in.readString();
        String shipping = in.readString();
        billingAddress = billing == null ? null : new PostalAddress(billing);
        shippingAddress = shipping == null ? null : new PostalAddress(shipping);
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public PostalAddress getBillingAddress() {
        return billingAddress;
    }

    public PostalAddress getShippingAddress() {
        return shippingAddress;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(email);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(phone);
        // Each address is written as its text and read back as a new PostalAddress made from that
        // text. The round trip keeps all of it here, where an address is only one string, unlike
        // the SDK's PostalAddress, which holds separate fields such as street, locality and postal
        // code.
        dest.writeString(billingAddress == null ? null : billingAddress.toString());
        dest.writeString(shippingAddress == null ? null : shippingAddress.toString());
    }

    public static final Creator<PayPalAccountNonce> CREATOR = new Creator<PayPalAccountNonce>() {
        public PayPalAccountNonce createFromParcel(Parcel in) {
            return new PayPalAccountNonce(in);
        }

        public PayPalAccountNonce[] newArray(int size) {
            return new PayPalAccountNonce[size];
        }
    };
}
