package com.melvetia.coin.ui.investing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvetia.coin.AppHarness;
import com.melvetia.coin.R;
import com.melvetia.coin.model.Coin;
import com.melvetia.coin.ui.PremiumActivity;
import com.melvetia.coin.ui.coindetail.CoinDetailsActivity;
import com.melvetia.coin.ui.home.HomeActivity;
import com.melvetia.coin.ui.main.MainActivity;
import com.melvetia.coin.ui.topinvesting.TopInvestingInfoActivity;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The investing tab (tab 1 of the main screen) as a signed-in user meets it: the server's ranking, its
 * sort choices (premium only) and a row opening the coin's details. A tall screen shows every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class InvestingTest {

    @Before
    public void setUp() {
        AppHarness.server();
    }

    /**
     * The start with the signed-in user, the home tab (whose coin list tells the app whether the user
     * is subscribed), then the investing tab's screen.
     */
    private static InvestingActivity openInvesting(boolean subscribed) {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity main = AppHarness.follow(AppHarness.start(launch), 20000);
        assertEquals(MainActivity.class, main.getClass());
        Activity home = AppHarness.start(new Intent(main, HomeActivity.class));
        // The default is the opposite of the expected value, so a flag the app has not written yet
        // keeps the wait going.
        assertTrue(AppHarness.runUntil(() -> PrefsHelper.getBooleanPref(home, "is_subscribed", !subscribed) == subscribed, 10000));
        // Started only once the flag is settled, so the tab sees the right subscription state.
        return (InvestingActivity) AppHarness.start(new Intent(main, InvestingActivity.class));
    }

    /** The server's ranking for these choices, as a second client reads it. */
    private static List<String> serverRanking(Activity app, String rankType, String popularity) {
        String body = AppHarness.http("POST", "coin/investment", "rankType=" + rankType + "&popularity=" + popularity,
                PrefsHelper.getStringPref(app, "jwt_token", ""));
        List<String> names = new ArrayList<>();
        for (Coin.Data coin : Coin.getResponse(AppUtils.decodeTokenPayload(AppHarness.data(body))).getData()) {
            names.add(coin.getName());
        }
        return names;
    }

    /** Coin names of the rows shown, top down, once they are the expected ones or after 10 s. */
    private static List<String> shownRanking(InvestingActivity screen, List<String> expected) {
        // The outcome of the wait is not asserted. The caller compares what shows, which gives a
        // readable mismatch.
        AppHarness.runUntil(() -> rowNames(screen, expected).equals(expected), 10000);
        return rowNames(screen, expected);
    }

    /**
     * Keeps screen order and any duplicates.
     */
    private static List<String> rowNames(InvestingActivity screen, List<String> names) {
        List<String> shown = new ArrayList<>();
        for (String text : AppHarness.visibleTexts(screen)) {
            if (names.contains(text)) {
                shown.add(text);
            }
        }
        return shown;
    }

    @Test
    public void listsServerRankingInOrderAndOpensCoinDetailsAndInfo() {
        AppHarness.signedIn("rank@mail.test", "secret1");
        InvestingActivity screen = openInvesting(false);
        // Long term (rankType 1) by market cap (popularity "3") is what the tab asks for first.
        List<String> ranking = serverRanking(screen, "1", "3");
        assertEquals(ranking, shownRanking(screen, ranking));
        assertEquals(View.GONE, screen.binding.shimmerContainer.getVisibility());

        // Clears the starts left over from launch, so the next read is the one the row tap caused.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what the start left
        }
        // The second row must carry the id of the server's second coin.
        screen.binding.recyclerView.getChildAt(1).performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CoinDetailsActivity.class.getName(), details.getComponent().getClassName());
        String secondId = Coin.getResponse(AppUtils.decodeTokenPayload(AppHarness.data(AppHarness.http("POST",
                "coin/investment", "rankType=1&popularity=3", PrefsHelper.getStringPref(screen, "jwt_token", "")))))
                .getData().get(1).getId();
        assertEquals(secondId, details.getStringExtra("coin_id"));

        // The header opens the top investing info: its FAQ page, then live chat.
        AppHarness.step(screen, "rl_top_investing");
        Activity info = AppHarness.follow(screen, 5000);
        assertEquals(TopInvestingInfoActivity.class, info.getClass());
        assertTrue(AppHarness.visibleTexts(info).contains(info.getString(R.string.what_investing_info)));
        AppHarness.step(info, "tab_invest");
        // The second tab moves the pager to page 1, live chat.
        assertEquals(1, ((ViewPager) AppHarness.view(info, "viewpager")).getCurrentItem());
    }

    /** Taps row index of the list in the dialog showing. */
    private static void tapDialogRow(InvestingActivity screen, int index) {
        RecyclerView rows = (RecyclerView) AppHarness.view(screen, "rv_list");
        AppHarness.runUntil(() -> rows.getChildCount() > index, 2000);
        rows.getChildAt(index).performClick();
        // Gives the tap 200 ms to take effect before the caller goes on.
        AppHarness.run(200);
    }

    @Test
    public void subscriberSortAndTermChoicesAskServerAgain() {
        AppHarness.signedIn("sorter@mail.test", "secret1");
        AppHarness.server().markSubscribed("sorter@mail.test");
        InvestingActivity screen = openInvesting(true);
        List<String> byCap = serverRanking(screen, "1", "3");
        assertEquals(byCap, shownRanking(screen, byCap));

        // The fourth sort choice, 24h change, is asked for as popularity "4".
        List<String> byChange = serverRanking(screen, "1", "4");
        // Guards against sort choices that would leave the order unchanged, so the check below
        // proves the request changed.
        assertNotEquals(byCap, byChange);
        AppHarness.step(screen, "tv_sort_by");
        tapDialogRow(screen, 3);
        AppHarness.step(screen, "tv_apply");
        assertEquals(byChange, shownRanking(screen, byChange));
        assertEquals("24h change", screen.binding.sortTypeText.getText().toString());

        // Short term, the second term choice, is asked for as rankType 0.
        List<String> shortTerm = serverRanking(screen, "0", "4");
        assertNotEquals(byChange, shortTerm);
        AppHarness.step(screen, "rl_term");
        tapDialogRow(screen, 1);
        AppHarness.step(screen, "tv_apply");
        assertEquals(shortTerm, shownRanking(screen, shortTerm));
    }

    @Test
    public void nonSubscriberSortOrTermChoiceOpensPremium() {
        AppHarness.signedIn("free@mail.test", "secret1");
        InvestingActivity screen = openInvesting(false);
        List<String> byCap = serverRanking(screen, "1", "3");
        assertEquals(byCap, shownRanking(screen, byCap));

        for (String opener : new String[]{"tv_sort_by", "rl_term"}) {
            AppHarness.step(screen, opener);
            // For a non-subscriber, any row opens premium instead of choosing. Apply then goes
            // ahead with nothing chosen.
            tapDialogRow(screen, 0);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
            AppHarness.step(screen, "tv_apply");
        }
        // Nothing was chosen, so the list and the labels stay as the server first ranked them.
        assertEquals(byCap, shownRanking(screen, byCap));
        assertEquals("Market cap", screen.binding.sortTypeText.getText().toString());
        assertEquals("Long Term", screen.binding.termText.getText().toString());
    }
}
