/*
 * Shows the user's selected coins and the list of available coins in two lists, each filled from
 * AddCoinViewModel LiveData. Observers turn the view model's posted lists into CoinAdapter
 * updates. Selection changes from either adapter go back through onCoinSelected to the view model,
 * which reposts both lists. A search box filters the available list and hides the selected section
 * while a query is present. submitSelectedCoins sends the ids of the selected coins, and the view
 * model closes the screen when that request answers.
 */
package com.melvetia.coin.ui.addcoin;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.melvetia.coin.R;
import com.melvetia.coin.adapter.CoinAdapter;
import com.melvetia.coin.binding.AddCoinBinding;
import com.melvetia.coin.model.Coin;
import com.melvetia.coin.ui.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AddCoinActivity extends BaseActivity implements CoinAdapter.CoinSelectionListener {

    AddCoinBinding binding;
    AddCoinViewModel viewModel;
    /**
     * Each adapter is created on the first non-empty list and then reused; a null adapter means
     * that list has never had data.
     */
    private CoinAdapter myCoinAdapter, availableCoinAdapter;

    /**
     * Reads the view model's current value rather than the argument, which is the same list when
     * called from the observer. The adapter is attached to its RecyclerView only once, and later
     * calls just pass the new list to setCoins. An empty or null list reaches an existing adapter
     * but never creates one.
     */
    private void updateAvailableCoins(List<Coin.Data> coinList) {
        if (viewModel.getAvailableCoins().getValue() != null && viewModel.getAvailableCoins().getValue().size() > 0) {
            if (availableCoinAdapter == null) {
                availableCoinAdapter = new CoinAdapter(this, viewModel.getAvailableCoins().getValue(), true);
                availableCoinAdapter.setSelectionListener(this);
            }
            availableCoinAdapter.setCoins(viewModel.getAvailableCoins().getValue());
            if (binding.rvAvailableCoins.getAdapter() == null) {
                binding.rvAvailableCoins.setAdapter(availableCoinAdapter);
            }
        } else {
            if (availableCoinAdapter != null) {
                availableCoinAdapter.setCoins(viewModel.getAvailableCoins().getValue());
            }
        }
    }

    /**
     * Follows the same pattern as updateAvailableCoins, but for the selected list.
     */
    private void updateSelectedCoins(ArrayList<Coin.Data> myCoinList) {
        if (viewModel.getSelectedCoins().getValue() != null && viewModel.getSelectedCoins().getValue().size() > 0) {
            if (myCoinAdapter == null) {
                myCoinAdapter = new CoinAdapter(this, viewModel.getSelectedCoins().getValue(), false);
                myCoinAdapter.setSelectionListener(this);
            }
            myCoinAdapter.setCoins(viewModel.getSelectedCoins().getValue());
            if (binding.rvMyCoins.getAdapter() == null) {
                binding.rvMyCoins.setAdapter(myCoinAdapter);
            }
        } else {
            if (myCoinAdapter != null) {
                myCoinAdapter.setCoins(viewModel.getSelectedCoins().getValue());
            }
        }
    }

    private void updateLoadingState(Boolean isLoading) {
        if (isLoading) {
            binding.rvMyCoins.setVisibility(View.GONE);
            binding.shimmerLayout.startShimmer();
            binding.rvMyCoins.setVisibility(View.VISIBLE);
        } else {
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.rvMyCoins.setVisibility(View.VISIBLE);
            // Both lists must hold values here. AddCoinViewModel.logEvent posts them before
            // posting false, so their updates are delivered first. Counts are passed as strings,
            // so a size of 12 becomes "12".
            binding.tvAvailableTitle.setText(getString(R.string.available_cryptocurrencies, viewModel.getAvailableCoins().getValue().size() + ""));
            binding.tvMyCoinsTitle.setText(getString(R.string.my_cryptocurrency, viewModel.getSelectedCoins().getValue().size() + ""));
        }
    }

    private void setupSearch() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Until the first list arrives, the adapter is null, and typed queries are neither
                // applied nor kept.
                if (availableCoinAdapter != null) {
                    availableCoinAdapter.getFilter().filter(s.toString());
                    // An empty query restores the selected section; any other text hides it so
                    // only filter results remain.
                    if (isEmptyText(s.toString())) {
                        binding.tvMyCoinsTitle.setVisibility(View.VISIBLE);
                        binding.rvMyCoins.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvMyCoinsTitle.setVisibility(View.GONE);
                        binding.rvMyCoins.setVisibility(View.GONE);

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void observeAvailableCoins() {
        viewModel.getAvailableCoins().observe(this, coins -> {
            updateAvailableCoins(coins);
        });
    }

    private void observeSelectedCoins() {
        viewModel.getSelectedCoins().observe(this, selected -> {
            updateSelectedCoins(selected);
        });
    }

    private void observeLoadingState() {
        viewModel.getLoadingState().observe(this, loading -> {
            updateLoadingState(loading);
        });
    }

    /**
     * Either adapter calls this. The view model edits its lists and reposts both, which refreshes
     * both adapters through the observers.
     */
    @Override
    public void onCoinSelected(Coin.Data coin, boolean isSelected) {
        viewModel.updateCoinSelection(coin, isSelected);
    }

    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_coin);
        viewModel = ViewModelProviders.of(this).get(AddCoinViewModel.class);
        binding.setAddCoinActivity(this);
        // This also starts the coin request, unless this view model already holds fetched coins,
        // for example after the activity is recreated.
        viewModel.setActivity(new WeakReference<>(this));
        // Observers are registered after the request starts. LiveData hands each observer the
        // latest value when it becomes active, so a fast response is not lost.
        observeLoadingState();
        setupSearch();
        observeSelectedCoins();
        observeAvailableCoins();

    }

    /**
     * With nothing selected, it shows a toast and sends nothing; otherwise only coin ids are sent,
     * in the current selected order.
     */
    public void submitSelectedCoins() {
        if (viewModel.getSelectedCoins().getValue() != null && viewModel.getSelectedCoins().getValue().size() > 0) {
            ArrayList<String> myselect = new ArrayList<>();
            for (Coin.Data coin : viewModel.getSelectedCoins().getValue()) {
                myselect.add(coin.getId());
            }
            viewModel.submitCoins(myselect);
        } else {
            showCenteredToast("Please add coin");
        }
    }
}
