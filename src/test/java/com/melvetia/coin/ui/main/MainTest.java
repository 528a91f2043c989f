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
        AppHarness.server();
    }

    /** Starts the app as a tap on a push notification carrying the payload; returns the screen reached. */
    private static Activity tapPush(String email, String additionalData) {
        AppHarness.signedIn(email, "secret1");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        launch.putExtra("additionalData", additionalData);
        return AppHarness.follow(AppHarness.start(launch), 20000);
    }

    private static String currentTag(Activity main) {
        return ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTabTag();
    }

    private static Intent nextStarted() {
        Intent[] next = new Intent[1];
        assertTrue(AppHarness.runUntil(
                () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        return next[0];
    }

    @Test
    public void signalPushOpensTheSignalsTab() {
        Activity main = tapPush("push@mail.test", "{\"m_type\":\"open_signal\",\"signal_id\":\"101\"}");
        assertEquals(MainActivity.class, main.getClass());
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        assertEquals("signal", tabs.getCurrentTabTag());
        assertEquals(SignalActivity.class.getName(),
                shadowOf(shadowOf(tabs).getCurrentTabSpec()).getContentAsIntent().getComponent().getClassName());
        // left for the signals tab, which opens that signal's details
        assertEquals("101", PrefsHelper.getStringPref(main, "signal_id", ""));
        assertEquals("open", PrefsHelper.getStringPref(main, "type", ""));
    }

    @Test
    public void subscriptionPushOpensPremiumAndBuyOrNotPushOpensTheCoin() {
        assertEquals(PremiumActivity.class, tapPush("sub@mail.test", "{\"m_type\":\"subscription\"}").getClass());

        // Splash hands the payload to the main screen, which opens the coin when it shows.
        AppHarness.signedIn("coin@mail.test", "secret1");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        AppHarness.start(launch.putExtra("additionalData", "{\"m_type\":\"Buy or Not\",\"coin_id\":\"2\"}"));
        MainActivity main = (MainActivity) AppHarness.start(nextStarted());
        assertEquals("home", currentTag(main));
        Intent details = nextStarted();
        assertEquals(CoinDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("coin_id"));
        assertEquals("", PrefsHelper.getStringPref(main, "coin_id", ""));
    }

    @Test
    public void startingTabComesFromScreenNameAndArabicIsRightToLeft() {
        AppHarness.signedIn("tabs@mail.test", "secret1");
        PrefsHelper.putStringPref(RuntimeEnvironment.getApplication(), "language", "ar");
        MainActivity main = (MainActivity) AppHarness.start(
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("screen_name", 3));
        assertEquals("topwebsite", currentTag(main));
        assertEquals(TopWebsitesActivity.class, AppHarness.tab(main).getClass());
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.getWindow().getDecorView().getLayoutDirection());
    }
}
