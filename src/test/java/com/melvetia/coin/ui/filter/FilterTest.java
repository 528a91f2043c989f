/*
 * Runs one filter pass end to end in Robolectric. The test starts the app signed in, opens the
 * websites tab and compares its rows with the server's first page. It then picks filter options
 * and checks both the result intent and the filtered list. Server reads use a static token set
 * from the app's preferences after the launch, so get and serverWebsites work only after that
 * point. Names are compared as sorted lists, so the test checks which websites show and not their
 * order on screen.
 */
package com.melvetia.coin.ui.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melvetia.coin.AppHarness;
import com.melvetia.coin.model.Country;
import com.melvetia.coin.model.TopWebsite;
import com.melvetia.coin.ui.topwebsite.TopWebsitesActivity;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter screen as the websites tab opens it: the feature, payment and country chosen there reach
 * the websites request, and the next opening shows them chosen. A tall screen shows every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FilterTest {

    /**
     * Static because the helpers that use it are static; it stays null until the launched screen's
     * preferences are read.
     */
    private static String token;

    /**
     * Sends a GET as the signed-in user and returns the decoded payload JSON.
     */
    private static String get(String path) {
        return AppUtils.decodeTokenPayload(AppHarness.data(AppHarness.http("GET", path, null, token)));
    }

    private static List<String> serverWebsites(String query) {
        List<String> names = new ArrayList<>();
        for (TopWebsite.Data site : new Gson().fromJson(get("website?" + query), TopWebsite.class).data) {
            names.add(site.getName());
        }
        // A null comparator sorts by the strings' natural order, the same order shownWebsites
        // uses.
        names.sort(null);
        return names;
    }

    /**
     * Only visible texts that are names in all are kept, so labels and other text are ignored; a
     * name shown twice is kept twice.
     */
    private static List<String> shownWebsites(Activity screen, List<String> all) {
        List<String> shown = new ArrayList<>();
        for (String text : AppHarness.visibleTexts(screen)) {
            if (all.contains(text)) {
                shown.add(text);
            }
        }
        shown.sort(null);
        return shown;
    }

    /** Opens the filter screen from the websites tab, as its filter button does, and waits for the countries. */
    private static FilterActivity openFilter(TopWebsitesActivity websites, ShadowActivity.IntentForResult[] request) {
        // The activity's openFilter is called directly; Robolectric only records the for-result
        // start, so the intent is taken from the shadow and started by hand.
        websites.openFilter();
        request[0] = shadowOf(websites).getNextStartedActivityForResult();
        FilterActivity filter = (FilterActivity) AppHarness.start(request[0].intent);
        assertTrue(AppHarness.runUntil(() -> filter.binding.tvLocation.isEnabled()
                && filter.binding.rvSecondary.getChildCount() == 4, 10000));
        return filter;
    }

    @Test
    public void chosenFeaturePaymentAndCountryReachTheWebsitesRequest() {
        AppHarness.server();
        AppHarness.signedIn("filter@mail.test", "secret1");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Follows the launch for up to 20 s to the screen it ends on; that screen's preferences
        // hold the token.
        Activity main = AppHarness.follow(AppHarness.start(launch), 20000);
        token = PrefsHelper.getStringPref(main, "jwt_token", "");
        TopWebsitesActivity websites = (TopWebsitesActivity) AppHarness.start(new Intent(main, TopWebsitesActivity.class));
        List<String> all = serverWebsites("page_no=1");
        assertTrue(AppHarness.runUntil(() -> shownWebsites(websites, all).equals(all), 10000));

        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        FilterActivity filter = openFilter(websites, request);
        // The second feature (sent as its index, 1), the fourth payment (cash, sent as 4), the second country.
        filter.binding.rvPrimary.getChildAt(1).performClick();
        filter.binding.rvSecondary.getChildAt(3).performClick();
        AppHarness.step(filter, "tv_filter_location");
        RecyclerView countries = (RecyclerView) AppHarness.view(filter, "rv_list");
        // The wait is not asserted; if no countries appear, the click on the second row fails
        // instead.
        AppHarness.runUntil(() -> countries.getChildCount() > 0, 2000);
        countries.getChildAt(1).performClick();
        AppHarness.step(filter, "tv_apply");
        // Index 1 of the server's list is taken to match the second row tapped, so the screen is
        // expected to keep the server's order.
        Country.Data country = new Gson().fromJson(get("website/location"), Country.class).getData().get(1);
        assertEquals(country.getLocation_name(), filter.binding.tvLocation.getText().toString());
        AppHarness.step(filter, "tv_filter_apply");
        assertTrue(filter.isFinishing());
        assertEquals(country.getId(), shadowOf(filter).getResultIntent().getStringExtra("country"));
        // The result is handed to the websites screen through its shadow, as the system would
        // deliver it on return.
        shadowOf(websites).receiveResult(request[0].intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        List<String> filtered = serverWebsites("payment=4&location=" + country.getId() + "&feature=1&page_no=1");
        // This guards against a filter that changes nothing, which would let the wait below pass
        // without any filtering.
        assertNotEquals(all, filtered);
        // shown texts are filtered by the unfiltered first page's names, so this holds only when
        // every filtered website also appears on that page.
        assertTrue(AppHarness.runUntil(() -> shownWebsites(websites, all).equals(filtered), 10000));

        // Opened again, the screen shows the country chosen before.
        FilterActivity again = openFilter(websites, request);
        assertEquals(country.getLocation_name(), again.binding.tvLocation.getText().toString());
    }
}
