/*
 * Fetches chart data for the coin shown by CoinGraphFragment and hands it back to that fragment.
 * init must run first, since it stores the activity, fragment and binding that the other methods
 * read, and it resets the period to 1D before requesting. loadGraph builds the query from the
 * fragment's coinData and period and queues it through ApiRequest, which reports back through
 * logEvent or logError.
 */
package com.melvetia.coin.graph;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.melvetia.coin.R;
import com.melvetia.coin.binding.DetailBinding;
import com.melvetia.coin.model.Graph;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;

public class GraphViewModel extends ViewModel implements AppLogger {

    CoinGraphFragment fragment;
    private BaseActivity activity;
    private DetailBinding binding;

    public GraphViewModel() {
        new MutableLiveData<String>();
    }

    /**
     * Returns without touching the views when there is no coin or no network, so the loader is
     * shown only for requests that are queued. For example, graph id 42, language en and period 1W
     * give ?coinId=42&currency=USD&language=en&slot=1W.
     */
    public void loadGraph() {
        if (fragment.coinData == null) {
            return;
        }

        if (!activity.isNetworkAvailable()) {
            return;
        }
        binding.webView.setVisibility(View.GONE);
        binding.ivGraphLoader.setVisibility(View.VISIBLE);
        String params =  "?coinId=" + fragment.coinData.getGraph_id() +
                "&currency=" + "USD" +
                "&language=" + activity.getLanguage() +
                "&slot=" + fragment.period;
        new ApiRequest().enqueueRequest(this, activity, ApiEndpoints.graphUrl + params, 2, null);
    }

    public void init(BaseActivity activity, CoinGraphFragment fragment, DetailBinding binding) {
        this.activity = activity;
        this.fragment = fragment;
        this.binding = binding;
        // Resets any previously chosen slot, so each init requests the one-day chart.
        fragment.period = "1D";
        loadGraph();
    }

    public void highlightPeriodButton(TextView btn) {
        btn.setBackground(ContextCompat.getDrawable(activity, R.drawable.black_button_bg));
        btn.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }

    /**
     * On failure, the loader is hidden and the WebView is shown with whatever it last displayed.
     */
    @Override
    public void logError(Throwable t, String url, String message) {
        binding.ivGraphLoader.setVisibility(View.GONE);
        binding.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {

        // If Gson returns null, as it does for an empty payload, showGraph is skipped and the
        // loader stays visible.
        Gson gson = new Gson();
        Graph responseModel = gson.fromJson(payload, Graph.class);
        if (responseModel != null) {
            fragment.showGraph(responseModel);

        }


    }
}
