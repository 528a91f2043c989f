/*
 * Loads and changes one coin's alert settings for CoinAlertsFragment through ApiRequest, and the
 * results come back in logEvent or logError. init takes the coin from the hosting
 * CoinDetailsActivity or SignalDetailsActivity and, when it finds one, queries the alert status.
 * updateAlert sends a change for the toggle that the fragment stored in toggle. Outside the
 * expired-token case, both callbacks post false to loadingLiveData and end by calling
 * bindToggleListeners on the fragment, which reattaches the listeners that updateAlert removed.
 */
package com.melvetia.coin.coinalert;

import android.text.TextUtils;
import android.widget.ToggleButton;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.melvetia.coin.model.Alert;
import com.melvetia.coin.model.CoinData;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.coindetail.CoinDetailsActivity;
import com.melvetia.coin.ui.signaldetail.SignalDetailsActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;

import java.util.HashMap;

public class CoinAlertViewModel extends ViewModel implements ApiEndpoints, AppLogger {

    public CoinData coin;
    /**
     * The fragment observes this value: true starts the shimmer placeholder and false swaps it for
     * the real layout.
     */
    MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /**
     * Set true when the last update switched a toggle off. logError uses it to turn a failed
     * switch-off back on, and logEvent skips parsing while it is set.
     */
    boolean pendingDisable = false;
    /**
     * The fragment's handler stores its toggle here just before calling updateAlert, and
     * updateAlert and logError act on that toggle.
     */
    ToggleButton toggle;
    CoinAlertsFragment alertsFragment;
    private BaseActivity activity;

    /**
     * Sends the switch-off change: it posts coinId and the alert type tag to the bare alertsUrl
     * with request type 3, just as the on-branch of updateAlert does with type 1.
     */
    private void createAlert(String alertTag) {
        activity.showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("coinId", coin.getId());
        params.put("alertType", alertTag);
        new ApiRequest().enqueueRequest(this, activity, alertsUrl, 3, params);
    }

    /**
     * Does nothing when offline. Otherwise it posts true to start the shimmer and queries
     * alertsUrl with the coin id appended, so the response URL no longer equals alertsUrl and
     * logEvent treats it as status data.
     */
    private void loadAlertStatus() {
        if (!activity.isNetworkAvailable()) {
            return;
        }
        getLoadingLiveData().postValue(true);
        String query = "?coinId=" + coin.getId();
        new ApiRequest().enqueueRequest(this, activity, alertsUrl + query, 2, null);
    }

    /**
     * on is the toggle's new checked state. When checkPremium returns true, the change is undone
     * and nothing is sent. Otherwise the toggle's listener is removed first so that later
     * setChecked calls on it do not re-enter this method, and the response callbacks reattach it.
     */
    public void updateAlert(boolean on, String tag) {
        if (activity.checkPremium()) {
            toggle.setChecked(!on);
            return;
        }
        toggle.setOnCheckedChangeListener(null);
        if (!activity.isNetworkAvailable()) {
            return;
        }
        // Example: unchecking a toggle gives on == false, so pendingDisable is set and createAlert
        // sends type 3. If that request fails, logError checks the toggle again.
        if (!on) {
            pendingDisable = true;
            createAlert(tag);
        } else {
            pendingDisable = false;
            activity.showLoadingDialog();
            HashMap<String, String> params = new HashMap<>();
            params.put("coinId", coin.getId());
            params.put("alertType", tag);
            new ApiRequest().enqueueRequest(this, activity, alertsUrl, 1, params);
        }
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    /**
     * This must run before start, because loadAlertStatus reads both activity and coin. With any
     * other host activity, coin keeps its old value and no query is made.
     */
    public void init(BaseActivity baseActivity, CoinAlertsFragment alertsFragment) {
        this.activity = baseActivity;
        this.alertsFragment = alertsFragment;
        if (activity instanceof CoinDetailsActivity) {
            coin = ((CoinDetailsActivity) activity).getCoinData();
        } else if (activity instanceof SignalDetailsActivity) {
            coin = ((SignalDetailsActivity) activity).getCoin();
        }

        if (coin != null) {
            start();
        }
    }

    public void start() {
        loadAlertStatus();
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        // An expired-token message logs the user out and skips the UI reset below.
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            activity.logout(activity);
        } else {
            activity.showToastAndDismiss(message);
            getLoadingLiveData().postValue(false);
            // Only update requests use the bare alertsUrl, so a failed status query never touches
            // toggle.
            if (url.equalsIgnoreCase(alertsUrl) && pendingDisable) {
                toggle.setChecked(true);
            }
            alertsFragment.bindToggleListeners();
        }
    }

    /**
     * Only the status query (URL with a query string) carries alert data; plain alertsUrl
     * responses from updates are not parsed.
     */
    @Override
    public void logEvent(String payload, String url, String message, String data) {
        getLoadingLiveData().postValue(false);
        activity.dismissLoading();
        // After a switch-off, pendingDisable stays true, so even a later status response is not
        // applied until a switch-on clears the flag.
        if (!url.equalsIgnoreCase(alertsUrl) && !pendingDisable) {
            Alert alert = new Gson().fromJson(payload, Alert.class);
            if (alert != null) {
                alertsFragment.applyAlerts(alert.data);
            }
        }
        alertsFragment.bindToggleListeners();
    }
}
