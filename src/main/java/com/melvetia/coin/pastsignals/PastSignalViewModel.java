/*
 * Fetches past-signal statistics for the fragment's selected period and publishes them through
 * LiveData. init stores the activity and fragment and immediately calls fetchSignal, so it must
 * run before any other method. fetchSignal reads fragment.period, builds the query and enqueues a
 * request with this object as the AppLogger callback. A successful response arrives in logEvent,
 * where it is parsed with Gson, posted to signalLiveData and its total gain kept in totalGain for
 * the fragment's profit text; failures reach logError.
 */
package com.melvetia.coin.pastsignals;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.melvetia.coin.R;
import com.melvetia.coin.model.PastSignal;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;

public class PastSignalViewModel extends ViewModel implements AppLogger {

    private BaseActivity activity;
    private PastSignalsFragment fragment;
    private MutableLiveData<PastSignal> signalLiveData;
    /**
     * Gain percentage from the latest parsed response; it stays 0 until the first successful
     * response arrives.
     */
    public double totalGain;

    public void fetchSignal(){
        if (!activity.isNetworkAvailable()){
            // When offline no request is made and no callback fires, so the LiveData keeps its
            // previous value.
            return;
        }

        ApiRequest apiRequest = new ApiRequest();

        // Month and year periods are sent as a month count, anything else as a week count
        String queryParams;
        if (fragment.period.contains("m") || fragment.period.contains("y")) {
            String months = fragment.period.replaceAll("m", "").replaceAll("y", "");
            // Example: "12y" has both letters stripped to "12", giving "?week=0&month=12"; "3m"
            // gives month=3.
            queryParams = "?week=0&month="+ months;
        }
        else {
            String weeks = fragment.period.replaceAll("w", "");
            // Example: "1w" gives "?week=1&month=0".
            queryParams = "?week="+ weeks + "&month=0";
        }

        apiRequest.enqueueRequest(this, activity, ApiEndpoints.signalUrl + queryParams, 2, null);
    }

    public MutableLiveData<PastSignal> getSignalLiveData(){
        // Created lazily so the fragment can observe it before the first response arrives.
        if (signalLiveData == null)
            signalLiveData = new MutableLiveData<>();
        return signalLiveData;
    }

    public void init(BaseActivity activity, PastSignalsFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        fetchSignal();
    }

    public void setActiveButton(TextView tvButton) {
        tvButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.blue_button_bg));
        tvButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }

    public void setInactiveButtons(TextView...tvButton) {
        for (TextView tvButton1 : tvButton) {
            tvButton1.setBackground(ContextCompat.getDrawable(activity, R.drawable.silver_button_bg));
            tvButton1.setTextColor(ContextCompat.getColor(activity, R.color.black));
        }
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        // An expired-token message logs the user out; any other message, including an empty one,
        // is shown as a toast.
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            activity.logout(activity);
        }else {
            activity.showToastAndDismiss(message);
        }

    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        PastSignal signal = new Gson().fromJson(payload, PastSignal.class);
        // A null parse result, which Gson returns for an empty payload, is ignored and nothing is
        // published.
        if (signal != null) {
            getSignalLiveData().postValue(signal);
            this.totalGain = signal.total_gain;
        }
    }
}
