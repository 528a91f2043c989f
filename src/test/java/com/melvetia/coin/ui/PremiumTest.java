/*
 * Drives the premium and payment screens through AppHarness against the in-process server, each
 * test as a freshly signed-up user whose token is kept for direct server calls. Helpers open
 * PremiumActivity and wait for its billing helper, start whatever activity the app launches next,
 * and read plans and user state straight from the server by decoding each answer's token payload.
 * Tests compare screen texts with those server values, then walk Play, card and checkout-page
 * payments, swapping in store inventories and a card token that tearDown clears, and each ends by
 * checking the user is still unpaid.
 */
package com.melvetia.coin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvetia.coin.AppHarness;
import com.melvetia.coin.R;
import com.melvetia.coin.WebviewActivity;
import com.melvetia.coin.billing.IabHelper;
import com.melvetia.coin.billing.Inventory;
import com.melvetia.coin.billing.Purchase;
import com.melvetia.coin.model.PastSignal;
import com.melvetia.coin.ui.addcard.AddCardActivity;
import com.melvetia.coin.ui.changemethod.ChangeMethodActivity;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.PrefsHelper;
import com.stripe.android.Stripe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Premium and payments as a signed-in, unpaid user meets them: the premium screen, the plans and
 * payment methods, the card form and the checkout pages. Every payment ends unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    private static int users;
    private String token;

    @Before
    public void setUp() {
        AppHarness.server();
        // One server per class: each test signs up its own user.
        AppHarness.signedIn("premium" + (++users) + "@mail.test", "secret1");
        // The token signedIn stored; serverPlan and assertUnpaid send it as the Authorization
        // header of their direct calls.
        token = PrefsHelper.getStringPref(RuntimeEnvironment.getApplication(), "jwt_token", "");
        // Cleared so toast counts and toast texts asserted later belong to this test alone.
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        // Both hooks are set through static calls, so they are cleared after each test to keep one
        // test's inventory or card token out of the next.
        IabHelper.setTestInventory(null);
        Stripe.setTestToken(null);
    }

    /** Opens the premium screen, as every gate does, and waits until its billing setup has answered. */
    private static PremiumActivity premium() {
        Activity app = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), PremiumActivity.class));
        PremiumActivity premium = (PremiumActivity) app;
        // Waits up to 5 s for the billing controller to hold its helper, then idles 300 ms more so
        // posted setup results reach the views.
        AppHarness.runUntil(() -> premium.billingController.iabHelper != null, 5000);
        AppHarness.run(300);
        return premium;
    }

    /** Runs until the app starts an activity, then starts it as the system would. */
    private static Activity next() {
        Intent[] started = new Intent[1];
        // The lambda stores into a one-slot array because it may only capture effectively final
        // locals; getNextStartedActivity consumes the intent it returns, so the value is kept on
        // the poll that finds it.
        AppHarness.runUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        assertNotNull("no activity started", started[0]);
        return AppHarness.start(started[0]);
    }

    /** Premium › "Change payment", with the server's plans shown. */
    private static ChangeMethodActivity changeMethod() {
        PremiumActivity premium = premium();
        AppHarness.step(premium, "tvChangePayment");
        ChangeMethodActivity screen = (ChangeMethodActivity) next();
        // "Monthly" appearing marks that the plans from the server have been bound to the screen.
        AppHarness.runUntil(() -> AppHarness.visibleTexts(screen).contains("Monthly"), 10000);
        return screen;
    }

    private JsonObject serverPlan(int i) {
        // The data token's payload holds the plans in its data array; index i matches the order of
        // the plan rows, e.g. 2 for rl_plan_three.
        String payload = AppUtils.decodeTokenPayload(AppHarness.data(AppHarness.http("GET", "subscription/plane", null, token)));
        return JsonParser.parseString(payload).getAsJsonObject().getAsJsonArray("data").get(i).getAsJsonObject();
    }

    /** The user as the server and the app's prefs hold it: never paid. */
    private void assertUnpaid(Activity activity) {
        // Checks both sides: the app's local is_subscribed pref and the server's own subscription
        // field, which must read 0.
        assertFalse(PrefsHelper.getBooleanPref(activity, "is_subscribed", false));
        JsonElement user = JsonParser.parseString(AppUtils.decodeTokenPayload(AppHarness.data(AppHarness.http("GET", "user", null, token))));
        assertEquals(0, user.getAsJsonObject().get("subscription").getAsInt());
    }

    private static boolean loading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // True only while the latest dialog is showing and contains the rotateloading view; tests
        // use false to show no request is still running.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.rotateloading) != null;
    }

    @Test
    public void premiumShowsProfitFromTotalReturnAndTheServersPlans() {
        String body = AppHarness.http("GET", "signal?month=12&week=0", null, null);
        double totalReturn = new Gson().fromJson(AppUtils.decodeTokenPayload(AppHarness.data(body)), PastSignal.class).total_gain;
        // Seeds the pref with the 12-month gain the server reports, which the premium screen's
        // profit line is expected to use.
        PrefsHelper.putStringPref(RuntimeEnvironment.getApplication(), "total_return", String.valueOf(totalReturn));

        PremiumActivity premium = premium();
        // Expected profit on the default $500: with a total return of 20, 500 + 500 * 20 / 100 =
        // 600, formatted as the app formats prices.
        String profit = AppUtils.formatPrice(String.valueOf(500 + 500 * totalReturn / 100), "en");
        assertTrue(AppHarness.visibleTexts(premium).toString(),
                AppHarness.visibleTexts(premium).contains(premium.getString(R.string.profit_text_preimum, profit)));
        // One tap on plus raises the amount by $50 to $550, and the profit line must be recomputed
        // from the new amount.
        AppHarness.step(premium, "img_plus");
        assertTrue(AppHarness.visibleTexts(premium).contains("$550"));
        profit = AppUtils.formatPrice(String.valueOf(550 + 550 * totalReturn / 100), "en");
        assertTrue(AppHarness.visibleTexts(premium).contains(premium.getString(R.string.profit_text_preimum, profit)));

        AppHarness.step(premium, "tvChangePayment");
        ChangeMethodActivity screen = (ChangeMethodActivity) next();
        AppHarness.runUntil(() -> AppHarness.visibleTexts(screen).contains("Monthly"), 10000);
        List<String> texts = AppHarness.visibleTexts(screen);
        // Each of the server's first three plans must show its name and its description.
        for (int i = 0; i < 3; i++) {
            JsonObject plan = serverPlan(i);
            assertTrue(texts.toString(), texts.contains(plan.get("name").getAsString()));
            assertTrue(texts.contains(plan.get("description").getAsString()));
        }
        assertTrue(texts.contains("$" + serverPlan(1).get("main_amount").getAsString()));
        // The summary totals the chosen plan: the first, until another is tapped.
        assertTrue(texts.contains("$" + serverPlan(0).get("amount").getAsString()));
        AppHarness.step(screen, "rl_plan_three");
        assertTrue(AppHarness.visibleTexts(screen).contains("$" + serverPlan(2).get("amount").getAsString()));
    }

    @Test
    public void playPurchaseAttemptLeavesUserUnpaidAndOnlyAPurchaseIsSentForVerifying() {
        // No Play Store: billing setup fails, and buying is refused on the device.
        PremiumActivity premium = premium();
        // The list's joined string is searched because the message may sit inside a longer text
        // view rather than match one exactly.
        assertTrue(AppHarness.visibleTexts(premium).toString().contains("Problem setting up in-app billing"));
        AppHarness.step(premium, "btn_try_it_free");
        assertTrue(AppHarness.visibleTexts(premium).toString().contains("Subscriptions not supported"));
        assertUnpaid(premium);

        // A store with nothing bought: the purchase flow answers not bought; restore sends nothing.
        IabHelper.setTestInventory(new Inventory());
        // A fresh premium screen is opened so its billing setup runs again against the newly set
        // inventory.
        premium = premium();
        AppHarness.step(premium, "btn_try_it_free");
        AppHarness.step(premium, "btn_restore_purchase");
        AppHarness.run(1000);
        // No toast and no loading dialog together show that nothing was sent to the server.
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(loading());
        assertUnpaid(premium);

        // A purchase the store holds is sent to the server on restore; the server does not accept it.
        Inventory inventory = new Inventory();
        inventory.addPurchase(new Purchase("monthly.redline.premium", "play-token-1", "", true));
        IabHelper.setTestInventory(inventory);
        premium = premium();
        AppHarness.step(premium, "btn_restore_purchase");
        // Restore answers asynchronously, so the test waits up to 10 s for the toast produced by
        // the server's refusal.
        AppHarness.runUntil(() -> ShadowToast.shownToastCount() > 0, 10000);
        assertEquals("Payment not available", ShadowToast.getTextOfLatestToast());
        assertUnpaid(premium);
    }

    /** Card tab › proceed › the card form filled in and added; its result handed back as the system would. */
    private static void payByCard(ChangeMethodActivity screen, String number) {
        AppHarness.step(screen, "img_card");
        AppHarness.step(screen, "tv_proceed");
        AddCardActivity form = (AddCardActivity) next();
        // Each field is typed through step, which idles the looper 200 ms after every entry.
        for (String step : new String[]{"et_firstname=Ann", "et_lastname=Lee", "etCardNumber=" + number, "etExpiry=12/39",
                "etSecureCode=123", "etSelectCity=Austin", "etSelectState=Texas", "etZipcode=73301", "etBillingAddress=1 Main St"}) {
            AppHarness.step(form, step);
        }
        AppHarness.step(form, "tv_add_card");
        // The form finishes with its result, but the harness hands nothing back by itself, so the
        // result is delivered to the change-method screen here.
        assertTrue(form.isFinishing());
        shadowOf(screen).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void cardWithInvalidNumberIsRefusedBeforeAnyRequest() {
        ChangeMethodActivity screen = changeMethod();
        // This number differs from the valid one below only in its last digit, and must be refused
        // before any toast or request appears.
        payByCard(screen, "4242 4242 4242 4241");
        AppHarness.run(1000);
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(loading());
        assertUnpaid(screen);

        // A valid card gets its token (set by this test) and reaches the server, which takes no payment.
        Stripe.setTestToken("tok_test_1");
        // The same screen is reused, so this second attempt also shows the spaced form of the
        // number is not needed.
        payByCard(screen, "4242424242424242");
        AppHarness.runUntil(() -> ShadowToast.shownToastCount() > 0, 10000);
        assertEquals("Payment not available", ShadowToast.getTextOfLatestToast());
        assertUnpaid(screen);
    }

    /**
     * Opens the chosen payment tab's page, checks the web view loaded an address under the
     * server's checkout/ path, closes that screen, and fetches the page directly, since a web page
     * shows no text under Robolectric.
     */
    private String openCheckout(ChangeMethodActivity screen, String tab) {
        AppHarness.step(screen, tab);
        AppHarness.step(screen, "tv_proceed");
        WebviewActivity web = (WebviewActivity) next();
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppHarness.server().baseUrl() + "checkout/"));
        web.finish();
        // Only the path after the base URL is passed, because http prepends the base URL itself.
        return AppHarness.http("GET", url.substring(AppHarness.server().baseUrl().length()), null, null);
    }

    @Test
    public void paypalAndCryptoOpenTheWebViewAtTheServersCheckoutUrl() {
        ChangeMethodActivity screen = changeMethod();
        // The second plan is chosen first, so both pages must name it with its amount, e.g. "Name
        // (amount USD, payPal)".
        AppHarness.step(screen, "rl_plan_two");
        JsonObject plan = serverPlan(1);
        String page = openCheckout(screen, "img_paypal");
        assertTrue(page, page.contains(plan.get("name").getAsString() + " (" + plan.get("amount").getAsString() + " USD, payPal)"));

        page = openCheckout(screen, "img_crypto");
        assertTrue(page, page.contains(plan.get("name").getAsString() + " (" + plan.get("amount").getAsString() + " USD, crypto)"));
        // Opening both checkout pages must not by itself mark the user as paid.
        assertUnpaid(screen);
    }
}
