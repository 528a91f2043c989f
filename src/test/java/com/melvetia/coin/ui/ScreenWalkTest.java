/*
 * Walks the app by touch from its launch intent through the tutorial, sign-in, each of five tabs,
 * a sort dialog and the settings screen. Each tap goes through touch, which finds a view by id
 * name, checks it with check, then sends a down and up pair at its centre to the window's root and
 * uses a temporary touch listener to prove the event arrived. assertShown sends the whole tree
 * through walk, which calls check on each visible text or clickable control. All faults go into
 * one list so a single assertion reports every one of them.
 */
package com.melvetia.coin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvetia.coin.AppHarness;
import com.melvetia.coin.ui.main.MainActivity;
import com.melvetia.coin.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A walk by touch from the start on a phone of 360 by 740 dp, with native graphics: each control and
 * text a screen shows has a size and lies on the screen, and a touch at a control's middle reaches it.
 * Robolectric's TabHost draws no tab bar, so a tab is chosen through the TabHost, as a tap on it does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    @Test
    public void everyScreenWithinThreeTouchesShowsItsControlsOnTheScreen() {
        AppHarness.server();
        Activity tutorial = AppHarness.follow(AppHarness.start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())), 20000);
        // Four taps on btn_next come before the tutorial's own screen is checked.
        for (int i = 0; i < 4; i++) {
            touch(tutorial, tutorial, "btn_next");
        }
        assertShown(tutorial.getWindow().getDecorView());

        AppHarness.signedIn("walk@mail.test", "secret1");
        // Signing in comes before the splash is started; if the splash leads anywhere but
        // MainActivity, the cast fails the test.
        MainActivity main = (MainActivity) AppHarness.follow(AppHarness.start(new Intent(tutorial, SplashActivity.class)), 20000);
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        Activity[] tab = new Activity[5];
        // tab[i] keeps each tab's activity so that later taps search for ids inside that tab's
        // window, while the event still goes to main's root.
        for (int i = 0; i < 5; i++) {
            tabs.setCurrentTab(i);
            tab[i] = AppHarness.tab(main);
            AppHarness.run(2000);
            assertShown(main.getWindow().getDecorView());
        }

        // investing: the sort choice opens a list that its cancel shuts
        tabs.setCurrentTab(1);
        AppHarness.tab(main);
        touch(main, tab[1], "tv_sort_by");
        Dialog sort = ShadowDialog.getLatestDialog();
        assertShown(sort.getWindow().getDecorView());
        // The cancel control is searched in, and touched through, the dialog's own decor view, not
        // the activity's.
        touch(sort, sort.getWindow().getDecorView(), "tv_cancel");
        assertTrue(!sort.isShowing());

        // more: settings, and back
        tabs.setCurrentTab(4);
        AppHarness.tab(main);
        touch(main, tab[4], "rl_settings");
        Activity settings = AppHarness.follow(main, 3000);
        assertEquals(SettingActivity.class, settings.getClass());
        assertShown(settings.getWindow().getDecorView());
        touch(settings, settings, "ll_back");
        assertTrue(settings.isFinishing());
    }

    /** A finger's tap at the middle of the view with the id, on the window that shows it. */
    private static void touch(Object window, Object holder, String idName) {
        // The root is the view that receives the events: an Activity or Dialog gives its decor
        // view, and anything else must itself be a View.
        View root = window instanceof Activity ? ((Activity) window).getWindow().getDecorView() : window instanceof Dialog
                ? ((Dialog) window).getWindow().getDecorView() : (View) window;
        View in = holder instanceof Activity ? ((Activity) holder).getWindow().getDecorView() : (View) holder;
        View view = in.findViewById(in.getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName()));
        List<String> faults = new ArrayList<>();
        // Passing false means a tapped control must lie fully on screen even inside a list or
        // scroll view.
        check(view, root, false, faults);
        assertEquals(idName, List.of(), faults);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A view at (20, 100) in the window that is 80 by 40 px is tapped at (60, 120).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        boolean[] reached = {false};
        // Returning false lets the view's own touch handling still run; the listener only records
        // that the event arrived.
        View.OnTouchListener spy = (v, e) -> {
            reached[0] = true;
            return false;
        };
        view.setOnTouchListener(spy);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, so the pair forms a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Removing the spy keeps it out of later taps on the same view.
        view.setOnTouchListener(null);
        assertTrue(idName + " not reached by a touch", reached[0]);
        AppHarness.run(300);
    }

    /** Fails on a visible control or text with no size or, outside a list, pager or scroll view, off the screen. */
    private static void assertShown(View root) {
        List<String> faults = new ArrayList<>();
        walk(root, root, false, faults);
        assertEquals(List.of(), faults);
    }

    private static void walk(View view, View root, boolean scrolls, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView counts only when its text is non-empty; any other view counts only when it is
        // clickable and has a positive id.
        boolean shows = view instanceof TextView ? ((TextView) view).getText().length() > 0 : view.isClickable() && view.getId() > 0;
        if (shows) {
            check(view, root, scrolls, faults);
        }
        if (view instanceof ViewGroup) {
            // Once inside a list, pager or scroll view, the flag stays true for all descendants,
            // so only the size check applies to them.
            boolean inner = scrolls || view instanceof RecyclerView || view instanceof ViewPager || view instanceof ScrollView
                    || view instanceof AbsListView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), root, inner, faults);
            }
        }
    }

    private static void check(View view, View root, boolean scrolls, List<String> faults) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The name is the id's entry name, or else the text; from walk, only a TextView can arrive
        // without an id, so the cast holds.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : String.valueOf(((TextView) view).getText());
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            faults.add(name + " is 0 px");
        } else if (!scrolls && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > root.getWidth() || at[1] + view.getHeight() > root.getHeight())) {
            faults.add(name + " is off the screen");
        }
    }
}
