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
 * a person's steps on the screen reached, comma-separated: "id" taps a view, "id=text" types into it,
 * "text:Label" taps the row or button showing that text
 * (e.g. -Dsteps=btn_next,btn_next). The screen reached at the end is printed too. -Dsignin=<email>
 * first registers that user on the server (password "secret1") and leaves the app as after its login.
 * Run: mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Dsignin=...] [-Dscreen=...] [-Dsteps=...]
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() {
        AppHarness.server();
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
            screen = AppHarness.follow(AppHarness.start(intent), 30000);
            print(screen);
        }
        String steps = System.getProperty("steps");
        if (steps != null && !steps.isEmpty()) {
            for (String step : steps.split(",")) {
                System.out.println("--- step " + step.trim());
                if (step.trim().startsWith("text:")) {
                    AppHarness.tapText(screen, step.trim().substring(5));
                } else {
                    AppHarness.step(screen, step.trim());
                }
                screen = AppHarness.follow(screen, 3000);
                printToast();
            }
            print(screen);
        }
    }

    private static android.widget.Toast lastToast;

    /** A toast the last step showed (toasts are no part of the screen's texts). */
    private static void printToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            System.out.println("  toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(Activity screen) {
        boolean rtl = screen.getWindow().getDecorView().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL;
        System.out.println("=== Screen: " + screen.getClass().getName() + (rtl ? " (right-to-left)" : "")
                + (screen.isFinishing() ? " (closed)" : ""));
        for (String text : AppHarness.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
    }
}
