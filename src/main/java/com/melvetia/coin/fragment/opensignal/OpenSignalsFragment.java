/*
 * Lists every open signal with pull-to-refresh, backed by OpenSignalsViewModel. onCreateView gives
 * the ViewModel the activity and starts a foreground load. It observes three values: the signal
 * list, which feeds the adapter; refreshing, which stops the swipe spinner; and list visibility. A
 * swipe starts a background reload that keeps the list visible. Tapping a signal marks it seen in
 * memory, redraws its row and opens SignalDetailsActivity, and onResume retries a load the
 * ViewModel flagged as failed.
 */
package com.melvetia.coin.fragment.opensignal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.melvetia.coin.R;
import com.melvetia.coin.adapter.OpenSignalAdapter;
import com.melvetia.coin.binding.ProgressListBinding;
import com.melvetia.coin.fragment.BaseFragment;
import com.melvetia.coin.model.OpenSignal;
import com.melvetia.coin.ui.signaldetail.SignalDetailsActivity;
import com.melvetia.coin.util.SignalClickListener2;

import java.util.List;

public class OpenSignalsFragment extends BaseFragment implements SignalClickListener2 {

    ProgressListBinding binding;
    private OpenSignalsViewModel viewModel;
    private OpenSignalAdapter adapter;
    /**
     * When true, onResume marks the signal at clickedPosition as seen, redraws the list and clears
     * the flag.
     */
    private boolean needsSeenUpdate = false;
    private int clickedPosition;

    private void observeSignals() {
        viewModel.getSignals().observe(getViewLifecycleOwner(), this::onSignalsChanged);
    }

    /**
     * The argument is not used; updateAdapter reads the list from the ViewModel.
     */
    private void onSignalsChanged(List<OpenSignal.Data> ignored) {
        updateAdapter();
    }

    private void refreshSignals() {
        // true means a background load, which neither hides the list nor shows the activity's
        // loading view.
        viewModel.fetchSignals(true);
    }

    private void updateListVisibility(Boolean visible) {
        if (!visible) {
            binding.recyclerView.setVisibility(android.view.View.GONE);
        } else {
            binding.recyclerView.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * Any posted value, true or false, ends the swipe spinner.
     */
    private void stopRefreshing(Boolean ignored) {
        binding.swipeRefresh.setRefreshing(false);
    }

    private void observeListVisibility() {
        viewModel.getListVisible().observe(getViewLifecycleOwner(), this::updateListVisibility);
    }

    private void updateAdapter() {
        // Shown on every update, which undoes the hiding that a foreground fetch does through
        // listVisible.
        binding.recyclerView.setVisibility(android.view.View.VISIBLE);

        List<OpenSignal.Data> signals = viewModel.getSignals().getValue();
        if (signals == null || signals.size() <= 0) {
            if (adapter != null) {
                // The adapter receives the server's current UTC date with each data set, not only
                // at construction.
                adapter.setItems(null, viewModel.currentUtcDate);
            }
        } else {
            if (adapter == null) {
                // No adapter exists until the first non-empty list arrives, so earlier empty
                // results change nothing on screen.
                adapter = new OpenSignalAdapter(activity, this, viewModel.currentUtcDate);
            }
            adapter.setItems(viewModel.getSignals().getValue(), viewModel.currentUtcDate);
            if (binding.recyclerView.getAdapter() == null) {
                binding.recyclerView.setAdapter(adapter);
            }
        }
    }

    private void observeRefreshing() {
        viewModel.getRefreshing().observe(getViewLifecycleOwner(), this::stopRefreshing);
    }

    @Override
    public void onOpenSignalClicked(String signalId, int position) {
        try {
            // This edits the signal object inside the LiveData's list without posting a new value,
            // so only notifyItemChanged redraws the row. A null list or a bad position is caught
            // and printed, and the detail screen still opens.
            viewModel.getSignals().getValue().get(position).seen = 1;
            adapter.notifyItemChanged(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(activity, SignalDetailsActivity.class);
        intent.putExtra("signal_id", signalId);
        intent.putExtra("type", "open");
        activity.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_open_signal, container, false);

        viewModel = ViewModelProviders.of(this).get(OpenSignalsViewModel.class);
        // Must come before fetchSignals, which uses the activity for the network check and the
        // request.
        viewModel.setActivity(activity);

        binding.setNewsListener(this);

        View view = binding.getRoot();
        binding.swipeRefresh.setOnRefreshListener(this::refreshSignals);

        // The first load is a foreground load: it hides the list and shows SignalActivity's
        // loading view.
        viewModel.fetchSignals(false);

        observeRefreshing();
        observeSignals();
        observeListVisibility();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retry the load if the previous request failed
        if (viewModel.loadFailed) {
            // The flag is cleared before the retry so that a new failure can set it again; the
            // retry is a foreground load.
            viewModel.loadFailed = false;
            viewModel.fetchSignals(false);
        }
        if (needsSeenUpdate) {
            viewModel.getSignals().getValue().get(clickedPosition).seen = 1;
            updateAdapter();
            needsSeenUpdate = false;
        }
    }
}
