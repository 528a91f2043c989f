/*
 * Shows past-signal statistics for a chosen period and projects the profit on a dollar amount the
 * user can adjust. onCreateView inflates the layout and hands itself to the binding so the layout
 * can call the select and amount methods. It then gets PastSignalViewModel, whose init fetches
 * data for the current period. Each select method restyles the five period buttons, resets the
 * amount to $500, stores a new period token and refetches. When a response is posted, updateStats
 * fills the stats and rewrites tvRank, which fires the text watcher from setupInfoText to
 * recompute the projected profit from amountLabel and the view model's totalGain.
 */
package com.melvetia.coin.pastsignals;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.CoinDetailBinding3;
import com.melvetia.coin.fragment.BaseFragment;
import com.melvetia.coin.model.PastSignal;
import com.melvetia.coin.util.AppUtils;

public class PastSignalsFragment extends BaseFragment {

    CoinDetailBinding3 binding;
    PastSignalViewModel viewModel;
    /**
     * Always "$" followed by a plain integer, because getAmountValue parses everything after the
     * first character; any other format here throws NumberFormatException.
     */
    public String amountLabel = "$500";
    /**
     * Period token that the view model reads to build its query: "1w", "1m", "3m", "6m" or "12y".
     */
    public String period = "12y";

    int amount;

    private int getAmountValue() {
        // Example: "$500" yields 500.
        return Integer.parseInt(amountLabel.substring(1));
    }

    private void updateStats(PastSignal data) {
        binding.tvClose.setText(AppUtils.formatTwoDecimals(viewModel.getSignalLiveData().getValue().total_trades) + "%");
        binding.tvOpen.setText(AppUtils.formatTwoDecimals(viewModel.getSignalLiveData().getValue().total_gain) + "%");
        binding.tvMarketCap.setText(AppUtils.formatTwoDecimals(viewModel.getSignalLiveData().getValue().avg_return_trades) + "%");
        // Setting this text triggers the tvRank watcher, which recomputes the profit line for the
        // current amount and totalGain.
        binding.tvRank.setText("$500");
    }

    public static PastSignalsFragment newInstance(boolean b, boolean b2){
        PastSignalsFragment pastSignalsFragment = new PastSignalsFragment();
        Bundle b1 = new Bundle();
        // Stored under "isHideTitle" and "isShowProfit"; nothing in this class reads them back.
        b1.putBoolean("isHideTitle", b);
        b1.putBoolean("isShowProfit", b2);
        pastSignalsFragment.setArguments(b1);
        return pastSignalsFragment;
    }

    private void setupInfoText() {
        binding.tvSupply.setText(
                AppUtils.colorSpan(activity,
                        activity.getString(R.string.past_signal_info_text),
                        "Bluepeak Ledger",
                        R.color.silver_grey
                )
        );

        // Recomputes the projected profit whenever the amount label changes
        binding.tvRank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Example: an amount of 500 and a totalGain of 20 give a profit of 100 and a
                // profitAmount of "600.0".
                double profit = getAmountValue() * viewModel.totalGain / 100;
                String profitAmount = String.valueOf((double) getAmountValue() + profit);

                String[] fonts = new String[]{
                        "sanfranciscotext_bold.otf",
                        "sanfranciscotext_bold.otf",
                        "sanfranciscotext_bold.otf"
                };

                int[] colors = new int[]{
                        R.color.colorPrimary,
                        R.color.black,
                        R.color.colorPrimary
                };

                String[] elements = new String[]{
                        AppUtils.formatPrice("" + profitAmount, activity.getLanguage()),
                };

                // Falls back to the twelve-month label, which also covers the default "12y" token
                // because no branch below matches it.
                String period_ = activity.getString(R.string.month_twelve);
                if (period.equalsIgnoreCase("1w"))
                    period_ = activity.getString(R.string.days_seven);
                else if (period.equalsIgnoreCase("1m"))
                    period_ = activity.getString(R.string.month_one);
                else if (period.equalsIgnoreCase("3m"))
                    period_ = activity.getString(R.string.month_three);
                else if (period.equalsIgnoreCase("6m"))
                    period_ = activity.getString(R.string.month_six);
                else if (period.equalsIgnoreCase("12m"))
                    period_ = activity.getString(R.string.month_twelve);

                binding.tvHigh.setText(
                        AppUtils.applyStyleSpans(activity,
                                activity.getString(R.string.profit_text, AppUtils.formatPrice(profitAmount, activity.getLanguage()), period_),
                                fonts,
                                colors,
                                elements
                        )
                );
                binding.tvLow.setText(activity.getString(R.string.based_on_text));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void observeSignal() {
        viewModel.getSignalLiveData().observe(getViewLifecycleOwner(), new Observer<PastSignal>() {
            @Override
            public void onChanged(PastSignal data) {
                updateStats(data);
            }
        });
    }

    public void decreaseAmount() {
        // Amounts move in steps of 50 from 500, so the amount stops at $0 and never goes negative.
        // amountLabel keeps the unformatted integer so getAmountValue can parse it; only tvRank
        // shows the formatted value.
        if (getAmountValue() > 0) {
            amount = getAmountValue() - 50;
            amountLabel = "$" + amount;
            // Changing tvRank fires the watcher, so the profit line updates at once.
            binding.tvRank.setText(String.format("$%s", AppUtils.formatInt(amount)));
        }
    }

    public void selectOneMonth() {
        // The amount goes back to $500, but tvRank is only rewritten when the new response reaches
        // updateStats.
        amountLabel = "$500";
        viewModel.setInactiveButtons(binding.tvTitle, binding.tvSubtitle, binding.tvPrice, binding.tvChange, binding.tvVolume);
        viewModel.setActiveButton(binding.tvTitle);
        period = "1m";
        viewModel.fetchSignal();
    }

    public void selectOneWeek() {
        amountLabel = "$500";
        viewModel.setInactiveButtons(binding.tvTitle, binding.tvSubtitle, binding.tvPrice, binding.tvChange, binding.tvVolume);
        viewModel.setActiveButton(binding.tvSubtitle);
        period = "1w";
        viewModel.fetchSignal();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_past_signals, container, false);
        binding.setViewModel(this);

        // The view model must be assigned before setupInfoText, because the watcher reads
        // viewModel.totalGain.
        viewModel = ViewModelProviders.of(this).get(PastSignalViewModel.class);
        viewModel.init(activity, this);
        setupInfoText();

        getAmountValue();
        // The observer is tied to the view lifecycle owner, so updates stop when the view is
        // destroyed.
        observeSignal();
        // Styles the one-year button as active and fetches for "12y"; the init call above has
        // already fetched once for the same default period.
        selectOneYear();
        return binding.getRoot();
    }

    public void increaseAmount() {
        // There is no upper bound here: each call adds 50.
        int amount = getAmountValue() + 50;
        amountLabel = "$" + amount;
        binding.tvRank.setText(String.format("$%s", AppUtils.formatInt(amount)));
    }

    public void selectSixMonths() {
        amountLabel = "$500";
        viewModel.setInactiveButtons(binding.tvTitle, binding.tvSubtitle, binding.tvPrice, binding.tvChange, binding.tvVolume);
        viewModel.setActiveButton(binding.tvVolume);
        period = "6m";
        viewModel.fetchSignal();
    }

    public void selectThreeMonths() {
        amountLabel = "$500";
        viewModel.setInactiveButtons(binding.tvTitle, binding.tvSubtitle, binding.tvPrice, binding.tvChange, binding.tvVolume);
        viewModel.setActiveButton(binding.tvChange);
        period = "3m";
        viewModel.fetchSignal();
    }

    public void selectOneYear() {
        amountLabel = "$500";
        viewModel.setInactiveButtons(binding.tvTitle, binding.tvSubtitle, binding.tvPrice, binding.tvChange, binding.tvVolume);
        viewModel.setActiveButton(binding.tvPrice);
        period = "12y";
        viewModel.fetchSignal();
    }
}
