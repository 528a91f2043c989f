/*
 * Fetches pages of signals from signalCloseUrl and publishes them to OpenSignalFragment through
 * LiveData. fetchSignals picks a loading indicator and enqueues the request. logEvent parses the
 * response, adds it to the shared list and resets the indicators, while logError resets them and
 * marks a refetch for the next resume. setActivity must be called before fetchSignals, and the
 * activity must be a SignalActivity for the loading, hide and count calls.
 */
package com.melvetia.coin.opensignal;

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

import java.util.List;

public class OpenSignalViewModel extends ViewModel implements ApiEndpoints, AppLogger {
    /**
     * A 1-based page number: the fragment increments it on scroll and resets it on refresh.
     */
    public int page = 1;
    /**
     * Collects signals across pages; this same list object is posted to signalsLiveData.
     */
    public List<OpenSignal.Data> signals;
    /**
     * Set on failure and whenever a response fills an empty list; the fragment's onResume clears
     * it and fetches again.
     */
    public boolean refreshPending = false;
    private BaseActivity activity;
    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> finishedLiveData = new MutableLiveData<>();
    /**
     * Created on first access by getSignalsLiveData.
     */
    private MutableLiveData<List<OpenSignal.Data>> signalsLiveData;


    /**
     * When offline, it only posts false so that a running swipe refresh stops. A first-page load
     * without showListAsProgress hides the list and shows the activity's loading view, and any
     * other call shows the progress bar instead.
     */
    public void fetchSignals(boolean showListAsProgress) {
        if (!activity.isNetworkAvailable()) {
            getFinishedLiveData().postValue(false);
            return;
        }
        if (page == 1 && !showListAsProgress) {
            getLoadingLiveData().postValue(false);
            ((SignalActivity) activity).showLoading();
        } else {
            getProgressLiveData().postValue(true);
        }

        // The page number is appended to the endpoint, e.g. page 3 gives signalCloseUrl + "3".
        new ApiRequest().enqueueRequest(this, activity, signalCloseUrl + page, 2, null);
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public MutableLiveData<List<OpenSignal.Data>> getSignalsLiveData() {
        if (signalsLiveData == null) {
            signalsLiveData = new MutableLiveData<>();
        }
        return signalsLiveData;
    }

    public MutableLiveData<Boolean> getFinishedLiveData() {
        return finishedLiveData;
    }

    public MutableLiveData<Boolean> getProgressLiveData() {
        return progressLiveData;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        // An expired token logs the user out. Any other failure shows a toast, marks a refetch and
        // stops both the swipe spinner and the progress bar.
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            activity.logout(activity);
        } else {
            activity.showToastAndDismiss("get signal close data failed");
            refreshPending = true;
            getFinishedLiveData().postValue(false);
            getProgressLiveData().postValue(false);
        }
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        // A non-empty list gets the new page appended, and a null or empty one is replaced by the
        // response's list. Example: with 20 items on hand, a page of 20 makes 40; after a refresh
        // has cleared the list, the response becomes the list.
        OpenSignal openSignal = new Gson().fromJson(payload, OpenSignal.class);
        if (signals != null && signals.size() > 0) {
            signals.addAll(openSignal.close_signal_data);
        } else {
            refreshPending = true;
            signals = openSignal.close_signal_data;
        }
        getSignalsLiveData().postValue(signals);
        getLoadingLiveData().postValue(true);
        ((SignalActivity) activity).hideLoading();
        // The count is passed on only when it is positive, so a zero total leaves the activity's
        // previous count in place.
        if (openSignal.total_count > 0) {
            ((SignalActivity) activity).setClosedCount(openSignal.total_count);
        }
        getProgressLiveData().postValue(false);
        activity.dismissLoading();
        getFinishedLiveData().postValue(false);

    }
}
