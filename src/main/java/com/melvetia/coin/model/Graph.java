/*
 * Holds graph and gain_value text, both starting as empty strings rather than null.
 */
package com.melvetia.coin.model;

import android.os.Parcelable;

public class Graph extends GeneralModel implements Parcelable {

    public String graph = "";
    public String gain_value = "";
}
