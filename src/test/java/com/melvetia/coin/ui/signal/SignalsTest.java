/*
 * Drives the Signals tab the way a signed-in user sees it and compares what it shows with the same
 * data fetched from the server with the user's token. The tab's activity is started from the
 * content intent of the main screen's "signal" tab. The page helpers find a fragment's view, its
 * rv_signals list and the visible texts inside it. Tests cover open signals for non-subscribers
 * and subscribers, paging of closed signals, past-result figures for a month and a week, signal
 * details with the exchange like, and the share link. A subscriber is made by installing a
 * purchase inventory before launch and marking the account on the server; tearDown clears the
 * inventory.
 */
package com.melvetia.coin.ui.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melvetia.coin.AppHarness;
import com.melvetia.coin.R;
import com.melvetia.coin.billing.IabHelper;
import com.melvetia.coin.billing.Inventory;
import com.melvetia.coin.billing.Purchase;
import com.melvetia.coin.fragment.opensignal.OpenSignalsFragment;
import com.melvetia.coin.model.LikeDislike;
import com.melvetia.coin.model.OpenSignal;
import com.melvetia.coin.model.PastSignal;
import com.melvetia.coin.model.SignalData;
import com.melvetia.coin.opensignal.OpenSignalFragment;
import com.melvetia.coin.pastsignals.PastSignalsFragment;
import com.melvetia.coin.ui.PremiumActivity;
import com.melvetia.coin.ui.signaldetail.SignalDetailsActivity;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.PrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.DecimalFormat;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * The Signals tab as a signed-in user meets it from the start: open signals (gated for
 * non-subscribers), closed signals paged on scrolling, past results, a signal's details with the
 * exchange like, and sharing a signal.
 */
@RunWith(RobolectricTestRunner.class)
public class SignalsTest {

    /**
     * Set by signalsTab from the saved jwt_token pref; server() sends it, so signalsTab has to run
     * before any server() call.
     */
    private String token;

    @Before
    public void setUp() {
        AppHarness.server();
    }

    @After
    public void tearDown() {
        // Clears the purchase inventory so the subscription from one test does not carry into the
        // next.
        IabHelper.setTestInventory(null);
    }

    /** Starts the app from its launcher and opens the main screen's Signals tab (its content intent). */
    private SignalActivity signalsTab(String email) {
        AppHarness.signedIn(email, "secret1");
        token = PrefsHelper.getStringPref(RuntimeEnvironment.getApplication(), "jwt_token", "");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity main = AppHarness.follow(AppHarness.start(launch), 20000);
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        // Starts the Signals tab's own activity from the intent in the "signal" tab spec, giving
        // the test direct access to it.
        return (SignalActivity) AppHarness.start(shadowOf(shadowOf(tabs).getSpecByTag("signal")).getContentAsIntent());
    }

    private <T> T server(String path, Class<T> type) {
        // Sends a GET with the session token, decodes the payload inside the response data, and
        // maps the JSON onto the given model class.
        return new Gson().fromJson(AppUtils.decodeTokenPayload(AppHarness.data(AppHarness.http("GET", path, null, token))), type);
    }

    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of the given class, and throws AssertionError
        // when the activity holds none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.rv_signals);
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view is skipped along with all its children, so texts lists only what the user
        // can see, in depth-first order.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static int rows(View page) {
        RecyclerView list = list(page);
        // Returns 0 until the list has an adapter, so waits can start before the data arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void openSignalsAreListedAndGatedForNonSubscriber() {
        SignalActivity signals = signalsTab("open@mail.test");
        List<OpenSignal.Data> open = server("signal/open", OpenSignal.class).open_signal;
        View page = page(signals, OpenSignalsFragment.class);
        // Waits until the list has exactly as many rows as the server's open signals, then gives
        // the rows time to lay out.
        assertTrue(AppHarness.runUntil(() -> rows(page) == open.size(), 10000));
        AppHarness.run(300);

        List<String> shown = texts(page);
        for (OpenSignal.Data signal : open) {
            assertTrue(shown.toString(), shown.contains(signal.coin_name));
        }
        String premiumOnly = signals.getString(R.string.premium_only);
        // Each open signal shows the premium_only label for a user without a subscription, so the
        // label count equals the number of signals.
        assertEquals(open.size(), shown.stream().filter(premiumOnly::equals).count());
        // The tab title is the open string followed by the count in brackets.
        assertTrue(AppHarness.visibleTexts(signals).contains(signals.getString(R.string.open) + " (" + open.size() + ")"));

        list(page).getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // For a non-subscriber, tapping a row opens the Premium screen instead of the signal.
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void closedSignalsLoadPageTwoOnScrolling() {
        SignalActivity signals = signalsTab("closed@mail.test");
        // Page 1 is kept as a whole because its total_count is needed for the tab title; only page
        // 2's list is needed.
        OpenSignal first = server("signal/close/1", OpenSignal.class);
        List<OpenSignal.Data> second = server("signal/close/2", OpenSignal.class).close_signal_data;
        // Page 2 must hold rows, otherwise the scroll below would prove nothing about paging.
        assertTrue(second.size() > 0);
        AppHarness.step(signals, "tab_close");
        View page = page(signals, OpenSignalFragment.class);
        assertTrue(AppHarness.runUntil(() -> rows(page) >= first.close_signal_data.size(), 10000));

        RecyclerView list = list(page);
        // Scrolling far past the end is what makes the list ask for page 2.
        list.scrollBy(0, 100000);
        // For example, 10 rows on page 1 and 4 on page 2 mean the list must reach 14 rows.
        int all = first.close_signal_data.size() + second.size();
        assertTrue(AppHarness.runUntil(() -> rows(page) == all, 10000));
        // Scrolling to the last row makes its view holders exist, so the page-2 rows can be read.
        list.scrollToPosition(all - 1);
        AppHarness.run(300);
        for (int i = 0; i < second.size(); i++) {
            List<String> row = texts(list.findViewHolderForAdapterPosition(first.close_signal_data.size() + i).itemView);
            // The first text of each row is its 1-based position; with 10 rows on page 1, the
            // first page-2 row is at position 10 and shows "11".
            assertEquals(String.valueOf(first.close_signal_data.size() + i + 1), row.get(0));
            assertTrue(row.toString(), row.contains(second.get(i).coin_name));
        }
        // The Closed tab shows the server's total_count, not the number of rows loaded so far.
        assertTrue(AppHarness.visibleTexts(signals).contains(signals.getString(R.string.closed) + " (" + first.total_count + ")"));
    }

    @Test
    public void pastResultsForAMonthAndAWeekMatchServerClosedSignals() {
        SignalActivity signals = signalsTab("past@mail.test");
        AppHarness.step(signals, "tab_result");
        View page = page(signals, PastSignalsFragment.class);
        List<OpenSignal.Data> closed = new ArrayList<>();
        OpenSignal batch;
        // Fetches closed pages until one comes back empty; batch ends as that empty page and
        // supplies the server's current time.
        for (int p = 1; !(batch = server("signal/close/" + p, OpenSignal.class)).close_signal_data.isEmpty(); p++) {
            closed.addAll(batch.close_signal_data);
        }
        Instant now = Instant.parse(batch.currentUTCDate);

        // A month is sent as month=1, a week as week=1; each shows the figures of the signals
        // closed within it.
        Object[][] periods = {{R.id.tvOneMonth, 30, "week=0&month=1"}, {R.id.tvSevenDays, 7, "week=1&month=0"}};
        for (Object[] period : periods) {
            page.findViewById((Integer) period[0]).performClick();
            int trades = 0;
            double total = 0;
            for (OpenSignal.Data s : closed) {
                // A signal counts when fewer whole days than the period have passed since it
                // closed; 6 days 23 hours gives toDays 6 and counts for a week, while exactly 7
                // days does not.
                if (Duration.between(Instant.parse(s.timestamp), now).toDays() < (Integer) period[1]) {
                    trades++;
                    total += Double.parseDouble(s.last_gain);
                }
            }
            assertTrue(trades > 0);
            // The number of trades is shown with two decimals and a percent sign.
            String tradesText = AppUtils.formatTwoDecimals((double) trades) + "%";
            assertTrue(AppHarness.runUntil(() -> tradesText.equals(((TextView) page.findViewById(R.id.tv_trades)).getText().toString()), 10000));
            double shownTotal = Double.parseDouble(((TextView) page.findViewById(R.id.tv_total_return)).getText().toString().replace("%", ""));
            double shownAverage = Double.parseDouble(((TextView) page.findViewById(R.id.tv_avg_return)).getText().toString().replace("%", ""));
            // Allows 0.006 per trade because each gain may be rounded separately; 5 trades give a
            // tolerance of 0.03.
            assertEquals(total, shownTotal, 0.006 * trades);
            assertEquals(total / trades, shownAverage, 0.006);

            // $500 followed over the period, as the calculator projects it.
            PastSignal result = server("signal?" + period[2], PastSignal.class);
            // Projects $500 over the period: a total_gain of 20 gives 500 + 100 = 600, formatted
            // as a price in English.
            String worth = AppUtils.formatPrice(String.valueOf(500 + 500 * result.total_gain / 100), "en");
            assertTrue(((TextView) page.findViewById(R.id.tv_premium_worth_text)).getText().toString().contains(worth));
        }
    }

    @Test
    public void subscriberOpensSignalDetailsFromServerAndLikesItsExchange() {
        Inventory inventory = new Inventory();
        // The inventory is installed before the app starts, and the account is marked subscribed
        // on the server right after launch.
        inventory.addPurchase(new Purchase("monthly.redline.premium", "token", "", true));
        IabHelper.setTestInventory(inventory);
        SignalActivity signals = signalsTab("details@mail.test");
        AppHarness.server().markSubscribed("details@mail.test");
        List<OpenSignal.Data> open = server("signal/open", OpenSignal.class).open_signal;
        View page = page(signals, OpenSignalsFragment.class);
        assertTrue(AppHarness.runUntil(() -> rows(page) == open.size(), 10000));
        AppHarness.run(300);
        int[] labels = {R.string.strong_don_t_buy, R.string.don_t_buy, R.string.hold, R.string.buy, R.string.strong_buy};
        // status_buy_or_not runs from 1 to 5 and picks its label; for example "3" gives labels[2],
        // hold.
        assertTrue(texts(list(page).getChildAt(0)).contains(signals.getString(labels[Integer.parseInt(open.get(0).status_buy_or_not) - 1])));
        assertTrue(!texts(page).contains(signals.getString(R.string.premium_only)));

        list(page).getChildAt(0).performClick();
        SignalDetailsActivity details = (SignalDetailsActivity) AppHarness.follow(signals, 5000);
        SignalData signal = server("signal/" + open.get(0).id, SignalData.class);
        // The remarks appearing shows that the details have loaded from the server.
        assertTrue(AppHarness.runUntil(() -> AppHarness.visibleTexts(details).contains(signal.getRemarks()), 10000));
        List<String> shown = AppHarness.visibleTexts(details);
        // The pattern keeps at most two decimals and drops trailing zeros, so 1.50 shows as 1.5
        // and 2.0 as 2.
        DecimalFormat usd = new DecimalFormat("##.##");
        assertTrue(shown.toString(), shown.contains(signal.getCoin_symbol() + "/USD"));
        assertTrue(shown.contains(signal.getCoin_name()));
        assertTrue(shown.contains(signal.getExchange_name()));
        assertTrue(shown.contains("$" + usd.format(Double.parseDouble(signal.getBuy_target()))));
        assertTrue(shown.contains("$" + usd.format(Double.parseDouble(signal.getStop_loss()))));

        AppHarness.step(details, "ll_exchange");
        // Tapping ll_exchange opens the exchange dialog, whose tv_like holds the like count.
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppHarness.step(details, "ll_like");
        // One like from this user must raise the count by exactly one over the server's count
        // before the tap.
        String likes = String.valueOf(Integer.parseInt(signal.getLikes()) + 1);
        assertTrue(AppHarness.runUntil(() -> likes.equals(((TextView) dialog.findViewById(R.id.tv_like)).getText().toString()), 10000));
        LikeDislike stored = server("website/like/" + signal.getExchange_id(), LikeDislike.class);
        // The server records that this user has liked the exchange and stores the new total.
        assertEquals(1, stored.uid_confirmation);
        assertEquals(Integer.parseInt(likes), stored.likes);
    }

    @Test
    public void sharingAClosedSignalSendsItsLink() {
        SignalActivity signals = signalsTab("share@mail.test");
        // The first closed signal on page 1 is the row tapped below, so its id and name must match
        // the share link.
        OpenSignal.Data closed = server("signal/close/1", OpenSignal.class).close_signal_data.get(0);
        AppHarness.step(signals, "tab_close");
        View page = page(signals, OpenSignalFragment.class);
        assertTrue(AppHarness.runUntil(() -> rows(page) > 0, 10000));
        AppHarness.run(300);
        list(page).getChildAt(0).performClick();
        SignalDetailsActivity details = (SignalDetailsActivity) AppHarness.follow(signals, 5000);
        String shareLabel = details.getString(R.string.label_share_signal);
        // The share label appearing shows that the details screen has finished loading.
        assertTrue(AppHarness.runUntil(() -> AppHarness.visibleTexts(details).contains(shareLabel), 10000));
        // A closed signal shows when it closed instead of what to do now.
        List<String> shown = AppHarness.visibleTexts(details);
        assertTrue(shown.toString(), shown.contains(details.getString(R.string.label_signal_closed)));
        assertTrue(shown.contains(details.getString(R.string.label_closed_on)));

        AppHarness.step(details, "ll_share");
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is a link whose own link parameter carries a second URL holding the
        // signal id and type.
        Uri link = Uri.parse(share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("share.signalapp.example", link.getHost());
        Uri target = Uri.parse(link.getQueryParameter("link"));
        assertEquals(closed.id, target.getQueryParameter("signalId"));
        assertEquals("close", target.getQueryParameter("signalType"));
        // The outer link also names the app package and a title made of "Signal App - " and the
        // coin name.
        assertEquals("com.melvetia.coin", link.getQueryParameter("apn"));
        assertEquals("Signal App - " + closed.coin_name, link.getQueryParameter("st"));
    }
}
