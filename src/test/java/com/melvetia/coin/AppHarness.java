package com.melvetia.coin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.melvetia.coin.model.UserModel;
import com.melvetia.coin.util.ApiConfig;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.PrefsHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * The host's part of a run under Robolectric: starts the replacement server in-process, points the app
 * at it, runs the main looper in step with real time (so server answers and delayed posts arrive), and
 * follows the activities the app starts, as the system would.
 */
public final class AppHarness {

    private static BackendServer server;

    /** The tab activities started by tab(), per tab activity and tab tag. */
    private static final Map<Activity, Map<String, ActivityController<?>>> tabActivities = new WeakHashMap<>();

    private AppHarness() {
    }

    /**
     * One server per JVM; the app reads these settings before ApiEndpoints first loads. The server
     * takes its own setting, the store page's version (-Dserver.storeVersion), from this JVM's
     * properties, which the Maven command line passes on.
     */
    public static synchronized BackendServer server() {
        // The system properties are set only on the first start, so every test in the JVM shares
        // one server and one set of addresses.
        if (server == null) {
            server = BackendServer.start(0, 0);
            System.setProperty("coin.api.url", server.baseUrl());
            System.setProperty("coin.socket.url", server.socketUrl());
            System.setProperty("coin.store.url", server.baseUrl());
        }
        // These two are set on every call, not only the first, so a new application instance still
        // points at the running server.
        ApiConfig.baseUrl = server.baseUrl();
        RedLineApplication.getInstance().storeUrl = server.baseUrl();
        return server;
    }

    /** A plain HTTP call to the server, as a second client would make it; returns the body. */
    public static String http(String method, String path, String form, String token) {
        try {
            // The path is appended to the base URL as it is, so paths are given without a leading
            // slash, e.g. "auth/register".
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) {
                c.setRequestProperty("Authorization", token);
            }
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Answers of 400 and above are read from the error stream, so a refused request
            // returns its body instead of throwing.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // Wrapped as unchecked so callers in tests need not declare IOException.
            throw new IllegalStateException(e);
        }
    }

    /** The data token of an answer. */
    public static String data(String body) {
        return new Gson().fromJson(body, com.melvetia.coin.model.CommonResponse.class).data;
    }

    /**
     * Registers a user on the server and leaves the prefs as a past login in this app left them, so
     * the next start goes to the main screen.
     */
    public static UserModel signedIn(String email, String password) {
        // The username is derived from the email's hash, so different emails usually get different
        // usernames. The answer's data is the token.
        String token = data(http("POST", "auth/register", "email=" + email + "&password=" + password
                + "&username=user" + Math.abs(email.hashCode()) + "&device_type=2&notification_token=x", null));
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The user is read from the token's payload, and the prefs are filled as a past login
        // would leave them.
        UserModel user = UserModel.getResponse(AppUtils.decodeTokenPayload(token));
        PrefsHelper.putStringPref(context, "jwt_token", token);
        PrefsHelper.saveUser(context, user);
        PrefsHelper.putBooleanPref(context, "isLogin", true);
        PrefsHelper.putBooleanPref(context, "isFirst", false);
        // 4.9 is the installed version, which the server's store page reports unless
        // -Dserver.storeVersion says otherwise.
        PrefsHelper.putStringPref(context, "app_version", "4.9");
        PrefsHelper.putStringPref(context, "fcm_token", FirebaseMessaging.getInstance().getToken().getResult());
        return user;
    }

    /** The view with the id resource name (e.g. "btn_next") in the activity's window. */
    public static View view(Activity activity, String idName) {
        // An unknown name gives id 0, which finds no view and ends in the exception below.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = activity.getWindow().getDecorView().findViewById(id);
        // The activity's window is searched first. A showing dialog is searched only when the
        // activity has no such view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (view == null && dialog != null && dialog.isShowing()) {
            view = dialog.findViewById(id);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + activity.getClass().getSimpleName());
        }
        return view;
    }

    /**
     * One step a person takes: "id" taps the view, "id=text" types the text into it.
     */
    public static void step(Activity activity, String step) {
        // The split is at the first '=', so the typed text may itself contain '='.
        int eq = step.indexOf('=');
        if (eq < 0) {
            view(activity, step).performClick();
        } else {
            ((TextView) view(activity, step.substring(0, eq))).setText(step.substring(eq + 1));
        }
        // Lets posted work and server answers arrive before the next step runs.
        run(200);
    }

    /**
     * A tap on the text a person sees (e.g. a list row): the view showing it, or its nearest clickable
     * parent, on a dialog showing over the activity or else on the activity.
     */
    public static void tapText(Activity activity, String text) {
        // Unlike view(), a showing dialog is searched first here, since it covers the activity.
        View found = null;
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            found = withText(dialog.getWindow().getDecorView(), text);
        }
        if (found == null) {
            found = withText(activity.getWindow().getDecorView(), text);
        }
        if (found == null) {
            throw new IllegalArgumentException("no text " + text + " on " + activity.getClass().getSimpleName());
        }
        // Climbs to the nearest clickable ancestor, because the view showing the text is often not
        // the one with the listener. When nothing above it is clickable, the topmost view reached
        // is tapped.
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
        run(200);
    }

    private static View withText(View view, String text) {
        // Hidden subtrees are skipped, so text on a GONE tab or page never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Texts are compared trimmed, and the first match in depth-first order wins.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Shows tab index (-1: the current one) of a TabActivity's TabHost and starts that tab's activity,
     * as a screen of its own (Robolectric's TabHost only records its tabs); returns it.
     */
    public static Activity tab(Activity tabActivity, int index) {
        TabHost host = tabActivity.findViewById(android.R.id.tabhost);
        // With -1 the current tab is kept. The activity started here is a screen of its own, not
        // placed in the host.
        if (index >= 0) {
            host.setCurrentTab(index);
        }
        ShadowTabHost shadow = Shadow.extract(host);
        ShadowTabHost.ShadowTabSpec spec = Shadow.extract(shadow.getCurrentTabSpec());
        return start(spec.getContentAsIntent());
    }

    /** Runs the main looper for about ms milliseconds, or until done is true. */
    public static boolean runUntil(BooleanSupplier done, long ms) {
        // The deadline is wall-clock time. Each pass also advances the looper clock by 50 ms, so
        // looper time runs ahead of real time. The sleep leaves the server's threads time to
        // answer.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up, reporting false.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // Checked once more at the deadline, so a condition met during the last pass still counts.
        return done.getAsBoolean();
    }

    public static void run(long ms) {
        // The condition is never true, so this always runs the full time.
        runUntil(() -> false, ms);
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // The intent must name an explicit component.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, postCreate, resume and visible, as
            // a launch would.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the app run for up to ms milliseconds, starting each activity it asks for, and returns the
     * last one started (or current when none was).
     */
    public static Activity follow(Activity current, long ms) {
        long end = System.currentTimeMillis() + ms;
        // Stops at ms, or after 4 s in which no activity was started. Each start resets that quiet
        // window: a start at 3 s moves the end to 7 s.
        long quietUntil = System.currentTimeMillis() + 4000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() < quietUntil) {
            run(100);
            // getNextStartedActivity consumes the intent, so each one is started at most once.
            // Intents naming no component are dropped here.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next);
                quietUntil = System.currentTimeMillis() + 4000;
            }
        }
        return current;
    }

    /**
     * The activity of a TabActivity's current tab (null when that tab names no activity).
     * Robolectric's TabHost starts no tab content, so this does what TabHost and its
     * LocalActivityManager do on a device: it starts the tab's intent as an activity whose parent is
     * the tab activity, puts its window's view in the tab content, and pauses the tab that was shown
     * and hides its view. A tab started before is shown and resumed again.
     */
    @SuppressWarnings("unchecked")
    public static Activity tab(Activity host) {
        TabHost tabs = host.findViewById(android.R.id.tabhost);
        TabHost.TabSpec spec = shadowOf(tabs).getCurrentTabSpec();
        Intent intent = spec == null ? null : shadowOf(spec).getContentAsIntent();
        if (intent == null) {
            return null;
        }
        // Controllers are kept per host and tab tag, so a tab shown again reuses its activity. The
        // weak keys let a gone host be collected.
        Map<String, ActivityController<?>> started = tabActivities.computeIfAbsent(host, h -> new HashMap<>());
        ActivityController<?> tab = started.get(spec.getTag());
        Activity shown = ((ActivityGroup) host).getCurrentActivity();
        // The tab is already showing: nothing is paused or resumed.
        if (shown != null && tab != null && shown == tab.get()) {
            return shown;
        }
        // Only the activity now shown is paused and its view hidden, so one tab's view is visible
        // at a time.
        for (ActivityController<?> other : started.values()) {
            if (other.get() == shown) {
                other.pause();
                shown.getWindow().getDecorView().setVisibility(View.GONE);
            }
        }
        if (tab == null) {
            try {
                tab = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            // The parent is set before create, so the tab activity sees its host from onCreate on.
            shadowOf(tab.get()).setParent(host);
            // visible() is left out, because the decor view goes into the tab content rather than
            // into a window of its own.
            tab.create().start().postCreate(null).resume().postResume();
            tabs.getTabContentView().addView(tab.get().getWindow().getDecorView(),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            started.put(spec.getTag(), tab);
        } else {
            tab.get().getWindow().getDecorView().setVisibility(View.VISIBLE);
            tab.resume();
        }
        // From here getCurrentActivity() returns the tab, which the check above and AppLauncher
        // rely on.
        shadowOf((ActivityGroup) host).setCurrentActivity(tab.get());
        return tab.get();
    }

    /**
     * Back from a finished activity to the one that started it for a result: hands the result on,
     * as the system does, and returns the caller.
     */
    public static Activity back(Activity finished, Activity caller) {
        // Robolectric throws here when the caller did not start the finished activity for a
        // result. AppLauncher catches that.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        run(200);
        return caller;
    }

    /** Visible texts of the activity's window, and of a dialog showing over it. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        // The activity's texts come first, then those of a showing dialog, each in depth-first
        // order.
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped, and the rest are trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
