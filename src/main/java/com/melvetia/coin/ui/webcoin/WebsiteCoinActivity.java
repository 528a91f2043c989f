/*
 * Lets the user pick one coin, or "ALL", from a searchable list and returns the choice to the
 * caller as "coin_id" and "symbol" result extras. onCreate gets WebsiteCoinViewModel and attaches
 * this activity, which starts loading at once. It then observes the view model's loading flag to
 * toggle a shimmer and its coin list to rebuild the adapter. The view model writes selectedIndex
 * when the incoming "symbol" extra matches a loaded coin, and the adapter callback overwrites it
 * on each tap. submitSelection maps that index back to the list and to the parsed response.
 */
package com.melvetia.coin.ui.webcoin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvetia.coin.R;
import com.melvetia.coin.adapter.StringListAdapter;
import com.melvetia.coin.binding.WebsiteCoinBinding;
import com.melvetia.coin.ui.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WebsiteCoinActivity extends BaseActivity {
    WebsiteCoinBinding binding;
    WebsiteCoinViewModel viewModel;
    /**
     * Index into the displayed list, where 0 is "ALL"; it is public so the view model can
     * preselect a row.
     */
    public int selectedIndex = 0;
    private StringListAdapter adapter;
    public String initialSymbol;

    private void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    private void onCoinsLoaded(ArrayList<String> coins) {
        setupAdapter();
    }


    private void showLoading(Boolean isLoading) {
        if (isLoading) {
            binding.shimmerContainer.startShimmer();
            binding.shimmerContainer.setVisibility(View.VISIBLE);
        } else {
            binding.shimmerContainer.stopShimmer();
            binding.shimmerContainer.setVisibility(View.GONE);
        }
    }


    /**
     * A new adapter is created on every coin list emission and starts from the current
     * selectedIndex; taps flow back through setSelectedIndex.
     */
    private void setupAdapter() {
        adapter = new StringListAdapter(this, (this.viewModel.getCoins().getValue()),
                this.selectedIndex, false,
                this::setSelectedIndex);
        binding.coinList.setAdapter(adapter);
    }


    private void observeCoins() {
        this.viewModel.getCoins().observe(this, coins -> onCoinsLoaded(coins));
    }

    private void observeLoading() {
        this.viewModel.getLoading().observe(this,
                loading -> showLoading(loading));
    }

    public void submitSelection() {
        try {
            // "ALL" is passed through unchanged; any other entry has the form "name - symbol", so
            // part 1 of the split on "-" gives " BTC" from "Bitcoin - BTC", which is trimmed when
            // stored. For coin_id, "ALL" gives an empty string, and selectedIndex 3 reads
            // allSignals.data at index 2.
            String symbol = (this.viewModel.getCoins().getValue() != null &&
                    ((ArrayList<String>) this.viewModel.getCoins().getValue()).get(selectedIndex) != null &&
                    ((((ArrayList<String>) this.viewModel.getCoins().getValue()).get(selectedIndex)).equalsIgnoreCase("ALL"))) ?
                    ((ArrayList<String>) this.viewModel.getCoins().getValue()).get(selectedIndex)
                    :
                    (this.viewModel.getCoins().getValue() != null) ? ((ArrayList<String>) this.viewModel.getCoins().getValue()).
                            get(selectedIndex).split("-")[1] : "";


            // The list starts with an extra "ALL" entry, so coin data is one index behind.
            String coinId = (this.viewModel.getCoins().getValue() != null &&
                    ((ArrayList<String>) this.viewModel.getCoins().getValue()).get(selectedIndex) != null &&
                    ((((ArrayList<String>) this.viewModel.getCoins().getValue()).get(selectedIndex)).equalsIgnoreCase("ALL")) ? "" :
                    (this.viewModel.getCoins().getValue() != null) ? viewModel.allSignals.data.get(selectedIndex - 1).id : "");

            Intent intent = new Intent();
            intent.putExtra("coin_id", coinId);
            intent.putExtra("symbol", symbol.trim());
            setResult(RESULT_OK, intent);
            // Leaving through onBackPressed after setResult hands the extras to the caller and
            // also runs slideOutDownTransition.
            onBackPressed();
        } catch (Exception e) {
            // Any exception, such as an entry without "-", is only printed; no result is set and
            // the screen stays open.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        slideOutDownTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_website_coin);
        this.viewModel = ViewModelProviders.of(this).get(WebsiteCoinViewModel.class);
        binding.setActivity(this);
        // attach calls loadCoins right away; when the response is handled, the view model reads
        // initialSymbol to preselect a row.
        viewModel.attach(new WeakReference<>(this));
        if (getIntent() != null)
            initialSymbol = getIntent().getStringExtra("symbol");


        binding.coinList.setLayoutManager(new LinearLayoutManager(this));

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // adapter is null until the first coin list arrives, so typing before that filters
                // nothing.
                if (adapter != null)
                    adapter.getFilter().filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Observers added after attach still get the latest posted values, because LiveData
        // delivers them once the activity is active.
        observeLoading();
        observeCoins();
        BaseActivity.trackScreen("SCREEN", WebsiteCoinActivity.class.getSimpleName());
    }

    public void goBack() {
        onBackPressed();
    }
}
