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
 * (e.g. -Dsteps=btn_next,btn_next). The screen reached at the end is printed too. -Dsignin=<email> starts
 * signed in as that user (registered on the server first).
 * Run: mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Dscreen=...] [-Dsteps=...]
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() {
        AppHarness.server();
        // -Dsignin=<email>: that user registered on the server and signed in, as a past login leaves the app
        String signin = System.getProperty("signin");
        if (signin != null && !signin.isEmpty()) {
            AppHarness.signedIn(signin, "secret1");
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = AppHarness.follow(AppHarness.start(launch), 30000);
        print(screen);
        String next = System.getProperty("screen");
        if (next != null && !next.isEmpty()) {
            String name = next.startsWith("com.") ? next : "com.melvetia.coin." + next;
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
            // -Dextras=name=value,... : the extras the screen is opened with, as the screen before it
            // puts them ("int:" before a value makes it an int), e.g. coin_id=2,position=int:1
            String extras = System.getProperty("extras");
            if (extras != null && !extras.isEmpty()) {
                for (String extra : extras.split(",")) {
                    String[] pair = extra.split("=", 2);
                    if (pair[1].startsWith("int:")) {
                        intent.putExtra(pair[0].trim(), Integer.parseInt(pair[1].substring(4)));
                    } else {
                        intent.putExtra(pair[0].trim(), pair[1]);
                    }
                }
            }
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
