/*
 * Carries one signal record as text: every field except the nested Timer is a String, so prices,
 * counts and dates arrive and leave unparsed. Values are filled through setters or rebuilt by
 * CREATOR calling the protected Parcel constructor, which reads strings back in exactly the order
 * writeToParcel wrote them. The nested Timer holds five int parts and parcels itself the same way,
 * independently of the outer class. toString gives a one-line dump for logging.
 */
package com.melvetia.coin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SignalData implements Parcelable {
    /**
     * Fields are kept as the raw strings they were given; nothing here trims, validates or
     * converts them, and any of them may be null.
     */
    private String flag;

    private String referral_url;

    private String dis_likes;

    private String status_buy_or_not;

    private String usd_mkt_cap;

    private String coin_price;

    private String change_24_hour_usd;

    private String exchange_id;

    private String coin_name;

    private String updated_at;

    private String currency;

    private String id;

    private String sell_target;

    private String profit_goal;

    private String timestamp;

    private String coin_symbol;

    private String likes;

    private String risk_type;

    private String coin_id;

    private String stop_loss;

    private String buy_target;

    private String current_value;

    private String last_gain;

    private String change_24_hour_btc;

    private String send_time;

    private String img_url;

    private String btc_mkt_cap;

    private String website_id;

    private String gain_value;

    private String remarks;

    private String status;

    private String uid_confirmation;

    private String graph_id;

    private String exchange_name;


    private String total_supply;
    private String volume_24h_usd;
    private String volume_24h_btc;
    /**
     * Public, unlike most fields, so callers read and assign it directly; it has no getter or
     * setter, and a new SignalData starts with it null.
     */
    public Timer time;
    /**
     * Public, yet also reachable through getClose_date and setClose_date; both routes read and
     * write the same field.
     */
    public String close_date;
    private String user_signal;


    /**
     * Accessors from here down return or store the field as is, with no null checks or conversion,
     * so a caller that needs a number must parse the text itself and handle null or badly
     * formatted values.
     */
    public String getBtc_mkt_cap() {
        return btc_mkt_cap;
    }

    public String getBuy_target() {
        return buy_target;
    }

    public String getChange_24_hour_btc() {
        return change_24_hour_btc;
    }

    public String getChange_24_hour_usd() {
        return change_24_hour_usd;
    }

    public String getClose_date() {
        return close_date;
    }

    public String getCoin_id() {
        return coin_id;
    }

    public String getCoin_name() {
        return coin_name;
    }

    public String getCoin_price() {
        return coin_price;
    }

    public String getCoin_symbol() {
        return coin_symbol;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrent_value() {
        return current_value;
    }

    public String getDis_likes() {
        return dis_likes;
    }

    public String getExchange_id() {
        return exchange_id;
    }

    public String getExchange_name() {
        return exchange_name;
    }

    public String getFlag() {
        return flag;
    }

    public String getGain_value() {
        return gain_value;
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

    public String getLast_gain() {
        return last_gain;
    }

    public String getLikes() {
        return likes;
    }

    public String getProfit_goal() {
        return profit_goal;
    }

    public String getReferral_url() {
        return referral_url;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRisk_type() {
        return risk_type;
    }

    public String getSell_target() {
        return sell_target;
    }

    public String getSend_time() {
        return send_time;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_buy_or_not() {
        return status_buy_or_not;
    }

    public String getStop_loss() {
        return stop_loss;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTotal_supply() {
        return total_supply;
    }

    public String getUid_confirmation() {
        return uid_confirmation;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUsd_mkt_cap() {
        return usd_mkt_cap;
    }

    public String getUser_signal() {
        return user_signal;
    }

    public String getVolume_24h_btc() {
        return volume_24h_btc;
    }

    public String getVolume_24h_usd() {
        return volume_24h_usd;
    }

    public String getWebsite_id() {
        return website_id;
    }

    /**
     * Setters only assign their own field and keep no other field in step; for example, changing
     * likes leaves dis_likes untouched.
     */
    public void setBtc_mkt_cap(String btc_mkt_cap) {
        this.btc_mkt_cap = btc_mkt_cap;
    }

    public void setBuy_target(String buy_target) {
        this.buy_target = buy_target;
    }

    public void setChange_24_hour_btc(String change_24_hour_btc) {
        this.change_24_hour_btc = change_24_hour_btc;
    }

    public void setChange_24_hour_usd(String change_24_hour_usd) {
        this.change_24_hour_usd = change_24_hour_usd;
    }

    public void setClose_date(String close_date) {
        this.close_date = close_date;
    }

    public void setCoin_id(String coin_id) {
        this.coin_id = coin_id;
    }

    public void setCoin_name(String coin_name) {
        this.coin_name = coin_name;
    }

    public void setCoin_price(String coin_price) {
        this.coin_price = coin_price;
    }

    public void setCoin_symbol(String coin_symbol) {
        this.coin_symbol = coin_symbol;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrent_value(String current_value) {
        this.current_value = current_value;
    }

    public void setDis_likes(String dis_likes) {
        this.dis_likes = dis_likes;
    }

    public void setExchange_id(String exchange_id) {
        this.exchange_id = exchange_id;
    }

    public void setExchange_name(String exchange_name) {
        this.exchange_name = exchange_name;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setGain_value(String gain_value) {
        this.gain_value = gain_value;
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

    public void setLast_gain(String last_gain) {
        this.last_gain = last_gain;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setProfit_goal(String profit_goal) {
        this.profit_goal = profit_goal;
    }

    public void setReferral_url(String referral_url) {
        this.referral_url = referral_url;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRisk_type(String risk_type) {
        this.risk_type = risk_type;
    }

    public void setSell_target(String sell_target) {
        this.sell_target = sell_target;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_buy_or_not(String status_buy_or_not) {
        this.status_buy_or_not = status_buy_or_not;
    }

    public void setStop_loss(String stop_loss) {
        this.stop_loss = stop_loss;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotal_supply(String total_supply) {
        this.total_supply = total_supply;
    }

    public void setUid_confirmation(String uid_confirmation) {
        this.uid_confirmation = uid_confirmation;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUsd_mkt_cap(String usd_mkt_cap) {
        this.usd_mkt_cap = usd_mkt_cap;
    }

    public void setUser_signal(String user_signal) {
        this.user_signal = user_signal;
    }

    public void setVolume_24h_btc(String volume_24h_btc) {
        this.volume_24h_btc = volume_24h_btc;
    }

    public void setVolume_24h_usd(String volume_24h_usd) {
        this.volume_24h_usd = volume_24h_usd;
    }

    public void setWebsite_id(String website_id) {
        this.website_id = website_id;
    }

    /**
     * Builds one line of name = value pairs in a fixed order that differs from the declaration
     * order; a null field prints as "null", and the label is ClassPojo rather than the class name.
     */
    @Override
    public String toString() {
        return "ClassPojo [flag = " + flag + ", referral_url = " + referral_url + ", dis_likes = " + dis_likes + ", status_buy_or_not = " + status_buy_or_not + ", usd_mkt_cap = " + usd_mkt_cap + ", coin_price = " + coin_price + ", change_24_hour_usd = " + change_24_hour_usd + ", exchange_id = " + exchange_id + ", coin_name = " + coin_name + ", updated_at = " + updated_at + ", currency = " + currency + ", id = " + id + ", sell_target = " + sell_target + ", profit_goal = " + profit_goal + ", timestamp = " + timestamp + ", likes = " + likes + ", coin_symbol = " + coin_symbol + ", risk_type = " + risk_type + ", coin_id = " + coin_id + ", total_supply = " + total_supply + ", stop_loss = " + stop_loss + ", buy_target = " + buy_target + ", current_value = " + current_value + ", last_gain = " + last_gain + ", change_24_hour_btc = " + change_24_hour_btc + ", user_signal = " + user_signal + ", send_time = " + send_time + ", img_url = " + img_url + ", btc_mkt_cap = " + btc_mkt_cap + ", website_id = " + website_id + ", gain_value = " + gain_value + ", remarks = " + remarks + ", exchange_name = " + exchange_name + ", graph_id = " + graph_id + ", status = " + status + "]";
    }

    /**
     * Zero means the parcel holds no file descriptors, which matches the strings-only output of
     * writeToParcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes string fields one after another with no names or tags, so the reader must consume
     * them in the same sequence. Adding, removing or moving a line here needs the same change in
     * the Parcel constructor. For example, if a new value were written after flag but not read,
     * the constructor would put it into referral_url and shift each later field by one. The flags
     * argument is not consulted, so the output is the same whatever flags are passed.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns null for it, so a field that was never
        // set comes back as null after the round trip.
        dest.writeString(this.flag);
        dest.writeString(this.referral_url);
        dest.writeString(this.dis_likes);
        dest.writeString(this.status_buy_or_not);
        dest.writeString(this.usd_mkt_cap);
        dest.writeString(this.coin_price);
        dest.writeString(this.change_24_hour_usd);
        dest.writeString(this.exchange_id);
        dest.writeString(this.coin_name);
        dest.writeString(this.updated_at);
        dest.writeString(this.currency);
        dest.writeString(this.id);
        dest.writeString(this.sell_target);
        dest.writeString(this.profit_goal);
        dest.writeString(this.timestamp);
        dest.writeString(this.likes);
        dest.writeString(this.coin_symbol);
        dest.writeString(this.risk_type);
        dest.writeString(this.coin_id);
        dest.writeString(this.total_supply);
        dest.writeString(this.stop_loss);
        dest.writeString(this.buy_target);
        dest.writeString(this.current_value);
        dest.writeString(this.last_gain);
        dest.writeString(this.change_24_hour_btc);
        dest.writeString(this.user_signal);
        dest.writeString(this.send_time);
        dest.writeString(this.img_url);
        dest.writeString(this.btc_mkt_cap);
        dest.writeString(this.website_id);
        dest.writeString(this.gain_value);
        dest.writeString(this.remarks);
        dest.writeString(this.status);
        dest.writeString(this.uid_confirmation);
        dest.writeString(this.graph_id);
        dest.writeString(this.exchange_name);
    }

    /**
     * Each in.readString() takes the next entry in the parcel, so position, not name, decides
     * which field gets which value. Fields this constructor does not assign keep their Java
     * default of null.
     */
    protected SignalData(Parcel in) {
        this.flag = in.readString();
        this.referral_url = in.readString();
        this.dis_likes = in.readString();
        this.status_buy_or_not = in.readString();
        this.usd_mkt_cap = in.readString();
        this.coin_price = in.readString();
        this.change_24_hour_usd = in.readString();
        this.exchange_id = in.readString();
        this.coin_name = in.readString();
        this.updated_at = in.readString();
        this.currency = in.readString();
        this.id = in.readString();
        this.sell_target = in.readString();
        this.profit_goal = in.readString();
        this.timestamp = in.readString();
        this.likes = in.readString();
        this.coin_symbol = in.readString();
        this.risk_type = in.readString();
        this.coin_id = in.readString();
        this.total_supply = in.readString();
        this.stop_loss = in.readString();
        this.buy_target = in.readString();
        this.current_value = in.readString();
        this.last_gain = in.readString();
        this.change_24_hour_btc = in.readString();
        this.user_signal = in.readString();
        this.send_time = in.readString();
        this.img_url = in.readString();
        this.btc_mkt_cap = in.readString();
        this.website_id = in.readString();
        this.gain_value = in.readString();
        this.remarks = in.readString();
        this.status = in.readString();
        this.uid_confirmation = in.readString();
        this.graph_id = in.readString();
        this.exchange_name = in.readString();
    }

    /**
     * Entry point Android uses to unparcel this class; it must stay public, static and named
     * CREATOR for the framework to find it. newArray only allocates an array of nulls for the
     * framework to fill.
     */
    public static final Parcelable.Creator<SignalData> CREATOR = new Parcelable.Creator<SignalData>() {
        @Override
        public SignalData createFromParcel(Parcel source) {
            return new SignalData(source);
        }

        @Override
        public SignalData[] newArray(int size) {
            return new SignalData[size];
        }
    };

    /**
     * Five int time parts in a static nested class, so a Timer exists without any outer
     * SignalData. Its only declared constructor takes a Parcel, so Java code cannot create one
     * with new Timer(); until they are read or assigned, the fields hold zero.
     */
    public static class Timer implements Parcelable {
        public int second;
        public int minute;
        public int hour;
        public int day;
        public int month;

        /**
         * Reads the ints in the same order writeToParcel writes them. A parcel written as 5, 30,
         * 14, 2, 7 comes back as second 5, minute 30, hour 14, day 2, month 7. Swapping two reads
         * would silently swap those values, because all five have the same type.
         */
        protected Timer(Parcel in) {
            this.second = in.readInt();
            this.minute = in.readInt();
            this.hour = in.readInt();
            this.day = in.readInt();
            this.month = in.readInt();
        }

        /**
         * Zero because only ints are written and no file descriptors are involved.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each writeInt adds four bytes, so a Timer takes twenty bytes of the parcel; the order
         * must match the Parcel constructor above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.second);
            dest.writeInt(this.minute);
            dest.writeInt(this.hour);
            dest.writeInt(this.day);
            dest.writeInt(this.month);
        }

        /**
         * Separate from the outer CREATOR; unparceling a Timer needs this one, and the outer
         * class's parcel code never calls it.
         */
        public static final Parcelable.Creator<Timer> CREATOR = new Parcelable.Creator<Timer>() {
            @Override
            public Timer createFromParcel(Parcel source) {
                return new Timer(source);
            }

            @Override
            public Timer[] newArray(int size) {
                return new Timer[size];
            }
        };
    }

}
