// Stand-in for the app's Play-billing helper (com.melvetia.coin.billing), whose source is missing and
// which talks to the Play Store billing service, which can't be had here. No purchase ever comes from
// the store; only a test's own call to the constructor makes one.
package com.melvetia.coin.billing;

/** One purchase of a product (sku). */
public class Purchase {

    private final String sku;
    private final String token;
    private final String developerPayload;
    private final boolean autoRenewing;

    public Purchase(String sku, String token, String developerPayload, boolean autoRenewing) {
        this.sku = sku;
        this.token = token;
        this.developerPayload = developerPayload;
        this.autoRenewing = autoRenewing;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    @Override
    public String toString() {
        return "Purchase(sku:" + sku + ", autoRenewing:" + autoRenewing + ")";
    }
}
