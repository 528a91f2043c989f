/*
 * Fetches the list of all open signals and keeps it together with the server's current UTC date.
 * It reports progress through LiveData for list visibility and the refreshing state. fetchSignals
 * sends the request with this object as the AppLogger. logEvent parses the body, gives
 * SignalActivity the count and posts the list, while logError flags the failure or logs out.
 * setActivity must run first, and the activity must be a SignalActivity for foreground fetches and
 * parsed responses.
 */
package com.melvetia.coin.fragment.opensignal;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.melvetia.coin.model.OpenSignal;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.signal.SignalActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;

import java.util.ArrayList;
import java.util.List;

public class OpenSignalsViewModel extends ViewModel implements ApiEndpoints, AppLogger {

    /**
     * Set when a request fails or the body parses to null; the fragment clears it and retries in
     * onResume.
     */
    public boolean loadFailed = false;
    /**
     * Starts empty and is replaced only when a response parses.
     */
    public String currentUtcDate = "";
    private BaseActivity activity;
    private MutableLiveData<Boolean> listVisible = new MutableLiveData<>();
    private MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    private MutableLiveData<List<OpenSignal.Data>> signalsLiveData;
    /**
     * Keeps the last parsed list, so a response that parses to null posts the previous list again,
     * or null if no earlier response succeeded.
     */
    private List<OpenSignal.Data> openSignalList;

    public MutableLiveData<Boolean> getListVisible() {
        return listVisible;
    }

    public void fetchSignals(boolean loadToBackground) {
        // Without network only the spinner is stopped; loadFailed stays unchanged, so onResume
        // does not retry.
        if (!activity.isNetworkAvailable()) {
            getRefreshing().postValue(false);
            return;
        }

        if (!loadToBackground) {
            // Only false is ever posted to listVisible; the fragment shows the list again when the
            // signals arrive.
            getListVisible().postValue(false);
            ((SignalActivity) activity).showLoading();
        }
        new ApiRequest().enqueueRequest(this, activity, ApiEndpoints.signalOpenUrl, 2, null);
    }

    public MutableLiveData<List<OpenSignal.Data>> getSignals() {
        if (signalsLiveData == null) {
            signalsLiveData = new MutableLiveData<>();
        }
        return signalsLiveData;
    }

    public MutableLiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        // On an expired token the user is logged out, but loadFailed and refreshing are left as
        // they were.
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            activity.logout(activity);
        } else {
            // A fixed text is shown here, not the server's message.
            activity.showToastAndDismiss("get signal open data failed");
            loadFailed = true;
            getRefreshing().postValue(false);
        }
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        OpenSignal openSignal = new Gson().fromJson(payload, OpenSignal.class);
        if (openSignal != null) {
            // A fresh empty list is used, so a body without open_signal reports a count of 0 and
            // posts an empty list.
            openSignalList = new ArrayList<>();
            if (openSignal.open_signal != null) openSignalList = openSignal.open_signal;
            ((SignalActivity) activity).onOpenCountLoaded(openSignalList.size());
        } else {
            loadFailed = true;
        }
        if (openSignal != null) {
            currentUtcDate = openSignal.currentUTCDate;
        }
        // The list is posted on every response, and the fragment's update makes the RecyclerView
        // visible again.
        getSignals().postValue(openSignalList);
        // The loading view is dismissed even after a background refresh that never showed it.
        activity.dismissLoading();
        getRefreshing().postValue(false);
    }
}
