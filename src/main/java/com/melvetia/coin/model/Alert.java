/*
 * Response shape holding a list of alert types, each with a name, an id and an integer status.
 */
package com.melvetia.coin.model;

import java.util.ArrayList;

public class Alert extends GeneralModel {
    public ArrayList<Data> data;

    public static class Data {
        public String alerts_type_name;
        public String alert_type_id;
        public int status;
    }
}
