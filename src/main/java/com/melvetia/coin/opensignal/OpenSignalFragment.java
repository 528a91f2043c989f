/*
 * Hosts a paged signal list backed by OpenSignalViewModel. onCreateView wires up the list, the
 * endless scroll listener and pull-to-refresh, subscribes to the view model's four LiveData values
 * and requests the first page. Scrolling past the end bumps page and fetches the next page, while
 * a refresh resets to page 1 and clears the list. Each new list value is pushed into
 * OpenSignalsAdapter, and onResume repeats the fetch when the view model has set refreshPending.
 */
package com.melvetia.coin.opensignal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetia.coin.R;
import com.melvetia.coin.adapter.OpenSignalsAdapter;
import com.melvetia.coin.binding.ProgressListBinding;
import com.melvetia.coin.fragment.BaseFragment;
import com.melvetia.coin.ui.signaldetail.SignalDetailsActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.EndlessScrollListener;
import com.melvetia.coin.util.SignalClickListener;

import java.util.List;

/**
 * Shows the closed-signal list (it requests signalCloseUrl and opens details with type "close"),
 * paging through it with an endless scroll listener and pull-to-refresh.
 */
public class OpenSignalFragment extends BaseFragment implements SignalClickListener, ApiEndpoints {

    OpenSignalViewModel viewModel;
    ProgressListBinding binding;
    /**
     * Created on the first non-empty list and then reused for later updates.
     */
    public OpenSignalsAdapter adapter;

    /**
     * Observers are bound to the fragment view's lifecycle, so they are removed when the view is
     * destroyed.
     */
    private void observeSignals() {
        viewModel.getSignalsLiveData().observe(getViewLifecycleOwner(), new Observer<List>() {
            @Override
            public void onChanged(@Nullable List signals) {
                onSignalsChanged(signals);
            }
        });
    }

    /**
     * Ignores the value it is passed; updateAdapter reads the current list straight from the
     * LiveData.
     */
    private void onSignalsChanged(List signals) {
        binding.recyclerView.setVisibility(View.VISIBLE);
        updateAdapter();
    }

    /**
     * Clears the shared list in place before fetching, so logEvent finds it empty and replaces it
     * with page 1 instead of appending.
     */
    private void refreshSignals() {
        viewModel.page = 1;
        if (viewModel != null && viewModel.signals != null) {
            viewModel.signals.clear();
            viewModel.fetchSignals(true);
        }
    }

    /**
     * The value is ignored: any post, whether after success or failure, stops the swipe spinner.
     */
    private void onRefreshChanged(Boolean finished) {
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Fed by loadingLiveData. The view model posts false to hide the list during a first-page load
     * and true after a response.
     */
    private void setLoadingVisible(Boolean loading) {
        if (loading){
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Fed by progressLiveData, which shows the progress bar during paged and refresh fetches.
     */
    private void setEmptyVisible(Boolean empty) {
        if (empty){
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty list clears the adapter's data rather than detaching it. setAdapter runs
     * only once, so later updates just replace the adapter's list.
     */
    private void updateAdapter() {
        if (viewModel.getSignalsLiveData().getValue() != null && viewModel.getSignalsLiveData().getValue().size() > 0) {
            if (adapter == null) {
                adapter = new OpenSignalsAdapter(activity, this);
            }
            adapter.setOpenSignals(viewModel.getSignalsLiveData().getValue());

            if (binding.recyclerView.getAdapter() == null) {
                binding.recyclerView.setAdapter(adapter);
            }
        } else {
            if (adapter != null) {
                adapter.setOpenSignals(null);
            }
        }
    }


    private void observeRefresh() {
        viewModel.getFinishedLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                onRefreshChanged(aBoolean);
            }
        });
    }

    private void observeLoading() {
        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                setLoadingVisible(aBoolean);
            }
        });
    }

    private void observeEmpty() {
        viewModel.getProgressLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                setEmptyVisible(aBoolean);
            }
        });
    }

    /**
     * Opens the detail screen for a tapped signal, passing its id and the type "close".
     */
    @Override
    public void onCloseSignalClicked(String signalId) {
        Intent intent = new Intent(activity, SignalDetailsActivity.class);
        intent.putExtra("signal_id", signalId);
        intent.putExtra("type", "close");
        activity.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_open_signal, container, false);
        binding.setInvestingListener(this);
        viewModel = ViewModelProviders.of(this).get(OpenSignalViewModel.class);
        viewModel.setActivity(activity);
        final View rootView = binding.getRoot();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        // The page and totalItemsCount arguments go unused. Instead the view model's own counter
        // advances, for example from 1 to 2, and the next page is fetched with the progress bar
        // rather than the full loading view.
        EndlessScrollListener endlessScrollListener = new EndlessScrollListener(linearLayoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view1) {
                viewModel.page = viewModel.page + 1;
                viewModel.fetchSignals(true);
            }
        };
        binding.recyclerView.addOnScrollListener(endlessScrollListener);
        binding.swipeRefresh.setOnRefreshListener(() -> refreshSignals());
        observeLoading();
        observeSignals();
        observeRefresh();
        observeEmpty();
        // The initial load passes false, so page 1 uses the activity's loading view.
        viewModel.fetchSignals(false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the fetch, so each time it is set it causes only one refetch.
        if (viewModel.refreshPending){
            viewModel.refreshPending = false;
            viewModel.fetchSignals(false);
        }
    }
}
