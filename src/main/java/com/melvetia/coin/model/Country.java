/*
 * Response model with a list of locations, each with an id, a location name and a location value;
 * getData returns the field as it is, null when the response had none.
 */
package com.melvetia.coin.model;

import java.util.ArrayList;

public class Country extends GeneralModel {
    public ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public static class Data {
        public String id;
        public String location_name;
        public String location;

        public String getId() {
            return id;
        }

        public String getLocation_name() {
            return location_name;
        }

        public String getLocation() {
            return location;
        }
    }
}
