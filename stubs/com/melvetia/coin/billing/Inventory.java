// Stand-in for the app's Play-billing helper (com.melvetia.coin.billing), whose source is missing and
// which talks to the Play Store billing service, which can't be had here.
package com.melvetia.coin.billing;

import java.util.HashMap;
import java.util.Map;

/** The purchases the user owns, by sku. */
public class Inventory {

    private final Map<String, Purchase> purchases = new HashMap<>();

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }
}
