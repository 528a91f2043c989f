// Stand-in for the app's Play-billing helper (com.melvetia.coin.billing), whose source is missing and
// which talks to the Play Store billing service (IInAppBillingService), which can't be had here.
// Setup always ends with BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, so no inventory is ever
// queried, no purchase is ever found and no purchase flow can run: the user stays unpaid.
// Only a test may change that, through setTestInventory(): setup then succeeds and queries
// deliver that inventory (purchases still can't be made).
package com.melvetia.coin.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

public class IabHelper {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int IABHELPER_SUBSCRIPTIONS_NOT_AVAILABLE = -1009;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface PurchaseListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    private static Inventory testInventory;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean debugLogging;
    private boolean setupDone;
    private boolean asyncInProgress;
    private String asyncOperation = "";

    public IabHelper(Context context, String base64PublicKey) {
    }

    /** For tests only: the inventory the store would report, or null (the default) for no store. */
    public static void setTestInventory(Inventory inventory) {
        testInventory = inventory;
    }

    public void enableDebugLogging(boolean enable) {
        debugLogging = enable;
    }

    /** Reports, on the main thread, that billing is unavailable (no Play Store here). */
    public void startSetup(OnIabSetupFinishedListener listener) {
        final Inventory inventory = testInventory;
        mainHandler.post(() -> {
            IabResult result;
            if (inventory != null) {
                setupDone = true;
                result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful.");
            } else {
                result = new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                        "Billing service unavailable on device.");
            }
            logDebug("Setup finished: " + result);
            if (listener != null) listener.onIabSetupFinished(result);
        });
    }

    public boolean isSetupDone() {
        return setupDone;
    }

    public boolean isAsyncInProgress() {
        return asyncInProgress;
    }

    public boolean isSubscriptionsSupported() {
        return setupDone;
    }

    public void queryInventoryAsync(QueryInventoryListener listener) throws IabAsyncInProgressException {
        checkSetupDone("queryInventory");
        flagStartAsync("refresh inventory");
        final Inventory inventory = testInventory != null ? testInventory : new Inventory();
        mainHandler.post(() -> {
            flagEndAsync();
            if (listener != null) {
                listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inventory);
            }
        });
    }

    /** Always ends, on the main thread, in a failure: nothing can be bought without the Play Store. */
    public void launchPurchaseFlow(Activity activity, String sku, String itemType, List<String> oldSkus,
                                   int requestCode, PurchaseListener listener, String extraData)
            throws IabAsyncInProgressException {
        checkSetupDone("launchPurchaseFlow");
        flagStartAsync("launchPurchaseFlow");
        mainHandler.post(() -> {
            flagEndAsync();
            if (listener != null) {
                listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                        "Unable to buy item: " + sku), null);
            }
        });
    }

    /** No purchase screen is ever opened, so no activity result belongs to billing. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
        setupDone = false;
    }

    public static String getResponseDesc(int code) {
        switch (code) {
            case BILLING_RESPONSE_RESULT_OK: return "0:OK";
            case BILLING_RESPONSE_RESULT_USER_CANCELED: return "1:User Canceled";
            case BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE: return "3:Billing Unavailable";
            case IABHELPER_SUBSCRIPTIONS_NOT_AVAILABLE: return "-1009:Subscriptions not available";
            default: return code + ":Unknown";
        }
    }

    private void checkSetupDone(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    private synchronized void flagStartAsync(String operation) throws IabAsyncInProgressException {
        if (asyncInProgress) {
            throw new IabAsyncInProgressException("Can't start async operation (" + operation
                    + ") because another async operation (" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
        asyncInProgress = true;
    }

    private synchronized void flagEndAsync() {
        asyncOperation = "";
        asyncInProgress = false;
    }

    private void logDebug(String msg) {
        if (debugLogging) Log.d("IabHelper", msg);
    }
}
