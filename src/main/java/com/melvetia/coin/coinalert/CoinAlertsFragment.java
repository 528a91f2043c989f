/*
 * Shows the alert toggles for one coin and passes the user's changes to CoinAlertViewModel.
 * onCreateView creates the view model, which picks up the coin and starts the status query. The
 * response reaches applyAlerts, which sets each toggle's checked state and tag and only then
 * attaches the change listeners. Each listener records its toggle in viewModel.toggle and calls
 * updateAlert with that toggle's tag, and the view model's callbacks rebind the listeners
 * afterwards. The coin is saved under the key "signal" so that a recreated fragment can reload its
 * status.
 */
package com.melvetia.coin.coinalert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.CoinAlertBinding;
import com.melvetia.coin.fragment.BaseFragment;
import com.melvetia.coin.model.Alert;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.AppUtils;

import java.util.ArrayList;

public class CoinAlertsFragment extends BaseFragment implements ApiEndpoints {
    /**
     * Holds the last list passed to applyAlerts, so that onResume can apply it again.
     */
    public ArrayList<Alert.Data> alerts;
    CoinAlertViewModel viewModel;
    CoinAlertBinding binding;
    private boolean restoring = false;

    private void observeLoading() {
        viewModel.getLoadingLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                onLoadingChanged(aBoolean);
            }
        });
    }

    /**
     * Driven by the view model's loading value: true starts the shimmer placeholder, while false
     * stops and hides it and reveals the real layout.
     */
    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            binding.shimmerContainer.startShimmer();
        } else {
            binding.shimmerContainer.stopShimmer();
            binding.shimmerContainer.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every handler below follows this pattern. It first stores its own toggle in the view model,
     * because updateAlert and logError act on viewModel.toggle. It then sends the tag that
     * applyAlerts placed on the toggle as the alert type.
     */
    private void onStrongBuyToggled(CompoundButton compoundButton, boolean on) {
        viewModel.toggle = binding.strongBuyToggle;
        viewModel.updateAlert(on, viewModel.toggle.getTag().toString());
    }

    private void onBuyToggled(CompoundButton compoundButton, boolean on) {
        viewModel.toggle = binding.buyToggle;
        viewModel.updateAlert(on, viewModel.toggle.getTag().toString());
    }

    private void onHoldToggled(CompoundButton compoundButton, boolean on) {
        viewModel.toggle = binding.holdToggle;
        viewModel.updateAlert(on, viewModel.toggle.getTag().toString());
    }

    private void onSellToggled(CompoundButton compoundButton, boolean on) {
        viewModel.toggle = binding.dontBuyToggle;
        viewModel.updateAlert(on, viewModel.toggle.getTag().toString());
    }

    /**
     * Handles strongDontBuyToggle, which applyAlerts also uses for any alert name it does not
     * match.
     */
    private void onOtherAlertToggled(CompoundButton compoundButton, boolean on) {
        viewModel.toggle = binding.strongDontBuyToggle;
        viewModel.updateAlert(on, viewModel.toggle.getTag().toString());
    }

    private void onNewSignalToggled(CompoundButton compoundButton, boolean on) {
        viewModel.toggle = binding.newSignalToggle;
        viewModel.updateAlert(on, viewModel.toggle.getTag().toString());
    }

    private void onCloseSignalToggled(CompoundButton compoundButton, boolean on) {
        viewModel.toggle = binding.closeSignalToggle;
        viewModel.updateAlert(on, viewModel.toggle.getTag().toString());
    }

    /**
     * Each click method simulates a tap, so the toggle flips and, when listeners are bound, goes
     * through the same handler as a real tap.
     */
    public void clickNewSignal() {
        binding.newSignalToggle.performClick();
    }

    /**
     * Matches each entry by name, ignoring case. Status 1 means checked and any other value
     * unchecked, and alert_type_id becomes the tag that the handlers send. Example: an entry named
     * "HOLD" with status 1 checks holdToggle. A name that matches none of the six goes to
     * strongDontBuyToggle, and when two entries map to one toggle, the later entry wins. Listeners
     * are attached only at the end, so setChecked calls no handler here when the listeners were
     * removed beforehand.
     */
    public void applyAlerts(ArrayList<Alert.Data> alerts) {
        this.alerts = alerts;
        for (int i = 0; i < alerts.size(); i++) {
            if (alerts.get(i).alerts_type_name.equalsIgnoreCase("new_signal")) {
                binding.newSignalToggle.setChecked(alerts.get(i).status == 1);
                binding.newSignalToggle.setTag(alerts.get(i).alert_type_id);
            } else if (alerts.get(i).alerts_type_name.equalsIgnoreCase("close_signal")) {
                binding.closeSignalToggle.setChecked(alerts.get(i).status == 1);
                binding.closeSignalToggle.setTag(alerts.get(i).alert_type_id);
            } else if (alerts.get(i).alerts_type_name.equalsIgnoreCase("sell")) {
                binding.dontBuyToggle.setChecked(alerts.get(i).status == 1);
                binding.dontBuyToggle.setTag(alerts.get(i).alert_type_id);
            } else if (alerts.get(i).alerts_type_name.equalsIgnoreCase("hold")) {
                binding.holdToggle.setChecked(alerts.get(i).status == 1);
                binding.holdToggle.setTag(alerts.get(i).alert_type_id);
            } else if (alerts.get(i).alerts_type_name.equalsIgnoreCase("buy")) {
                binding.buyToggle.setChecked(alerts.get(i).status == 1);
                binding.buyToggle.setTag(alerts.get(i).alert_type_id);
            } else if (alerts.get(i).alerts_type_name.equalsIgnoreCase("strong_buy")) {
                binding.strongBuyToggle.setChecked(alerts.get(i).status == 1);
                binding.strongBuyToggle.setTag(alerts.get(i).alert_type_id);
            } else {
                binding.strongDontBuyToggle.setChecked(alerts.get(i).status == 1);
                binding.strongDontBuyToggle.setTag(alerts.get(i).alert_type_id);
            }
        }
        bindToggleListeners();
    }

    /**
     * Called after every response, so any listener that updateAlert set to null is restored.
     * Setting a listener replaces the old one rather than adding a second.
     */
    public void bindToggleListeners() {
        binding.strongBuyToggle.setOnCheckedChangeListener((compoundButton, b) -> onStrongBuyToggled(compoundButton, b));
        binding.buyToggle.setOnCheckedChangeListener((compoundButton, b) -> onBuyToggled(compoundButton, b));
        binding.holdToggle.setOnCheckedChangeListener((compoundButton, b) -> onHoldToggled(compoundButton, b));
        binding.dontBuyToggle.setOnCheckedChangeListener((compoundButton, b) -> onSellToggled(compoundButton, b));
        binding.strongDontBuyToggle.setOnCheckedChangeListener((compoundButton, b) -> onOtherAlertToggled(compoundButton, b));
        binding.newSignalToggle.setOnCheckedChangeListener((compoundButton, b) -> onNewSignalToggled(compoundButton, b));
        binding.closeSignalToggle.setOnCheckedChangeListener((compoundButton, b) -> onCloseSignalToggled(compoundButton, b));
    }

    public void clickStrongBuy() {
        binding.strongBuyToggle.performClick();
    }

    public void clickOtherAlert() {
        binding.strongDontBuyToggle.performClick();
    }

    public void clickSell() {
        binding.dontBuyToggle.performClick();
    }

    public void clickBuy() {
        binding.buyToggle.performClick();
    }

    public void clickClose() {
        binding.closeSignalToggle.performClick();
    }

    public void clickHold() {
        binding.holdToggle.performClick();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On recreation, the saved coin replaces whatever init found and the status is queried
        // again.
        if (savedInstanceState != null) {
            viewModel.coin = savedInstanceState.getParcelable("signal");
            if (viewModel.coin != null) {
                viewModel.start();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.applyLocale(activity);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coin_alerts, container, false);
        binding.setAlert(this);
        viewModel = ViewModelProviders.of(this).get(CoinAlertViewModel.class);
        viewModel.init(activity, this);
        // coin must be non-null here, because init only fills it from a CoinDetailsActivity or
        // SignalDetailsActivity host.
        binding.signalAlertText.setText(activity.getString(R.string.coin_signals_alert, viewModel.coin.getSymbol()));
        binding.statusAlertText.setText(activity.getString(R.string.coin_status_alert, viewModel.coin.getSymbol()));
        observeLoading();
        final View rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removes every listener before applying the saved alerts again, so the setChecked calls
        // do not send updates; applyAlerts reattaches them.
        if (alerts != null && restoring) {
            binding.closeSignalToggle.setOnCheckedChangeListener(null);
            binding.newSignalToggle.setOnCheckedChangeListener(null);
            binding.buyToggle.setOnCheckedChangeListener(null);
            binding.dontBuyToggle.setOnCheckedChangeListener(null);
            binding.holdToggle.setOnCheckedChangeListener(null);
            binding.strongBuyToggle.setOnCheckedChangeListener(null);
            binding.strongDontBuyToggle.setOnCheckedChangeListener(null);
            applyAlerts(alerts);
            restoring = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onActivityCreated reads.
        outState.putParcelable("signal", viewModel.coin);
    }

}
