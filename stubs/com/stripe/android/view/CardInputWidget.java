// Stand-in for the Stripe Android SDK's card form (com.stripe:stripe-android), which can't be had
// here: a plain layout that only holds the values set on it and turns them into a Card.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.stripe.android.model.Card;

public class CardInputWidget extends LinearLayout {

    private String cardNumber;
    private Integer expMonth;
    private Integer expYear;
    private String cvc;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpiryDate(int month, int year) {
        expMonth = month;
        expYear = year;
    }

    public void setCvcCode(String cvc) {
        this.cvc = cvc;
    }

    /** The card entered, or null while the number, expiry or CVC is missing. */
    public Card getCard() {
        if (cardNumber == null || cardNumber.isEmpty() || expMonth == null || expYear == null
                || cvc == null || cvc.isEmpty()) {
            return null;
        }
        // Invalid cards come back too; Stripe's widget gives null unless every field validates.
        return new Card(cardNumber, expMonth, expYear, cvc);
    }
}
