/*
 * Base for response models that carry a status flag and a subscription int, and parcels just those
 * two values: status as one byte, then subscription as an int.
 */
package com.melvetia.coin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GeneralModel implements Parcelable {


    public boolean status;
    public int subscription;


    GeneralModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // True is written as 1 and false as 0; the Parcel constructor treats any non-zero byte as
        // true, so the flag survives a round trip.
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
        dest.writeInt(this.subscription);
    }

    protected GeneralModel(Parcel in) {
        this.status = in.readByte() != 0;
        this.subscription = in.readInt();
    }

    public static final Parcelable.Creator<GeneralModel> CREATOR = new Parcelable.Creator<GeneralModel>() {
        @Override
        public GeneralModel createFromParcel(Parcel source) {
            return new GeneralModel(source);
        }

        @Override
        public GeneralModel[] newArray(int size) {
            return new GeneralModel[size];
        }
    };
}
