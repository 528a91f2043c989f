// Stand-in for the Braintree SDK (com.braintreepayments.api:braintree), which can't be had here.
package com.braintreepayments.api.models;

public class PostalAddress {

    private final String text;

    public PostalAddress(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
