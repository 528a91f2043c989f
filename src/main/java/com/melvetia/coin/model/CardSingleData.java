/*
 * Wraps a single card record, the Data object, in a response that is also Parcelable. The outer
 * writeToParcel writes nothing and its Parcel constructor reads nothing, so the two stay in step
 * but the data field is not carried across. Data has its own Parcelable implementation that writes
 * ten strings then three ints, and it can be parceled on its own.
 */
package com.melvetia.coin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CardSingleData extends GeneralModel implements Parcelable {


    protected CardSingleData(Parcel in) {
    }

    public static final Creator<CardSingleData> CREATOR = new Creator<CardSingleData>() {
        @Override
        public CardSingleData createFromParcel(Parcel in) {
            return new CardSingleData(in);
        }

        @Override
        public CardSingleData[] newArray(int size) {
            return new CardSingleData[size];
        }
    };

    public CardSingleData.Data data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Static nested class, so instances do not hold a reference to an enclosing CardSingleData
     * and can be created without one.
     */
    public static class Data implements Parcelable {


        /**
         * status and account are strings here, unlike profile_id, payment_account_id and id, which
         * are declared below as ints.
         */
        public String account,status,zipcode,state,city,street_address,country,expiry,lastname,firstname;

        /**
         * Reads ten strings then three ints, mirroring writeToParcel. The ints are assigned to
         * fields declared further down, which Java allows inside a constructor body.
         */
        protected Data(Parcel in) {
            this.account = in.readString();
            this.status = in.readString();
            this.zipcode = in.readString();
            this.state = in.readString();
            this.city = in.readString();
            this.street_address = in.readString();
            this.country = in.readString();
            this.expiry = in.readString();
            this.lastname = in.readString();
            this.firstname = in.readString();
            this.profile_id = in.readInt();
            this.payment_account_id = in.readInt();
            this.id = in.readInt();
        }

        public int profile_id ,payment_account_id ,id ;


        /**
         * This CREATOR is a static field, so Android can find it through reflection when
         * unparceling Data by class.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in the same sequence as the Parcel constructor. A value added here without
            // a matching read there makes every later readString or readInt consume the wrong
            // slot, so profile_id and the fields after it would get shifted values.
            dest.writeString(this.account);
            dest.writeString(this.status);
            dest.writeString(this.zipcode);
            dest.writeString(this.state);
            dest.writeString(this.city);
            dest.writeString(this.street_address);
            dest.writeString(this.country);
            dest.writeString(this.expiry);
            dest.writeString(this.lastname);
            dest.writeString(this.firstname);
            dest.writeInt(this.profile_id);
            dest.writeInt(this.payment_account_id);
            dest.writeInt(this.id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }
}
