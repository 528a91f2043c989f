// Stand-in for Braintree Drop-in (com.braintreepayments.api:drop-in), which can't be had here.
package com.braintreepayments.api.dropin.utils;

public enum PaymentMethodType {
    AMEX, DINERS, DISCOVER, JCB, MAESTRO, MASTERCARD, VISA, UNIONPAY, PAYPAL, PAY_WITH_VENMO, GOOGLE_PAYMENT, UNKNOWN
}
