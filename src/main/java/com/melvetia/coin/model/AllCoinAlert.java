/*
 * Gson-parsed response holding a list of coins, each with an id, name, symbol and a selected flag;
 * AddSpecificAlertActivity treats selected == 1 as a coin that has alerts set.
 */
package com.melvetia.coin.model;

import java.util.List;

public class AllCoinAlert extends GeneralModel {
    public List<Data> data;

    public static class Data {
        public String id;
        public String name;
        public String symbol;
        public int selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSymbol() {
            return symbol;
        }

        public int getSelected() {
            return selected;
        }
    }
}
