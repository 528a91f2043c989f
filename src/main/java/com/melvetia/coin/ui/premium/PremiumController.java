/*
 * Drives a premium subscription screen. It wires the buttons and texts, sets up in-app billing,
 * reads the current subscription from the billing inventory, launches the monthly subscription
 * purchase and sends the purchase token to the server for verification. The constructor does the
 * view setup, and billing only starts after a delayed text setup. From then on, the inventory
 * query and the broadcast receiver keep subscriptionSku, purchaseToken, autoRenewing and
 * hasInfiniteSubscription current, and both billing listeners and the click handler share these
 * fields. The server reply comes back through the AppLogger callbacks, which either open the main
 * screen or show the error.
 */
package com.melvetia.coin.ui.premium;

import android.app.AlertDialog;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import com.melvetia.coin.R;
import com.melvetia.coin.adapter.PremiumPagerAdapter;
import com.melvetia.coin.binding.WalkthroughBinding;
import com.melvetia.coin.billing.IabBroadcastReceiver;
import com.melvetia.coin.billing.IabHelper;
import com.melvetia.coin.billing.IabResult;
import com.melvetia.coin.billing.Inventory;
import com.melvetia.coin.billing.Purchase;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.PremiumActivity;
import com.melvetia.coin.ui.changemethod.ChangeMethodActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.PrefsHelper;

import io.intercom.android.sdk.Intercom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PremiumController implements IabBroadcastReceiver.OnBroadcastListener, AppLogger {
    static final String TAG = PremiumActivity.class.getName();

    /**
     * Set when the monthly SKU's purchase has a payload matching activity.getGaid(). Unlike
     * subscriptionSku, it does not require the purchase to auto-renew.
     */
    boolean hasInfiniteSubscription = false;
    /**
     * Current subscription SKU, or empty when no auto-renewing one is known. launchPurchase passes
     * it as the old SKU to replace when it differs from pendingSku.
     */
    String subscriptionSku = "";
    /**
     * Token of the latest known purchase. The restore button re-sends it for server verification
     * only while it is non-null and non-empty.
     */
    String purchaseToken;
    /**
     * Amount kept as "$" plus a plain integer, because getAmount drops the first character and
     * parses the rest. The plus and minus handlers update this field before the text view, so the
     * text watcher reads the new value.
     */
    String amount = "$500";
    private PremiumActivity activity;
    private WalkthroughBinding binding;
    boolean autoRenewing;

    /**
     * SKU for the next purchase flow. The try-free button sets it, and launchPurchase clears it at
     * the end whatever the outcome.
     */
    String pendingSku = "";

    /**
     * Registered on the activity once billing setup succeeds. Its broadcasts trigger onBroadcast.
     */
    public IabBroadcastReceiver broadcastReceiver;
    /**
     * Stored total return as a percentage. It is parsed once in setupViews and used by the amount
     * text watcher.
     */
    private double totalReturn;
    /**
     * When this is 2, the try-free, restore and change-payment buttons show modeUrl as a toast
     * instead of acting.
     */
    private int mode = 0;
    private String modeUrl = "";

    /**
     * Views are wired at once, so the binding must already be inflated when the controller is
     * built.
     */
    public PremiumController(PremiumActivity activity, WalkthroughBinding binding) {
        this.activity = activity;
        this.binding = binding;
        setupViews();
    }

    /**
     * Created in startBillingSetup. Both listeners return early while it is null.
     */
    public IabHelper iabHelper;
    /**
     * Runs after each inventory query, both from setup and from purchase broadcasts. It rebuilds
     * the subscription fields from the monthly SKU's purchase and ends by hiding the loading
     * dialog.
     */
    IabHelper.QueryInventoryListener inventoryListener = new IabHelper.QueryInventoryListener() {
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            Log.e(TAG, "Query inventory finished.");

            if (iabHelper == null) return;

            if (result.isFailure()) {
                showError("Failed to query inventory: " + result);
                return;
            }

            Log.e(TAG, "Query inventory was successful.");

            Purchase purchase = inventory.getPurchase("monthly.redline.premium");
            // Only an auto-renewing purchase counts as the current SKU and token. A cancelled one
            // leaves subscriptionSku empty, so a later purchase passes no old SKU.
            if (purchase != null && purchase.isAutoRenewing()) {
                Log.e("Purchase Token", "received");

                purchaseToken = purchase.getToken();
                subscriptionSku = "monthly.redline.premium";
                autoRenewing = true;
            } else {
                subscriptionSku = "";
                autoRenewing = false;
            }
            // With no purchase this is false. Otherwise it depends only on the payload check, not
            // on auto-renewal.
            hasInfiniteSubscription = purchase != null && verifyPayload(purchase);
            Log.e(TAG, "User " + (hasInfiniteSubscription ? "HAS" : "DOES NOT HAVE")
                    + " infinite subscription.");

            setLoading(false);
            Log.e(TAG, "Initial inventory query finished; enabling main UI.");
        }
    };

    /**
     * Receives the launchPurchaseFlow result. A failure or a payload mismatch clears the loading
     * dialog, and the mismatch also shows an error. A successful monthly purchase updates the
     * shared fields and hands its token to verifyPurchase.
     */
    IabHelper.PurchaseListener purchaseListener = new IabHelper.PurchaseListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            Log.e(TAG, "Purchase finished: " + result + ", purchase: "
                    + purchase);

            if (iabHelper == null) return;

            if (result.isFailure()) {
                setLoading(false);
                return;
            }
            if (!verifyPayload(purchase)) {
                showError("Error purchasing. Authenticity verification failed.");
                setLoading(false);
                return;
            }

            Log.e(TAG, "Purchase successful.");

            // A purchase with any other SKU changes no state and is not sent for verification.
            if ("monthly.redline.premium".equals(purchase.getSku())) {
                hasInfiniteSubscription = true;
                autoRenewing = purchase.isAutoRenewing();
                subscriptionSku = purchase.getSku();
                purchaseToken = purchase.getToken();
                Log.e("Purchase Token", "received");

                verifyPurchase(purchase.getToken());
            }
        }
    };

    /**
     * Posts the token to the payment endpoint as a multipart form with request tag 1. The reply
     * arrives in logEvent or logError. When the network is unavailable it returns without any
     * message.
     */
    private void verifyPurchase(String restoreToken) {

        if (!(activity.isNetworkAvailable())) return;

        activity.showLoadingDialog();

        HashMap<String, RequestBody> params = new HashMap<>();
        RequestBody deviceType =
                RequestBody.create(String.valueOf(2), MultipartBody.FORM);

        RequestBody base64Pk = RequestBody.
                create(String.valueOf(restoreToken),
                        MultipartBody.FORM);

        params.put("deviceType", deviceType);
        params.put("base64", base64Pk);

        new ApiRequest().enqueueFormRequest(this, activity, ApiEndpoints.googlePayUrl, 1, params);
    }

    /**
     * Example: "$500" gives "500" and so 500. A thousands separator in amount would make parseInt
     * throw, which is why only the text view gets the formatted number.
     */
    private int getAmount() {
        return Integer.parseInt(amount.substring(1));
    }

    /**
     * Sends every button to onClick2, picks the Arabic or the default payment text, loads the
     * stored return, schedules setupTexts and seeds the amount.
     */
    private void setupViews() {
        binding.backButton.setOnClickListener(this::onClick2);
        binding.tryFreeButton.setOnClickListener(this::onClick2);

        binding.chatButton.setOnClickListener(this::onClick2);
        binding.plusButton.setOnClickListener(this::onClick2);
        binding.minusButton.setOnClickListener(this::onClick2);
        binding.restoreButton.setOnClickListener(this::onClick2);
        binding.changePaymentButton.setOnClickListener(this::onClick2);

        // Only the language code "ar", in any case, selects the Arabic variant. An empty language
        // uses the default.
        if (!TextUtils.isEmpty(activity.getLanguage()) && activity.getLanguage().equalsIgnoreCase("ar")) {
            binding.payPremiumText.setVisibility(View.GONE);
            binding.payPremiumTextArabic.setVisibility(View.VISIBLE);
        } else {
            binding.payPremiumText.setVisibility(View.VISIBLE);
            binding.payPremiumTextArabic.setVisibility(View.GONE);
        }

        // Commas are stripped before parsing, so a stored "1,234.5" becomes 1234.5. With nothing
        // stored, the default "0" gives a zero return.
        String returnFromDb = PrefsHelper.getStringPref(activity, "total_return", "0");
        if (returnFromDb.contains(",")) {
            returnFromDb = returnFromDb.replace(",", "");
        }
        totalReturn = Double.parseDouble(returnFromDb);

        // setupTexts, and billing setup with it, runs 700 ms later on the looper of the thread
        // that builds the controller.
        new Handler().postDelayed(() -> setupTexts(), 700);

        // The watcher is added before the initial setText, so the profit line is computed for the
        // starting amount as well.
        binding.amountText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // projected total from the current amount and the stored total return
                double fProfit = getAmount() * totalReturn / 100;
                // The watcher reads the amount field, not the typed text s. Example: "$500" with
                // totalReturn 12 gives fProfit 60 and totalProfit 560.0, which is formatted for
                // the current language and highlighted.
                double totalProfit = getAmount() + fProfit;
                String total = String.valueOf(totalProfit);
                binding.profitText.setText(AppUtils.applyStyleSpans(activity,
                        activity.getString(R.string.profit_text_preimum, AppUtils.formatPrice(String.valueOf(totalProfit), activity.getLanguage())), new String[]{
                                "sanfranciscotext_bold.otf"}, new int[]{R.color.colorPrimary}, new String[]{AppUtils.formatPrice(String.valueOf(total), activity.getLanguage())}));

                binding.basedOnText.setText(activity.getString(R.string.based_on_text));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Matches the initial amount field and fires the watcher once.
        binding.amountText.setText("$500");
        AppUtils.trackAppsFlyerEvent(activity, "Premium screen");
        BaseActivity.trackScreen("SCREEN", PremiumActivity.class.getSimpleName());
    }


    /**
     * Builds the helper from the public key string resource and starts setup asynchronously.
     * onBillingSetupFinished continues from there.
     */
    private void startBillingSetup() {
        String base64EncodedPublicKey;
        base64EncodedPublicKey = activity.getString(R.string.base64PK);

        iabHelper = new IabHelper(activity, base64EncodedPublicKey);
        iabHelper.enableDebugLogging(true);
        iabHelper.startSetup(this::onBillingSetupFinished);
    }

    /**
     * Fills the pager and passes each heading to applyStyleSpans with a font, a colour and the
     * phrase to highlight. It then makes the change-payment phrase clickable in both payment texts
     * and, last, starts billing.
     */
    private void setupTexts() {
        PremiumPagerAdapter adapter = new PremiumPagerAdapter(activity);
        binding.viewPager.setAdapter(adapter);
        binding.pageIndicator.setViewPager(binding.viewPager);
        binding.worthItText.setText(AppUtils.applyStyleSpans(activity,
                activity.getString(R.string.is_premium_worth_it), new String[]{
                        "sanfranciscotext_bold.otf"}, new int[]{R.color.colorPrimary}, new String[]{activity.getString(R.string.worth_it)}));
        binding.needPremiumTitle.setText(AppUtils.applyStyleSpans(activity,
                activity.getString(R.string.do_i_need_premium), new String[]{
                        "sanfranciscotext_bold.otf"}, new int[]{R.color.blue}, new String[]{activity.getString(R.string.need)}));
        binding.needPremiumText.setText(AppUtils.applyStyleSpans(activity,
                activity.getString(R.string.need_premium), new String[]{
                        "sanfranciscotext_semibold.otf"}, null, new String[]{activity.getString(R.string.let_algo_work_for_you)}));
        binding.getPaidText.setText(AppUtils.applyStyleSpans(activity,
                activity.getString(R.string.how_do_we_get_paid), new String[]{
                        "sanfranciscotext_bold.otf"}, new int[]{R.color.light_green}, new String[]{activity.getString(R.string.get_paid)}));
        binding.discountText.setText(AppUtils.applyStyleSpans(activity,
                activity.getString(R.string.discount_title), new String[]{
                        "sanfranciscotext_bold.otf"}, new int[]{R.color.colorPrimary}, new String[]{activity.getString(R.string.discount)}));
        binding.paymentMethodText.setText(AppUtils.applyStyleSpans(activity,
                activity.getString(R.string.payment_method), new String[]{
                        "sanfranciscotext_bold.otf"}, new int[]{R.color.light_green}, new String[]{activity.getString(R.string.payment_method_tv)}));
        binding.payPremiumTextArabic.setText(AppUtils.applyStyleSpans(activity,
                activity.getString(R.string.pay_premium_text), new String[]{
                        "sanfranciscotext_bold.otf"}, new int[]{R.color.colorPrimary}, new String[]{activity.getString(R.string.change_payment_method)}));
        binding.payPremiumText.setText(AppUtils.applyStyleSpans(activity,
                activity.getString(R.string.pay_premium_text), new String[]{
                        "sanfranciscotext_bold.otf"}, new int[]{R.color.colorPrimary}, new String[]{activity.getString(R.string.change_payment_method)}));

        // One span instance serves both payment texts and opens the change-method screen.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                activity.startScreen(ChangeMethodActivity.class);
            }
        };
        // Only the Arabic text's span setup is guarded. A failure there is printed, and the rest
        // of the setup still runs.
        try {
            AppUtils.setClickableSpans(binding.payPremiumTextArabic, new String[]{activity.getResources().getString(R.string.change_payment_method)}, new ClickableSpan[]{clickableSpan}, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.setClickableSpans(binding.payPremiumText, new String[]{activity.getResources().getString(R.string.change_payment_method)}, new ClickableSpan[]{clickableSpan}, activity);

        // Because it is called here, billing also waits out the 700 ms delay.
        startBillingSetup();
    }

    /**
     * A failed setup only shows an error. A successful one registers for purchase-update
     * broadcasts and runs the first inventory query, whose listener hides the loading state.
     */
    private void onBillingSetupFinished(IabResult result) {
        Log.e(TAG, "Setup finished.");

        if (!result.isSuccess()) {
            showError("Problem setting up in-app billing: " + result);
            return;
        }

        if (iabHelper == null) return;

        broadcastReceiver = new IabBroadcastReceiver(this);
        IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        activity.registerReceiver(broadcastReceiver, broadcastFilter);

        Log.e(TAG, "Setup successful. Querying inventory.");
        try {
            // The query is skipped silently when setup is not done or another async call is
            // running. The catch covers the helper throwing for that same reason.
            if (iabHelper.isSetupDone() && !iabHelper.isAsyncInProgress()) {
                iabHelper.queryInventoryAsync(inventoryListener);
            }
        } catch (IabHelper.IabAsyncInProgressException e) {
            showError("Error querying inventory. Another async operation in progress.");
        }
    }

    void showAlert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(activity);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.e(TAG, "Showing alert dialog: " + message);
        // Any exception from creating or showing the dialog is printed rather than thrown.
        try {
            bld.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showError(String error) {
        showAlert("Error: " + error);
    }

    @Override
    public void logError(Throwable error, String errorTag, String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage) && errorMessage.equalsIgnoreCase("Access token has Expired!")) {
            activity.logout(activity);
            return;
        }
        activity.showToastAndDismiss(errorMessage);
        activity.dismissLoading();
    }

    @Override
    public void onBroadcast() {
        Log.e(TAG, "Received broadcast notification. Querying inventory.");
        try {
            if (iabHelper.isSetupDone() && !iabHelper.isAsyncInProgress()) {
                iabHelper.queryInventoryAsync(inventoryListener);
            } else {
                showError("Error querying inventory. Another async operation in progress.");
            }
        } catch (IabHelper.IabAsyncInProgressException e) {
            showError("Error querying inventory. Another async operation in progress.");
        }
    }

    public void onClick2(View v) {
        switch (v.getId()) {

            case R.id.img_back:
                activity.onBackPressed();
                break;

            case R.id.tv_chat:
                Intercom.client().displayMessageComposer();
                break;

            case R.id.btn_try_it_free:
                // Mode 2 replaces the purchase with a toast of modeUrl, and the toast appears only
                // when modeUrl is non-empty.
                if (mode == 2) {
                    if (!TextUtils.isEmpty(modeUrl))
                        activity.showToast(modeUrl);
                } else {
                    // pendingSku must be set before launchPurchase, which reads it and then clears
                    // it.
                    pendingSku = "monthly.redline.premium";
                    launchPurchase();
                }
                break;

            case R.id.btn_restore_purchase:
                if (mode == 2) {
                    if (!TextUtils.isEmpty(modeUrl))
                        activity.showToast(modeUrl);
                } else {
                    // Restore only re-verifies a token already loaded from the inventory or a
                    // purchase. With none, the tap does nothing.
                    if (purchaseToken != null && !purchaseToken.isEmpty()) {
                        verifyPurchase(purchaseToken);
                    }
                }
                break;

            case R.id.img_minus:
                // Steps down by 50 only while the amount is positive, e.g. 500 to 450. From 50 it
                // reaches 0 and then stops.
                if (getAmount() > 0) {
                    int decreased = getAmount() - 50;
                    amount = "$" + decreased;
                    binding.amountText.setText(String.format("$%s", AppUtils.formatInt(decreased)));
                }
                break;

            case R.id.img_plus:
                // Steps up by 50, e.g. 500 to 550, with no upper bound.
                int increased = getAmount() + 50;
                amount = "$" + increased;
                binding.amountText.setText(String.format("$%s", AppUtils.formatInt(increased)));
                break;

            case R.id.tvChangePayment:
                if (mode == 2) {
                    if (!TextUtils.isEmpty(modeUrl))
                        activity.showToast(modeUrl);
                } else {
                    activity.startScreen(ChangeMethodActivity.class);
                }
                break;
        }
    }

    /**
     * Checks subscription support, then starts the flow for pendingSku. The developer payload is
     * getGaid(), which verifyPayload later compares against.
     */
    public void launchPurchase() {

        if (!iabHelper.isSubscriptionsSupported()) {
            showError("Subscriptions not supported on your device yet. Sorry!");
            return;
        }

        String devPayload = activity.getGaid();
        List<String> oldSkus = null;
        // A current SKU that differs from the one being bought is passed as the old SKU to
        // replace. The same SKU, or none, passes null.
        if (!TextUtils.isEmpty(subscriptionSku) && !subscriptionSku.equals(pendingSku)) {

            oldSkus = new ArrayList<>();
            oldSkus.add(subscriptionSku);
        }

        setLoading(true);
        Log.e(TAG, "Launching purchase flow for subscription.");
        try {
            if (iabHelper.isSetupDone() && !iabHelper.isAsyncInProgress()) {
                iabHelper.launchPurchaseFlow(activity, pendingSku, "subs",
                        oldSkus, 10001, purchaseListener, devPayload);
            } else {
                showError("Error launching purchase flow. Another async operation in progress.");
                setLoading(false);
            }
        } catch (IabHelper.IabAsyncInProgressException e) {
            showError("Error launching purchase flow. Another async operation in progress.");
            setLoading(false);
        }
        // Cleared whether the flow started, was refused or threw, so each launch needs pendingSku
        // set again.
        pendingSku = "";
    }

    @Override
    public void logEvent(String response, String requestTag, String successMessage, String errorMessage) {
        activity.dismissLoading();
        PrefsHelper.putBooleanPref(activity, "is_subscribed", true);
        activity.openMainScreen(0);
    }

    public void setLoading(boolean status) {
        if (status) {
            activity.showLoadingDialog();
        } else {
            activity.dismissLoading();
        }
    }

    /**
     * True only when the purchase's developer payload equals getGaid(), the same value
     * launchPurchase sent.
     */
    public boolean verifyPayload(Purchase p) {
        String developerPayload = p.getDeveloperPayload();
        return developerPayload.equals(activity.getGaid());
    }
}
