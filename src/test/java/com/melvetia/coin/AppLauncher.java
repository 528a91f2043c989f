package com.melvetia.coin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Starts the app the way its users do, under Robolectric: the replacement server in-process, then the
 * manifest's launcher activity; prints the screen it reached and its visible texts. With
 * -Dscreen=<class, e.g. ui.home.HomeActivity> that screen is opened next; -Dsteps=<steps> then takes
 * a person's steps on the screen reached, comma-separated: "id" taps a view, "id=text" types into it
 * (e.g. -Dsteps=btn_next,btn_next); a screen that finishes hands its result back to the one below it,
 * as the system does. The screen reached at the end is printed too, with the address of a web page it
 * shows and the last toast. -Duser=email[:password] first signs that user up on the server (password
 * "secret1" when none is given) and starts the app as after its login.
 * Run: mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Duser=...] [-Dscreen=...] [-Dsteps=...]
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() {
        AppHarness.server();
        String user = System.getProperty("user");
        if (user != null && !user.isEmpty()) {
            // -Duser=email:password registers that user and starts as after a past login in this app.
            String[] u = user.split(":", 2);
            AppHarness.signedIn(u[0], u.length > 1 ? u[1] : "secret1");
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
            Deque<Activity> below = new ArrayDeque<>();
            for (String step : steps.split(",")) {
                AppHarness.step(screen, step.trim());
                // An intent for no activity of the app (e.g. a share) goes to the system: print it.
                Intent sent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                if (sent != null && sent.getComponent() == null) {
                    System.out.println("=== Intent: " + sent.getAction() + " " + sent.getExtras());
                }
                Activity reached = AppHarness.follow(screen, 3000);
                if (reached != screen) {
                    below.push(screen);
                }
                screen = reached;
                while (screen.isFinishing() && !below.isEmpty()) {
                    Activity done = screen;
                    screen = below.pop();
                    try {
                        shadowOf(screen).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started without a request for a result: nothing to hand back
                    }
                    screen = AppHarness.follow(screen, 3000);
                }
            }
            print(screen);
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("  [last toast] " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    private static void print(Activity screen) {
        System.out.println("=== Screen: " + screen.getClass().getName());
        for (String text : AppHarness.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        printPages(screen.getWindow().getDecorView());
    }

    /** A web page is no text under Robolectric: the address a web view loaded is printed instead. */
    private static void printPages(View view) {
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            System.out.println("  [web page] " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printPages(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
