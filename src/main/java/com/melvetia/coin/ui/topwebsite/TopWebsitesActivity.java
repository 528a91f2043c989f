/*
 * Shows a paged list of websites that TopWebsitesViewModel loads. The activity only renders its
 * LiveData values and passes user actions back to it. onCreate binds the layout, gets the
 * ViewModel and hands it a weak reference to this activity, because the ViewModel reads coinId,
 * scrollListener and resources through that reference. A change of coin filter or sort type
 * reloads from page 1, scrolling past a full page asks for the next one, and results from the
 * coin-picker and filter screens come back through onActivityResult to the ViewModel.
 */
package com.melvetia.coin.ui.topwebsite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetia.coin.R;
import com.melvetia.coin.RedLineApplication;
import com.melvetia.coin.adapter.WebsiteAdapter;
import com.melvetia.coin.binding.TopWebsitesBinding;
import com.melvetia.coin.model.TopWebsite;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.filter.FilterActivity;
import com.melvetia.coin.ui.main.MainActivity;
import com.melvetia.coin.ui.topinvesting.TopInvestingInfoActivity;
import com.melvetia.coin.ui.webcoin.WebsiteCoinActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.EndlessScrollListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class TopWebsitesActivity extends BaseActivity implements ApiEndpoints, WebsiteAdapter.OnWebsiteClickListener {

    TopWebsitesBinding binding;
    TopWebsitesViewModel viewModel;
    WebsiteAdapter adapter;
    EndlessScrollListener scrollListener;
    /**
     * coinId starts empty, so the first request sends an empty coin parameter. The ViewModel
     * overwrites coinId and coinSymbol from the coin-picker result.
     */
    public String coinId = "", coinSymbol;
    /**
     * These values must match the literal 101 and 102 cases in
     * TopWebsitesViewModel.handleActivityResult. If they differ, returned results are ignored.
     */
    int filterRequestCode = 101, websiteCoinRequestCode = 102;

    public void showSortDialog() {
        viewModel.openSortDialog();
    }

    private void refresh() {
        viewModel.reload(true);
    }

    /**
     * The lambda argument is not used; the current LiveData value is read instead. reload(false)
     * restarts at page 1 with the shimmer rather than the swipe indicator.
     */
    private void updateCoinFilter(String filter) {
        binding.titleText.setText(viewModel.getCoinFilter().getValue());
        binding.titleText.setTag(viewModel.getCoinFilter().getValue());
        viewModel.reload(false);
    }

    private void updateSortType(String sortType) {
        binding.subtitleText.setText(viewModel.getSortType().getValue());
        // A new sort restarts from page 1 with an empty list, as a new coin filter does.
        viewModel.reload(false);
    }

    public void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.websitesRecyclerView.setLayoutManager(layoutManager);
        scrollListener = new EndlessScrollListener(layoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page argument is ignored; the ViewModel keeps its own page counter. Only a
                // list of 10 or more items asks for more, so a first page of 8 items is never
                // extended. fetchWebsites(true) shows the bottom progress bar, not the shimmer.
                if (viewModel.getWebsites().getValue() != null && viewModel.getWebsites().getValue().size() > 9) {
                    viewModel.page++;
                    viewModel.fetchWebsites(true);
                }
            }

        };
        binding.websitesRecyclerView.addOnScrollListener(scrollListener);
        // reload(true) clears the list and refetches page 1, but with the bottom progress bar. The
        // swipe indicator stays until the response or an error posts refreshing=false.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refresh());
    }

    private void showShimmer(Boolean loading) {
        // The shimmer replaces the list only during a first-page load.
        if (loading) {
            binding.websitesRecyclerView.setVisibility(View.GONE);
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.shimmerLayout.startShimmer();
        } else {
            binding.websitesRecyclerView.setVisibility(View.VISIBLE);
            binding.shimmerLayout.setVisibility(View.GONE);
            binding.shimmerLayout.stopShimmer();
        }
    }

    private void setRefreshing(Boolean isRefreshing) {
        binding.swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    private void observeCoinFilter() {
        viewModel.getCoinFilter().observe(this, filter -> updateCoinFilter(filter));
    }

    private void observeSortType() {
        viewModel.getSortType().observe(this, sortType -> updateSortType(sortType));
    }

    private void observeLoading() {
        viewModel.getLoading().observe(this, loading -> showShimmer(loading));
    }

    private void observeRefreshing() {
        viewModel.getRefreshing().observe(this, loading -> setRefreshing(loading));
    }

    private void observeWebsites() {
        viewModel.getWebsites().observe(this, websiteResponse -> showWebsites(websiteResponse));
    }

    private void observeListSize() {
        viewModel.getListSize().observe(this, listSize -> handleListSize(listSize));
    }

    private void observeLoadMore() {
        viewModel.getLoadMore().observe(this, load -> setLoadMoreVisible(load));
    }

    private void setLoadMoreVisible(Boolean visible) {
        if (visible) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    private void showWebsites(List<TopWebsite.Data> websiteList) {
        // The adapter is created once and reused. Later pages replace its items with the same
        // growing list, and setAdapter runs only the first time.
        if (websiteList != null && websiteList.size() > 0) {
            binding.websitesRecyclerView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new WebsiteAdapter(this);
                adapter.setOnWebsiteClickListener(this);
            }
            adapter.setItems(websiteList);
            if (binding.websitesRecyclerView.getAdapter() == null) {
                binding.websitesRecyclerView.setAdapter(adapter);
            }
        } else {
            // A null or empty result hides the list and content, and clears any adapter items.
            Toast.makeText(this, "Data not found.", Toast.LENGTH_SHORT).show();
            binding.websitesRecyclerView.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            if (adapter != null)
                adapter.setItems(null);
        }
    }

    private void handleListSize(Integer listSize) {
        // The list size is only unboxed; nothing else is done with it.
        listSize.intValue();
    }

    @Override
    public void onItemClick(int position) {
        viewModel.showWebsiteDialog(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded, so backing out of the picker or filter screen
        // keeps the current filters.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.handleActivityResult(requestCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through startScreenInMain with MainActivity and then finishes this screen.
        startScreenInMain(MainActivity.class);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_top_websites);
        viewModel = ViewModelProviders.of(this).get(TopWebsitesViewModel.class);
        binding.setTopWebsitesActivity(this);
        // This must run before anything touches the ViewModel's fetch path, because attachActivity
        // loads the sort arrays and the activity reference used there.
        viewModel.attachActivity(new WeakReference<>(this));

        // init must come before the observers. The coin-filter observer fires with the initial
        // "All" value and reload then calls scrollListener.reset().
        init();

        observeLoading();
        observeRefreshing();
        observeWebsites();
        // The coin filter is created with the value "All", so this observer triggers the first
        // load. The sort type has no initial value and stays silent until a sort is applied.
        observeCoinFilter();
        observeSortType();
        observeListSize();
        observeLoadMore();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void openCoinSelection() {
        Intent intent = new Intent(this, WebsiteCoinActivity.class);
        // The current coinId is passed to the picker under the key "web_id".
        intent.putExtra("web_id", coinId);
        startActivityForResult(intent, websiteCoinRequestCode);
    }

    public void openFilter() {
        Intent intent = new Intent(this, FilterActivity.class);
        // The filter values live on the application singleton. handleActivityResult writes the
        // returned ones back there.
        intent.putExtra("country", RedLineApplication.getInstance().filterCountry);
        intent.putExtra("feature", RedLineApplication.getInstance().filterFeature);
        intent.putExtra("payment", RedLineApplication.getInstance().filterPayment);
        startActivityForResult(intent, filterRequestCode);
    }

    public void hideEmptyView() {
        // The ViewModel calls this after a failed first-page request.
        binding.contentLayout.setVisibility(View.GONE);
    }

    public void openTopInvesting() {
        startActivity(new Intent(this, TopInvestingInfoActivity.class));
        slideInUpTransition();
    }
}
