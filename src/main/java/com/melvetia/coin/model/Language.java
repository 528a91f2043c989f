/*
 * Wraps a list of id and name entries alongside the inherited status and subscription fields.
 */
package com.melvetia.coin.model;

import android.os.Parcelable;

import java.util.List;

public class Language extends GeneralModel implements Parcelable {
    public List<Data> data;

    public static class Data {
        public String id;
        public String name;
    }

}
