/*
 * Drives CoinDetailsActivity opened by intent with coin_id and a tab position (0 to 4 here:
 * status, graph, signals, invest, where to buy) and compares what it shows with the harness
 * server's answers for the same signed-in user. Each test signs in first, so token holds the JWT
 * that server() sends; then it fetches the expected model, opens the screen and waits for lists to
 * fill. Visible texts are read through rows and collect, which walk only laid-out, visible views.
 * Subscription is set both on the server with markSubscribed and in the "is_subscribed"
 * preference. Clicks are checked through the next intent the shadow application records as
 * started.
 */
package com.melvetia.coin.ui.coindetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melvetia.coin.AppHarness;
import com.melvetia.coin.R;
import com.melvetia.coin.model.Coin;
import com.melvetia.coin.model.CoinData;
import com.melvetia.coin.model.CoinSignal;
import com.melvetia.coin.model.Graph;
import com.melvetia.coin.model.LikeDislike;
import com.melvetia.coin.model.TopWebsite;
import com.melvetia.coin.ui.PremiumActivity;
import com.melvetia.coin.ui.filter.FilterActivity;
import com.melvetia.coin.ui.signaldetail.SignalDetailsActivity;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Coin details as a user opens it from a Home row (coin_id and the tab position as extras): the status,
 * graph, signals and where-to-buy tabs against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinDetailsTest {

    /**
     * The coin id used in every request and intent; the tests expect it to show as Ethereum,
     * symbol ETH.
     */
    private static final String ETH = "2";
    /**
     * Stays null until signIn, so server() sends no token before a sign-in.
     */
    private String token;

    @Before
    public void setUp() {
        AppHarness.server();
    }

    private void signIn(String email) {
        AppHarness.signedIn(email, "secret1");
        // Read after signedIn, when the sign-in has stored the JWT; "" if none was stored.
        token = PrefsHelper.getStringPref(RuntimeEnvironment.getApplication(), "jwt_token", "");
    }

    /** The server's answer to path as the signed-in user, decoded to the model. */
    private <T> T server(String path, Class<T> model) {
        // The body is unwrapped by data and decoded from its token form before Gson maps it to the
        // model.
        String data = AppHarness.data(AppHarness.http("GET", path, null, token));
        return new Gson().fromJson(AppUtils.decodeTokenPayload(data), model);
    }

    private static CoinDetailsActivity open(String coinId, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinDetailsActivity.class)
                .putExtra("coin_id", coinId).putExtra("position", position);
        CoinDetailsActivity activity = (CoinDetailsActivity) AppHarness.start(intent);
        // Waits up to 10000 ms for the coin data so tests don't read an empty screen; the boolean
        // runUntil returns is not checked here, so a timeout shows up in later assertions.
        AppHarness.runUntil(() -> activity.getCoinData() != null, 10000);
        return activity;
    }

    private static String text(Activity activity, String id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) AppHarness.view(activity, id)).getText().toString();
    }

    /** Texts of the rows the list shows. */
    private static List<String> rows(Activity activity, String listId) {
        List<String> texts = new ArrayList<>();
        // A RecyclerView's children are only the rows it has laid out, not every adapter item.
        RecyclerView list = (RecyclerView) AppHarness.view(activity, listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Returning at a view that is not VISIBLE skips its whole subtree, so hidden labels inside
        // a row never reach the list.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Depth-first, so texts come out in layout order within each row.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void openingCoinShowsItsStatusFromServer() {
        signIn("status@mail.test");
        // The coin is fetched before and after opening because last_update can move on in between;
        // the assertion below accepts either value.
        CoinData before = server("coin/single/" + ETH, CoinData.class);
        CoinDetailsActivity details = open(ETH, 0);
        CoinData after = server("coin/single/" + ETH, CoinData.class);

        List<String> texts = AppHarness.visibleTexts(details);
        assertTrue(texts.toString(), texts.contains(before.getName()));
        assertTrue(texts.contains(before.getSymbol() + "/USD"));
        String updated = text(details, "tv_update_time");
        assertTrue(updated, updated.equals("Status updated " + before.getLast_update() + " ago")
                || updated.equals("Status updated " + after.getLast_update() + " ago"));
        // recommendation "5" is the strong-buy gauge
        assertEquals("5", before.getRecommendation());
        ImageView gauge = (ImageView) AppHarness.view(details, "img_graph_status");
        // Equal constant states mean the gauge shows the same drawable resource as
        // graph_strong_buy.
        assertEquals(details.getDrawable(R.drawable.graph_strong_buy).getConstantState(), gauge.getDrawable().getConstantState());
        assertEquals(View.VISIBLE, AppHarness.view(details, "tab_status").getVisibility());
        // Position 0 selects the status tab.
        assertTrue(((android.widget.RadioButton) AppHarness.view(details, "tab_status")).isChecked());
    }

    @Test
    public void graphTabShowsServerGainForSlot() {
        signIn("graph@mail.test");
        CoinDetailsActivity details = open(ETH, 1);
        // Position 1 selects the graph tab.
        assertTrue(((android.widget.RadioButton) AppHarness.view(details, "tab_graph")).isChecked());

        AppHarness.step(details, "btn1Week");
        Graph week = server("graph?coinId=" + ETH + "&currency=USD&language=en&slot=1W", Graph.class);
        String expected = String.format("(+%s%%)", week.gain_value);
        // Polls until the shown gain matches the server's 1W gain within the tolerance of
        // gainShown.
        assertTrue(AppHarness.runUntil(() -> gainShown(details, week.gain_value), 10000));
        assertTrue(text(details, "tv_change_24hr1"), text(details, "tv_change_24hr1").startsWith("(+"));
        // A positive server gain is what makes the "(+" prefix check above meaningful.
        assertTrue(expected, Double.parseDouble(week.gain_value) > 0);
        // The chart page is the last HTML given to the WebView through loadDataWithBaseURL.
        String page = shadowOf((WebView) AppHarness.view(details, "webView")).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("ETH/USD 1W"));
    }

    /** The figure shown equals the server's gain for the slot (to the cent, as time moves the slot on). */
    private static boolean gainShown(Activity details, String serverGain) {
        // The character class drops '(', '+', '%' and ')', so "(+3.45%)" becomes "3.45".
        String shown = text(details, "tv_change_24hr1").replaceAll("[(+%)]", "");
        try {
            // A tolerance of 0.011 accepts a one-cent rounding gap, for example 3.456 from the
            // server against 3.46 shown (a gap of 0.004).
            return Math.abs(Double.parseDouble(shown) - Double.parseDouble(serverGain)) <= 0.011;
        } catch (NumberFormatException e) {
            // Text that is not a number yet, such as a placeholder, gives false, so runUntil keeps
            // polling.
            return false;
        }
    }

    @Test
    public void nonSubscriberSeesOpenCoinSignalsGated() {
        signIn("signals@mail.test");
        CoinSignal signals = server("coin/signal/" + ETH, CoinSignal.class);
        CoinDetailsActivity details = open(ETH, 2);
        // Both lists are awaited because they fill separately.
        AppHarness.runUntil(() -> rows(details, "rv_close_signal").size() > 0 && rows(details, "rv_open_signal").size() > 0, 10000);

        List<String> open = rows(details, "rv_open_signal");
        // One row per open signal from the server is laid out.
        assertEquals(signals.openSignalData.size(), ((RecyclerView) AppHarness.view(details, "rv_open_signal")).getChildCount());
        assertTrue(open.toString(), open.contains(details.getString(R.string.premium_only)));
        // The gate hides the recommendation: premium_only shows and strong_buy does not.
        assertTrue(open.toString(), !open.contains(details.getString(R.string.strong_buy)));
        // closed signals are not gated: their gain shows
        assertTrue(rows(details, "rv_close_signal").contains("Profit " + AppUtils.roundToOneDecimal(signals.closeSignalData.get(0).gain_value) + "%"));

        ((RecyclerView) AppHarness.view(details, "rv_open_signal")).getChildAt(0).performClick();
        // Tapping a gated open signal leads to PremiumActivity, not to the signal.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void subscriberSeesOpenCoinSignalAndOpensIt() {
        signIn("paid@mail.test");
        AppHarness.server().markSubscribed("paid@mail.test");
        // as the Home list leaves it after the server reports the subscription
        PrefsHelper.putBooleanPref(RuntimeEnvironment.getApplication(), "is_subscribed", true);
        CoinSignal signals = server("coin/signal/" + ETH, CoinSignal.class);
        CoinDetailsActivity details = open(ETH, 2);
        AppHarness.runUntil(() -> rows(details, "rv_open_signal").size() > 0, 10000);

        List<String> open = rows(details, "rv_open_signal");
        // Without the gate the recommendation shows in the row.
        assertTrue(open.toString(), open.contains(details.getString(R.string.strong_buy)));
        assertTrue(!open.contains(details.getString(R.string.premium_only)));
        ((RecyclerView) AppHarness.view(details, "rv_open_signal")).getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignalDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The intent carries the first open signal's id and the type "open".
        assertEquals(signals.openSignalData.get(0).id, next.getStringExtra("signal_id"));
        assertEquals("open", next.getStringExtra("type"));
    }

    @Test
    public void investTabShowsServerRankingAndGatesSortForNonSubscriber() {
        signIn("invest@mail.test");
        // the tab's first request: long term (rankType 1), default sort index 2 (popularity "3")
        Coin ranking = new Gson().fromJson(AppUtils.decodeTokenPayload(AppHarness.data(
                AppHarness.http("POST", "coin/investment", "rankType=1&popularity=3", token))), Coin.class);
        // Names in server order, so the comparison below also checks order.
        List<String> expected = new ArrayList<>();
        for (Coin.Data c : ranking.getData()) expected.add(c.getName());
        CoinDetailsActivity details = open(ETH, 3);
        // Waits until exactly as many rows are laid out as the server returned.
        AppHarness.runUntil(() -> ((RecyclerView) AppHarness.view(details, "rv_coin")).getChildCount() == expected.size(), 10000);

        List<String> shown = new ArrayList<>();
        // Keeps only row texts that are coin names, dropping ranks and other labels while keeping
        // row order.
        for (String t : rows(details, "rv_coin")) if (expected.contains(t)) shown.add(t);
        assertEquals(expected, shown);
        assertTrue(AppHarness.visibleTexts(details).contains("Ethereum is our 2ND Top investing coin"));

        AppHarness.step(details, "rl_sort_bar");
        // The sort options are read from the list in the latest dialog; run(200) lets it lay out
        // before the click.
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        AppHarness.run(200);
        options.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Choosing a sort without a subscription leads to PremiumActivity.
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void shortTermFilterForCoinWithoutShortRankShowsItOutsideTheTopList() {
        signIn("ranks@mail.test");
        AppHarness.server().markSubscribed("ranks@mail.test");
        PrefsHelper.putBooleanPref(RuntimeEnvironment.getApplication(), "is_subscribed", true);
        CoinDetailsActivity details = open(ETH, 3);
        assertTrue(AppHarness.runUntil(() -> AppHarness.visibleTexts(details).contains("Ethereum is our 2ND Top investing coin"), 10000));
        // a coin whose details carry no short-term rank
        details.getCoinData().rank_shot = null;

        // Option index 1 in the term dialog is taken as short term here, then tv_apply applies it.
        AppHarness.step(details, "rl_term_bar");
        Dialog filter = ShadowDialog.getLatestDialog();
        AppHarness.run(200);
        ((RecyclerView) filter.findViewById(R.id.rv_list)).getChildAt(1).performClick();
        filter.findViewById(R.id.tv_apply).performClick();
        AppHarness.run(200);
        // With rank_shot null, the coin is reported outside the top list.
        assertTrue(AppHarness.visibleTexts(details).contains("Ethereum is not in our top investing coins"));
    }

    /**
     * Empty location and feature leave those filters unset; page 1 is the first page, and payment
     * "2" is what the filter test sends for its "paypal" answer.
     */
    private List<String> serverWebsiteNames(String payment, String sorting) {
        TopWebsite list = server("website?payment=" + payment + "&coin=" + ETH + "&location=&feature=&sorting=" + sorting + "&page_no=1", TopWebsite.class);
        List<String> names = new ArrayList<>();
        for (TopWebsite.Data w : list.data) names.add(w.name);
        return names;
    }

    private static List<String> shownWebsiteNames(Activity details, List<String> among) {
        List<String> shown = new ArrayList<>();
        // Keeps only known website names, in row order, so the order of the shown list is
        // compared.
        for (String t : rows(details, "rv_topwebsites")) if (among.contains(t)) shown.add(t);
        return shown;
    }

    @Test
    public void whereToBuyListsServerWebsitesAndStoresLike() {
        signIn("buy@mail.test");
        List<String> expected = serverWebsiteNames("", "rank");
        CoinDetailsActivity details = open(ETH, 4);
        // Waits until every expected website is laid out.
        AppHarness.runUntil(() -> shownWebsiteNames(details, expected).size() == expected.size(), 10000);
        assertEquals(expected, shownWebsiteNames(details, expected));
        assertEquals("Where to buy ETH", text(details, "tv_where_to_buy"));

        // The same query as expected, so its first entry is the website in the first row.
        TopWebsite.Data first = server("website?payment=&coin=" + ETH + "&location=&feature=&sorting=rank&page_no=1", TopWebsite.class).data.get(0);
        ((RecyclerView) AppHarness.view(details, "rv_topwebsites")).getChildAt(0).performClick();
        AppHarness.run(200);
        // the rating dialog (a loading dialog shows over it while a vote is sent)
        Dialog rating = ShadowDialog.getLatestDialog();
        TextView likes = rating.findViewById(R.id.tv_like);
        // The dialog starts with the server's like count.
        assertEquals(String.valueOf(first.likes), likes.getText().toString());
        rating.findViewById(R.id.ll_like).performClick();
        // Waits until the count shown is one higher after the like is sent.
        AppHarness.runUntil(() -> likes.getText().toString().equals(String.valueOf(first.likes + 1)), 5000);

        LikeDislike stored = server("website/like/" + first.id, LikeDislike.class);
        // The server now records this user's like as confirmed (uid_confirmation 1) and counts one
        // more.
        assertEquals(1, stored.uid_confirmation);
        assertEquals(first.likes + 1, stored.likes);
        assertEquals(String.valueOf(stored.likes), likes.getText().toString());
        // The rating dialog stays open after the vote.
        assertTrue(rating.isShowing());
    }

    @Test
    public void filtersFromFilterScreenNarrowWhereToBuy() {
        signIn("filter@mail.test");
        CoinDetailsActivity details = open(ETH, 4);
        List<String> all = serverWebsiteNames("", "rank");
        AppHarness.runUntil(() -> shownWebsiteNames(details, all).size() == all.size(), 10000);

        AppHarness.step(details, "rl_filter");
        // The filter screen is started for a result, so receiveResult below can answer it.
        ShadowActivity.IntentForResult filter = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        // the filter screen answers as it does for the payment method "paypal"
        shadowOf(details).receiveResult(filter.intent, Activity.RESULT_OK,
                new Intent().putExtra("country", "").putExtra("feature", "").putExtra("payment", "paypal"));
        List<String> paypal = serverWebsiteNames("2", "rank");
        // The filter must narrow the list without emptying it, or the equality check below would
        // prove nothing.
        assertTrue(paypal.size() < all.size() && paypal.size() > 0);
        // Filtering shown rows against all names catches websites that should have dropped out.
        assertTrue(AppHarness.runUntil(() -> shownWebsiteNames(details, all).equals(paypal), 10000));

        // sorting by name lists each of the filtered exchanges once
        AppHarness.step(details, "rl_sort");
        // Picks the "Name" sort option, then tv_apply applies it.
        AppHarness.tapText(details, "Name");
        AppHarness.step(details, "tv_apply");
        List<String> byName = serverWebsiteNames("2", "name");
        assertTrue(AppHarness.runUntil(() -> shownWebsiteNames(details, all).equals(byName), 10000));
        // Running another second and checking again requires the list to stay equal, not just pass
        // through the expected state.
        AppHarness.run(1000);
        assertEquals(byName, shownWebsiteNames(details, all));
    }
}
