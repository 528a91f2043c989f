/*
 * Splash screen that checks for a newer store version, sets up billing, and then routes to the
 * next screen. onCreate waits for a scraped store version, starts billing setup, requests past
 * signal results, resets the login flag when the stored app version differs, and saves the
 * messaging token. onResume either fetches remote config, whose result chooses a forced update
 * dialog, an optional one, or routing, or it schedules routing directly. Routing runs through one
 * Handler, so only the latest scheduled route fires, and onPause cancels it. Billing results and
 * the past-results response are written to preferences.
 */
package com.melvetia.coin.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.melvetia.coin.R;
import com.melvetia.coin.RedLineApplication;
import com.melvetia.coin.billing.IabBroadcastReceiver;
import com.melvetia.coin.billing.IabHelper;
import com.melvetia.coin.billing.IabResult;
import com.melvetia.coin.billing.Inventory;
import com.melvetia.coin.billing.Purchase;
import com.melvetia.coin.model.PastSignal;
import com.melvetia.coin.ui.login.LoginSignUpActivity;
import com.melvetia.coin.ui.main.MainActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;
import com.melvetia.coin.util.PrefsHelper;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;

public class SplashActivity extends BaseActivity implements IabBroadcastReceiver.OnBroadcastListener, AppLogger {


    /**
     * Local receiver that starts a remote config fetch on a "registrationComplete" broadcast; it
     * is registered only between onResume and onPause.
     */
    private BroadcastReceiver registrationReceiver;
    private IabHelper iabHelper;

    /**
     * Created only after billing setup succeeds, so it may still be null when onDestroy runs.
     */
    private IabBroadcastReceiver iabReceiver;
    IabHelper.QueryInventoryListener inventoryListener = new IabHelper.QueryInventoryListener() {
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            // Returns early if no helper exists.
            if (iabHelper == null) return;

            // Is it a failure?
            if (result.isFailure()) {


                // On failure the stored is_subscribed value is left as it was.
                return;
            }

            // Do we have the premium upgrade?
            final String SKU_MONTHLY = "monthly.redline.premium";
            Purchase premiumPurchase = inventory.getPurchase(SKU_MONTHLY);
            if (premiumPurchase != null) {
                // The purchase counts only if its developer payload equals getGaid(); otherwise
                // is_subscribed is stored as false.
                boolean isPurchased = isPurchaseForCurrentUser(premiumPurchase);
                Log.d("TTT", "mSubscribedToMonthly..." + isPurchased);
                PrefsHelper.putBooleanPref(SplashActivity.this, "is_subscribed", isPurchased);
            } else {
                PrefsHelper.putBooleanPref(SplashActivity.this, "is_subscribed", false);
            }

        }
    };

    public class PlayStoreVersionTask extends AsyncTask<String, String, String> {

        /**
         * Stays null if scraping fails, and that null becomes the task's result.
         */
        String newVersion;

        @Override
        protected String doInBackground(String... params) {

            try {

                // Loads the store details page and reads text from a span chosen by its position
                // in the page; if no element matches, first() returns null and ownText throws a
                // NullPointerException, which the catch below takes.
                newVersion = Jsoup.connect(
                        RedLineApplication.getInstance().storeUrl + "store/apps/details?id=" + getPackageName() + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                        .select("div.hAyfc:nth-child(4) > span:nth-child(2) > div:nth-child(1) > span:nth-child(1)")
                        .first()
                        .ownText();

            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            }

            return newVersion;
        }
    }

    /**
     * Handles Update in the optional dialog: it opens the store but schedules no routing.
     */
    private void openUrlAndDismiss(String url, DialogInterface dialog, int position) {
        openUrl(url);
        dialog.dismiss();
    }

    /**
     * Handles Cancel in the optional dialog: it schedules routing, then closes the dialog.
     */
    private void continueAndDismiss(DialogInterface dialog, int position) {
        proceedAfterDelay();
        dialog.dismiss();
    }

    private void openUrl(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets the view intent start the browser or store app as a separate task.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(browserIntent);
    }

    /**
     * Starts empty so that, if the version task throws, the empty check in onRemoteConfigFetched
     * treats the version as unknown and routes on.
     */
    private String latestVersion = "";
    /**
     * Holds the single pending routing callback; proceedAfterDelay and onPause both clear it.
     */
    private final Handler routeHandler = new Handler();


    private void initBilling() {
        String base64RSAKey = getString(R.string.base64PK);
        iabHelper = new IabHelper(this, base64RSAKey);
        iabHelper.enableDebugLogging(true);

        // Setup is asynchronous; its result arrives at onBillingSetupFinished.
        iabHelper.startSetup(result -> onBillingSetupFinished(result));
    }

    /**
     * Neither dialog can be dismissed by back or an outside tap. In the forced dialog the only
     * choices are the store page or finishing the activity; in the optional one, Cancel continues
     * to the next screen.
     */
    private void showUpdateDialog(boolean isForceUpdate) {

        String url = RedLineApplication.getInstance().storeUrl + "store/apps/details?id=com.melvetia.coin";
        if (isForceUpdate) {
            new AlertDialog.Builder(this)
                    .setTitle("A new version available")
                    .setMessage("A new version of Tradewise is available. Please, update app to new version to continue.")
                    .setCancelable(false)
                    .setPositiveButton("Update", (dialog, position) -> openUpdateUrlAndDismiss(url, dialog, position))
                    .setNegativeButton("Exit", (dialog, position) -> exitApp(dialog, position))
                    .create()
                    .show();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("A new version available")
                    .setMessage("A new version of Tradewise is available. Please, update app to new version to continue.")
                    .setCancelable(false)
                    .setPositiveButton("Update", (dialog, position) -> openUrlAndDismiss(url, dialog, position))
                    .setNegativeButton("Cancel", (dialog, position) -> continueAndDismiss(dialog, position))
                    .create()
                    .show();
        }

    }

    private void requestPastResults() {
        // Without a network no request is made, so total_return keeps its previous value.
        if (!isNetworkAvailable()) return;

        // The activity is passed as the AppLogger; logEvent below parses the response payload as a
        // PastSignal.
        new ApiRequest().enqueueRequest(SplashActivity.this, this, ApiEndpoints.signalUrl + "?month=12&week=0", 2, null);
    }

    private void onRemoteConfigFetched(FirebaseRemoteConfig firebaseRemoteConfig, Task task) {
        // A failed fetch never blocks the user; routing is scheduled as usual.
        if (!task.isSuccessful()) {
            proceedAfterDelay();
            return;
        }

        if (firebaseRemoteConfig.getBoolean("force_update")) {
            // An empty or null scraped version, or one equal to the literal "4.9", shows no
            // dialog. For example, "" routes on, while "5.0" with force_update true shows the
            // forced dialog and with it false shows the optional one.
            if (TextUtils.isEmpty(latestVersion) || TextUtils.equals(latestVersion, "4.9")) {
                proceedAfterDelay();
                return;
            }

            showUpdateDialog(true);
        } else {
            if (TextUtils.isEmpty(latestVersion) || TextUtils.equals(latestVersion, "4.9")) {
                proceedAfterDelay();
                return;
            }

            showUpdateDialog(false);
        }
    }

    public void proceedAfterDelay() {
        try {
            // Clearing first keeps a single pending route, even though onResume, the dialog and
            // the config callback can each call this.
            routeHandler.removeCallbacksAndMessages(null);
            routeHandler.postDelayed(() -> routeToNextScreen(), 2500L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks run in order: first launch opens the tutorial, a logged-out user gets login, an
     * "additionalData" extra goes to MainActivity with that payload, and anything else goes
     * plainly to MainActivity.
     */
    private void routeToNextScreen() {
        if (isFirstLaunch()) {
            startScreen(TutorialActivity.class);
        } else if (!isLoggedIn()) {
            startScreen(LoginSignUpActivity.class);
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("additionalData")) {
            // Every extra key is visited, but only the one matching "additionalData" in any letter
            // case starts MainActivity.
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);

                if (key.equalsIgnoreCase("additionalData")) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        // Wraps the extra's JSON, so {"id":1} is sent as
                        // {"additionalData":{"id":1}}; if the value is not a JSON object, a
                        // JSONException is logged and no screen starts.
                        jSONObject.put("additionalData", new JSONObject(value.toString()));

                        Intent intent = new Intent(this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("data", jSONObject.toString());
                        startActivity(intent);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {

            startScreen(MainActivity.class);
        }


        // Runs on every branch, including after a JSONException, so the splash always closes once
        // routing fires.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (iabHelper == null) return;

        // Lets the billing helper consume purchase results first; anything else goes to the
        // default handling.
        if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        try {
            // get() waits for the scraping task to finish, so latestVersion is set before remote
            // config can be checked; a failed scrape yields null, which TextUtils.isEmpty treats
            // as empty.
            latestVersion = new PlayStoreVersionTask().execute().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        initBilling();
        registrationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The action is checked again, so only "registrationComplete" triggers a fetch.
                if (intent.getAction() != null && intent.getAction().equals("registrationComplete")) {
                    fetchRemoteConfig();
                }
            }
        };

        requestPastResults();

        // Defaults to "1.0" when nothing is stored.
        String lastVersion = PrefsHelper.getStringPref(this, "app_version", "1.0");
        // Any stored version other than "4.9" logs the user out and stores "4.9". For example, a
        // fresh install reads "1.0", clears isLogin and saves "4.9", so later launches skip this.
        if (!TextUtils.isEmpty(lastVersion) && !lastVersion.equals("4.9")) {
            PrefsHelper.putBooleanPref(SplashActivity.this, "isLogin", false);
            PrefsHelper.putStringPref(SplashActivity.this, "app_version", "4.9");
        }

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                // Without a token nothing is saved, so onResume's token check fails and routing
                // goes ahead without remote config.
                if (!task.isSuccessful()) {
                    return;
                }

                // Save the FCM token
                String token = task.getResult();
                PrefsHelper.putStringPref(SplashActivity.this, "fcm_token", token);

            }
        });


    }


    private void onBillingSetupFinished(IabResult result) {
        if (!result.isSuccess()) {
            return;
        }
        // Skips receiver registration and the inventory query if no helper exists.
        if (iabHelper == null) return;

        // The activity is its listener, so each purchase update broadcast calls onBroadcast, which
        // queries the inventory again.
        iabReceiver = new IabBroadcastReceiver(SplashActivity.this);
        IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        registerReceiver(iabReceiver, broadcastFilter);

        try {
            // Refresh the inventory when setup is done and no other async call is running
            if (iabHelper.isSetupDone() && !iabHelper.isAsyncInProgress()) {
                // The inventory query finishes in inventoryListener, which writes is_subscribed.
                iabHelper.queryInventoryAsync(inventoryListener);
            }
        } catch (IabHelper.IabAsyncInProgressException e) {
            // A concurrent helper operation shows a message instead of querying.
            showToastAndDismiss("Error querying inventory. Another async operation in progress.");
        }

    }


    // Disconnect the broadcast receiver
    @Override
    public void onDestroy() {
        // Unregistering is guarded because the receiver exists only after successful billing
        // setup, and any failure here is logged so super.onDestroy still runs.
        try {
            if (iabReceiver != null) {
                unregisterReceiver(iabReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pairs with the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(registrationReceiver);
        // Leaving the screen before the 2.5 second delay ends cancels routing; onResume schedules
        // it again.
        routeHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    /**
     * Handles Update in the forced dialog: it opens the store and closes the dialog without
     * routing. Returning to the app runs onResume again, which re-fetches config and can show the
     * dialog again.
     */
    private void openUpdateUrlAndDismiss(String url, DialogInterface dialogInterface, int position) {
        openUrl(url);
        dialogInterface.dismiss();
    }

    /**
     * Handles Exit in the forced dialog; finishing the activity ends the splash without routing.
     */
    private void exitApp(DialogInterface dialogInterface, int position) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Registered before the token check, so a later registration broadcast can still start the
        // config fetch.
        LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver, new IntentFilter("registrationComplete"));

        // Remote config is fetched only when a token is already known; otherwise routing is
        // scheduled right away.
        if (!isEmptyText(getFcmToken())) {
            fetchRemoteConfig();
        } else {
            proceedAfterDelay();
        }

    }


    public void fetchRemoteConfig() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder();
        // A zero minimum interval means each call asks the server rather than using cached values.
        remoteConfigSettings.setMinimumFetchIntervalInSeconds(0);
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings.build());
        firebaseRemoteConfig
                .fetchAndActivate()
                .addOnCompleteListener(this, task -> onRemoteConfigFetched(firebaseRemoteConfig, task));
    }

    /**
     * Re-queries the inventory whenever the purchase update receiver fires, using the same guard
     * as onBillingSetupFinished.
     */
    @Override
    public void onBroadcast() {
        try {
            // Refresh the inventory when setup is done and no other async call is running
            if (iabHelper.isSetupDone() && !iabHelper.isAsyncInProgress()) {
                iabHelper.queryInventoryAsync(inventoryListener);
            }
        } catch (IabHelper.IabAsyncInProgressException e) {
            showToastAndDismiss("Error querying inventory. Another async operation in progress.");
        }
    }

    /**
     * Verifies the developer payload of a purchase.
     */
    boolean isPurchaseForCurrentUser(Purchase purchase) {
        String payload = purchase.getDeveloperPayload();

        // The payload must equal getGaid() exactly.
        return payload.equals(getGaid());
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {

        // Gson returns null for a null or empty payload, so nothing is stored in that case.
        PastSignal pastSignal = new Gson().fromJson(payload, PastSignal.class);
        if (pastSignal != null) {
            // Concatenating with "" turns total_gain into text whatever its type.
            PrefsHelper.putStringPref(SplashActivity.this, "total_return", pastSignal.total_gain + "");
        }

    }

    /**
     * Failed requests are ignored, so total_return keeps its earlier value.
     */
    @Override
    public void logError(Throwable t, String url, String message) {


    }

}
