package com.melvetia.coin.ui.alertnotification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.melvetia.coin.R;
import com.melvetia.coin.binding.AlertNotificationBinding;
import com.melvetia.coin.model.Alert;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.addspecificalert.AddSpecificAlertActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Alert settings for all coins (More › Alerts): the same seven alert switches as a coin's alerts
 * tab, read from and written to alertsUrl without a coin id. Each switch's tag holds the server's
 * alert_type_id.
 */
public class AlertNotificationActivity extends BaseActivity implements ApiEndpoints, AppLogger {

    AlertNotificationBinding binding;
    /**
     * The switch the user last changed, so a failed request can revert it.
     */
    ToggleButton toggle;
    /**
     * True when the pending request turns a switch off. It is also the switch's state before the
     * change, which logError restores.
     */
    boolean pendingDisable = false;

    private void loadAlerts() {
        if (!isNetworkAvailable()) {
            return;
        }
        // The shimmer replaces the switches until a response arrives. Both logEvent and logError
        // then call setLoading(false) when no update is pending.
        setLoading(true);
        new ApiRequest().enqueueRequest(this, this, alertsUrl, 2, null);
    }

    private void setLoading(boolean loading) {
        if (loading) {
            binding.alertLayout.setVisibility(View.GONE);
            binding.shimmerContainer.setVisibility(View.VISIBLE);
            binding.shimmerContainer.startShimmer();
        } else {
            binding.shimmerContainer.stopShimmer();
            binding.shimmerContainer.setVisibility(View.GONE);
            binding.alertLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turning on is a POST and turning off a PUT of the same alertType, as in CoinAlertViewModel.
     */
    private void updateAlert(ToggleButton changed, boolean on) {
        toggle = changed;
        // The tag is null until the settings have loaded.
        if (toggle.getTag() == null || !isNetworkAvailable()) {
            return;
        }
        // Listeners stay off while the request runs, so another switch cannot start a second
        // request before this one answers.
        unbindToggleListeners();
        pendingDisable = !on;
        showLoadingDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("alertType", toggle.getTag().toString());
        new ApiRequest().enqueueRequest(this, this, alertsUrl, on ? 1 : 3, params);
    }

    /**
     * Any type name not matched below is the strong-don't-buy switch, as in CoinAlertsFragment.
     */
    private void applyAlerts(ArrayList<Alert.Data> alerts) {
        // Listeners are off while setChecked runs. Otherwise each call would fire updateAlert and
        // send a request.
        unbindToggleListeners();
        for (Alert.Data alert : alerts) {
            ToggleButton target;
            if (alert.alerts_type_name.equalsIgnoreCase("new_signal")) {
                target = binding.toggleNewSignal;
            } else if (alert.alerts_type_name.equalsIgnoreCase("close_signal")) {
                target = binding.toggleCloseSignal;
            } else if (alert.alerts_type_name.equalsIgnoreCase("sell")) {
                target = binding.toggleDontBuy;
            } else if (alert.alerts_type_name.equalsIgnoreCase("hold")) {
                target = binding.toggleHold;
            } else if (alert.alerts_type_name.equalsIgnoreCase("buy")) {
                target = binding.toggleBuy;
            } else if (alert.alerts_type_name.equalsIgnoreCase("strong_buy")) {
                target = binding.toggleStrongBuy;
            } else {
                target = binding.toggleStrongDontBuy;
            }
            // Status 1 is on. Any other value turns the switch off.
            target.setChecked(alert.status == 1);
            // updateAlert sends this id back through toString as alertType.
            target.setTag(alert.alert_type_id);
        }
        bindToggleListeners();
    }

    /**
     * Every switch must be listed here, or it would keep its listener while others are detached,
     * or never get one.
     */
    private ToggleButton[] toggles() {
        return new ToggleButton[]{binding.toggleNewSignal, binding.toggleCloseSignal, binding.toggleStrongBuy,
                binding.toggleBuy, binding.toggleHold, binding.toggleDontBuy, binding.toggleStrongDontBuy};
    }

    private void unbindToggleListeners() {
        for (ToggleButton t : toggles()) {
            t.setOnCheckedChangeListener(null);
        }
    }

    private void bindToggleListeners() {
        for (ToggleButton t : toggles()) {
            // The cast holds because only the ToggleButtons from toggles() are bound.
            t.setOnCheckedChangeListener((button, on) -> updateAlert((ToggleButton) button, on));
        }
    }

    /**
     * The upper row shows or hides the switches that apply to all coins.
     */
    public void onTopLayoutClick() {
        binding.alertLayout.setVisibility(binding.alertLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * The lower row opens the list of coins to set alerts for one coin at a time.
     */
    public void onBottomLayoutClick() {
        startActivity(new Intent(this, AddSpecificAlertActivity.class));
        slideLeftTransition();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        slideRightTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLocale();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert_notification);
        binding.setActivity(this);
        binding.backImage.setOnClickListener(v -> onBackPressed());
        // Loaded once per creation. AddSpecificAlertActivity, by contrast, reloads on every
        // resume.
        loadAlerts();
        trackScreen("SCREEN", AlertNotificationActivity.class.getSimpleName());
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        // An expired token logs the user out. The message is matched as exact text ignoring case.
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            logout(this);
            return;
        }
        showToastAndDismiss(message);
        // A non-null toggle marks a failed update, and a null one a failed settings load, whose
        // shimmer must then stop.
        if (toggle != null) {
            // A failed change puts the switch back where it was.
            unbindToggleListeners();
            // For example, a failed turn-off has pendingDisable true, so the switch is set back
            // on.
            toggle.setChecked(pendingDisable);
            toggle = null;
        } else {
            setLoading(false);
        }
        // Listeners come back in both branches. After a failed load the tags are still null, so
        // updateAlert ignores changes.
        bindToggleListeners();
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        // Closes the dialog opened by updateAlert. On the settings load, setLoading ends the
        // shimmer instead.
        dismissLoading();
        // Only the settings load carries alert data; update responses are not parsed.
        if (toggle == null) {
            setLoading(false);
            Alert alert = new Gson().fromJson(payload, Alert.class);
            if (alert != null && alert.data != null) {
                applyAlerts(alert.data);
            }
        }
        // Cleared after every response, so the next response is not taken for this update.
        toggle = null;
        bindToggleListeners();
    }
}
