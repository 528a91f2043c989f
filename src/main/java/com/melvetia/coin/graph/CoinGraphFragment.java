/*
 * Shows a coin's price summary and a live chart inside a WebView, with eight period buttons that
 * pick the chart's time slot. onCreateView takes the coin from CoinDetailsActivity and hands the
 * fragment and binding to GraphViewModel, whose init requests the chart; it then fills the text
 * fields and configures the WebView. GraphViewModel reads the shared period and coinData fields to
 * build each request. It calls showGraph with the parsed response, which updates the change badge
 * and loads the chart markup. The WebView callbacks then hide the GIF loader and reveal the chart,
 * whether the page finishes or fails.
 */
package com.melvetia.coin.graph;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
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
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.melvetia.coin.R;
import com.melvetia.coin.binding.DetailBinding;
import com.melvetia.coin.fragment.BaseFragment;
import com.melvetia.coin.model.CoinData;
import com.melvetia.coin.model.Graph;
import com.melvetia.coin.ui.coindetail.CoinDetailsActivity;
import com.melvetia.coin.util.AppUtils;
import com.romainpiel.shimmer.Shimmer;

public class CoinGraphFragment extends BaseFragment {

    private GraphViewModel viewModel;

    DetailBinding binding;

    /**
     * Slot string that GraphViewModel.loadGraph sends as the slot parameter. Each select method
     * writes one of 1H, 4H, 12H, 1D, 1W, 1M, 1Y or ALL, and GraphViewModel.init resets it to 1D.
     */
    public String period = "1D";
    /**
     * Read by GraphViewModel.loadGraph, which skips the request while this is null, and saved
     * across recreation under the key signal.
     */
    CoinData coinData;

    /**
     * Each of the eight select methods follows the same order: clear all buttons, store the slot,
     * request the chart, then highlight the tapped button. The period must be stored before
     * loadGraph, which reads it when building the query.
     */
    public void select1HourPeriod() {
        resetPeriodButtons();
        if (!period.equals("1")) {
            period = "1H";
            viewModel.loadGraph();
            viewModel.highlightPeriodButton(binding.btn1Hour);
        }
    }
    public void select4HourPeriod() {
        resetPeriodButtons();
        if (!period.equals("4")) {
            period = "4H";
            viewModel.loadGraph();
            viewModel.highlightPeriodButton(binding.btn4Hour);
        }
    }
    public void select12HourPeriod() {
        resetPeriodButtons();
        if (!period.equals("12")) {
            period = "12H";
            viewModel.loadGraph();
            viewModel.highlightPeriodButton(binding.btn12Hour);
        }
    }

    public void select1DayPeriod() {
        resetPeriodButtons();
        if (!period.equals("24")) {
            period = "1D";
            viewModel.loadGraph();
            viewModel.highlightPeriodButton(binding.btn1Day);
        }
    }

    public void select1WeekPeriod() {
        resetPeriodButtons();
        if (!period.equals("7")) {
            period = "1W";
            viewModel.loadGraph();
            viewModel.highlightPeriodButton(binding.btn1Week);
        }
    }

    public void select1MonthPeriod() {
        resetPeriodButtons();
        if (!period.equals("30")) {
            period = "1M";
            viewModel.loadGraph();
            viewModel.highlightPeriodButton(binding.btn1Month);
        }
    }

    public void select1YearPeriod() {
        resetPeriodButtons();
        if (!period.equals("365")) {
            period = "1Y";
            viewModel.loadGraph();
            viewModel.highlightPeriodButton(binding.btn1Year);
        }
    }

    /**
     * Stores ALL rather than a duration; it is sent unchanged as the slot value.
     */
    public void selectAllPeriod() {
        resetPeriodButtons();
        if (!period.equals("0")) {
            period = "ALL";
            viewModel.loadGraph();
            viewModel.highlightPeriodButton(binding.btnAll);
        }
    }

     @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restore Instance State Here
        if (savedInstanceState != null) {
            // Restore Instance State here
            coinData = savedInstanceState.getParcelable("signal");
            // init also resets period to 1D and queues a new chart request, so a restored screen
            // shows the one-day chart.
            if (coinData != null) {
                viewModel.init(activity, this, binding);
            }
        }
    }

    /**
     * Stores the coin under the same signal key that onActivityCreated reads back; the chosen
     * period is not saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save Instance State here
        outState.putParcelable("signal",coinData);
    }

    /**
     * Installed on the chart WebView by setupWebView; it keeps every WebChromeClient default, and
     * its constructor stores nothing.
     */
    private class GraphChromeClient extends WebChromeClient {

        private GraphChromeClient(Context context) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        AppUtils.applyLocale(activity);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coin_graph, container, false);
        View mainView = binding.getRoot();
        // The fragment itself, not GraphViewModel, is bound as the layout's viewModel variable.
        binding.setViewModel(this);
        // coinData must be set before init below, because init calls loadGraph, which returns
        // without a request while coinData is null. The cast assumes the host activity is
        // CoinDetailsActivity.
        coinData = ((CoinDetailsActivity)activity).getCoinData();
        viewModel = ViewModelProviders.of(this).get(GraphViewModel.class);
        // The binding is inflated first because init stores it, and loadGraph immediately toggles
        // the WebView and loader views through it.
        viewModel.init(activity, this, binding);
        localizeLabels();
        populateCoinData();
        setupWebView();

        return mainView;
    }

    /**
     * Zero counts as a gain. For example, 2.5 shows (+2.5%) in green with an up arrow and 0 shows
     * (+0%), while -1.3 shows (-1.3%) in red, the minus coming from the string itself. A
     * non-numeric string makes parseDouble throw NumberFormatException.
     */
    private void updateChangeText(String gain_value) {
         if (Double.parseDouble(gain_value) >= 0) {
            binding.ivArrow.setImageResource(R.drawable.up_arrow_green);
            binding.tvChangePercent.setText(String.format("(+%s%%)", gain_value));
            binding.tvChangePercent.setTextColor(ContextCompat.getColor(activity, R.color.perrot));
        } else {
            binding.ivArrow.setImageResource(R.drawable.down_arrow_red);
             binding.tvChangePercent.setText(String.format("(%s%%)", gain_value));
             binding.tvChangePercent.setTextColor(ContextCompat.getColor(activity, R.color.light_red));
        }
    }

    /**
     * Called by GraphViewModel.logEvent with the parsed response; on null, only the percent label
     * is made visible.
     */
    public void showGraph(Graph gain) {
        if (gain != null) {
            updateChangeText(gain.gain_value);
            // The graph field is passed as the page's HTML content with no base URL, not navigated
            // to as an address.
            String url = gain.graph;
            binding.webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        }
        binding.tvChangePercent.setVisibility(View.VISIBLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupWebView() {
        // Consume move events so the chart does not scroll
        binding.webView.setOnTouchListener((v, event)  -> event.getAction() == MotionEvent.ACTION_MOVE);
        binding.webView.setWebChromeClient(new CoinGraphFragment.GraphChromeClient(activity));
        // A finished page and a load error are handled the same way: both dismiss the activity's
        // loading dialog, hide the GIF loader and show the WebView.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                activity.dismissLoading();
                binding.ivGraphLoader.setVisibility(View.GONE);
                binding.webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.e("Page Start URL", url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);
                activity.dismissLoading();
                binding.ivGraphLoader.setVisibility(View.GONE);
                binding.webView.setVisibility(View.VISIBLE);
            }

            // Returning true stops the WebView from following the link itself; the url string is
            // handed to loadDataWithBaseURL as page content.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("URL", url);
                binding.webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
                return true;
            }
        });

    }

    /**
     * Overwrites layout labels for the ar and fil language codes, compared ignoring case; for any
     * other code the layout's own text stays. For fil, the chart title and market cap labels keep
     * their layout text.
     */
    private void localizeLabels() {
        if (activity.getLanguage().equalsIgnoreCase("ar")) {
            binding.tvChartTitle.setText("الرسم البياني لايف");
            binding.tvMarketCap.setText("سقف السوق");
            binding.tvPeriodLabel.setText("المجلد 24 ساعة");
            binding.tvSupplyLabel.setText("تعميم التمويل");
            binding.tvChangeLabel.setText("التغيير 24 ساعة");
        } else if (activity.getLanguage().equalsIgnoreCase("fil")) {
            binding.tvPeriodLabel.setText("Dami ng 24hr");
            binding.tvSupplyLabel.setText("Naghahatid ng Supply");
            binding.tvChangeLabel.setText("% Baguhin ang 24hr");
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void populateCoinData() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
// set font
        Typeface myTypeface = Typeface.createFromAsset(activity.getAssets(), "font/sf_pro_display_bold.otf");
        binding.tvChartTitle.setTypeface(myTypeface);

// shimmer config
        Shimmer shimmer = new Shimmer();
        shimmer.setDuration(4000);
        shimmer.setStartDelay(100);
        shimmer.start(binding.tvChartTitle);


        // Every field below depends on coinData; without it, the text views keep their layout
        // defaults and no loader GIF is set.
        if (coinData != null) {
            // replace strips every .00 in the formatted string, so a formatted value such as
            // 1,200.00 becomes 1,200.
            binding.tvPrice.setText(AppUtils.formatPrice(coinData.getUsd_price(), activity.getLanguage()).replace(".00",""));
            binding.tvMarketCap.setText(AppUtils.formatPrice(coinData.getUsd_mktcap(), activity.getLanguage()).replace(".00",""));
            binding.tvVolume.setText(AppUtils.formatPrice(coinData.getVolume_24h_usd(), activity.getLanguage()).replace(".00",""));
            // substring(1) drops the first character of the formatted supply before the coin
            // symbol is appended, and .00 is then stripped from the joined text.
            binding.tvTotalSupply.setText(String.format("%s %s", AppUtils.formatPrice(coinData.getTotal_supply(), activity.getLanguage()).substring(1), coinData.getSymbol()).replace(".00",""));

            String change = coinData.getChange_24_hour_usd();
            // Same zero-as-gain rule as updateChangeText, but without parentheses: 0.8 shows +0.8%
            // in green.
            if (Double.parseDouble(change) >= 0) {
                binding.tvChange24h.setText(String.format("+%s%%", change));
                binding.tvChange24h.setTextColor(ContextCompat.getColor(activity, R.color.perrot));
            } else {
                binding.tvChange24h.setText(String.format("%s%%", change));
                binding.tvChange24h.setTextColor(ContextCompat.getColor(activity, R.color.light_red));
            }

            // In Arabic, a value whose formatted text contains letters is aligned to the start
            // edge; purely numeric values keep their layout gravity.
            if (activity.getLanguage().equalsIgnoreCase("ar")) {
                if (AppUtils.containsLetters(binding.tvMarketCap.getText().toString().trim())) {
                    binding.tvMarketCap.setGravity(Gravity.START);
                }
                if (AppUtils.containsLetters(binding.tvVolume.getText().toString().trim())) {
                    binding.tvVolume.setGravity(Gravity.START);
                }
                if (AppUtils.containsLetters(binding.tvTotalSupply.getText().toString().trim())) {
                    binding.tvTotalSupply.setGravity(Gravity.START);
                }
            }

            // The initial badge uses the 24-hour change; showGraph replaces it with the chart's
            // gain once a response arrives.
            updateChangeText(change);

            // The animated loader shows in ivGraphLoader until a WebView callback or
            // GraphViewModel.logError hides it.
            Glide.with(activity)
                    .asGif()
                    .load(R.drawable.ic_graph_loader)
                    .placeholder(R.drawable.web_hi_res_512)
                    .into(binding.ivGraphLoader);

        }
    }

    /**
     * Clears all eight buttons to a transparent background and black text; highlightPeriodButton
     * then restyles only the chosen one.
     */
    private void resetPeriodButtons() {
        binding.btn1Hour.setBackgroundColor(Color.TRANSPARENT);
        binding.btn4Hour.setBackgroundColor(Color.TRANSPARENT);
        binding.btn12Hour.setBackgroundColor(Color.TRANSPARENT);
        binding.btn1Day.setBackgroundColor(Color.TRANSPARENT);
        binding.btn1Week.setBackgroundColor(Color.TRANSPARENT);
        binding.btn1Month.setBackgroundColor(Color.TRANSPARENT);
        binding.btn1Year.setBackgroundColor(Color.TRANSPARENT);
        binding.btnAll.setBackgroundColor(Color.TRANSPARENT);
        binding.btn1Hour.setTextColor(ContextCompat.getColor(activity, R.color.black));
        binding.btn4Hour.setTextColor(ContextCompat.getColor(activity, R.color.black));
        binding.btn12Hour.setTextColor(ContextCompat.getColor(activity, R.color.black));
        binding.btn1Day.setTextColor(ContextCompat.getColor(activity, R.color.black));
        binding.btn1Week.setTextColor(ContextCompat.getColor(activity, R.color.black));
        binding.btn1Month.setTextColor(ContextCompat.getColor(activity, R.color.black));
        binding.btn1Year.setTextColor(ContextCompat.getColor(activity, R.color.black));
        binding.btnAll.setTextColor(ContextCompat.getColor(activity, R.color.black));
    }

}
