/*
 * Loads a single coin for CoinDetailsActivity. start stores the activity and id and fires the
 * request. The ApiRequest callbacks either parse the reply into coinData and post it, or report
 * the error. The three LiveData values carry the loading start, the loaded flag set on error and
 * the coin itself, and the view model also holds the buy page so activity results can be passed
 * on.
 */
package com.melvetia.coin.ui.coindetail;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvetia.coin.buy.CoinBuyFragment;
import com.melvetia.coin.model.CoinData;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.AppLogger;

import java.lang.ref.WeakReference;

public class CoinDetailsViewModel extends ViewModel implements ApiEndpoints, AppLogger {

    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadedLiveData = new MutableLiveData<>();
    private MutableLiveData<CoinData> coinDataLiveData = new MutableLiveData<>();
    private String coinId;
    private WeakReference<CoinDetailsActivity> activityRef;
    private CoinData coinData;
    public CoinBuyFragment buyFragment;

    public CoinData getCoinData() {
        return coinData;
    }

    public MutableLiveData<CoinData> getCoinDataLiveData() {
        return coinDataLiveData;
    }

    public MutableLiveData<Boolean> getLoadedLiveData() {
        return loadedLiveData;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public void fetchCoin() {
        // Offline, loadingLiveData is never posted, so no shimmer appears and no request is made.
        if (!activityRef.get().isNetworkAvailable()) {
            return;
        }
        getLoadingLiveData().postValue(true);

        ApiRequest request = new ApiRequest();
        // The id is appended to singleCoinUrl as it is: "btc" yields singleCoinUrl followed by
        // btc.
        request.enqueueRequest(this, activityRef.get(), singleCoinUrl + coinId, 2, null);
    }

    public void start(WeakReference<CoinDetailsActivity> activity, String coinId) {
        activityRef = activity;
        this.coinId = coinId;
        fetchCoin();
        BaseActivity.trackScreen("SCREEN", CoinDetailsActivity.class.getSimpleName());
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            activityRef.get().logout(activityRef.get());
        } else {
            activityRef.get().showToastAndDismiss(message);
            // Only this branch posts the loaded flag, which hides the shimmer in the activity.
            getLoadedLiveData().postValue(true);
        }
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        // A null parse result leaves the previous coin in place and posts nothing.
        CoinData response = CoinData.getResponse(payload);

        if (response != null) {
            // Assigned before posting, so getCoinData already returns the new coin when observers
            // run.
            coinData = response;
            getCoinDataLiveData().postValue(coinData);
        }
    }

    // The buy tab needs results of activities it started, e.g. payments
    public void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        if (buyFragment != null) {
            buyFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
