/*
 * Holds the signal detail state across activity recreation and loads it from the API. attach must
 * be called first: it reads the signal id and type from the intent, finishes the activity when the
 * id is empty, and otherwise posts loading and enqueues the request with this object as the
 * callback. logEvent parses the response into SignalData and publishes it, while logError either
 * logs out or shows the message. The activity is reached through a weak reference.
 */
package com.melvetia.coin.ui.signaldetail;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.melvetia.coin.model.CoinData;
import com.melvetia.coin.model.SignalData;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.AppLogger;

import java.lang.ref.WeakReference;

public class SignalDetailsViewModel extends ViewModel implements AppLogger {
    MutableLiveData<SignalData> signalLiveData = new MutableLiveData<>();
    public String signalId, type = "";
    private WeakReference<SignalDetailsActivity> activityRef;
    MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private SignalData signal;

    public SignalData getSignal() {
        return signal;
    }

    public CoinData getCoinData() {
        if (signal == null) return null;
        CoinData data = new CoinData();
        data.setId(signal.getCoin_id());
        data.setSymbol(signal.getCoin_symbol());
        data.setName(signal.getCoin_name());
        data.setImg_url(signal.getImg_url());
        return data;
    }

    public MutableLiveData<SignalData> getSignalLiveData() {
        return signalLiveData;
    }

    public void attach(WeakReference<SignalDetailsActivity> activity) {
        activityRef = activity;
        if (activityRef.get().getIntent() != null) {
            signalId = activityRef.get().getIntent().getStringExtra("signal_id");
            type = activityRef.get().getIntent().getStringExtra("type");
        }
        // With no id there is nothing to load, so the activity closes and no request is made.
        if (activityRef.get().isEmptyText(signalId)) {
            activityRef.get().finish();
            return;
        }
        requestSignal();
        BaseActivity.trackScreen("SCREEN", SignalDetailsActivity.class.getSimpleName());
    }

    private void requestSignal() {
        // Without a network no request is sent and the loading flag is never posted.
        if (!activityRef.get().isNetworkAvailable())
            return;
        getLoading().postValue(true);
        ApiRequest apiRequest = new ApiRequest();
        // The URL is the signal endpoint plus "/" plus the id, e.g. id "42" gives signalUrl +
        // "/42".
        apiRequest.enqueueRequest(this, activityRef.get(), ApiEndpoints.signalUrl + "/" + signalId, 2, null);
    }

    public MutableLiveData<Boolean> getLoading() {
        return loadingLiveData;
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        // The expired-token message is matched case-insensitively and leads to logout; that branch
        // leaves the loading flag unchanged.
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            activityRef.get().logout(activityRef.get());
        } else {
            activityRef.get().showToastAndDismiss(message);
            getLoading().postValue(false);
        }
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        // Gson returns null for a null or empty payload, in which case no signal is published but
        // loading is still cleared; postValue can be called from any thread.
        signal = new Gson().fromJson(payload, SignalData.class);
        if (signal != null)
            getSignalLiveData().postValue(signal);
        getLoading().postValue(false);
    }

}
