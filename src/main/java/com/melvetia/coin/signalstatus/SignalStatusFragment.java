/*
 * Shows one trading signal's details on a data-bound card and opens the help dialogs that explain
 * each field. onCreateView takes the signal from the host activity, inflates the binding and
 * creates a SignalStatusViewModel scoped to this fragment. bind() then calls bindViews() back when
 * a signal exists. bindViews fills labels, colours and visibility from the signal's status codes,
 * and for status "2" starts the view model's one-second timer. That timer drives updateCountdown
 * on the UI thread until onDestroyView cancels it. The public show*Info methods call prepareOnce
 * and then hand a heading and body string to the view model's dialog.
 */
package com.melvetia.coin.signalstatus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.SignalCardBinding;
import com.melvetia.coin.fragment.BaseFragment;
import com.melvetia.coin.model.SignalData;
import com.melvetia.coin.ui.signaldetail.SignalDetailsActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.AppUtils;

import java.text.DecimalFormat;

/**
 * A simple {@link Fragment} subclass.
 */
public class SignalStatusFragment extends BaseFragment {

    /**
     * Created in onCreateView. Its signal is what onSaveInstanceState stores, and its timer is
     * what onDestroyView cancels.
     */
    private SignalStatusViewModel viewModel;
    private SignalCardBinding binding;
    /**
     * Read from the host activity in onCreateView. bindViews and updateCountdown read this field,
     * not viewModel.signal.
     */
    public SignalData signal;
    private String signalType;
    private boolean helpShown = false;

    /**
     * Calls activity.applyLocale only the first time any help dialog is opened from this fragment
     * instance; the flag turns every later call into a no-op until a new instance is created.
     */
    private void prepareOnce() {
        if (!helpShown) {
            activity.applyLocale();
            helpShown = true;
        }
    }

    public SignalStatusFragment() {
        // Required empty public constructor
    }

    /**
     * The "type" argument is read back in onCreateView and passed to the view model, which puts it
     * in the shared link as signalType.
     */
    public static SignalStatusFragment newInstance(String type) {

        SignalStatusFragment fragment = new SignalStatusFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Splits off the run of leading '0' and '.' characters. For price "0.00042" with currency
     * "BTC", zeros is "0.000", rest is "42", and the HTML is "<small>0.000</small>42 BTC ".
     */
    private void setPriceText(TextView tv, String price, String currency) {

        // Leading zeros and dots are rendered smaller than the significant digits
        StringBuilder zeros = new StringBuilder();
        for (int i = 0; i < price.length(); i++) {
            char ch = price.charAt(i);
            if(ch=='0' || ch=='.')zeros.append(ch);else break;
        }

        String text = zeros.toString();
        String rest = price.substring(text.length());
        // For USD the split is not used: the whole price is parsed as a double and formatted with
        // at most two decimals after a "$". For example "12.3" gives "$12.3" and "0.00042" gives
        // "$0". A non-numeric price throws NumberFormatException here.
        if (currency.equals(ApiEndpoints.Currency.USD.getCode()))
            text = "$" + new DecimalFormat("##.##").format(Double.parseDouble(price));
        else
            text = "<small>" + zeros.toString() + "</small>" + rest + " " + currency
                    + " ";
        tv.setText(AppUtils.fromHtmlCompat(text));
    }

    public void showBuyTargetInfo() {
        prepareOnce();
        viewModel.showInfoDialog(activity.getString(R.string.what_is_buy_target), activity.getString(R.string.buy_target_info));
    }

    public void showStopLossInfo() {
        prepareOnce();
        viewModel.showInfoDialog(activity.getString(R.string.whats_stop_loss), activity.getString(R.string.stop_loss_info));
    }

    public void showExchangeInfo() {
        prepareOnce();
        viewModel.showInfoDialog(activity.getString(R.string.what_is_recommended_exchange), activity.getString(R.string.exchange_info));
    }

    public void showPriceNowInfo() {
        prepareOnce();
        viewModel.showInfoDialog(activity.getString(R.string.what_is_price_now), activity.getString(R.string.price_now_info));
    }

    public void showProfitGoalInfo() {
        prepareOnce();
        viewModel.showInfoDialog(activity.getString(R.string.what_is_profit_goal), activity.getString(R.string.profit_goal_info));
    }

    public void openWebsiteDialog() {
        prepareOnce();
        if (signal != null)
            viewModel.showWebsiteDialog();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView has set viewModel. It replaces viewModel.signal with the saved
        // copy under "signal" and redraws the card only when that copy exists.
        if (savedInstanceState != null) {
            viewModel.signal = savedInstanceState.getParcelable("signal");
            if (viewModel.signal != null)
                bindViews();
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        AppUtils.applyLocale(activity);

        if (getArguments() != null)
            signalType = getArguments().getString("type");

        // The binding must exist before viewModel.bind below, because bind may call bindViews,
        // which writes straight into it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signal_status, container, false);
        // Gives the layout this fragment as its model variable, so layout expressions can reach
        // its public fields and methods.
        binding.setModel(this);

        View v = binding.getRoot();

        // The host must be a SignalDetailsActivity; any other host makes this cast throw
        // ClassCastException.
        signal = ((SignalDetailsActivity) activity).getSignal();

        // ViewModelProvider(this) scopes the view model to this fragment. bind runs on every view
        // creation, so the activity and fragment references it keeps are refreshed each time.
        viewModel = new ViewModelProvider(this).get(SignalStatusViewModel.class);
        viewModel.bind(activity, signalType, this, signal);

        return v;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The timer keeps counting while the screen is paused and is cancelled with the view;
        // bindViews starts a new one when the view is made again.
        if (viewModel.timer != null)
            viewModel.timer.cancel();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the view model's copy of the signal, which may carry like counts updated by the
        // website dialog. onActivityCreated reads it back under the same key.
        outState.putParcelable("signal", viewModel.signal);
    }

    public void showRiskInfo() {
        prepareOnce();
        String body = activity.getString(R.string.risk_desc) + "\n\n" + activity.getString(R.string.risk_low) + "\n\n"
                + activity.getString(R.string.risk_medium) + "\n\n"
                + activity.getString(R.string.risk_high);
        viewModel.showInfoDialog(activity.getString(R.string.whats_risk), body);
    }

    /**
     * Called once per second on the UI thread by the view model's timer. Any exception, such as a
     * send time the date pattern cannot parse, is printed and the label keeps its previous text.
     */
    public void updateCountdown(int days, int hour, int min, int sec) {

        try {

            if (!TextUtils.isEmpty(signal.getSend_time())) {
                binding.signalSentLabel.setVisibility(View.VISIBLE);
                // With hour 2, min 5, sec 9 the label reads "<date> (2h:5m:9s)". With hour 0 the
                // second format gives "<date> (5m:9s)".
                if (hour > 0) {
                    binding.signalSentLabel.setText(String.format("%s (%ss)",
                        AppUtils.reformatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "MMM dd, yyyy", signal.getSend_time()), hour + "h:" + min + "m:" + sec));
                } else
                    binding.signalSentLabel.setText(String.format("%s (%dm:%ds)",
                            AppUtils.reformatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    "MMM dd, yyyy", signal.getSend_time()), min, sec));
            } else {
                binding.signalSentLabel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bindViews() {

        // Unlike the checks below, this line and the next two read signal without a null test, so
        // bindViews expects a signal to be set.
        binding.gainLabel.setText(String.format("%s%%", AppUtils.roundToTwoDecimals(signal.getProfit_goal())));

        binding.exchangeLabel.setText(signal.getExchange_name());

        binding.remarksLabel.setText(signal.getRemarks());

        // Risk codes map as follows: "1" is medium in blue_dark, "2" is low in dark_green, and any
        // other non-null code is high in colorPrimary.
        if (signal != null && signal.getRisk_type() != null) {
            if (signal.getRisk_type().equals("1")) {
                binding.riskLabel.setTextColor(activity.getResources().getColor(R.color.blue_dark));
                binding.riskLabel.setText(activity.getString(R.string.medium));
            } else if (signal.getRisk_type().equals("2")) {
                binding.riskLabel.setTextColor(activity.getResources().getColor(R.color.dark_green));
                binding.riskLabel.setText(activity.getString(R.string.low));
            } else {
                binding.riskLabel.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                binding.riskLabel.setText(activity.getString(R.string.high));
            }
        }

        // The four prices are only drawn when a currency is present, because setPriceText compares
        // against it and appends it.
        if (signal != null && !TextUtils.isEmpty(signal.getCurrency())) {

            setPriceText(binding.buyPriceLabel, signal.getBuy_target(), signal.getCurrency());
            setPriceText(binding.priceNowLabel, signal.getCurrent_value(), signal.getCurrency());
            setPriceText(binding.sellTargetLabel, signal.getSell_target(), signal.getCurrency());
            setPriceText(binding.stopLossLabel, signal.getStop_loss(), signal.getCurrency());

        }

        if (signal != null) {

            // Status "3" is a closed signal. It swaps the live sent label for a static copy, shows
            // the closed layouts and puts the close date in reachedLabel.
            if (signal.getStatus() != null && signal.getStatus().equals("3")) {
                binding.signalSentLabel.setVisibility(View.GONE);
                binding.signalSentDuplicateLabel.setVisibility(View.VISIBLE);
                binding.signalSentDuplicateLabel.setText(AppUtils.reformatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "MMM dd, yyyy", signal.getSend_time()));
                binding.layoutThree.setClickable(false);
                binding.openSignalLayout.setVisibility(View.GONE);
                binding.closeSignalLayout.setVisibility(View.VISIBLE);
                binding.closeView.setVisibility(View.VISIBLE);
                binding.closedOnLayout.setVisibility(View.VISIBLE);
                binding.reachedLabel.setText(AppUtils.reformatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "MMM dd, yyyy", signal.close_date));

            } else if (signal.getStatus() != null && signal.getStatus().equals("2")) {
                // Status "2" is an open signal. Each call to startCountdown creates a new Timer
                // and replaces viewModel.timer. Any other status leaves the layouts as inflated.
                viewModel.startCountdown();
                binding.openSignalLayout.setVisibility(View.VISIBLE);
                binding.closeSignalLayout.setVisibility(View.GONE);
                binding.closeView.setVisibility(View.GONE);
                binding.closedOnLayout.setVisibility(View.GONE);
                // Codes "1" to "5" each show one icon and one label. Any other code shows neither,
                // and nothing here hides a pair that was shown before.
                switch (signal.getStatus_buy_or_not()){
                    case "1":
                        binding.signalIcon12.setVisibility(View.VISIBLE);
                        binding.strongDontBuyLabel.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        binding.signalIcon4.setVisibility(View.VISIBLE);
                        binding.dontBuyLabel.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        binding.holdIcon.setVisibility(View.VISIBLE);
                        binding.holdLabel.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        binding.buyIcon.setVisibility(View.VISIBLE);
                        binding.buyLabel.setVisibility(View.VISIBLE);
                        break;
                    case "5":
                        binding.strongBuyIcon.setVisibility(View.VISIBLE);
                        binding.strongBuyLabel.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    public void createShareLink(){
        viewModel.createDynamicLink();
    }

    public void showSignalSentInfo() {
        prepareOnce();
        String body = activity.getString(R.string.signal_sent_info);
        viewModel.showInfoDialog(activity.getString(R.string.when_does_signal_was_sent), body);
    }

    /**
     * Opens the same heading and body as showStopLossInfo.
     */
    public void showStopLossHelp() {
        prepareOnce();
        viewModel.showInfoDialog(activity.getString(R.string.whats_stop_loss), activity.getString(R.string.stop_loss_info));
    }

    public void showTakeProfitInfo() {
        prepareOnce();
        viewModel.showInfoDialog(activity.getString(R.string.what_is_take_profit), activity.getString(R.string.take_profit_info));
    }

    public void showWhatToDoInfo() {
       prepareOnce();
        String body = activity.getString(R.string.what_to_do_now_info);
        viewModel.showInfoDialog(activity.getString(R.string.what_to_do_now), body);
    }

}
