/*
 * Carries a data string and a message string, both public. They are parcelled as two strings, data
 * first and message second, and the Parcel constructor reads them in that same order. Swapping the
 * order on one side only would exchange the two values.
 */
package com.melvetia.coin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonResponse extends GeneralModel implements Parcelable {

    public String data, message;

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static final Creator<CommonResponse> CREATOR = new Creator<CommonResponse>() {
        @Override
        public CommonResponse createFromParcel(Parcel in) {
            return new CommonResponse(in);
        }

        @Override
        public CommonResponse[] newArray(int size) {
            return new CommonResponse[size];
        }
    };

    protected CommonResponse(Parcel in) {
        this.data = in.readString();
        this.message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.data);
        dest.writeString(this.message);
    }
}
