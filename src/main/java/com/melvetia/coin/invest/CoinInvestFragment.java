/*
 * Lists the coins in the investment ranking for the coin open in CoinDetailsActivity, with sort
 * and filter controls. onCreateView binds the fragment as the layout's viewModel and hands the
 * binding and coin to CoinInvestViewModel, whose init starts the request. It then subscribes four
 * views to that view model's LiveData: loading state, coin list, rank label and sort label. The
 * view model owns all state; the fragment forwards taps and renders posted values.
 */
package com.melvetia.coin.invest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.melvetia.coin.R;
import com.melvetia.coin.adapter.CoinListAdapter;
import com.melvetia.coin.binding.BaseCoinInvestBinding;
import com.melvetia.coin.fragment.BaseFragment;
import com.melvetia.coin.model.Coin;
import com.melvetia.coin.ui.coindetail.CoinDetailsActivity;
import com.melvetia.coin.util.AppUtils;

import java.util.List;

public class CoinInvestFragment extends BaseFragment {


        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // Restore Instance State Here
            if (savedInstanceState != null) {
                // Puts the saved coin back into the view model and reruns init, which requests the
                // list again and refreshes the banner.
                viewModel.coinData = savedInstanceState.getParcelable("signal");
                viewModel.reload();
            }
        }

        /**
         * Saves the view model's coin under the signal key that onActivityCreated reads back.
         */
        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            // Save Instance State here
            outState.putParcelable("signal",viewModel.coinData);
        }

        private CoinInvestViewModel viewModel;
        private CoinListAdapter adapter;

        BaseCoinInvestBinding binding;

        /**
         * Passes index 0 and the single info item from getInfoItems to the activity's info pager.
         */
        public void showInfoSheet() {
            activity.showInfoPager(0, viewModel.getInfoItems());
        }

        public void showSortDialog() {
            viewModel.showSortDialog();
        }

        public void showFilterDialog() {
            viewModel.showFilterDialog();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                                 Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            AppUtils.applyLocale(activity);
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coin_invest, container, false);
            binding.setViewModel(this);
            View full = binding.getRoot();
            // The observers below are tied to the fragment's view lifecycle, so they are removed
            // when this view is destroyed.
            viewModel = ViewModelProviders.of(this).get(CoinInvestViewModel.class);
            // init runs before the observers are attached. LiveData hands its latest value to an
            // observer once it becomes active, so a value posted in between is still rendered.
            viewModel.init(activity, binding, ((CoinDetailsActivity)activity).getCoinData());
            binding.rvCoin.setFocusable(false);
            observeLoading();
            observeCoins();
            observeRankLabel();
            observeSortLabel();

            return full;
        }

        private void observeLoading() {
            viewModel
                    .getLoading()
                    .observe(
                            getViewLifecycleOwner(),
                            this::setLoading
                    );
        }

        public void observeCoins() {
            viewModel.getInvestList().observe(getViewLifecycleOwner(), this::updateCoinList);
        }

        private void observeSortLabel() {
            viewModel.getSortLabel().observe(getViewLifecycleOwner(), this::updateSortLabel);
        }

        private void observeRankLabel() {
            viewModel.getRankLabel().observe(getViewLifecycleOwner(), this::updateRankLabel);
        }

        /**
         * Reads the current LiveData value rather than the argument; both hold the same list. A
         * null or empty list leaves the adapter and any previous rows unchanged. The adapter is
         * created once and reused, and attached only while the RecyclerView has none, so a
         * recreated view gets the existing adapter.
         */
        private void updateCoinList(List<Coin.Data> data) {

            List<Coin.Data> coins = viewModel.getInvestList().getValue();

            if (coins != null && coins.size() > 0) {
                if (adapter == null) {
                    adapter = new CoinListAdapter(activity);
                }

                adapter.setCoins(coins);
                if (binding.rvCoin.getAdapter() == null) {
                    binding.rvCoin.setAdapter(adapter);
                }
            }
        }


        /**
         * Only the false branch reveals llCoinInvest, so the list container stays hidden until a
         * response or error stops loading.
         */
        private void setLoading(Boolean bool) {
            if (bool) {
                binding.shimmerContainer.startShimmer();
                binding.shimmerContainer.setVisibility(View.VISIBLE);
            } else {
                binding.shimmerContainer.stopShimmer();
                binding.shimmerContainer.setVisibility(View.GONE);
                binding.llCoinInvest.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Both label updaters read the LiveData's current value, which is the same string as the
         * argument.
         */
        private void updateSortLabel(String s) {
            binding.tvSortType.setText(viewModel.getSortLabel().getValue());
        }

        private void updateRankLabel(String s) {
            binding.tvTerm.setText(viewModel.getRankLabel().getValue());
        }

}
