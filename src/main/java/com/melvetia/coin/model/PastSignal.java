/*
 * Adds three boxed Double values, which stay null until something assigns them.
 */
package com.melvetia.coin.model;

public class PastSignal extends GeneralModel {
    public Double avg_return_trades;
    public Double total_gain;
    public Double total_trades;
}
