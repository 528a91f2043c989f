/*
 * Shows a ranked list of coins fetched from coinInvestmentUrl, with one bottom-sheet dialog for
 * the sort order and one for the long/short-term filter. fetchInvestList builds the request from
 * rankType and sortType and hands it to ApiRequest with this activity as the AppLogger. The answer
 * comes back through logEvent or logError, and both stop the swipe spinner. The dialogs write
 * rankType or sortType as soon as a row is picked; only Apply updates the label and fetches again.
 * Back leads to MainActivity rather than to the previous screen.
 */
package com.melvetia.coin.ui.investing;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melvetia.coin.R;
import com.melvetia.coin.adapter.CoinListAdapter;
import com.melvetia.coin.adapter.StringListAdapter;
import com.melvetia.coin.binding.InvestingFragmentBinding;
import com.melvetia.coin.model.Coin;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.main.MainActivity;
import com.melvetia.coin.ui.topinvesting.TopInvestingInfoActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Tab 1 of MainActivity: the top investing list, fetched with the same rank type and sort
 * parameters as the coin detail's invest tab, with sort and long/short-term filter dialogs.
 */
public class InvestingActivity extends BaseActivity implements ApiEndpoints, AppLogger {

    InvestingFragmentBinding binding;
    /**
     * Created on the first successful response and kept; later responses only swap its coins.
     */
    private CoinListAdapter adapter;
    /**
     * Loaded from the investing_sort_type array and indexed by sortType, so the array needs an
     * entry for every sort index, including the default 2.
     */
    private String[] sortOptions;
    /**
     * Two labels in rankType order, so the current rankType is also the index of the checked row.
     */
    private String[] filterOptions;
    /**
     * 0 = long term, 1 = short term, as in CoinInvestViewModel.
     */
    private int rankType = 0;
    /**
     * Index into sortOptions; the default 2 picks the third option and is sent as popularity "3".
     */
    private int sortType = 2;

    /**
     * fromRefresh is true when the swipe gesture started the call, so its spinner already shows
     * progress and the shimmer is skipped. When offline, the spinner is stopped and nothing is
     * sent, and the list stays as it was.
     */
    private void fetchInvestList(boolean fromRefresh) {
        if (!isNetworkAvailable()) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        if (!fromRefresh) {
            setLoading(true);
        }
        // Worked example: long term with sortType 1 sends rankType "1" and popularity "2";
        // sortType 0 sends "0", so popularity "1" is never sent.
        HashMap<String, String> params = new HashMap<>();
        // Long term (0) is requested as 1, short term as 0
        params.put("rankType", rankType == 0 ? "1" : "0");
        // The first sort option is sent as 0, the others shifted by one
        params.put("popularity", sortType == 0 ? "0" : String.valueOf(sortType + 1));
        // The reply arrives later in logEvent or logError.
        new ApiRequest().enqueueRequest(this, this, coinInvestmentUrl, 1, params);
    }

    /**
     * Swaps the list for the shimmer placeholder and back; the animation is stopped before the
     * shimmer is hidden.
     */
    private void setLoading(boolean loading) {
        if (loading) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.shimmerContainer.setVisibility(View.VISIBLE);
            binding.shimmerContainer.startShimmer();
        } else {
            binding.shimmerContainer.stopShimmer();
            binding.shimmerContainer.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passed to the filter dialog as its selection listener, so it runs on each row tap, before
     * and apart from Apply.
     */
    private void setRankType(int type) {
        rankType = type;
    }

    /**
     * Sort counterpart of setRankType; an index written here stays even when the dialog is then
     * cancelled.
     */
    private void setSortType(int type) {
        sortType = type;
    }

    /**
     * Runs on Apply in the filter dialog: the label follows rankType and the list is reloaded with
     * the shimmer.
     */
    private void onFilterApplied(Dialog d) {
        binding.termText.setText(rankType == 0 ? "Long Term" : "Short Term");
        d.dismiss();
        fetchInvestList(false);
    }

    /**
     * Runs on Apply in the sort dialog; the label is the sortOptions entry at sortType.
     */
    private void onSortApplied(Dialog d) {
        binding.sortTypeText.setText(sortOptions[sortType]);
        d.dismiss();
        fetchInvestList(false);
    }

    /**
     * Shows a bottom list dialog of options; non-subscribers are sent to PremiumActivity by the
     * adapter on any choice.
     */
    private void showListDialog(String title, String[] options, int selected, StringListAdapter.IndexSelectionListener listener, boolean sort) {
        // A plain Dialog with the bottom sheet theme; its window is made full width and
        // top-aligned after show().
        final Dialog d = new Dialog(this, R.style.Theme_Design_Light_BottomSheetDialog);
        d.setTitle(null);
        d.setContentView(R.layout.dialog_list_select);
        d.setCancelable(true);

        TextView tvTitle = d.findViewById(R.id.tv_title);
        RecyclerView rvList = d.findViewById(R.id.rv_list);
        TextView cancel = d.findViewById(R.id.tv_cancel);
        TextView ok = d.findViewById(R.id.tv_apply);

        tvTitle.setText(title);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The selected index marks the current choice; the adapter also receives whether the user
        // lacks a subscription.
        rvList.setAdapter(new StringListAdapter(this, Arrays.asList(options), selected, !isSubscribed(), listener));

        // The sort flag picks which apply handler runs; both dismiss the dialog and fetch again.
        ok.setOnClickListener(v -> {
            if (sort) {
                onSortApplied(d);
            } else {
                onFilterApplied(d);
            }
        });
        cancel.setOnClickListener(v -> d.dismiss());

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Starts from the window's current attributes when there is a window, so only width and
        // gravity change.
        if (d.getWindow() != null) {
            lp.copyFrom(d.getWindow().getAttributes());
        }
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
        // The width, gravity and transparent background are applied once the dialog is shown.
        d.show();
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.getWindow().setAttributes(lp);
    }

    public void showSortDialog() {
        // The current sortType is passed as the pre-selected row.
        showListDialog(getString(R.string.sort_by), sortOptions, sortType, this::setSortType, true);
    }

    public void showFilterDialog() {
        showListDialog(getString(R.string.filter), filterOptions, rankType, this::setRankType, false);
    }

    public void openTopInvesting() {
        startActivity(new Intent(this, TopInvestingInfoActivity.class));
        slideInUpTransition();
    }

    /**
     * Does not call super: back always opens MainActivity through startScreenInMain and closes
     * this screen.
     */
    @Override
    public void onBackPressed() {
        startScreenInMain(MainActivity.class);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLocale();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_investing);
        binding.setActivity(this);

        sortOptions = getResources().getStringArray(R.array.investing_sort_type);
        filterOptions = new String[]{
                getString(R.string.long_term_month),
                getString(R.string.short_term_month)
        };

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A pull to refresh fetches again with the current rankType and sortType, without the
        // shimmer.
        binding.swipeRefresh.setOnRefreshListener(() -> fetchInvestList(true));

        // The first load shows the shimmer.
        fetchInvestList(false);
        trackScreen("SCREEN", InvestingActivity.class.getSimpleName());
    }

    /**
     * The expired-token message is matched ignoring case and leads to logout without hiding the
     * shimmer; any other failure brings the list back and shows the message.
     */
    @Override
    public void logError(Throwable t, String url, String message) {
        binding.swipeRefresh.setRefreshing(false);
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            logout(this);
        } else {
            setLoading(false);
            showToastAndDismiss(message);
        }
    }

    /**
     * When Gson yields null (null or empty payload) or the response has no data, the current list
     * stays, but both loading states are still cleared.
     */
    @Override
    public void logEvent(String payload, String url, String message, String data) {
        binding.swipeRefresh.setRefreshing(false);
        setLoading(false);
        Coin response = new Gson().fromJson(payload, Coin.class);
        if (response != null && response.getData() != null) {
            if (adapter == null) {
                adapter = new CoinListAdapter(this);
            }
            adapter.setCoins(response.getData());
            // The adapter is attached only once; later responses reach the list through setCoins.
            if (binding.recyclerView.getAdapter() == null) {
                binding.recyclerView.setAdapter(adapter);
            }
        }
        dismissLoading();
    }
}
