/*
 * Shows a coin signal's market figures and an HTML price chart whose time slot the user can
 * switch. onCreateView takes the signal from SignalDetailsActivity and sets up GraphViewModel. It
 * then calls bindSignal, which fills the figures and requests the chart for the current period,
 * before configuring the web view and observing graphLiveData. Each select method clears the eight
 * slot buttons, stores a new slot token, refetches and highlights its button. Responses flow
 * through observeGraph into showGraph, which loads the HTML and updates the gain label; the web
 * view client hides the loader once a page finishes or fails.
 */
package com.melvetia.coin.signalgraph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.melvetia.coin.R;
import com.melvetia.coin.binding.CoinDetailBinding4;
import com.melvetia.coin.fragment.BaseFragment;
import com.melvetia.coin.model.Graph;
import com.melvetia.coin.model.SignalData;
import com.melvetia.coin.ui.signaldetail.SignalDetailsActivity;
import com.melvetia.coin.util.AppUtils;
import com.romainpiel.shimmer.Shimmer;

public class SignalGraphFragment extends BaseFragment {

    public SignalData signal;
    private CoinDetailBinding4 binding;
    public GraphViewModel viewModel;
    /**
     * Slot token sent as the query's slot value; "1D" makes the first chart a one-day chart.
     */
    private String period = "1D";
    /**
     * True when the signal's currency is "USD"; in bindSignal it chooses between the USD and BTC
     * figures.
     */
    private boolean usd = false;

    private void showGraph(Graph graph) {
        // The gain label is only rewritten when the response carries a non-empty gain value.
        if (!TextUtils.isEmpty(graph.gain_value))
            showGainChange(graph.gain_value);

        String graphHTML = graph.graph;
        // A null base URL loads the HTML as page data; the loader stays visible until
        // onPageFinished fires.
        binding.chartWebView.loadDataWithBaseURL(
                null,
                graphHTML,
                "text/html",
                "UTF-8",
                null
        );
        binding.supplyText.setVisibility(View.VISIBLE);
    }

    private void showGainChange(String value){
        // Example: "5.2" shows "(+5.2%)" in green with an up arrow, and "-3.1" shows "(-3.1%)" in
        // red; a non-numeric value throws NumberFormatException.
        if (Double.parseDouble(value)>=0.0) {
            binding.headerIcon.setImageResource(R.drawable.up_arrow_green);
            binding.supplyText.setText(String.format("(+%s%%)",value));
            binding.supplyText.setTextColor(ContextCompat.getColor(activity, R.color.perrot));
        } else {
            binding.headerIcon.setImageResource(R.drawable.down_arrow_red);
            binding.supplyText.setText(String.format("(%s%%)",value));
            binding.supplyText.setTextColor(ContextCompat.getColor(activity, R.color.light_red));
        }
    }

    /**
     * Adds no overrides, so the web view keeps the default chrome behavior; the context argument
     * is not stored.
     */
    private class ChromeClient extends WebChromeClient {

        private ChromeClient(Context context) {

        }
    }

    private void observeGraph() {
        viewModel.getGraphLiveData().observe(getViewLifecycleOwner(), new Observer<Graph>() {
            @Override
            public void onChanged(Graph graph) {
                showGraph(graph);
            }
        });
    }

    private void resetButtons() {
        // Clears all eight slot buttons so that the following setActiveButton leaves only one
        // styled. Buttons map to slots as follows: nameText 1H, highText 4H, titleText 12H,
        // marketCapText 1D, changeText 1W, priceText 1M, volumeText 1Y, lowText ALL.
        binding.nameText.setBackgroundColor(Color.TRANSPARENT);
        binding.highText.setBackgroundColor(Color.TRANSPARENT);
        binding.titleText.setBackgroundColor(Color.TRANSPARENT);
        binding.marketCapText.setBackgroundColor(Color.TRANSPARENT);
        binding.changeText.setBackgroundColor(Color.TRANSPARENT);
        binding.priceText.setBackgroundColor(Color.TRANSPARENT);
        binding.volumeText.setBackgroundColor(Color.TRANSPARENT);
        binding.lowText.setBackgroundColor(Color.TRANSPARENT);

        binding.nameText.setTextColor(ContextCompat.getColor(activity, R.color.black));
        binding.highText.setTextColor(ContextCompat.getColor(activity, R.color.black));
        binding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black));
        binding.marketCapText.setTextColor(ContextCompat.getColor(activity, R.color.black));
        binding.changeText.setTextColor(ContextCompat.getColor(activity, R.color.black));
        binding.priceText.setTextColor(ContextCompat.getColor(activity, R.color.black));
        binding.volumeText.setTextColor(ContextCompat.getColor(activity, R.color.black));
        binding.lowText.setTextColor(ContextCompat.getColor(activity, R.color.black));
    }

    public void selectAll() {
        resetButtons();
        if (!period.equals("0")){
            period = "ALL";
            viewModel.fetchGraph(period, usd, signal.getCoin_symbol());
            viewModel.setActiveButton(binding.lowText);
        }
    }

    public void select4Hours() {
        resetButtons();
        if (!period.equals("4")) {
            period = "4H";
            viewModel.fetchGraph(period, usd, signal.getCoin_symbol());
            viewModel.setActiveButton(binding.highText);
        }
    }

    public void bindSignal(){
        // Enabled before any chart HTML is loaded, so scripts in that HTML can run.
        binding.chartWebView.getSettings().setJavaScriptEnabled(true);

        Typeface boldFont = Typeface.createFromAsset(
                activity.getAssets(),
                "font/sf_pro_display_bold.otf"
        );
        binding.descriptionText.setTypeface(boldFont);

        Shimmer shimmer = new Shimmer();
        // The shimmer sweep lasts 4000 ms and starts after 100 ms.
        shimmer.setDuration(4 * 1000);
        shimmer.setStartDelay(100);
        shimmer.start(binding.descriptionText);
        // Any currency other than exactly "USD" selects the BTC figures.
        usd = signal.getCurrency().equals("USD");

        // In BTC mode the first character of formatPrice's result is dropped and " BTC" is
        // appended.
        binding.websiteText.setText(
                (usd)?
                        AppUtils.formatPrice(signal.getCurrent_value(), activity.getLanguage()) :
                        AppUtils.formatPrice(signal.getCurrent_value(), activity.getLanguage()).substring(1) + " BTC"
        );
        // replace removes every ".00" in the formatted text, so whole amounts show without
        // decimals.
        binding.rankText.setText(
                (usd)?
                        AppUtils.formatPrice(String.valueOf(signal.getUsd_mkt_cap()), activity.getLanguage()).replace(".00", "") :
                        AppUtils.formatPrice(String.valueOf(signal.getBtc_mkt_cap()), activity.getLanguage()).substring(1).replace(".00", "") + " BTC"
        );
        binding.explorerText.setText(
                (usd)?
                        AppUtils.formatPrice(String.valueOf(signal.getVolume_24h_usd()), activity.getLanguage()).replace(".00", "") :
                        AppUtils.formatPrice(String.valueOf(signal.getVolume_24h_btc()), activity.getLanguage()).substring(1).replace(".00", "") + " BTC"
        );
        // The supply is followed by the coin symbol, so the first character of the formatted price
        // is dropped instead.
        binding.openText.setText(String.format(
                "%s %s",
                AppUtils.formatPrice(String.valueOf(signal.getTotal_supply()), activity.getLanguage()).substring(1),
                signal.getCoin_symbol()
        ).replace(".00", ""));

        // The 24-hour change is kept as text, so the same string feeds both closeText and the gain
        // label below.
        String value = String.valueOf(usd ? signal.getChange_24_hour_usd() : signal.getChange_24_hour_btc());

        if (Double.parseDouble(value)>=0.0) {
            // Example: 2.5 shows "+2.5%" in green; -1.2 shows "-1.2%" in red.
            binding.closeText.setText(String.format("+%s%%", value));
            binding.closeText.setTextColor(ContextCompat.getColor(activity, R.color.perrot));
        }
        else {
            binding.closeText.setText(String.format("%s%%", value));
            binding.closeText.setTextColor(ContextCompat.getColor(activity, R.color.light_red));
        }

        // In Arabic, texts that contain letters are aligned to the start
        if (activity.getLanguage().equalsIgnoreCase("ar")) {
            if (AppUtils.containsLetters(binding.rankText.getText().toString().trim()))
                binding.rankText.setGravity(Gravity.START);

            if (AppUtils.containsLetters(binding.explorerText.getText().toString().trim()))
                binding.explorerText.setGravity(Gravity.START);

            if (AppUtils.containsLetters(binding.openText.getText().toString().trim()))
                binding.openText.setGravity(Gravity.START);
        }
        // The gain label shows the 24-hour change until a chart response with its own gain value
        // replaces it.
        showGainChange(value);
        // Needs viewModel to be initialised, so bindSignal can only run after onCreateView has
        // called init.
        viewModel.fetchGraph(period, usd, signal.getCoin_symbol());

        // Loads the animated loader into footerIcon, the view that fetchGraph shows while a chart
        // request is pending.
        Glide.with(activity)
                .asGif()
                .load(R.drawable.ic_graph_loader)
                .placeholder(R.drawable.web_hi_res_512)
                .into(binding.footerIcon);
    }

    public void select1Day() {
        resetButtons();

        if (!period.equals("24")) {
            period = "1D";
            viewModel.fetchGraph(period, usd, signal.getCoin_symbol());
            viewModel.setActiveButton(binding.marketCapText);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            // After recreation the saved signal replaces the one read from the activity and
            // bindSignal runs again, which repeats the chart fetch.
            signal = savedInstanceState.getParcelable("signal");
            if (signal != null) {
                bindSignal();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.applyLocale(activity);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_singal_graph, container, false);
        binding.setCoinInfo(this);
        View v = binding.getRoot();

        // The cast requires the host activity to be SignalDetailsActivity; any other host throws
        // ClassCastException.
        signal = ((SignalDetailsActivity)activity).getSignal();

        viewModel = ViewModelProviders.of(this).get(GraphViewModel.class);
        viewModel.init((SignalDetailsActivity) activity, binding);

        bindSignal();
        setupWebView();

        // Swallow move gestures so the chart cannot be scrolled
        binding.chartWebView.setOnTouchListener((v1, event) -> {
            int action = event.getAction();

            // Consuming move events keeps drags from reaching the web view; taps and other events
            // return false and are handled normally.
            if (action == MotionEvent.ACTION_MOVE) { return true; }

            return false;
        });

        // Registered after bindSignal has enqueued the first request; the response is held by the
        // LiveData, so it still reaches this observer once the view is active.
        observeGraph();

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onActivityCreated can rebind the same signal after recreation.
        outState.putParcelable("signal", signal);
    }

    public void select1Hour() {
        resetButtons();

        if (!period.equals("1")) {
            period = "1H";
            viewModel.fetchGraph(period, usd, signal.getCoin_symbol());
            viewModel.setActiveButton(binding.nameText);
        }
    }

    public void select1Month() {
        resetButtons();

        if (!period.equals("30")) {
            period = "1M";
            viewModel.fetchGraph(period, usd, signal.getCoin_symbol());
            viewModel.setActiveButton(binding.priceText);
        }
    }

    public void select1Week() {
        resetButtons();

        if (!period.equals("7")) {
            period = "1W";
            viewModel.fetchGraph(period, usd, signal.getCoin_symbol());
            viewModel.setActiveButton(binding.changeText);
        }
    }

    public void select1Year() {
        resetButtons();

        if (!period.equals("365")) {
            period = "1Y";
            viewModel.fetchGraph(period, usd, signal.getCoin_symbol());
            viewModel.setActiveButton(binding.volumeText);
        }
    }

    private void setupWebView() {
        binding.chartWebView.setWebChromeClient(new SignalGraphFragment.ChromeClient(activity));
        binding.chartWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the loader and shows the chart only once the HTML has finished loading,
                // which completes the switch started in fetchGraph.
                activity.dismissLoading();
                binding.footerIcon.setVisibility(View.GONE);
                binding.chartWebView.setVisibility(View.VISIBLE);
            }

            // Navigation is kept inside the web view by loading the target as page data
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The URL is logged at error level and then loaded as HTML text; returning true
                // stops the web view from navigating to it.
                Log.e("URL", url);
                binding.chartWebView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // On a load error the chart is shown again and the loader hidden, so the view is
                // not left showing only the spinner.
                activity.dismissLoading();
                binding.footerIcon.setVisibility(View.GONE);
                binding.chartWebView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void select12Hours() {
        resetButtons();

        if (!period.equals("12")) {
            period = "12H";
            viewModel.fetchGraph(period, usd, signal.getCoin_symbol());
            viewModel.setActiveButton(binding.titleText);
        }
    }
}
