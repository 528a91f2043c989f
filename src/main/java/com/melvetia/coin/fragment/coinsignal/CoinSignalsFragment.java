/*
 * Shows one coin's signals in two lists: closed signals in rvFirst and open signals in rvSecond,
 * each with a placeholder text that appears when its list is empty. onCreateView takes the coin
 * from the hosting CoinDetailsActivity, initializes a CoinSignalViewModel with its id and observes
 * the loading flag and both lists. The observers swap placeholder and list visibility, create each
 * adapter once and start or stop the shimmer. Tapping a signal opens SignalDetailsActivity with
 * its id and an "open" or "close" type. The coin is saved under "signal" so that it can be
 * reloaded after the fragment is recreated.
 */
package com.melvetia.coin.fragment.coinsignal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.melvetia.coin.R;
import com.melvetia.coin.adapter.ClosedSignalsAdapter;
import com.melvetia.coin.adapter.SignalAdapter;
import com.melvetia.coin.binding.BaseCoinListBinding;
import com.melvetia.coin.fragment.BaseFragment;
import com.melvetia.coin.model.CoinData;
import com.melvetia.coin.model.Signals;
import com.melvetia.coin.ui.coindetail.CoinDetailsActivity;
import com.melvetia.coin.ui.signaldetail.SignalDetailsActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.SignalClickListener;
import com.melvetia.coin.util.SignalClickListener2;

import java.util.List;

public class CoinSignalsFragment extends BaseFragment implements SignalClickListener2, SignalClickListener, ApiEndpoints {

    BaseCoinListBinding binding;
    CoinData coinData;
    private CoinSignalViewModel viewModel;
    private SignalAdapter openAdapter;
    private ClosedSignalsAdapter closedAdapter;

    /**
     * The argument is not used; the list is read back from the ViewModel's LiveData instead.
     */
    private void updateClosedSignals(List<Signals> ignored) {
        List<Signals> signals = viewModel.getCloseSignals().getValue();
        // A null or empty list shows tvFirst and empties an existing adapter, but it does not
        // create an adapter just to clear it.
        if (signals == null || signals.size() <= 0) {
            binding.tvFirst.setVisibility(View.VISIBLE);
            if (closedAdapter != null) {
                closedAdapter.setSignals(null);
            }
        } else {
            binding.tvFirst.setVisibility(View.GONE);
            // The adapter is built once, on the first non-empty list, from the coin's image URL
            // and name; later updates only replace its data, and coinData must be non-null at that
            // point.
            if (closedAdapter == null) {
                closedAdapter = new ClosedSignalsAdapter(activity, this,
                        coinData.getImg_url(), coinData.getName());
            }
            closedAdapter.setSignals(signals);
            // The adapter is attached only while the RecyclerView has none, so later updates keep
            // the same adapter in place.
            if (binding.rvFirst.getAdapter() == null) {
                binding.rvFirst.setAdapter(closedAdapter);
            }
        }
    }

    private void updateOpenSignals(List<Signals> ignored) {
        List<Signals> signals = viewModel.getOpenSignals().getValue();
        if (signals == null || signals.size() <= 0) {
            binding.tvSecond.setVisibility(View.VISIBLE);
            if (openAdapter != null) {
                openAdapter.setSignals(null);
            }
        } else {
            binding.tvSecond.setVisibility(View.GONE);
            if (openAdapter == null) {
                openAdapter = new SignalAdapter(activity, this,
                        coinData.getImg_url(), coinData.getName());
                // Coin mode is set once, at creation; later data swaps keep it.
                openAdapter.setCoinMode(true);
            }
            openAdapter.setSignals(signals);
            if (binding.rvSecond.getAdapter() == null) {
                binding.rvSecond.setAdapter(openAdapter);
            }
        }
    }

    /**
     * The unboxing needs a non-null value. Stopping also hides the container, while the true
     * branch only restarts the animation and leaves visibility unchanged.
     */
    private void toggleShimmer(Boolean loading) {
        if (loading) {
            binding.shimmerContainer.startShimmer();
        } else {
            binding.shimmerContainer.stopShimmer();
            binding.shimmerContainer.setVisibility(View.GONE);
        }
    }

    private void observeClosedSignals() {
        // Observers are tied to the fragment's view lifecycle, so they are removed when this view
        // is destroyed.
        viewModel.getCloseSignals().observe(getViewLifecycleOwner(), this::updateClosedSignals);
    }

    private void observeOpenSignals() {
        viewModel.getOpenSignals().observe(getViewLifecycleOwner(), this::updateOpenSignals);
    }

    private void observeLoading() {
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::toggleShimmer);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On a first creation there is nothing to restore, and onCreateView has already started
        // the load.
        if (savedInstanceState == null) return;

        // Reads the key written by onSaveInstanceState and replaces the coin taken from the
        // activity in onCreateView.
        coinData = savedInstanceState.getParcelable("signal");
        if (coinData != null) {
            // A null id becomes "", which gives a request URL of coinSignalUrl followed by "/" and
            // nothing after it.
            String id = coinData.getId() != null ? coinData.getId() : "";
            // On restore the ViewModel is initialized with the id, the same as in onCreateView.
            viewModel.initialize(activity, id);
        }
    }

    @Override
    public void onOpenSignalClicked(String signalId, int i) {
        Intent intent = new Intent(activity, SignalDetailsActivity.class);
        intent.putExtra("signal_id", signalId);
        intent.putExtra("type", "open");
        activity.startActivity(intent);
    }

    @Override
    public void onCloseSignalClicked(String signalId) {
        Intent intent = new Intent(activity, SignalDetailsActivity.class);
        intent.putExtra("signal_id", signalId);
        intent.putExtra("type", "close");
        activity.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        AppUtils.applyLocale(activity);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coin_signal, container, false);

        binding.setViewModel(this);
        // The cast requires the host to be CoinDetailsActivity, and the coin must be non-null
        // because its id is read two lines below.
        coinData = ((CoinDetailsActivity) activity).getCoinData();

        // The ViewModel is scoped to this fragment, so it outlives view recreation, yet initialize
        // runs on every onCreateView and starts a new request each time.
        viewModel = ViewModelProviders.of(this).get(CoinSignalViewModel.class);
        String id = coinData.getId() != null ? coinData.getId() : "";
        viewModel.initialize(activity, id);

        // Observers are registered after the request starts, but LiveData hands them its latest
        // value once the view lifecycle is active, so a response posted in between is still
        // delivered.
        observeLoading();
        observeClosedSignals();
        observeOpenSignals();

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("signal", coinData);
    }
}
