package com.melvetia.coin;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way its users do, under Robolectric: the replacement server in-process, then the
 * manifest's launcher activity; prints the screen it reached and its visible texts. With
 * -Dscreen=<class, e.g. ui.home.HomeActivity> that screen is opened next; -Dsteps=<steps> then takes
 * a person's steps on the screen reached, comma-separated: "id" taps a view, "id=text" types into it
 * (e.g. -Dsteps=btn_next,btn_next). The screen reached at the end is printed too. -Duser=email[:password]
 * starts with that user signed in, as after an earlier login.
 * Run: mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Dscreen=...] [-Dsteps=...]
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() {
        AppHarness.server();
        String user = System.getProperty("user");
        if (user != null && !user.isEmpty()) {
            // -Duser=email[:password]: a user registered on the server and signed in earlier on this device
            String[] login = user.split(":", 2);
            AppHarness.signedIn(login[0], login.length > 1 ? login[1] : "secret1");
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = AppHarness.follow(AppHarness.start(launch), 30000);
        print(screen);
        String next = System.getProperty("screen");
        if (next != null && !next.isEmpty()) {
            String name = next.startsWith("com.") ? next : "com.melvetia.coin." + next;
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
            screen = AppHarness.follow(AppHarness.start(intent), 30000);
            print(screen);
        }
        String steps = System.getProperty("steps");
        if (steps != null && !steps.isEmpty()) {
            for (String step : steps.split(",")) {
                AppHarness.step(screen, step.trim());
                screen = AppHarness.follow(screen, 3000);
            }
            print(screen);
        }
    }

    private static void print(Activity screen) {
        System.out.println("=== Screen: " + screen.getClass().getName());
        for (String text : AppHarness.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
    }
}
