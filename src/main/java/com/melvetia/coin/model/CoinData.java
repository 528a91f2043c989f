/*
 * Holds the detail figures for one coin as strings: USD and BTC prices, 24-hour change and volume,
 * market caps, supply, ranks and identifiers. getResponse builds it from JSON with a default Gson.
 * The Parcelable part copies sixteen fields out and back in a fixed order so the object can move
 * between Android components. Numbers stay as text, so any arithmetic or formatting falls to the
 * caller.
 */
package com.melvetia.coin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class CoinData extends GeneralModel implements Parcelable {

    /**
     * Every figure is a String; Gson reads a JSON number such as 2.5 into such a field as the text
     * "2.5".
     */
    private String change_24_hour_usd;


  private  String btc_price;


    private String usd_price;


    private String volume_24h_usd;


    private String btc_mktcap;


    private String total_supply;


    private String last_update;

    private  String recommendation;

    /**
     * rank_long and rank_shot are public while the other fields are private, so code can use them
     * without the accessors.
     */
    public  String rank_long;

    public  String rank_shot;

    private String img_url;
    private String name;
    private String symbol;
    private String id;

    /**
     * Under default Gson mapping the JSON key is usd_mkt_cap, the field name, even though the
     * accessors are named getUsd_mktcap and setUsd_mktcap.
     */
    private String usd_mkt_cap;
    private String graph_id;

    private String timestamp;


    /**
     * Uses a fresh Gson with default settings, so keys map to field names one to one and unknown
     * keys are ignored. Malformed input makes fromJson throw a JsonSyntaxException.
     */
    public static CoinData getResponse(String json){
        return new Gson().fromJson(json, CoinData.class);
    }

    public String getBtc_mktcap() {
        return btc_mktcap;
    }

    public String getBtc_price() {
        return btc_price;
    }

    public String getChange_24_hour_usd() {
        return change_24_hour_usd;
    }

    public String getGraph_id() {
        return graph_id;
    }

    public String getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getLast_update() {
        return last_update;
    }

    public String getName() {
        return name;
    }

    public String getRank_long() {
        return rank_long;
    }

    public String getRank_shot() {
        return rank_shot;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTotal_supply() {
        return total_supply;
    }

    public String getUsd_mktcap() {
        return usd_mkt_cap;
    }

    public String getUsd_price() {
        return usd_price;
    }

    public String getVolume_24h_usd() {
        return volume_24h_usd;
    }

    public void setBtc_mktcap(String btc_mktcap) {
        this.btc_mktcap = btc_mktcap;
    }

    public void setBtc_price(String btc_price) {
        this.btc_price = btc_price;
    }

    public void setChange_24_hour_usd(String change_24_hour_usd) {
        this.change_24_hour_usd = change_24_hour_usd;
    }

    public void setGraph_id(String graph_id) {
        this.graph_id = graph_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank_long(String rank_long) {
        this.rank_long = rank_long;
    }

    public void setRank_shot(String rank_shot) {
        this.rank_shot = rank_shot;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotal_supply(String total_supply) {
        this.total_supply = total_supply;
    }

    public void setUsd_mktcap(String usd_mktcap) {
        this.usd_mkt_cap = usd_mktcap;
    }

    public void setUsd_price(String usd_price) {
        this.usd_price = usd_price;
    }

    public void setVolume_24h_usd(String volume_24h_usd) {
        this.volume_24h_usd = volume_24h_usd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sixteen strings go out in this order, from change_24_hour_usd to graph_id. The Parcel
        // constructor must read them back in the same order; moving one line here alone would, for
        // example, put btc_price into usd_price on the receiving side.
        dest.writeString(this.change_24_hour_usd );
        dest.writeString(this.btc_price  );
        dest.writeString(this.usd_price  );
        dest.writeString(this.volume_24h_usd );
        dest.writeString(this.  btc_mktcap);
        dest.writeString(this.  total_supply);
        dest.writeString(this.  last_update );
        dest.writeString(this.recommendation );
        dest.writeString(this.  rank_long );
        dest.writeString(this.  rank_shot);
        dest.writeString(this.  img_url);
        dest.writeString(this.  name);
        dest.writeString(this.  symbol);
        dest.writeString(this.  id );
        dest.writeString(this.usd_mkt_cap);
        dest.writeString(this.graph_id);
    }

    /**
     * Lets Gson create the object before setting its fields, and lets callers build an empty
     * instance to fill with setters.
     */
    public CoinData() {
    }

    /**
     * Public, and reads the sixteen strings in writeToParcel order. The doubled semicolons are
     * empty statements with no effect.
     */
    public  CoinData(Parcel in) {

        this.change_24_hour_usd =           in.readString();

        this.btc_price  = in.readString();
        this.usd_price   =  in.readString();
        this.volume_24h_usd  = in.readString();
        this.btc_mktcap = in.readString();;
        this.total_supply= in.readString();;
        this.last_update = in.readString();;
        this.recommendation = in.readString();
        this.rank_long= in.readString();;
        this.rank_shot= in.readString();;
        this.img_url= in.readString();;
        this.name = in.readString();
        this.symbol = in.readString();
        this.id =             in.readString();
        this.usd_mkt_cap =              in.readString();
        this.graph_id =                in.readString();
    }

    /**
     * Although it is declared after the constructors, this public static final field is still
     * found by name when Android unparcels a CoinData.
     */
    public static final Parcelable.Creator<CoinData> CREATOR = new Parcelable.Creator<CoinData>() {
        @Override
        public CoinData createFromParcel(Parcel source) {
            return new CoinData(source);
        }

        @Override
        public CoinData[] newArray(int size) {
            return new CoinData[size];
        }
    };
}
