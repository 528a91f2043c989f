/*
 * Response holding a list of pricing plans. Each plan is a Data row with amounts, currency,
 * several plan and id fields, and a discount percentage, all strings apart from an int status. The
 * outer class writes nothing to a parcel and its Parcel constructor reads nothing, so the data
 * list comes back null after a round trip. Data is a plain class with accessors and no parceling.
 */
package com.melvetia.coin.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Crypto extends GeneralModel implements Parcelable {


    protected Crypto(Parcel in) {
    }

    public static final Creator<Crypto> CREATOR = new Creator<Crypto>() {
        @Override
        public Crypto createFromParcel(Parcel in) {
            return new Crypto(in);
        }

        @Override
        public Crypto[] newArray(int size) {
            return new Crypto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Static nested class, so rows can be created without an enclosing Crypto instance. Its fields
     * are public, so the accessors are optional.
     */
    public static class Data{
        /**
         * Amounts and percentages are strings, so a value such as an off_percentage of "20" must
         * be parsed before any arithmetic; status is the only numeric field.
         */
        public String amount,save,main_amount,currency,name,paypal_plan_id,stripe_plan,paypal_id,off_percentage,description,pricing_type,coinbase_id,id ;
  public int status;

        public String getAmount() {
            return amount;
        }

        public String getCoinbase_id() {
            return coinbase_id;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getMain_amount() {
            return main_amount;
        }

        public String getName() {
            return name;
        }

        public String getOff_percentage() {
            return off_percentage;
        }

        public String getPaypal_id() {
            return paypal_id;
        }

        public String getPricing_type() {
            return pricing_type;
        }

        public String getSave() {
            return save;
        }

        public int getStatus() {
            return status;
        }

        public String getStripe_plan() {
            return stripe_plan;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCoinbase_id(String coinbase_id) {
            this.coinbase_id = coinbase_id;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMain_amount(String main_amount) {
            this.main_amount = main_amount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOff_percentage(String off_percentage) {
            this.off_percentage = off_percentage;
        }

        public void setPaypal_id(String paypal_id) {
            this.paypal_id = paypal_id;
        }

        public void setPricing_type(String pricing_type) {
            this.pricing_type = pricing_type;
        }

        public void setSave(String save) {
            this.save = save;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStripe_plan(String stripe_plan) {
            this.stripe_plan = stripe_plan;
        }
    }

    /**
     * Part of the outer object although it is declared after the nested class. It stays null until
     * filled, and unparceling leaves it null.
     */
    public ArrayList<Data>data;
}
