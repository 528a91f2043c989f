/*
 * Shows a paged list of websites where the current coin can be bought, with a sort choice, shared
 * filters and a coin picker. The fragment inflates its binding, gets CoinBuyViewModel and calls
 * init. It then observes the view model's LiveData to drive the shimmer, the footer progress bar,
 * the scroll listener, the title, the sort label and the list. Scrolling near the end asks the
 * view model for the next page. The filter and coin-picker screens come back through
 * onActivityResult, which stores the new choice and calls reset to reload from page one. The view
 * model also writes to binding and scrollListener directly, so both are set up in onCreateView
 * before any reload.
 */
package com.melvetia.coin.buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetia.coin.R;
import com.melvetia.coin.RedLineApplication;
import com.melvetia.coin.adapter.WebsiteAdapter;
import com.melvetia.coin.binding.CoinDetailBinding;
import com.melvetia.coin.fragment.BaseFragment;
import com.melvetia.coin.model.TopWebsite;
import com.melvetia.coin.ui.filter.FilterActivity;
import com.melvetia.coin.ui.webcoin.WebsiteCoinActivity;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.EndlessScrollListener;

import java.util.List;

public class CoinBuyFragment extends BaseFragment implements WebsiteAdapter.OnWebsiteClickListener {
    /**
     * Public because CoinBuyViewModel writes the empty-list message into it when a list request
     * fails on page one.
     */
    public CoinDetailBinding binding;
    private CoinBuyViewModel viewModel;
    WebsiteAdapter websiteAdapter;
    /**
     * Public so CoinBuyViewModel.reset can clear its paging state when the list restarts from page
     * one.
     */
    public EndlessScrollListener scrollListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.applyLocale(activity);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coin_buy, container, false);
        // The binding variable receives this fragment, not the view model, so layout expressions
        // resolve against the fragment's public methods.
        binding.setViewModel(this);
        View v = binding.getRoot();
        viewModel = ViewModelProviders.of(this).get(CoinBuyViewModel.class);
        // init fills coinData from the host activity, and the next line reads it for the header
        // text.
        viewModel.init(activity, this);
        binding.actionText.setText(getString(R.string.where_to_buy_, viewModel.coinData.getSymbol()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Asks for the next page only once the list holds at least ten items, so a first page
        // under ten never requests more. For example, with 10 items, page goes from 1 to 2 and
        // page 2 is loaded; with 7 items nothing happens.
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemCount, RecyclerView view) {
                if (viewModel.getWebsites().getValue() != null && viewModel.getWebsites().getValue().size() > 9) {
                    viewModel.page++;
                    viewModel.loadWebsites();
                }
            }
        };

        // Registered after scrollListener exists, because the page-loading observer attaches or
        // detaches it.
        observeScrollBlocked();
        observeShimmer();
        observeSymbol();
        observeWebsites();
        observeLoadingMore();
        observeSortText();

        return v;
    }

    private void observeShimmer() {
        // Observers are tied to the fragment's view lifecycle, so they are removed when this view
        // is destroyed.
        viewModel.getShimmerLoading().observe(getViewLifecycleOwner(), aBoolean -> toggleShimmer(aBoolean));
    }

    private void observeLoadingMore() {
        viewModel.getMoreLoading().observe(getViewLifecycleOwner(), aBoolean -> toggleLoadingMore(aBoolean));
    }

    private void observeScrollBlocked() {
        viewModel.getPageLoading().observe(getViewLifecycleOwner(), aBoolean -> setScrollListenerEnabled(aBoolean));
    }

    /**
     * A true value means a page is loading, so the endless listener is detached to stop duplicate
     * load-more calls; false attaches it again, at most once.
     */
    private void setScrollListenerEnabled(Boolean enabled) {
        if (scrollListener != null) {
            if (enabled) {
                binding.recyclerView.removeOnScrollListener(scrollListener);
            } else {
                binding.recyclerView.removeOnScrollListener(scrollListener);
                binding.recyclerView.addOnScrollListener(scrollListener);
            }
        }
    }

    /**
     * Non-empty data shows the list and hides the empty-state layout; the adapter is created once
     * and later refreshed with the whole accumulated list. Null or empty data changes the screen
     * only on page one, where it shows the no-website message built from the current title; on
     * later pages the list stays as it was.
     */
    private void showWebsites(List<TopWebsite.Data> data) {
        if (data != null && data.size() > 0) {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            if (websiteAdapter == null) {
                websiteAdapter = new WebsiteAdapter(activity);
                websiteAdapter.setOnWebsiteClickListener(this);
                websiteAdapter.setItems(data);
            } else {
                websiteAdapter.setItems(data);
                websiteAdapter.notifyDataSetChanged();
            }
            // Set only on first display, so later pages refresh the same adapter instead of
            // attaching it again.
            if (binding.recyclerView.getAdapter() == null) {
                binding.recyclerView.setAdapter(websiteAdapter);
            }
        } else {
            if (viewModel.page == 1) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.valueText.setText(getString(R.string.no_website_found, binding.titleText.getText().toString()));
                if (websiteAdapter != null) {
                    websiteAdapter.setItems(null);
                }
            }
        }
    }

    private void setSymbolText(String text) {
        // Shows the LiveData's current value, which is the value this observer was just called
        // with.
        binding.titleText.setText(viewModel.getSymbolText().getValue());
    }

    private void setSortText(String text) {
        binding.labelText.setText(text);
    }

    /**
     * Turning the shimmer off also hides it and reveals the top layout. Turning it on later only
     * restarts the animation, so after the first load the shimmer stays hidden.
     */
    private void toggleShimmer(Boolean enable) {
        if (enable) {
            binding.shimmerLayout.startShimmer();
        } else {
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.topLayout.setVisibility(View.VISIBLE);
        }
    }

    private void toggleLoadingMore(Boolean show) {
        if (show) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    private void observeSymbol() {
        viewModel.getSymbolText().observe(getViewLifecycleOwner(), s -> setSymbolText(s));
    }

    private void observeSortText() {
        viewModel.getSortText().observe(getViewLifecycleOwner(), s -> setSortText(s));
    }

    public void onFilterClick() {
        viewModel.showFilterDialog();
    }

    /**
     * Request code 102 identifies the coin-picker result in onActivityResult.
     */
    public void openWebsiteActivity() {
        Intent intent = new Intent(activity, WebsiteCoinActivity.class);
        intent.putExtra("symbol", viewModel.symbol);
        activity.startActivityForResult(intent, 102);
    }

    /**
     * Sends the current shared filters so the filter screen starts from them; request code 101
     * brings the new values back.
     */
    public void openFilterActivity() {
        Intent intent = new Intent(activity, FilterActivity.class);
        intent.putExtra("country", RedLineApplication.getInstance().filterCountry);
        intent.putExtra("feature", RedLineApplication.getInstance().filterFeature);
        intent.putExtra("payment", RedLineApplication.getInstance().filterPayment);
        activity.startActivityForResult(intent, 101);
    }

    public void observeWebsites() {
        viewModel.getWebsites().observe(getViewLifecycleOwner(), data -> showWebsites(data));
    }

    @Override
    public void onItemClick(int position) {
        viewModel.showWebsiteDialog(position);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the coin saved under "signal" in onSaveInstanceState and reloads the
            // symbol, sort arrays and first page for it.
            viewModel.coinData = savedInstanceState.getParcelable("signal");
            if (viewModel.coinData != null) {
                viewModel.loadCoin();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any exception while reading the result or reloading is printed and otherwise ignored.
        try {
            switch (requestCode) {
                case 101:
                    if (data != null) {
                        // Filters live on the application instance, where loadWebsites reads them
                        // when it builds the request.
                        RedLineApplication.getInstance().filterCountry = data.getStringExtra("country");
                        RedLineApplication.getInstance().filterFeature = data.getStringExtra("feature");
                        RedLineApplication.getInstance().filterPayment = data.getStringExtra("payment");
                        viewModel.reset();
                    }
                    break;
                case 102:
                    if (data != null) {
                        // Only the id and symbol change; coinData keeps the host's coin, so saved
                        // state still holds that coin.
                        viewModel.coinId = data.getStringExtra("coin_id");
                        viewModel.symbol = data.getStringExtra("symbol");
                        binding.titleText.setText(viewModel.symbol);
                        viewModel.reset();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the coin is saved here; page, filters and list are not stored.
        outState.putParcelable("signal", viewModel.coinData);
    }

}
