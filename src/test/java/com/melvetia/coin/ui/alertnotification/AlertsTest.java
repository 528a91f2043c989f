/*
 * Drives the alert screens in Robolectric and checks each switch by reading the stored status back
 * over HTTP with the signed-in user's token. Each test calls signIn first, because it stores the
 * token that server and status send. status picks one alert type out of the decoded list, either
 * for a coin or for all coins. Before asserting after a tap, every wait includes ready, so a
 * switch is not read while its request is still running. Started activities are taken from the
 * application shadow's queue through nextStarted.
 */
package com.melvetia.coin.ui.alertnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melvetia.coin.AppHarness;
import com.melvetia.coin.binding.MoreBinding;
import com.melvetia.coin.model.Alert;
import com.melvetia.coin.model.AllCoinAlert;
import com.melvetia.coin.ui.PremiumActivity;
import com.melvetia.coin.ui.addspecificalert.AddSpecificAlertActivity;
import com.melvetia.coin.ui.coindetail.CoinDetailsActivity;
import com.melvetia.coin.ui.more.MoreActivity;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Alerts against the replacement server: a coin's alerts tab (coin details, tab 5), the alert settings
 * for all coins reached from More, and the coins with their own alerts reached from there.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

    /**
     * The coin id the tests treat as ETH: its alerts tab reads "Signal alerts for ETH", and
     * searching "eth" starts details with this id; "1" serves as some other coin.
     */
    private static final String ETH = "2";
    /**
     * Null until signIn runs; it is sent with every server read in this class, so those reads act
     * as the signed-in user.
     */
    private String token;

    @Before
    public void setUp() {
        AppHarness.server();
    }

    /**
     * Signs in through the harness, then reads the JWT that the sign-in stored under "jwt_token",
     * with "" as the default when none is stored.
     */
    private void signIn(String email, boolean subscribed) {
        AppHarness.signedIn(email, "secret1");
        token = PrefsHelper.getStringPref(RuntimeEnvironment.getApplication(), "jwt_token", "");
        if (subscribed) {
            // The server is told first, then the local flag is set, because these tests open
            // screens directly rather than through the Home list.
            AppHarness.server().markSubscribed(email);
            // as the Home list leaves it after the server reports the subscription
            PrefsHelper.putBooleanPref(RuntimeEnvironment.getApplication(), "is_subscribed", true);
        }
    }

    /**
     * Sends a GET as the signed-in user, unwraps the response data, decodes its token payload and
     * maps that JSON onto model with Gson.
     */
    private <T> T server(String path, Class<T> model) {
        String data = AppHarness.data(AppHarness.http("GET", path, null, token));
        return new Gson().fromJson(AppUtils.decodeTokenPayload(data), model);
    }

    /** The server's status of the alert type for the coin, or for all coins when coinId is null. */
    private int status(String coinId, String type) {
        // A null coinId reads the all-coins settings from "alerts"; for ETH the path is
        // "alerts?coinId=2".
        Alert alerts = server(coinId == null ? "alerts" : "alerts?coinId=" + coinId, Alert.class);
        for (Alert.Data a : alerts.data) {
            if (a.alerts_type_name.equals(type)) return a.status;
        }
        // A type the server does not list fails the test rather than returning a default, so a
        // missing type is never read as off (0).
        throw new AssertionError("no alert type " + type);
    }

    /**
     * Finds the view by its id name through the harness; the cast fails if that id names some
     * other kind of view.
     */
    private static ToggleButton toggle(Activity activity, String id) {
        return (ToggleButton) AppHarness.view(activity, id);
    }

    /** The app has the settings (each switch carries its alert type) and no request is under way. */
    private static boolean ready(ToggleButton toggle) {
        // Only the latest dialog is taken as the loading indicator; if none exists yet, or it has
        // been dismissed, nothing counts as loading.
        Dialog loading = ShadowDialog.getLatestDialog();
        // A null tag means the settings are not yet bound to the switch, so a tap then could not
        // name its alert type.
        return toggle.getTag() != null && (loading == null || !loading.isShowing());
    }

    private static CoinDetailsActivity openAlertsTab(Intent intent) {
        CoinDetailsActivity details = (CoinDetailsActivity) AppHarness.start(intent);
        // Waits up to 10 s for the new-signal switch; because the result is asserted, a tab that
        // never loads fails here rather than at a later tap.
        assertTrue(AppHarness.runUntil(() -> ready(toggle(details, "toggle_new_signal")), 10000));
        return details;
    }

    private static Intent coinAlerts(String coinId) {
        // Position 5 opens the details on the alerts tab, and coin_id picks the coin.
        return new Intent(RuntimeEnvironment.getApplication(), CoinDetailsActivity.class)
                .putExtra("coin_id", coinId).putExtra("position", 5);
    }

    private static List<String> rows(Activity activity, String listId) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = (RecyclerView) AppHarness.view(activity, listId);
        // A hidden list gives no rows rather than stale ones, which lets the test assert that
        // rv_selected_coin is empty before any alert exists.
        if (list.getVisibility() != View.VISIBLE) return texts;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only rows currently attached to the RecyclerView are read, and each row's first
            // child must be a TextView.
            texts.add(((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        }
        return texts;
    }

    private static Intent nextStarted() {
        // Each call takes one recorded start off the queue, so a null result later means nothing
        // else was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void nonSubscriberIsSentToPremiumFromAlertsTab() {
        signIn("free@mail.test", false);
        CoinDetailsActivity details = openAlertsTab(coinAlerts(ETH));
        assertTrue(AppHarness.visibleTexts(details).contains("Signal alerts for ETH"));

        // Without a subscription, the tap must open Premium instead of changing the alert.
        AppHarness.step(details, "toggle_new_signal");
        assertEquals(PremiumActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(toggle(details, "toggle_new_signal").isChecked());
        // After half a second of running, the server still reports the type off, so no request
        // went out alongside the redirect.
        AppHarness.run(500);
        assertEquals(0, status(ETH, "new_signal"));
    }

    @Test
    public void subscriberTurnsCoinAlertTypeOnAndOff() {
        signIn("paid@mail.test", true);
        CoinDetailsActivity details = openAlertsTab(coinAlerts(ETH));
        ToggleButton strongBuy = toggle(details, "toggle_strong_buy");
        assertFalse(strongBuy.isChecked());

        AppHarness.step(details, "toggle_strong_buy");
        // Waits for both the stored value and a settled screen, so isChecked is read after the
        // response has been handled.
        assertTrue(AppHarness.runUntil(() -> status(ETH, "strong_buy") == 1 && ready(strongBuy), 10000));
        assertTrue(strongBuy.isChecked());
        // only this coin's strong-buy alert is on
        assertEquals(0, status(ETH, "buy"));
        assertEquals(0, status("1", "strong_buy"));
        assertEquals(0, status(null, "strong_buy"));

        AppHarness.step(details, "toggle_strong_buy");
        assertTrue(AppHarness.runUntil(() -> status(ETH, "strong_buy") == 0 && ready(strongBuy), 10000));
        assertFalse(strongBuy.isChecked());
        // A subscriber's taps start no other screen, Premium included.
        assertTrue(nextStarted() == null);
    }

    @Test
    public void notificationTogglesLoadFromAndStoreOnServer() {
        signIn("notify@mail.test", true);
        // new-signal alerts for all coins were turned on before (by this user on another device)
        AppHarness.http("POST", "alerts", "alertType=1", token);
        ActivityController<MoreActivity> more = Robolectric.buildActivity(MoreActivity.class).setup();
        // The binding is taken from the root view inflated into the content frame, so the menu
        // item can be clicked without an id lookup.
        MoreBinding moreBinding = DataBindingUtil.getBinding(((ViewGroup) more.get().findViewById(android.R.id.content)).getChildAt(0));
        moreBinding.menuItemOne.performClick();
        Activity settings = AppHarness.follow(more.get(), 3000);
        assertEquals(AlertNotificationActivity.class, settings.getClass());
        assertTrue(AppHarness.runUntil(() -> ready(toggle(settings, "toggle_new_signal")), 10000));

        // The first screen state must come from the server: new-signal is on and each of the six
        // other types is off.
        assertTrue(toggle(settings, "toggle_new_signal").isChecked());
        for (String other : new String[]{"toggle_close_signal", "toggle_strong_buy", "toggle_buy", "toggle_hold",
                "toggle_dont_buy", "toggle_strong_dontbuy"}) {
            assertFalse(other, toggle(settings, other).isChecked());
        }

        AppHarness.step(settings, "toggle_hold");
        // Each change is awaited on its own, so turning hold on and new-signal off are checked as
        // separate requests.
        assertTrue(AppHarness.runUntil(() -> status(null, "hold") == 1 && ready(toggle(settings, "toggle_hold")), 10000));
        AppHarness.step(settings, "toggle_new_signal");
        assertTrue(AppHarness.runUntil(() -> status(null, "new_signal") == 0 && ready(toggle(settings, "toggle_new_signal")), 10000));
        // The all-coins buy setting and ETH's own hold both stay 0, so a change stays within its
        // own type and scope.
        assertEquals(0, status(null, "buy"));
        assertEquals(0, status(ETH, "hold"));
    }

    @Test
    public void coinPickedFromSearchGetsItsOwnAlertSaved() {
        signIn("specific@mail.test", true);
        Activity settings = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), AlertNotificationActivity.class));
        // The tap only records the start, so the recorded intent is used to build the coin list by
        // hand.
        AppHarness.step(settings, "rl_specific_coin");
        Intent pick = nextStarted();
        assertEquals(AddSpecificAlertActivity.class.getName(), pick.getComponent().getClassName());
        ActivityController<AddSpecificAlertActivity> coins = Robolectric.buildActivity(AddSpecificAlertActivity.class, pick).setup();
        AddSpecificAlertActivity list = coins.get();
        // The expected row count is the length of the server's own coin list, read as a second
        // client.
        int all = server("alerts/coin", AllCoinAlert.class).data.size();
        assertTrue(AppHarness.runUntil(() -> rows(list, "rv_coin").size() == all, 10000));
        assertTrue(rows(list, "rv_selected_coin").isEmpty());
        // The header count must match the server's count, e.g. 40 coins would read "Available
        // cryptocurrencies (40)".
        assertEquals("Available cryptocurrencies (" + all + ")", ((TextView) AppHarness.view(list, "tv_available_crypto")).getText().toString());

        AppHarness.step(list, "et_search=eth");
        // Searching "eth" must narrow the list to exactly one row; tapping it must start details
        // for coin_id "2".
        assertTrue(AppHarness.runUntil(() -> rows(list, "rv_coin").equals(List.of("Ethereum - ETH")), 5000));
        ((RecyclerView) AppHarness.view(list, "rv_coin")).getChildAt(0).performClick();
        Intent open = nextStarted();
        assertEquals(ETH, open.getStringExtra("coin_id"));
        // The list is paused and stopped while details are open, then restarted after finish, so
        // the test sees what it shows on coming back.
        coins.pause().stop();
        CoinDetailsActivity details = openAlertsTab(open);
        AppHarness.step(details, "toggle_buy");
        assertTrue(AppHarness.runUntil(() -> status(ETH, "buy") == 1 && ready(toggle(details, "toggle_buy")), 10000));

        details.finish();
        coins.restart().start().resume();
        // Clearing the search brings back the full list, where ETH must now sit among the coins
        // with active alerts.
        AppHarness.step(list, "et_search=");
        assertTrue(AppHarness.runUntil(() -> rows(list, "rv_selected_coin").equals(List.of("Ethereum - ETH")), 10000));
        assertEquals(View.VISIBLE, AppHarness.view(list, "tv_active_alert").getVisibility());
        // On the server, ETH alone is selected; each failure names its coin.
        for (AllCoinAlert.Data coin : server("alerts/coin", AllCoinAlert.class).data) {
            assertEquals(coin.getName(), coin.getId().equals(ETH) ? 1 : 0, coin.getSelected());
        }
    }
}
