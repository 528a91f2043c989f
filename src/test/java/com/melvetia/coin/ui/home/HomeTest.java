/*
 * Checks the Home tab inside MainActivity after a signed-in start: launch follows the launcher
 * intent to MainActivity, takes its tab as HomeActivity and waits until coin rows show. Expected
 * values come from the server's user/coin list fetched with the stored jwt_token. Rows are read
 * from the laid-out children of rv_coin by view id, on the fixed screen size set in Config. Tests
 * cover the premium gate, search, a pushed price, adding through AddCoinActivity and removing
 * through a swipe and a confirm dialog, each checked on screen and on the server.
 */
package com.melvetia.coin.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.melvetia.coin.AppHarness;
import com.melvetia.coin.R;
import com.melvetia.coin.adapter.CoinAdapter;
import com.melvetia.coin.model.Coin;
import com.melvetia.coin.ui.PremiumActivity;
import com.melvetia.coin.ui.addcoin.AddCoinActivity;
import com.melvetia.coin.ui.coindetail.CoinDetailsActivity;
import com.melvetia.coin.ui.main.MainActivity;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The Home tab as a user meets it after login: the user's coins from the server behind the premium
 * gate, live prices, adding and removing coins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class HomeTest {

    /**
     * Indexed by recommendation minus one: "1" maps to strong_don_t_buy and "5" to strong_buy; a
     * value outside 1 to 5 throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] RECOMMENDATIONS = {R.string.strong_don_t_buy, R.string.don_t_buy, R.string.hold,
            R.string.buy, R.string.strong_buy};

    /**
     * Set by launch; addedCoinIsSavedAndShown follows from it to AddCoinActivity.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        AppHarness.server();
    }

    /** Starts the app as a user who logged in before and returns the Home tab once its coins show. */
    private HomeActivity home(String email) {
        AppHarness.signedIn(email, "secret1");
        return launch();
    }

    private HomeActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The cast fails if the start does not end on MainActivity.
        main = (MainActivity) AppHarness.follow(AppHarness.start(launch), 20000);
        HomeActivity home = (HomeActivity) AppHarness.tab(main);
        // The assertion waits up to 10000 ms for at least one coin row.
        assertTrue(AppHarness.runUntil(() -> rows(home).size() > 0, 10000));
        return home;
    }

    /** The user's coins as the server holds them. */
    private static List<Coin.Data> serverCoins() {
        // The JWT stored by the sign-in; "" if none.
        String token = PrefsHelper.getStringPref(RuntimeEnvironment.getApplication(), "jwt_token", "");
        String body = AppHarness.http("GET", "user/coin", null, token);
        // The body is unwrapped by data and decoded from its token form before Coin.getResponse
        // parses it.
        return Coin.getResponse(AppUtils.decodeTokenPayload(AppHarness.data(body))).getData();
    }

    /** The coin rows Home shows, top to bottom. */
    private static List<View> rows(Activity home) {
        // Only laid-out rows are children, so what the Config screen size fits is what rows()
        // sees.
        RecyclerView list = home.findViewById(R.id.rv_coin);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when no row has that name; tests use this to wait for a coin to appear or
     * disappear.
     */
    private static View row(Activity home, String name) {
        for (View row : rows(home)) {
            if (text(row, R.id.tv_coin_name).equals(name)) {
                return row;
            }
        }
        return null;
    }

    private static List<String> names(Activity home) {
        List<String> names = new ArrayList<>();
        for (View row : rows(home)) {
            names.add(text(row, R.id.tv_coin_name));
        }
        return names;
    }

    @Test
    public void listsTheUsersCoinsFromTheServerWithOnlyBitcoinOpenToNonSubscribers() {
        HomeActivity home = home("gate@mail.test");
        List<Coin.Data> coins = serverCoins();
        // A new user starts with three coins, Bitcoin first.
        assertEquals(3, coins.size());
        assertEquals("BTC/USD", coins.get(0).getSymbol());
        List<String> expected = new ArrayList<>();
        for (Coin.Data coin : coins) {
            expected.add(coin.getName());
        }
        assertEquals(expected, names(home));
        for (Coin.Data coin : coins) {
            View row = row(home, coin.getName());
            assertEquals(coin.getSymbol(), text(row, R.id.tv_coin_id));
            // The price text is String.valueOf of the server price, with no extra formatting.
            assertEquals(String.valueOf(coin.getUsd_price()), text(row, R.id.tv_coin_price));
            // Only BTC/USD is open: its row shows the real recommendation and can be swiped; every
            // other row shows premium_only and cannot.
            boolean open = coin.getSymbol().equals("BTC/USD");
            String status = open ? home.getString(RECOMMENDATIONS[Integer.parseInt(coin.getRecommendation()) - 1])
                    : home.getString(R.string.premium_only);
            assertEquals(status, text(row, R.id.tv_buy_status));
            assertEquals(open, ((SwipeLayout) row.findViewById(R.id.swipe)).isSwipeEnabled());
        }

        // Index 1 is a gated coin, so tapping it leads to PremiumActivity.
        row(home, coins.get(1).getName()).findViewById(R.id.rl_itemview).performClick();
        assertEquals(PremiumActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        row(home, "Bitcoin").findViewById(R.id.rl_itemview).performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CoinDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the coin's id as the "coin_id" extra.
        assertEquals(coins.get(0).getId(), details.getStringExtra("coin_id"));
    }

    @Test
    public void subscriberSeesEveryRecommendation() {
        AppHarness.signedIn("paid@mail.test", "secret1");
        // Marked after sign-in but before the launch, so the start sees the subscription.
        AppHarness.server().markSubscribed("paid@mail.test");
        HomeActivity home = launch();
        // The start stores the subscription in the preference that unlocks the rows.
        assertTrue(PrefsHelper.getBooleanPref(home, "is_subscribed", false));
        for (Coin.Data coin : serverCoins()) {
            View row = row(home, coin.getName());
            assertEquals(home.getString(RECOMMENDATIONS[Integer.parseInt(coin.getRecommendation()) - 1]),
                    text(row, R.id.tv_buy_status));
            assertTrue(((SwipeLayout) row.findViewById(R.id.swipe)).isSwipeEnabled());
        }
    }

    @Test
    public void searchFiltersByNameOrSymbol() {
        HomeActivity home = home("search@mail.test");
        AppHarness.step(home, "iv_search");
        AppHarness.step(home, "et_search=ethe");
        // runUntil gives the filter up to 3000 ms to apply.
        assertTrue(AppHarness.runUntil(() -> names(home).equals(List.of("Ethereum")), 3000));
        AppHarness.step(home, "et_search=xrp");
        assertTrue(AppHarness.runUntil(() -> names(home).equals(List.of("XRP")), 3000));
        AppHarness.step(home, "tv_cancel_search");
        // Cancelling the search restores all three coins.
        assertTrue(AppHarness.runUntil(() -> names(home).size() == 3, 3000));
    }

    @Test
    public void coinRemovedDuringASearchStaysGoneWhenTheSearchEnds() {
        HomeActivity home = home("search-remove@mail.test");
        AppHarness.step(home, "iv_search");
        AppHarness.step(home, "et_search=bit");
        assertTrue(AppHarness.runUntil(() -> names(home).equals(List.of("Bitcoin")), 3000));
        SwipeLayout swipe = row(home, "Bitcoin").findViewById(R.id.swipe);
        // Opening the swipe without animation (false) reveals ll_delete at once.
        swipe.open(false);
        swipe.findViewById(R.id.ll_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHarness.runUntil(() -> names(home).isEmpty(), 10000));

        AppHarness.step(home, "tv_cancel_search");
        // Two coins return after the search ends, so the deleted coin is not restored.
        assertTrue(AppHarness.runUntil(() -> names(home).size() == 2, 3000));
        assertEquals(List.of("Ethereum", "XRP"), names(home));
    }

    @Test
    public void coinsPricesEventChangesTheShownPrice() {
        HomeActivity home = home("live@mail.test");
        // Pushes a new ETH price and 24-hour gain to the app while Home is showing.
        AppHarness.server().updatePrice("ETH", 3456.78, 4.5);
        assertTrue(AppHarness.runUntil(() -> text(row(home, "Ethereum"), R.id.tv_coin_price).equals("3456.78"), 10000));
        // The gain shows as "(+4.5%)".
        assertEquals("(+4.5%)", text(row(home, "Ethereum"), R.id.tv_profit_gain));
    }

    @Test
    public void addedCoinIsSavedAndShown() {
        HomeActivity home = home("add@mail.test");
        AppHarness.step(home, "iv_add_coin");
        AddCoinActivity addCoin = (AddCoinActivity) AppHarness.follow(main, 10000);
        RecyclerView available = addCoin.findViewById(R.id.rv_coin);
        // Six coins are available to add.
        assertTrue(AppHarness.runUntil(() -> available.getChildCount() == 6, 10000));
        for (int i = 0; i < available.getChildCount(); i++) {
            View row = available.getChildAt(i);
            // Rows in this list show name and symbol together, as "Litecoin - LTC/USD".
            if (text(row, R.id.tv_coin_name).equals("Litecoin - LTC/USD")) {
                row.findViewById(R.id.img_add_remove).performClick();
            }
        }
        AppHarness.step(addCoin, "tv_save");
        assertTrue(AppHarness.runUntil(addCoin::isFinishing, 10000));
        // Saving finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(addCoin).getResultCode());

        // Going back to Home lets it handle the result; Litecoin is added last.
        AppHarness.back(addCoin, home);
        assertTrue(AppHarness.runUntil(() -> row(home, "Litecoin") != null, 10000));
        assertEquals(List.of("Bitcoin", "Ethereum", "XRP", "Litecoin"), names(home));
        // The server list also holds the added coin.
        assertTrue(serverCoins().stream().anyMatch(coin -> coin.getName().equals("Litecoin")));
    }

    @Test
    public void addCoinListShowsNewCoinsWhileNoSearchIsActive() {
        CoinAdapter adapter = new CoinAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(), true);
        // Entries with only a name are enough here; both are counted when no search is active.
        adapter.setCoins(Coin.getResponse("{\"data\":[{\"name\":\"Bitcoin\"},{\"name\":\"Litecoin\"}]}").getData());
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void removedCoinIsGoneFromTheServer() {
        HomeActivity home = home("remove@mail.test");
        SwipeLayout swipe = row(home, "Bitcoin").findViewById(R.id.swipe);
        // Bitcoin is open even without a subscription, so its row can be swiped.
        assertTrue(swipe.isSwipeEnabled());
        swipe.open(false);
        swipe.findViewById(R.id.ll_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirm dialog asks before anything is deleted.
        assertEquals(home.getString(R.string.are_u_sure_want_to_delete),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(AppHarness.runUntil(() -> row(home, "Bitcoin") == null, 10000));
        assertEquals(List.of("Ethereum", "XRP"), names(home));
        List<String> left = new ArrayList<>();
        for (Coin.Data coin : serverCoins()) {
            left.add(coin.getName());
        }
        // The server keeps the two remaining coins in the same order as the screen.
        assertEquals(List.of("Ethereum", "XRP"), left);
    }
}
