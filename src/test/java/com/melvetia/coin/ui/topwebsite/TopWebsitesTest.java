/*
 * Drives the websites screen end to end under Robolectric against the harness server, and checks
 * what it shows against what the same server returns for the matching query. Each test signs in,
 * follows the launch chain to the main screen, starts the websites screen from it and waits for
 * rows. Filter and coin choices go through the screens they open. next and returnResult do the
 * system's part by starting the recorded intent and handing the finished screen's result back. Row
 * texts come from walking each row's view tree, so the checks depend on the order of text views in
 * the row layout.
 */
package com.melvetia.coin.ui.topwebsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melvetia.coin.AppHarness;
import com.melvetia.coin.R;
import com.melvetia.coin.model.LikeDislike;
import com.melvetia.coin.model.TopWebsite;
import com.melvetia.coin.ui.filter.FilterActivity;
import com.melvetia.coin.ui.main.MainActivity;
import com.melvetia.coin.ui.webcoin.WebsiteCoinActivity;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The top websites tab as a signed-in user meets it: the list the server ranks, its filter and coin
 * choice, and a like stored on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TopWebsitesTest {

    /**
     * Set by openWebsites to the screen the launch chain ends on; the websites screen is started
     * from it.
     */
    private Activity main;

    @Before
    public void setUp() {
        // Runs before each test, ahead of any sign-in, which relies on the harness server.
        AppHarness.server();
    }

    /** Starts the app for a signed-in user and opens the websites tab's screen. */
    private TopWebsitesActivity openWebsites(String email) {
        AppHarness.signedIn(email, "secret1");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch screen may hand on to others; follow is given a limit of 20000, and the next
        // line checks that the chain ended on the main screen.
        main = AppHarness.follow(AppHarness.start(launch), 20000);
        assertEquals(MainActivity.class, main.getClass());
        TopWebsitesActivity web = (TopWebsitesActivity) AppHarness.start(new Intent(main, TopWebsitesActivity.class));
        // Waits for at least one visible row, so a list compared right after opening is not still
        // empty while the first page loads.
        AppHarness.runUntil(() -> rows(web).size() > 0, 10000);
        return web;
    }

    /** The websites the server lists for the query, in its order. */
    private static List<TopWebsite.Data> serverWebsites(Activity app, String query) {
        // Sends the stored jwt_token, or an empty string if none is stored. The response's data is
        // a token whose decoded payload is parsed as TopWebsite.
        String body = AppHarness.http("GET", "website?" + query, null, PrefsHelper.getStringPref(app, "jwt_token", ""));
        return new Gson().fromJson(AppUtils.decodeTokenPayload(AppHarness.data(body)), TopWebsite.class).data;
    }

    private static List<String> serverNames(Activity app, String query) {
        List<String> names = new ArrayList<>();
        for (TopWebsite.Data d : serverWebsites(app, query)) {
            names.add(d.name);
        }
        return names;
    }

    private static RecyclerView list(Activity activity) {
        return (RecyclerView) AppHarness.view(activity, "rv_topwebsites");
    }

    /** Texts of the rows shown, one list per row. */
    private static List<List<String>> rows(Activity activity) {
        List<List<String>> rows = new ArrayList<>();
        RecyclerView rv = list(activity);
        // A hidden list counts as empty, so a wait on rows keeps waiting while the list is hidden.
        if (rv.getVisibility() != View.VISIBLE) {
            return rows;
        }
        // Only attached children are read, so rows scrolled out of view are not counted.
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(rv.getChildAt(i), texts);
            rows.add(texts);
        }
        return rows;
    }

    private static List<String> shownNames(Activity activity) {
        List<String> names = new ArrayList<>();
        for (List<String> row : rows(activity)) {
            // Index 0 of a row is its rank (test one checks "1" there), and index 1 is the name.
            names.add(row.get(1));
        }
        return names;
    }

    private static void collect(View view, List<String> texts) {
        // Empty texts are skipped, so a blank field does not shift the later texts of a row to
        // other indices.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the row of a list whose texts hold text. */
    static void tapRow(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(rv.getChildAt(i), texts);
            // Matches one whole text, not a substring, and clicks only the first row that holds
            // it.
            if (texts.contains(text)) {
                rv.getChildAt(i).performClick();
                // Gives the click's work a short run before the caller goes on.
                AppHarness.run(200);
                return;
            }
        }
        // Fails the test if no attached row holds the text.
        throw new AssertionError("no row " + text + " in list");
    }

    /** Starts the screen the caller asked for, as the system would. */
    static Activity next(Activity caller) {
        // The caller is not used. The intent is the next one started anywhere in the app, so each
        // call takes the starts in order.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(started != null);
        return AppHarness.start(started);
    }

    /** The screen finished; hands its result back to the caller, as the system would. */
    static void returnResult(Activity caller, Activity screen) {
        assertTrue(screen.isFinishing());
        // Hands back the screen's own intent with its result code and data, as onActivityResult on
        // the caller would receive them.
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppHarness.run(200);
    }

    @Test
    public void websitesListedFromServerAndPaymentFilterNarrowsThem() {
        TopWebsitesActivity web = openWebsites("list@mail.test");
        // Empty filters, sorted by likes, first page; the test expects exactly 4 websites for this
        // query.
        List<String> all = serverNames(web, "payment=&coin=&location=&feature=&sorting=like&page_no=1");
        assertEquals(4, all.size());
        assertEquals(all, shownNames(web));
        assertEquals("1", rows(web).get(0).get(0));

        AppHarness.step(web, "rl_filter");
        FilterActivity filter = (FilterActivity) next(web);
        // The secondary list must be filled before a row can be tapped in it.
        AppHarness.runUntil(() -> filter.binding.rvSecondary.getChildCount() > 0, 5000);
        tapRow(filter.binding.rvSecondary, "PayPal");
        filter.binding.tvApply.performClick();
        returnResult(web, filter);
        // The test expects the list the server gives for payment=2 to be what the screen shows
        // once PayPal is applied.
        List<String> paypal = serverNames(web, "payment=2&coin=&location=&feature=&sorting=like&page_no=1");
        // Waits for the match first; the assertion after it reports the difference if the wait ran
        // out.
        AppHarness.runUntil(() -> shownNames(web).equals(paypal), 10000);
        assertEquals(paypal, shownNames(web));
        // The filter must narrow the list, but must not empty it.
        assertTrue(paypal.size() > 0 && paypal.size() < all.size());
    }

    @Test
    public void sortChosenInDialogReordersTheListWithoutRepeatingRows() {
        TopWebsitesActivity web = openWebsites("sort@mail.test");
        AppHarness.step(web, "rl_sort");
        // The sort dialog is taken as the most recent dialog shown after the tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapRow(dialog.findViewById(R.id.rv_list), "Name");
        dialog.findViewById(R.id.tv_apply).performClick();
        List<String> byName = serverNames(web, "payment=&coin=&location=&feature=&sorting=name&page_no=1");
        AppHarness.runUntil(() -> shownNames(web).equals(byName), 10000);
        assertEquals(byName, shownNames(web));
        // Once the list is sorted, the chosen sort's label "Name" is on screen.
        assertTrue(AppHarness.visibleTexts(web).contains("Name"));
    }

    @Test
    public void chosenCoinNarrowsWebsitesToThoseTradingIt() {
        TopWebsitesActivity web = openWebsites("coin@mail.test");
        AppHarness.step(web, "rl_coin");
        WebsiteCoinActivity coins = (WebsiteCoinActivity) next(web);
        RecyclerView coinList = (RecyclerView) AppHarness.view(coins, "rv_coin");
        // Waits for more than one coin row before reading the list.
        AppHarness.runUntil(() -> coinList.getChildCount() > 1, 10000);
        List<String> shown = AppHarness.visibleTexts(coins);
        assertTrue(shown.toString(), shown.contains("ALL") && shown.contains("Bitcoin - BTC") && shown.contains("Cardano - ADA"));

        tapRow(coinList, "Cardano - ADA");
        AppHarness.step(coins, "tv_apply");
        returnResult(web, coins);
        // The server's list for coin=5 is what the screen should show after Cardano is applied.
        List<String> ada = serverNames(web, "payment=&coin=5&location=&feature=&sorting=like&page_no=1");
        AppHarness.runUntil(() -> shownNames(web).equals(ada), 10000);
        assertEquals(ada, shownNames(web));
        // The chosen coin's symbol is shown on the websites screen.
        assertTrue(AppHarness.visibleTexts(web).contains("ADA"));
    }

    @Test
    public void websiteLikeIsStoredOnServer() {
        TopWebsitesActivity web = openWebsites("like@mail.test");
        // The server's first website for like sorting, page 1, with no filters, is also the one
        // whose row is tapped.
        TopWebsite.Data first = serverWebsites(web, "sorting=like&page_no=1").get(0);
        tapRow(list(web), first.name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView likes = dialog.findViewById(R.id.tv_like);
        // The loading dialog over it closes when the server's like state has arrived.
        AppHarness.runUntil(() -> ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count() == 1, 5000);
        // Before any tap, the dialog shows the like count the server listed.
        assertEquals(String.valueOf(first.likes), likes.getText().toString());

        // One tap on like should raise the shown count by exactly one.
        dialog.findViewById(R.id.ll_like).performClick();
        AppHarness.runUntil(() -> likes.getText().toString().equals(String.valueOf(first.likes + 1)), 5000);
        assertEquals(String.valueOf(first.likes + 1), likes.getText().toString());
        // Reads the like state back from the server with the same token, so the check does not
        // rest on the screen alone.
        LikeDislike stored = new Gson().fromJson(AppUtils.decodeTokenPayload(AppHarness.data(AppHarness.http("GET",
                "website/like/" + first.id, null, PrefsHelper.getStringPref(web, "jwt_token", "")))), LikeDislike.class);
        // uid_confirmation 1 is the stored result of this user's like.
        assertEquals(1, stored.uid_confirmation);
        assertEquals(first.likes + 1, stored.likes);

        // Confirming opens the website's referral_url, which is taken from the server's like
        // state.
        dialog.findViewById(R.id.btn_yes).performClick();
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(stored.referral_url, browser.getDataString());
    }
}
