/*
 * Fetches the coin list with its alert flags on each resume, splits it into the coins whose
 * selected is 1 and the full list, and shows each list in its own RecyclerView through a
 * CoinAlertAdapter. The search box filters the full list and hides the active list while a query
 * is present. The activity is its own AppLogger, so ApiRequest reports back to logEvent or
 * logError. A coin tap arrives through onResult and opens CoinDetailsActivity.
 */
package com.melvetia.coin.ui.addspecificalert;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.melvetia.coin.R;
import com.melvetia.coin.adapter.CoinAlertAdapter;
import com.melvetia.coin.binding.AddSpecificAlertBinding;
import com.melvetia.coin.model.AllCoinAlert;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.coindetail.CoinDetailsActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;
import com.melvetia.coin.util.CoinSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the coins that have alerts set (selected == 1) above a searchable list of all coins;
 * tapping a coin opens its details on the alerts tab, where its alerts are set.
 */
public class AddSpecificAlertActivity extends BaseActivity implements ApiEndpoints, AppLogger, CoinSelectListener {

    AddSpecificAlertBinding binding;
    /**
     * Both adapters are created on the first response and reused afterwards, so later reloads only
     * swap their data; until then both are null.
     */
    private CoinAlertAdapter activeAdapter, availableAdapter;

    /**
     * Skips the request silently when offline, leaving any earlier lists on screen; otherwise it
     * shows the loading dialog, which logEvent dismisses.
     */
    private void loadCoins() {
        if (!isNetworkAvailable()) {
            return;
        }
        showLoadingDialog();
        // Uses request kind 2, the same one AlertNotificationActivity uses for its load, and sends
        // no parameters.
        new ApiRequest().enqueueRequest(this, this, alertsCoinUrl, 2, null);
    }

    /**
     * For example, coins A (selected 1), B (0) and C (1) give an active list of A and C, an
     * available list of all three, and a heading count of 3.
     */
    private void showCoins(List<AllCoinAlert.Data> coins) {
        List<AllCoinAlert.Data> active = new ArrayList<>();
        for (AllCoinAlert.Data coin : coins) {
            if (coin.getSelected() == 1) {
                active.add(coin);
            }
        }
        // Adapters are attached only once, so each RecyclerView keeps the same adapter across
        // reloads.
        if (activeAdapter == null) {
            activeAdapter = new CoinAlertAdapter(this, active, false, false, this);
            binding.secondList.setAdapter(activeAdapter);
            availableAdapter = new CoinAlertAdapter(this, coins, true, true, this);
            binding.itemsList.setAdapter(availableAdapter);
        } else {
            activeAdapter.setAllCoins(active);
            availableAdapter.setAllCoins(coins);
        }
        // The binding keeps no field for this heading.
        ((TextView) findViewById(R.id.tv_available_crypto)).setText(getString(R.string.available_cryptocurrencies, coins.size() + ""));
        // setAllCoins shows the whole new list, so the current query is applied again.
        activeAdapter.getFilter().filter("");
        availableAdapter.getFilter().filter(binding.searchInput.getText().toString());
        // As while typing, the coins with alerts are hidden while a search query is active.
        int activeVisibility = active.isEmpty() || !isEmptyText(binding.searchInput.getText().toString()) ? View.GONE : View.VISIBLE;
        binding.titleText.setVisibility(activeVisibility);
        binding.secondList.setVisibility(activeVisibility);
    }

    private void setupSearch() {
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text can be typed before the first response arrives, while the adapters are
                // still null, so nothing is filtered until they exist.
                if (availableAdapter != null) {
                    availableAdapter.getFilter().filter(s.toString());
                    // The coins with alerts are hidden while a search query is active.
                    int visibility = isEmptyText(s.toString()) && activeAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE;
                    binding.titleText.setVisibility(visibility);
                    binding.secondList.setVisibility(visibility);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onResult(String coinId) {
        Intent intent = new Intent(this, CoinDetailsActivity.class);
        // Passes the id exactly as the adapter reported it for the tapped coin.
        intent.putExtra("coin_id", coinId);
        // Position 5 is the coin's alerts tab.
        intent.putExtra("position", 5);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        slideRightTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLocale();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_specific_alert);
        binding.setActivity(this);
        binding.closeIcon.setOnClickListener(v -> onBackPressed());
        // Layout managers are set once here; the adapters follow later, with the first response.
        binding.secondList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemsList.setLayoutManager(new LinearLayoutManager(this));
        setupSearch();
        trackScreen("SCREEN", AddSpecificAlertActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, since alerts may have changed on the coin's alerts tab.
        loadCoins();
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        // An expired-token message, compared ignoring case, logs the user out instead of showing a
        // toast; an empty or null message takes the toast path.
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            logout(this);
        } else {
            showToastAndDismiss(message);
        }
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        // The loading dialog is dismissed first so that it closes even when the payload carries no
        // data; a null response or null data leaves the lists unchanged.
        dismissLoading();
        AllCoinAlert response = new Gson().fromJson(payload, AllCoinAlert.class);
        if (response != null && response.data != null) {
            showCoins(response.data);
        }
    }
}
