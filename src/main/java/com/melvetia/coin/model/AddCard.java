/*
 * Holds the eleven text fields of a card entry form and moves them between Android components as a
 * Parcelable. The constructor and the setters fill the fields, and the getters read them.
 * writeToParcel and the Parcel constructor copy the fields out and back in one fixed order.
 * CREATOR is how the framework rebuilds an instance from a Parcel, and it delegates to that
 * protected constructor.
 */
package com.melvetia.coin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddCard implements Parcelable {


    /**
     * Package-private, so classes in this package can read and write these fields directly without
     * the accessors. Nothing here checks values, so any of them may be null.
     */
    String  firstName,lastName,cardNumber,expiry,countryName,city,state,zipCode,billingAddress,secureCode,countryNameCode;

    /**
     * Arguments are taken in this exact order. Swapping two adjacent String arguments still
     * compiles but stores them in the wrong fields; passing city before countryName, for example,
     * would store the city under countryName.
     */
    public AddCard(String firstName, String lastName, String cardNumber, String expiry, String countryName, String city,
                   String state, String zipCode, String billingAddress, String secureCode, String countryNameCode) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.cardNumber = cardNumber;
        this.expiry = expiry;
        this.countryName = countryName;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
        this.billingAddress = billingAddress;
        this.secureCode = secureCode;
        this.countryNameCode = countryNameCode;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCity() {
        return city;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryNameCode() {
        return countryNameCode;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSecureCode() {
        return secureCode;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryNameCode(String countryNameCode) {
        this.countryNameCode = countryNameCode;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setSecureCode(String secureCode) {
        this.secureCode = secureCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * Android looks up this public static field by name when unparceling an AddCard. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<AddCard> CREATOR = new Creator<AddCard>() {
        @Override
        public AddCard createFromParcel(Parcel in) {
            return new AddCard(in);
        }

        @Override
        public AddCard[] newArray(int size) {
            return new AddCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in the Parcel constructor, from firstName first to
        // countryNameCode eleventh. Moving a field on only one side shifts every later value, so
        // cardNumber could, for instance, be read into lastName.
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.cardNumber );
        dest.writeString(this.expiry);
        dest.writeString(this.countryName);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.zipCode);
        dest.writeString(this.billingAddress);
        dest.writeString(this.secureCode);
        dest.writeString(this.countryNameCode);
    }

    /**
     * readString gives back null wherever a null was written, so null fields survive the round
     * trip.
     */
    protected AddCard(Parcel in) {
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.cardNumber = in.readString();
        this.expiry = in.readString();
        this.countryName = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.zipCode = in.readString();
        this.billingAddress = in.readString();
        this.secureCode = in.readString();
        this.countryNameCode = in.readString();
    }
}
