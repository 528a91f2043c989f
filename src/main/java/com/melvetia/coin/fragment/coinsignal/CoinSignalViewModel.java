/*
 * Loads the open and closed signals for one coin and exposes them, together with a loading flag,
 * as LiveData for a view to observe. initialize stores the activity and coin id and starts the
 * request. The object passes itself to ApiRequest as its AppLogger, so the outcome comes back
 * through logEvent or logError. logEvent parses the body and posts both lists; logError clears the
 * loading flag and then either logs out or shows the message.
 */
package com.melvetia.coin.fragment.coinsignal;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.melvetia.coin.model.CoinSignal;
import com.melvetia.coin.model.Signals;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;

import java.util.List;

public class CoinSignalViewModel extends ViewModel implements AppLogger {

    /**
     * Set only by initialize. A null id skips the request, but an empty string still sends one
     * whose URL ends in "/".
     */
    String coinId;
    private BaseActivity activity;
    private MutableLiveData<List<Signals>> openSignals;
    private MutableLiveData<List<Signals>> closeSignals;
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();

    private void fetchSignals() {
        // These early returns happen before loading is posted, so observers see no change in the
        // flag.
        if (coinId == null) return;
        if (!activity.isNetworkAvailable()) return;

        loading.postValue(true);
        // The request URL is coinSignalUrl followed by "/" and the coin id.
        new ApiRequest().enqueueRequest(this, activity, ApiEndpoints.coinSignalUrl + "/" + coinId, 2, null);
    }

    /**
     * Created on first access, so logEvent and an observing view share the same instance whichever
     * of them asks first.
     */
    public MutableLiveData<List<Signals>> getCloseSignals() {
        if (closeSignals == null) {
            closeSignals = new MutableLiveData<>();
        }
        return closeSignals;
    }

    public MutableLiveData<List<Signals>> getOpenSignals() {
        if (openSignals == null) {
            openSignals = new MutableLiveData<>();
        }
        return openSignals;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public void initialize(BaseActivity activity, String coinId) {
        this.activity = activity;
        this.coinId = coinId;
        fetchSignals();
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        // Posted before branching, so the loading state ends whether the session is closed or a
        // toast is shown.
        loading.postValue(false);
        // Only this message, matched ignoring case, logs the user out; any other message,
        // including null or empty, is shown as a toast.
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            activity.logout(activity);
        } else {
            activity.showToastAndDismiss(message);
        }
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        // The response body arrives in payload; a null result from Gson leaves both lists
        // unchanged.
        CoinSignal coinSignal = new Gson().fromJson(payload, CoinSignal.class);
        if (coinSignal != null) {
            getOpenSignals().postValue(coinSignal.openSignalData);
            getCloseSignals().postValue(coinSignal.closeSignalData);
        }
        // Both steps run even when parsing gave null, so the loading state always ends after a
        // response.
        loading.postValue(false);
        activity.dismissLoading();
    }
}
