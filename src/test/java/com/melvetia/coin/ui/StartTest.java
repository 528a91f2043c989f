/*
 * Checks where a start from the launcher intent leads under Robolectric: the tutorial, the main
 * screen, an update prompt on the splash, or the maintenance screen. Each test points the
 * remote-config reader at its own temp properties file through the "remoteconfig.file" system
 * property. Tests steer the start by writing keys into that file, signing a user in first, or
 * setting RedLineApplication's storeUrl to a local server. setUp and tearDown create and delete
 * the file and set and clear the property, so no test reads another's settings.
 */
package com.melvetia.coin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.melvetia.coin.AppHarness;
import com.melvetia.coin.RedLineApplication;
import com.melvetia.coin.model.PastSignal;
import com.melvetia.coin.ui.main.MainActivity;
import com.melvetia.coin.util.AppUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/**
 * The start as a user meets it: SplashActivity routes to the tutorial, the main screen or maintenance.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Fresh per test; tests overwrite it with a FileWriter, which truncates, so each write
     * replaces every earlier key.
     */
    private File remoteConfig;

    @Before
    public void setUp() throws IOException {
        // Called only for its effect; the return value is not kept here, while other tests use it
        // to mark subscriptions or push prices.
        AppHarness.server();
        remoteConfig = File.createTempFile("remote-config", ".properties");
        // Cleared again in tearDown, so the property never points at a deleted file in a later
        // test.
        System.setProperty("remoteconfig.file", remoteConfig.getPath());
        // Each test is a fresh start, so the settings file is read anew, as Splash's zero fetch
        // interval makes it.
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(
                new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build());
    }

    @After
    public void tearDown() {
        remoteConfig.delete();
        System.clearProperty("remoteconfig.file");
    }

    /**
     * The package manager's launch intent for the app's own package is the intent a launcher icon
     * fires, so this starts at the real entry point and returns the screen follow reaches within
     * its 20000 limit.
     */
    private static Activity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return AppHarness.follow(AppHarness.start(launch), 20000);
    }

    /**
     * week=0 with a month count ("12" or "1" below) asks for the same past results the tutorial
     * shows; the body is unwrapped by data and decodeTokenPayload before Gson parses it.
     */
    private static PastSignal serverPastResults(String month) {
        String body = AppHarness.http("GET", "signal?month=" + month + "&week=0", null, null);
        return new Gson().fromJson(AppUtils.decodeTokenPayload(AppHarness.data(body)), PastSignal.class);
    }

    @Test
    public void firstStartShowsTutorialWithServerPastResults() {
        // The cast throws ClassCastException if a fresh start does not land on the tutorial.
        TutorialActivity tutorial = (TutorialActivity) launch();
        // Four btn_next steps advance the tutorial to where the yearly figures are checked.
        for (int i = 0; i < 4; i++) {
            AppHarness.step(tutorial, "btn_next");
        }
        PastSignal year = serverPastResults("12");
        List<String> texts = AppHarness.visibleTexts(tutorial);
        // The list of visible texts is the failure message, so a miss prints everything on screen.
        assertTrue(texts.toString(), texts.contains(AppUtils.formatTwoDecimals(year.total_gain) + "%"));
        assertTrue(texts.contains(AppUtils.formatTwoDecimals(year.avg_return_trades) + "%"));
        // The preference holds the raw value from String.valueOf, not the two-decimal text shown
        // on screen.
        assertEquals(String.valueOf(year.total_gain), com.melvetia.coin.util.PrefsHelper.getStringPref(tutorial, "total_return", ""));

        AppHarness.step(tutorial, "tvOneMonth");
        // Gives the one-month request 1000 ms to answer and redraw before the texts are read.
        AppHarness.run(1000);
        PastSignal month = serverPastResults("1");
        assertTrue(AppHarness.visibleTexts(tutorial).contains(AppUtils.formatTwoDecimals(month.total_trades) + "%"));
    }

    @Test
    public void laterStartWithLoggedInUserReachesMainScreen() {
        // Signing in before the launch makes the start see a returning, logged-in user.
        AppHarness.signedIn("start@mail.test", "secret1");
        Activity screen = launch();
        assertEquals(MainActivity.class, screen.getClass());
    }

    @Test
    public void newerStoreVersionPromptsUpdateForcedOrOptional() throws IOException {
        // The property is set only around start and cleared right after, so only this server
        // reports store version 5.0.
        System.setProperty("server.storeVersion", "5.0");
        BackendServer store = BackendServer.start(0, 0);
        System.clearProperty("server.storeVersion");
        // Points the version check at the second server instead of the harness server.
        RedLineApplication.getInstance().storeUrl = store.baseUrl();
        try {
            // the second start of a new user (the first stored the messaging token): update or go on
            launch();
            Activity splash = launch();
            // The start stays on the splash while the optional prompt offers Update and Cancel.
            assertEquals(SplashActivity.class, splash.getClass());
            assertTrue(AppHarness.visibleTexts(splash).containsAll(List.of("Update", "Cancel")));
            AppHarness.tapText(splash, "Cancel");
            // Cancel lets the start go on; a new user then reaches the tutorial.
            assertEquals(TutorialActivity.class, AppHarness.follow(splash, 20000).getClass());

            try (FileWriter out = new FileWriter(remoteConfig)) {
                // FileWriter truncates, so force_update is the only key for the next start.
                out.write("force_update=true\n");
            }
            AppHarness.signedIn("update@mail.test", "secret1");
            // signedIn's call to the harness server points the app back at that server
            RedLineApplication.getInstance().storeUrl = store.baseUrl();
            Activity forced = launch();
            assertEquals(SplashActivity.class, forced.getClass());
            List<String> texts = AppHarness.visibleTexts(forced);
            // A forced update replaces Cancel with Exit, so there is no way past the prompt.
            assertTrue(texts.toString(), texts.containsAll(List.of("Update", "Exit")) && !texts.contains("Cancel"));
            AppHarness.tapText(forced, "Exit");
            // Exit finishes the splash instead of moving to another screen.
            assertTrue(forced.isFinishing());
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            store.stop();
        }
    }

    @Test
    public void storePageWithoutVersionStartsWithoutCrash() throws IOException {
        // Port 0 makes the JDK choose a free port; backlog 0 takes the system default.
        HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        page.createContext("/", exchange -> {
            // A page with no version in it, so the version check has nothing to parse.
            byte[] body = "<html><body><div>Updated</div></body></html>".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        page.start();
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions on other threads would otherwise not fail the test; collecting them turns a
        // crash into a list entry, and finally restores the previous handler.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        RedLineApplication.getInstance().storeUrl = "http://127.0.0.1:" + page.getAddress().getPort() + "/";
        try {
            assertEquals(TutorialActivity.class, launch().getClass());
            assertEquals(List.of(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            page.stop(0);
        }
    }

    @Test
    public void pauseAndResumeDuringSplashStartsNextScreenOnce() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup creates, starts and resumes the splash, then pause and resume imitate leaving and
        // coming back mid-splash.
        Robolectric.buildActivity(SplashActivity.class, launch).setup().pause().resume();
        AppHarness.run(4000);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The first started activity is the tutorial; the null on the second poll proves pause and
        // resume did not schedule a second start.
        assertEquals(TutorialActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void maintenanceOnShowsMaintenanceScreenAndRefreshRestartsWhenOff() throws IOException {
        try (FileWriter out = new FileWriter(remoteConfig)) {
            // Maintenance is on before the launch, so a signed-in start stops at
            // MaintenanceActivity.
            out.write("Android_Maintenance=true\n");
        }
        AppHarness.signedIn("maint@mail.test", "secret1");
        MaintenanceActivity maintenance = (MaintenanceActivity) launch();

        try (FileWriter out = new FileWriter(remoteConfig)) {
            out.write("Android_Maintenance=false\n");
        }
        // After the file flips to false, a refresh lets the signed-in user continue to the main
        // screen.
        maintenance.refreshMaintenanceStatus();
        Activity next = AppHarness.follow(maintenance, 20000);
        assertEquals(MainActivity.class, next.getClass());
    }
}
