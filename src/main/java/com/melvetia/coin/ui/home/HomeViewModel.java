/*
 * Keeps two shared lists, coins and hotCoins, which are fed by two paths. HTTP responses arrive
 * through the AppLogger callbacks logEvent and logError, which build the lists and post them;
 * "coins_prices" socket events update the same objects in place and post them again.
 * attachActivity must be called first: it stores the activity, rebinds listeners on the
 * application's shared socket, connects, registers the notification token and starts a fetch.
 * cardCount counts card advances and is read by HomeActivity.
 */
package com.melvetia.coin.ui.home;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.melvetia.coin.RedLineApplication;
import com.melvetia.coin.model.Coin;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.PrefsHelper;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the coin lists for HomeActivity and fills them from the userCoinUrl response and from live
 * "coins_prices" socket events.
 */
public class HomeViewModel extends ViewModel implements ApiEndpoints, AppLogger {

    /**
     * Belongs to the application, so this model only adds and removes its own listeners on it.
     */
    public io.socket.client.Socket socket;

    public List<Coin.HotCoins> hotCoins = new ArrayList<>();
    /**
     * Null until the first non-empty userCoinUrl response, and price events skip the coin list
     * until then.
     */
    public List<Coin.Data> coins;

    /**
     * Replaced on every attachActivity call; all socket and request callbacks route UI work
     * through it.
     */
    @SuppressLint("StaticFieldLeak")
    private HomeActivity activity;
    private MutableLiveData<List<Coin.Data>> coinsLiveData;
    /**
     * Package-private so HomeActivity.openUrl can use it as an index into storeLinks.
     */
    int cardCount = 0;
    private MutableLiveData<List<Coin.HotCoins>> hotCoinsLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> refreshingLiveData = new MutableLiveData<>();

    private Emitter.Listener connectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Socket callbacks are moved onto the UI thread through the activity before any work
            // is done.
            activity.runOnUiThread(() -> Log.d("TTT", "start connect.."));
        }
    };

    private Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            activity.runOnUiThread(() -> Log.i("HomePresnter", "diconnected"));
        }
    };

    private Emitter.Listener errorListener = new Emitter.Listener() {
        // On a socket error, reconnects unless the socket already reports itself as connected.
        private void handleError() {
            Log.i("HomePresnter", "error");
            if (!socket.connected()) {
                socket.connect();
            }
        }

        @Override
        public void call(Object... args) {
            activity.runOnUiThread(this::handleError);
        }
    };

    private Emitter.Listener coinsPricesListener = new Emitter.Listener() {
        // Parses args[0] as a Coin. For each held coin, it takes the first incoming entry whose
        // symbol matches ignoring case, copies its price and 24-hour change, and sets
        // is_val_update when the price differs. Example: held BTC "100" and incoming BTC "101"
        // gives true, while a held ETH absent from the event gets false. Any exception, including
        // a null list in the event, is printed and dropped.
        private void updatePrices(Object[] args) {
            try {
                Log.e("AAAAAAAAA", "coin size..." + args[0].toString());
                Gson gson = new Gson();

                Coin gd = gson.fromJson(args[0].toString(), Coin.class);

                if (coins != null && coins.size() > 0) {
                    for (Coin.Data data : coins) {
                        boolean updated = false;
                        for (Coin.Data newData : gd.getData()) {
                            if (data.getSymbol().equalsIgnoreCase(newData.getSymbol())) {
                                updated = !data.getUsd_price().equals(newData.usd_price);

                                data.setUsd_price(newData.usd_price);
                                data.setChange_24_hour_usd(newData.getChange_24_hour_usd());

                                break;
                            }
                        }
                        data.setIs_val_update(updated);
                    }
                    // Posts the same list instance; LiveData still notifies observers, so the
                    // activity rebinds the changed rows.
                    getCoinsLiveData().postValue(coins);
                }

                if (hotCoins != null && hotCoins.size() > 0) {
                    for (Coin.HotCoins data : hotCoins) {
                        boolean updated = false;
                        for (Coin.HotCoins newData : gd.getHotCoins()) {
                            if (data.getSymbol().equalsIgnoreCase(newData.getSymbol())) {
                                updated = !data.getUsd_price().equals(newData.usd_price);

                                data.setUsd_price(newData.usd_price);
                                data.setChange_24_hour_usd(newData.getChange_24_hour_usd());
                                break;
                            }
                        }
                        data.setIs_val_update(updated);
                    }
                    getHotCoinsLiveData().postValue(hotCoins);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void call(Object... args) {
            activity.runOnUiThread(() -> updatePrices(args));
        }
    };

    /**
     * Request id 1 to checkLoginUrl; logEvent skips responses for that URL.
     */
    private void registerNotificationToken() {
        HashMap<String, String> mapParam = new HashMap<>();
        mapParam.put("notification_token", activity.getFcmToken());
        new ApiRequest().enqueueRequest(this, activity, checkLoginUrl, 1, mapParam);
    }

    /**
     * Trace: from 0, the first call gives 1 and shows the banner, and the second gives 2, hides
     * the card and stores "show_card" as true. Any later call takes the banner branch again.
     */
    public void advanceCard() {
        cardCount++;

        if (cardCount == 2) {
            activity.setCardVisibility(View.GONE);
            PrefsHelper.putBooleanPref(activity, "show_card", true);
        } else {
            activity.showRemoteWorkersBanner();
        }
    }

    /**
     * coinsLiveData has no initializer, so callers must use this lazy getter rather than the
     * field.
     */
    public MutableLiveData<List<Coin.Data>> getCoinsLiveData() {
        if (coinsLiveData != null) {
            return coinsLiveData;
        }
        coinsLiveData = new MutableLiveData<>();
        return coinsLiveData;
    }

    /**
     * When offline, this only stops the refresh spinner and sends no request. Otherwise it posts
     * loading true when showLoading is false and queues request id 2, which comes back through
     * logEvent or logError.
     */
    public void fetchCoins(boolean showLoading) {
        if (!activity.isNetworkAvailable()) {
            getRefreshingLiveData().postValue(false);
            return;
        }
        if (!showLoading) getLoadingLiveData().postValue(true);

        new ApiRequest().enqueueRequest(this, activity, userCoinUrl, 2, null);
    }

    public MutableLiveData<List<Coin.HotCoins>> getHotCoinsLiveData() {
        if (hotCoinsLiveData != null) {
            return hotCoinsLiveData;
        }
        hotCoinsLiveData = new MutableLiveData<>();
        return hotCoinsLiveData;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public MutableLiveData<Boolean> getRefreshingLiveData() {
        return refreshingLiveData;
    }

    /**
     * Listeners are removed before being added because a rotated activity reattaches to this same
     * model; off and on use the same listener fields, so nothing is registered twice. Each attach
     * also connects, registers the token and refetches.
     */
    public void attachActivity(HomeActivity context) {
        this.activity = context;

        socket = ((RedLineApplication) this.activity.getApplicationContext()).getPrimarySocket();
        removeSocketListeners();
        socket.on("connect", connectListener);
        socket.on("disconnect", disconnectListener);
        socket.on("error", errorListener);
        socket.on("coins_prices", coinsPricesListener);
        socket.connect();

        registerNotificationToken();
        fetchCoins(false);

        AppUtils.trackAppsFlyerEvent(activity, "Buy or Not screen");
        BaseActivity.trackScreen("SCREEN", HomeActivity.class.getSimpleName());
    }

    public void reloadCoins() {
        fetchCoins(false);
    }

    private void removeSocketListeners() {
        // Null when onCleared runs on a model that was never attached.
        if (socket == null) return;
        socket.off("connect", connectListener);
        socket.off("disconnect", disconnectListener);
        socket.off("error", errorListener);
        socket.off("coins_prices", coinsPricesListener);
    }

    @Override
    protected void onCleared() {
        // Detaches this model's listeners so the shared socket stops calling into it and its
        // stored activity.
        removeSocketListeners();
        super.onCleared();
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        // Only this exact message, ignoring case, logs the user out; every other error shows a
        // toast and clears both spinners.
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            activity.logout(activity);
        } else {
            activity.showToastAndDismiss(message);
            getRefreshingLiveData().postValue(false);
            getLoadingLiveData().postValue(false);
        }
    }

    @Override
    public void logEvent(String s, String api_name, String params, String base_api) {
        // Cleared first so the shimmer stops for every response, including ones skipped below.
        getLoadingLiveData().postValue(false);

        try {
            if (!api_name.equalsIgnoreCase(ApiEndpoints.checkLoginUrl) && !TextUtils.isEmpty(s)) {
                if (api_name.equalsIgnoreCase(ApiEndpoints.userCoinUrl)) {
                    Gson gson = new Gson();
                    Coin cd = gson.fromJson(s, Coin.class);

                    // Only 1 or 0 writes the preference; any other value leaves it as it was.
                    if (cd.subscription == 1) {
                        PrefsHelper.putBooleanPref(activity, "is_subscribed", true);
                    } else if (cd.subscription == 0) {
                        PrefsHelper.putBooleanPref(activity, "is_subscribed", false);
                    }

                    // BTC is moved to the front while appending. Trace for [ETH, BTC/USD, XRP]:
                    // ETH goes in at 0; BTC is appended at 1, removed from 1 and inserted at 0,
                    // giving [BTC, ETH]; XRP is appended at 2. position tracks the appended item's
                    // index because a move keeps the size unchanged. "/USD" is stripped only for
                    // the comparison.
                    if (cd.getData() != null && cd.getData().size() > 0) {
                        coins = new ArrayList<>();
                        int position = 0;
                        for (Coin.Data data : cd.getData()) {
                            coins.add(data);

                            String coinName = data.getSymbol();
                            coinName = coinName.replace("/USD", "");

                            // BTC is moved to the top of the list
                            if (coinName.equalsIgnoreCase("BTC")) {
                                coins.remove(position);
                                coins.add(0, data);
                                // BTC is always marked premium; every other coin follows the
                                // activity's subscription state.
                                coins.get(0).setPremium(true);
                            } else {
                                coins.get(position).setPremium(activity.isSubscribed());
                            }

                            position++;
                        }

                        getLoadingLiveData().postValue(false);
                        getCoinsLiveData().postValue(coins);
                    }

                    if (cd.getHotCoins() != null && cd.getHotCoins().size() > 0) {
                        // Built the same way as coins, with BTC moved first, but without premium
                        // flags.
                        hotCoins = new ArrayList<>();
                        int position = 0;
                        for (Coin.HotCoins data : cd.getHotCoins()) {
                            hotCoins.add(data);

                            String coinName = data.getSymbol();
                            coinName = coinName.replace("/USD", "");
                            if (coinName.equalsIgnoreCase("BTC")) {
                                hotCoins.remove(position);
                                hotCoins.add(0, data);
                            }

                            position++;
                        }

                        getLoadingLiveData().postValue(false);
                        getHotCoinsLiveData().postValue(hotCoins);
                    }
                }
            }

            // Runs for every response that parses, even skipped ones; an exception above bypasses
            // it, leaving the refresh spinner as it was.
            getRefreshingLiveData().postValue(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
