/*
 * Flat holder of eight public string fields, with no parent class, no methods and no parcel
 * support.
 */
package com.melvetia.coin.model;

public class Signals {

    public String signal_id;
    public String currency;
    public String id;
    public String timestamp;
    public String gain_value;
    public String flag;
    public String status_buy_or_not;
    public String status;
}
