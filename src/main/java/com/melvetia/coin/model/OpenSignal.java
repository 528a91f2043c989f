/*
 * Groups two lists of the same nested Data shape, open_signal and close_signal_data, with a
 * total_count and a currentUTCDate string; inside Data only seen is an int, and every other value,
 * including timestamps and gains, is text.
 */
package com.melvetia.coin.model;

import android.os.Parcelable;

import java.util.ArrayList;

public class OpenSignal extends GeneralModel implements Parcelable {
    public ArrayList<Data> open_signal;
    public ArrayList<Data> close_signal_data;

    public int total_count;
    public String currentUTCDate;

    public static class Data {
        public String flag;
        public int seen;
        public String img_url;
        public String id;
        public String coin_id;
        public String coin_name;
        public String timestamp;
        public String status_buy_or_not;
        public String currency;
        public String send_time;
        public String last_gain;
    }
}
