/*
 * Models a coin list response with two lists of per-coin price rows, data and hotCoins, which
 * getResponse fills from JSON through a default Gson instance. Both row types are inner classes
 * with public price fields and a private symbol; their getSymbol methods return that symbol with
 * "/USD" appended. The Parcelable part writes and reads nothing, so a Coin passed through a parcel
 * comes back with both lists null, and only the JSON path fills them.
 */
package com.melvetia.coin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;

public class Coin extends GeneralModel implements Parcelable {


    /**
     * With default Gson settings the JSON keys must be exactly "data" and "hotCoins". A missing
     * key leaves the list null rather than empty, so callers that iterate need a null check.
     */
    private ArrayList<Data> data;
    private ArrayList<HotCoins> hotCoins;

    /**
     * Creates a new Gson on every call and maps JSON keys to field names one to one, including any
     * fields inherited from GeneralModel. Malformed JSON makes fromJson throw a
     * JsonSyntaxException instead of returning a value.
     */
    public static Coin getResponse(String json) {

        return new Gson().fromJson(json, Coin.class);
    }

    public static final Creator<Coin> CREATOR = new Creator<Coin>() {
        @Override
        public Coin createFromParcel(Parcel in) {
            return new Coin(in);
        }

        @Override
        public Coin[] newArray(int size) {
            return new Coin[size];
        }
    };

    public ArrayList<Data> getData() {
        return data;
    }

    public ArrayList<HotCoins> getHotCoins() {
        return hotCoins;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public void setHotCoins(ArrayList<HotCoins> hotCoins) {
        this.hotCoins = hotCoins;
    }

    @Override
    public String toString() {
        // Prints only the data list, each row through its own toString; hotCoins is left out.
        return "ClassPojo [data = " + data + "]";
    }

    /**
     * A no-argument constructor that Gson can use to create the object before it sets the fields.
     */
    public Coin() {

    }

    /**
     * Non-static inner class, so each HotCoins instance is tied to an enclosing Coin. It has the
     * same price fields as Data but no values, isPremium or selected.
     */
    public class HotCoins {

        public String img_url,id,name,recommendation;

        public boolean is_val_update;

        private String symbol;

        public Double usd_price,change_24_hour_usd;

        public Double getChange_24_hour_usd() {
            return change_24_hour_usd;
        }

        public String getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getName() {
            return name;
        }

        public String getRecommendation() {
            return recommendation;
        }

        /**
         * Appends a fixed quote currency: a symbol of "BTC" returns "BTC/USD". A null symbol
         * returns "null/USD", because string concatenation renders null as that text.
         */
        public String getSymbol() {
            return symbol+"/USD";
        }

        public Double getUsd_price() {
            return usd_price;
        }

        public boolean isIs_val_update() {
            return is_val_update;
        }

        public void setChange_24_hour_usd(Double change_24_hour_usd) {
            this.change_24_hour_usd = change_24_hour_usd;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setIs_val_update(boolean is_val_update) {
            this.is_val_update = is_val_update;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRecommendation(String recommendation) {
            this.recommendation = recommendation;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setUsd_price(Double usd_price) {
            this.usd_price = usd_price;
        }

        @Override
        public String toString() {
            return "ClassPojo [imgUrl = " + img_url + ", symbol = " + symbol + ", usdPrice = " + usd_price + ", change24HourUsd = " + change_24_hour_usd + ", name = " + name + ", recommendation = " + recommendation + ", id = " + id + "]";
        }
    }

    public class Data {
        public String img_url, id, name, recommendation, values;
        public boolean isPremium;
        public int selected;
        public boolean is_val_update;
        public Double usd_price, change_24_hour_usd;
        private String symbol;

        public boolean isPremium() {
            return isPremium;
        }

        public void setPremium(boolean premium) {
            isPremium = premium;
        }

        public String getValues() {
            return values;
        }

        public void setValues(String values) {
            this.values = values;
        }


        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public Double getChange_24_hour_usd() {
            return change_24_hour_usd;
        }

        public String getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getName() {
            return name;
        }

        public String getRecommendation() {
            return recommendation;
        }

        /**
         * Adds the same "/USD" suffix, so passing the result back to setSymbol stores "BTC/USD",
         * and the next call returns "BTC/USD/USD".
         */
        public String getSymbol() {
            return symbol+"/USD";
        }

        public Double getUsd_price() {
            return usd_price;
        }

        public boolean isIs_val_update() {
            return is_val_update;
        }

        public void setChange_24_hour_usd(Double change_24_hour_usd) {
            this.change_24_hour_usd = change_24_hour_usd;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setIs_val_update(boolean is_val_update) {
            this.is_val_update = is_val_update;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRecommendation(String recommendation) {
            this.recommendation = recommendation;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setUsd_price(Double usd_price) {
            this.usd_price = usd_price;
        }

        @Override
        public String toString() {
            // Leaves out values, isPremium, selected and is_val_update, so two rows that differ
            // only in those print the same.
            return "ClassPojo [imgUrl = " + img_url + ", symbol = " + symbol + ", usdPrice = " + usd_price + ", change24HourUsd = " + change_24_hour_usd + ", name = " + name + ", recommendation = " + recommendation + ", id = " + id + "]";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the empty Parcel constructor below: anything written here has to be
     * read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected Coin(Parcel in) {

    }
}
