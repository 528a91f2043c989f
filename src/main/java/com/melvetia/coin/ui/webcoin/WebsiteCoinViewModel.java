/*
 * Fetches the coin list for WebsiteCoinActivity and exposes it, with a loading flag, as LiveData.
 * attach stores a weak reference to the activity and immediately calls loadCoins, which posts
 * loading true and enqueues the request with this object as the AppLogger callback. logEvent
 * receives the payload, parses it with Gson into allSignals, builds the display names and
 * preselects a row in the activity. logError handles failures, and both paths post loading false.
 */
package com.melvetia.coin.ui.webcoin;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.melvetia.coin.model.AllSignalForWeb;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WebsiteCoinViewModel extends ViewModel implements AppLogger {
    WeakReference<WebsiteCoinActivity> activityRef;
    MutableLiveData<Boolean> loading = new MutableLiveData<>();
    MutableLiveData<ArrayList<String>> coinsLiveData = new MutableLiveData<>();
    ArrayList<String> coinNames = new ArrayList<>();
    public AllSignalForWeb allSignals;

    public MutableLiveData<ArrayList<String>> getCoins() {
        return this.coinsLiveData;
    }

    public void loadCoins() {
        // With no network, no request is made and the loading flag is left unchanged.
        if (activityRef.get().isNetworkAvailable()) {
            getLoading().postValue(true);
            new ApiRequest().enqueueRequest(this,
                    activityRef.get(),
                    ApiEndpoints.allCoinsUrl, 2, null);
        }
    }


    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public void attach(final WeakReference<WebsiteCoinActivity> activityRef) {
        this.activityRef = activityRef;
        loadCoins();
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        getLoading().postValue(false);
        // Only this exact message, ignoring case, logs the user out; any other message, including
        // an empty or null one, is shown as a toast.
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            activityRef.get().logout(activityRef.get());
        } else {
            activityRef.get().showToastAndDismiss(message);
        }
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        this.allSignals = new Gson().fromJson(payload, AllSignalForWeb.class);
        if (allSignals != null) {
            coinNames= new ArrayList<>();
            // "ALL" is always entry 0, so the coin at data index i sits at list position i+1.
            coinNames.add("ALL");
            if (allSignals.data != null && allSignals.data.size() > 0) {
                for (int i = 0; i < allSignals.data.size(); i++) {
                    AllSignalForWeb.Data allSignalForWeb = allSignals.data.get(i);
                    coinNames.add(allSignalForWeb.name + " - " + allSignalForWeb.symbol);
                    // If initialSymbol is "all", row 0 is chosen; otherwise a coin whose symbol
                    // matches the trimmed extra, ignoring case, selects row i+1, so a match at
                    // data index 4 selects row 5. With no match, selectedIndex keeps its previous
                    // value.
                    if (!activityRef.get().isEmptyText(activityRef.get().initialSymbol) && activityRef.get().initialSymbol.equalsIgnoreCase("all")) {
                        activityRef.get().selectedIndex = 0;
                    } else if (!activityRef.get().isEmptyText(activityRef.get().initialSymbol) && allSignalForWeb.symbol.equalsIgnoreCase(activityRef.get().initialSymbol.trim())) {
                        activityRef.get().selectedIndex = i + 1;
                    }
                }
                // The list is posted only when data is non-empty, so an empty response emits no
                // new list.
                getCoins().postValue(coinNames);
            }
        }


        // Loading is cleared after every successful callback, even when the payload parsed to
        // null.
        getLoading().postValue(false);

    }
}
