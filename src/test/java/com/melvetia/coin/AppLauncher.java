package com.melvetia.coin;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Starts the app the way its users do, under Robolectric: the replacement server in-process, then the
 * manifest's launcher activity; prints the screen it reached and its visible texts. With
 * -Dscreen=<class, e.g. ui.home.HomeActivity> that screen is opened next; -Dsteps=<steps> then takes
 * a person's steps on the screen reached, comma-separated: "id" taps a view, "id=text" types into it
 * (e.g. -Dsteps=btn_next,btn_next). The screen reached at the end is printed too. A screen that
 * finishes hands its result back to the screen that started it, and the run goes on there. A tab
 * screen (MainActivity) shows the activity of its current tab, and steps go to that activity. -Duser=email:password starts as a
 * user who logged in before (registered on the server, prefs as after a login);
 * -Dpush=<json> starts as a tap on a push notification whose additionalData is that JSON.
 * Run: mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Dscreen=...] [-Dsteps=...]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppLauncher {

    @Test
    public void run() {
        AppHarness.server();
        String user = System.getProperty("user");
        if (user != null && user.contains(":")) {
            AppHarness.signedIn(user.substring(0, user.indexOf(':')), user.substring(user.indexOf(':') + 1));
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        String push = System.getProperty("push");
        if (push != null && !push.isEmpty()) {
            launch.putExtra("additionalData", push);
        }
        Activity screen = settle(AppHarness.follow(AppHarness.start(launch), 30000));
        print(screen);
        String next = System.getProperty("screen");
        if (next != null && !next.isEmpty()) {
            String name = next.startsWith("com.") ? next : "com.melvetia.coin." + next;
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
            screen = settle(AppHarness.follow(AppHarness.start(intent), 30000));
            print(screen);
        }
        String steps = System.getProperty("steps");
        if (steps != null && !steps.isEmpty()) {
            Deque<Activity> callers = new ArrayDeque<>();
            for (String step : steps.split(",")) {
                AppHarness.step(screen instanceof TabActivity ? ((TabActivity) screen).getCurrentActivity() : screen, step.trim());
                Activity reached = AppHarness.follow(screen, 3000);
                if (reached != screen) {
                    callers.push(screen);
                } else if (screen.isFinishing() && !callers.isEmpty()) {
                    reached = callers.pop();
                    try {
                        AppHarness.back(screen, reached instanceof TabActivity ? AppHarness.tab(reached) : reached);
                    } catch (NullPointerException notForResult) {
                        // started without asking for a result: nothing to hand back
                    }
                }
                screen = settle(reached);
            }
            print(screen);
        }
    }

    /** A tab screen shows its current tab's activity, which then runs like any other screen. */
    private static Activity settle(Activity screen) {
        if (screen instanceof TabActivity && AppHarness.tab(screen) != null) {
            return AppHarness.follow(screen, 30000);
        }
        return screen;
    }

    private static void print(Activity screen) {
        System.out.println("=== Screen: " + screen.getClass().getName());
        if (screen instanceof TabActivity && ((TabActivity) screen).getCurrentActivity() != null) {
            System.out.println("    tab: " + ((TabActivity) screen).getCurrentActivity().getClass().getName());
        }
        for (String text : AppHarness.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
    }
}
