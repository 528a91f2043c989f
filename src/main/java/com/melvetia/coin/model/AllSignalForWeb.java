/*
 * Response shape holding a list of coin entries, each with image URL, id, symbol, name, integer
 * status and popularity.
 */
package com.melvetia.coin.model;

import java.util.ArrayList;

public class AllSignalForWeb extends GeneralModel {
    public ArrayList<Data> data;

    public static class Data {
        public String img_url;
        public String id;
        public String symbol;
        public String name;
        public int status;
        public int popularity;
    }
}
