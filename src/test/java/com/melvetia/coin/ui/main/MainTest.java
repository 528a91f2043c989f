/*
 * Checks where the main screen lands: which tab opens when a push notification is tapped, which
 * extra screen opens on top of it, and which tab the screen_name extra picks. tapPush signs a user
 * in and starts the launcher intent with the push payload in additionalData, then follows the app
 * to the screen it settles on. nextStarted then takes the next activity the app starts from the
 * application's queue.
 */
package com.melvetia.coin.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TabHost;

import com.melvetia.coin.AppHarness;
import com.melvetia.coin.ui.PremiumActivity;
import com.melvetia.coin.ui.coindetail.CoinDetailsActivity;
import com.melvetia.coin.ui.signal.SignalActivity;
import com.melvetia.coin.ui.signaldetail.SignalDetailsActivity;
import com.melvetia.coin.ui.topwebsite.TopWebsitesActivity;
import com.melvetia.coin.util.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen: its tabs, and a tap on a push notification routed through Splash to a tab or a
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Before
    public void setUp() {
        // Called only for its effect before each test; its return value is not used here.
        AppHarness.server();
    }

    /** Starts the app as a tap on a push notification carrying the payload; returns the screen reached. */
    private static Activity tapPush(String email, String additionalData) {
        AppHarness.signedIn(email, "secret1");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The payload is a JSON string whose m_type decides where the app goes, for example
        // "open_signal" with a signal_id.
        launch.putExtra("additionalData", additionalData);
        // The long wait covers the launch going through Splash before the final screen.
        return AppHarness.follow(AppHarness.start(launch), 20000);
    }

    private static String currentTag(Activity main) {
        // Reads the tag of the open tab, for example "signal" or "topwebsite".
        return ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTabTag();
    }

    private static Intent nextStarted() {
        // A one-element array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final variables.
        Intent[] next = new Intent[1];
        assertTrue(AppHarness.runUntil(
                () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        return next[0];
    }

    @Test
    public void signalPushOpensTheSignalsTabAndTheSignal() {
        Activity main = tapPush("push@mail.test", "{\"m_type\":\"open_signal\",\"signal_id\":\"101\"}");
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("signal", currentTag(main));
        assertEquals(SignalActivity.class, AppHarness.tab(main).getClass());
        // The details screen is started on top of the Signals tab, with the push's signal_id and
        // the type "open".
        Intent details = nextStarted();
        assertEquals(SignalDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("101", details.getStringExtra("signal_id"));
        assertEquals("open", details.getStringExtra("type"));
    }

    @Test
    public void subscriptionPushOpensPremiumAndBuyOrNotPushOpensTheCoin() {
        // A subscription push leads straight to the Premium screen, not to the main screen.
        assertEquals(PremiumActivity.class, tapPush("sub@mail.test", "{\"m_type\":\"subscription\"}").getClass());

        Activity coin = tapPush("coin@mail.test", "{\"m_type\":\"Buy or Not\",\"coin_id\":\"2\"}");
        assertEquals(CoinDetailsActivity.class, coin.getClass());
        assertEquals("2", coin.getIntent().getStringExtra("coin_id"));
        // The coin id arrives as an intent extra, and no coin_id pref is left behind.
        assertEquals("", PrefsHelper.getStringPref(coin, "coin_id", ""));
    }

    @Test
    public void startingTabComesFromScreenNameAndArabicIsRightToLeft() {
        AppHarness.signedIn("tabs@mail.test", "secret1");
        PrefsHelper.putStringPref(RuntimeEnvironment.getApplication(), "language", "ar");
        MainActivity main = (MainActivity) AppHarness.start(
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("screen_name", 3));
        assertEquals("topwebsite", currentTag(main));
        assertEquals(TopWebsitesActivity.class, AppHarness.tab(main).getClass());
        // With the language pref set to ar, the main window is laid out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.getWindow().getDecorView().getLayoutDirection());
    }
}
