package com.melvetia.coin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Starts the app the way its users do, under Robolectric: the replacement server in-process, then the
 * manifest's launcher activity; prints the screen it reached and its visible texts. With
 * -Dscreen=<class, e.g. ui.home.HomeActivity> that screen is opened next (-Dextras=name=value,...
 * gives it the extras the screen before it would put; "int:" before a value makes it an int);
 * -Dsteps=<steps> then takes a person's steps on the screen reached, comma-separated: "id" taps a
 * view, "id=text" types into it, "text:Label" taps the row or button showing that text (e.g.
 * -Dsteps=btn_next,btn_next); each step's toast is printed. A screen that finishes hands its
 * result back to the one that started it, as the system does. A tab screen (MainActivity) shows the
 * activity of its current tab, and steps go to that activity. The screen reached at the end is
 * printed too, with the address of a web page it shows.
 * -Duser=email[:password] first signs that user up on the server (password "secret1" when none is
 * given) and starts the app as after its login; -Dpush=<json> starts as a tap on a push notification
 * whose additionalData is that JSON. -Dserver.storeVersion=<version> is the latest version the
 * server's store page tells (default 4.9, the installed one).
 * Run: mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Duser=...] [-Dpush=...] [-Dscreen=...] [-Dextras=...] [-Dsteps=...]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppLauncher {

    @Test
    public void run() {
        AppHarness.server();
        String user = System.getProperty("user");
        if (user != null && !user.isEmpty()) {
            // The limit of 2 lets the password contain ':'. Without a password, "secret1" is used.
            String[] u = user.split(":", 2);
            AppHarness.signedIn(u[0], u.length > 1 ? u[1] : "secret1");
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        String push = System.getProperty("push");
        if (push != null && !push.isEmpty()) {
            // Put on the launch intent as the extra a tapped notification brings.
            launch.putExtra("additionalData", push);
        }
        // Allows 30 s of real time for the chain of screens the app opens at launch.
        Activity screen = settle(AppHarness.follow(AppHarness.start(launch), 30000));
        print(screen);
        String next = System.getProperty("screen");
        if (next != null && !next.isEmpty()) {
            // A name not starting with "com." is taken relative to the app's package.
            String name = next.startsWith("com.") ? next : "com.melvetia.coin." + next;
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
            String extras = System.getProperty("extras");
            if (extras != null && !extras.isEmpty()) {
                for (String extra : extras.split(",")) {
                    // Pairs are split at the first '=', so values may contain '=' but not ','.
                    // "int:" is stripped, e.g. "count=int:3" puts the int 3.
                    String[] pair = extra.split("=", 2);
                    if (pair[1].startsWith("int:")) {
                        intent.putExtra(pair[0].trim(), Integer.parseInt(pair[1].substring(4)));
                    } else {
                        intent.putExtra(pair[0].trim(), pair[1]);
                    }
                }
            }
            screen = settle(AppHarness.follow(AppHarness.start(intent), 30000));
            print(screen);
        }
        String steps = System.getProperty("steps");
        if (steps != null && !steps.isEmpty()) {
            Deque<Activity> callers = new ArrayDeque<>();
            for (String step : steps.split(",")) {
                System.out.println("--- step " + step.trim());
                // On a tab screen, steps go to the activity of its current tab.
                Activity on = screen instanceof TabActivity ? ((TabActivity) screen).getCurrentActivity() : screen;
                if (step.trim().startsWith("text:")) {
                    AppHarness.tapText(on, step.trim().substring(5));
                } else {
                    AppHarness.step(on, step.trim());
                }
                printToast();
                // An intent for no activity of the app (e.g. a share) goes to the system: print it.
                Intent sent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                if (sent != null && sent.getComponent() == null) {
                    System.out.println("=== Intent: " + sent.getAction() + " " + sent.getExtras());
                }
                Activity reached = AppHarness.follow(screen, 3000);
                // The screen is pushed only when a new activity was reached, so callers holds the
                // chain of starters.
                if (reached != screen) {
                    callers.push(screen);
                }
                screen = reached;
                // Repeats because the caller may itself finish once it gets the result.
                while (screen.isFinishing() && !callers.isEmpty()) {
                    Activity done = screen;
                    screen = callers.pop();
                    try {
                        // On a tab screen, the result goes to the current tab's activity, which
                        // started the finished one.
                        AppHarness.back(done, screen instanceof TabActivity ? AppHarness.tab(screen) : screen);
                    } catch (RuntimeException notForResult) {
                        // started without asking for a result: nothing to hand back
                    }
                    screen = AppHarness.follow(screen, 3000);
                }
                screen = settle(screen);
            }
            print(screen);
        }
    }

    /**
     * Remembers the last printed toast, so a toast still latest after a later step is not printed
     * again.
     */
    private static Toast lastToast;

    /** A toast the last step showed (toasts are no part of the screen's texts). */
    private static void printToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** A tab screen shows its current tab's activity, which then runs like any other screen. */
    private static Activity settle(Activity screen) {
        // tab() returns null when the current tab names no activity. The screen is then returned
        // as it is.
        if (screen instanceof TabActivity && AppHarness.tab(screen) != null) {
            return AppHarness.follow(screen, 30000);
        }
        return screen;
    }

    private static void print(Activity screen) {
        boolean rtl = screen.getWindow().getDecorView().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        System.out.println("=== Screen: " + screen.getClass().getName() + (rtl ? " (right-to-left)" : "")
                + (screen.isFinishing() ? " (closed)" : ""));
        if (screen instanceof TabActivity && ((TabActivity) screen).getCurrentActivity() != null) {
            System.out.println("    tab: " + ((TabActivity) screen).getCurrentActivity().getClass().getName());
        }
        for (String text : AppHarness.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        printPages(screen.getWindow().getDecorView());
    }

    /** A web page is no text under Robolectric: the address a web view loaded is printed instead. */
    private static void printPages(View view) {
        // Only the outermost WebView is reported; its children are not searched.
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            System.out.println("  [web page] " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printPages(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
