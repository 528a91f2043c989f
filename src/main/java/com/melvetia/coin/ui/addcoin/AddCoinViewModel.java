/*
 * Loads the coin list once per view model, splits it into selected and available lists, and tracks
 * the user's changes to the selection. Both network calls report back through the AppLogger
 * callbacks, and logEvent tells them apart by URL: the coin list fills the LiveData, while the
 * user-coin response ends the activity with RESULT_OK. Every path goes through the activity weak
 * reference set in setActivity, so that method must run before any other.
 */
package com.melvetia.coin.ui.addcoin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvetia.coin.model.Coin;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.AppLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddCoinViewModel extends ViewModel implements AppLogger {
    public MutableLiveData<List<Coin.Data>> availableCoinsLiveData;
    public MutableLiveData<ArrayList<Coin.Data>> selectedCoinsLiveData;
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /**
     * Stays null until a non-empty list is received, which also keeps setActivity from reloading
     * after the activity is recreated.
     */
    private List<Coin.Data> fetchedCoins;
    private List<Coin.Data> unselectedCoins;
    /**
     * selectedCoins and unselectedCoins are built in logEvent and then edited in place by
     * updateCoinSelection; the LiveData hold these same instances.
     */
    private ArrayList<Coin.Data> selectedCoins;
    private WeakReference<AddCoinActivity> activityRef;

    private void loadCoins() {
        // Without a network, the loading state is never set to true and nothing is requested.
        if (!activityRef.get().isNetworkAvailable()) return;
        getLoadingState().postValue(true);
        new ApiRequest().enqueueRequest(this, activityRef.get(), ApiEndpoints.coinUrl, 2, null);
    }

    /**
     * Sends {"coinIDs": [...]} with the ids in the given order. On failure, logError dismisses the
     * loading dialog shown here.
     */
    public void submitCoins(ArrayList<String> ids) {
        if (!activityRef.get().isNetworkAvailable()) return;
        activityRef.get().showLoadingDialog();

        JsonArray coinIDsArray = new JsonArray();
        for (int i = 0; i < ids.size(); i++) {
            coinIDsArray.add(ids.get(i));
        }
        JsonObject payloadMap = new JsonObject();
        try {
            payloadMap.add("coinIDs", coinIDsArray);
            Log.d("TTT", "map size..." + payloadMap.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A userCoinUrl response closes the screen in logEvent.
        new ApiRequest().enqueueJsonRequest(this, activityRef.get(), ApiEndpoints.userCoinUrl, 1, payloadMap);
    }

    public MutableLiveData<List<Coin.Data>> getAvailableCoins() {
        if (availableCoinsLiveData == null) {
            availableCoinsLiveData = new MutableLiveData<>();
        }
        return availableCoinsLiveData;
    }

    public MutableLiveData<ArrayList<Coin.Data>> getSelectedCoins() {
        if (selectedCoinsLiveData == null) {
            selectedCoinsLiveData = new MutableLiveData<>();
        }
        return selectedCoinsLiveData;
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingLiveData;
    }

    public void setActivity(WeakReference<AddCoinActivity> activity) {
        activityRef = activity;
        BaseActivity.trackScreen("SCREEN", AddCoinActivity.class.getSimpleName());
        if (fetchedCoins == null) {
            loadCoins();
        }
    }

    /**
     * Reachable only after logEvent has built the lists, since the adapters that call it exist
     * only once data is shown. A deselection removes the coin from selectedCoins and clears the
     * flag on the first available coin with the same symbol. A selection adds the coin only if its
     * own flag is already 1; otherwise it removes the coin.
     */
    public void updateCoinSelection(Coin.Data coin, boolean isSelected) {
        if (!isSelected) {
            selectedCoins.remove(coin);
            for (int i = 0; i < unselectedCoins.size(); i++) {
                if (coin.getSymbol() != null && unselectedCoins.get(i).getSymbol().equals(coin.getSymbol())) {
                    unselectedCoins.get(i).setSelected(0);
                    break;
                }
            }
        } else if (coin.getSelected() == 1) {
            selectedCoins.add(coin);
        } else {
            selectedCoins.remove(coin);
        }


        // Reposting the same list instances makes both observers push the edited contents to their
        // adapters.
        getAvailableCoins().postValue(unselectedCoins);
        getSelectedCoins().postValue(selectedCoins);
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        activityRef.get().dismissLoading();
        activityRef.get().showToastAndDismiss(message);
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        if (url.equalsIgnoreCase(ApiEndpoints.userCoinUrl)) {
            Intent intent = activityRef.get().getIntent();
            activityRef.get().setResult(Activity.RESULT_OK, intent);
            activityRef.get().finish();
        } else {
            // A null model or empty data posts nothing, so the loading state stays true.
            Coin model = Coin.getResponse(payload);
            if (model != null && model.getData() != null && model.getData().size() > 0) {
                fetchedCoins = new ArrayList<>();
                unselectedCoins = new ArrayList<>();
                selectedCoins = new ArrayList<>();
                fetchedCoins = model.getData();
                if (fetchedCoins.size() > 0) {
                    for (int i = 0; i < fetchedCoins.size(); i++) {
                        if (fetchedCoins.get(i).getSelected() == 1) {
                            selectedCoins.add(fetchedCoins.get(i));
                        } else {
                            unselectedCoins.add(fetchedCoins.get(i));
                        }
                    }
                    // The available list holds every coin, with unselected first and then
                    // selected, and both lists are then reversed. For fetched A(0), B(1), C(0),
                    // selected is [B], and available becomes [A, C, B], reversed to [B, C, A].
                    unselectedCoins.addAll(selectedCoins);
                    Collections.reverse(unselectedCoins);
                    Collections.reverse(selectedCoins);

                    // Lists are posted before the false loading state so the activity can read
                    // their sizes when loading ends.
                    getAvailableCoins().postValue(unselectedCoins);
                    getSelectedCoins().postValue(selectedCoins);
                    getLoadingState().postValue(false);
                }

            }
        }
    }
}
