/*
 * Loads chart HTML for the signal shown by SignalDetailsActivity and switches between the chart
 * and the loader around each request. init must run first, because fetchGraph, setActiveButton and
 * both callbacks use the activity and binding it supplies. fetchGraph hides the chart, shows the
 * loader and enqueues a request built from the activity's current signal and the chosen slot.
 * logEvent parses the reply with Gson and posts it to graphLiveData, while logError restores the
 * chart. logEvent does not hide the loader; the observing fragment does that once the web view
 * finishes loading.
 */
package com.melvetia.coin.signalgraph;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.melvetia.coin.R;
import com.melvetia.coin.binding.CoinDetailBinding4;
import com.melvetia.coin.model.Graph;
import com.melvetia.coin.ui.signaldetail.SignalDetailsActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;

public class GraphViewModel extends ViewModel implements AppLogger {

    private MutableLiveData<Graph> graphLiveData;
    private CoinDetailBinding4 binding;
    private SignalDetailsActivity activity;

    /**
     * Only slot reaches the query; the currency comes from the activity's signal.
     */
    public void fetchGraph(String slot, boolean usd, String sym){
        if (!activity.isNetworkAvailable()){
            // When offline the chart stays visible and the loader is not shown.
            return;
        }

        // Hide the chart and show the loader until the new graph arrives
        binding.chartWebView.setVisibility(View.GONE);
        binding.footerIcon.setVisibility(View.VISIBLE);

        // Example: slot "1D" ends the query with "&slot=1D", after the signal's graph id, its
        // currency and the app language.
        String queryParams = "?coinId=" + activity.getSignal().getGraph_id()
                + "&currency=" + activity.getSignal().getCurrency()
                + "&language=" + activity.getLanguage()
                + "&slot="+slot;
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.enqueueRequest(this, activity, ApiEndpoints.graphUrl + queryParams, 2, null);
    }

    public MutableLiveData<Graph> getGraphLiveData() {
        if (graphLiveData == null)
            graphLiveData = new MutableLiveData<>();
        return graphLiveData;
    }

    public void init(SignalDetailsActivity activity, CoinDetailBinding4 binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public void setActiveButton(TextView tvButton) {
        tvButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.black_button_bg));
        tvButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        // On failure the loader is hidden and the chart is shown again. Only an expired token
        // triggers an action.
        binding.footerIcon.setVisibility(View.GONE);
        binding.chartWebView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            activity.logout(activity);
        }
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        // The activity's loading dialog is dismissed before parsing, so it closes even when the
        // payload parses to null.
        activity.dismissLoading();
        Graph signal = new Gson().fromJson(payload, Graph.class);
        if (signal != null)
            getGraphLiveData().postValue(signal);
    }
}
