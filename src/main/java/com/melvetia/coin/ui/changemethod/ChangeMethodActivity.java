/*
 * Shows a plan-and-payment screen: up to three plans from ChangeMethodViewModel fill the option
 * rows, and the chosen plan index drives a price summary. A projected-profit line follows a dollar
 * amount that steps by 50. The selected tab (cryptocurrency, PayPal or card) decides what
 * proceedPayment asks the view model to do, or whether it opens AddCardActivity for a card. The
 * view model answers through LiveData: payment URLs open WebviewActivity, and the plan list
 * re-renders the rows. Activity results carry card data and drop-in nonces back, and a Stripe
 * payment intent ID is submitted after a successful confirmation.
 */
package com.melvetia.coin.ui.changemethod;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.models.PayPalAccountNonce;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.melvetia.coin.R;
import com.melvetia.coin.WebviewActivity;
import com.melvetia.coin.binding.ChangeMethodBinding;
import com.melvetia.coin.model.AddCard;
import com.melvetia.coin.model.Crypto;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.addcard.AddCardActivity;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.PrefsHelper;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;

import io.intercom.android.sdk.Intercom;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Methods declared public here are bound from the layout through binding.setActivity, so renaming
 * them also means changing the layout expressions.
 */
public class ChangeMethodActivity extends BaseActivity {
    /**
     * Created in onCreate and given a weak reference back to this activity, so it must exist
     * before init reads or fetches plans.
     */
    ChangeMethodViewModel viewModel;
    /**
     * Index into the plan list (0, 1 or 2) that updatePriceSummary reads and highlightOption's row
     * branch switches on; set it before calling either.
     */
    public int selectedOption = 0;
    /**
     * Unformatted source for getAmount, always "$" followed by an integer; the input box may show
     * a formatted form, but only this string is parsed.
     */
    private String amountText = "$500";
    /**
     * Last tab passed to selectPaymentTab: 0 cryptocurrency, 1 PayPal, 2 card; proceedPayment
     * treats any value other than 0 or 1 as card.
     */
    private int selectedTab;
    ChangeMethodBinding binding;
    /**
     * Percentage read once in init from the "total_return" preference; the amount watcher
     * multiplies by it.
     */
    private double totalReturn;

    /**
     * Handles the outcome of a Stripe payment confirmation that the view model's stripe instance
     * reports back from onActivityResult.
     */
    private final class StripeResultCallback
            implements ApiResultCallback<PaymentIntentResult> {
        /**
         * Held weakly so a pending SDK callback does not keep a finished activity in memory.
         */
        private final WeakReference<ChangeMethodActivity> activityRef;

        StripeResultCallback(ChangeMethodActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(@NonNull PaymentIntentResult result) {

            // Tracked before the activity check, so the event is recorded even when the screen is
            // already gone.
            AppUtils.trackAppsFlyerEvent(getApplicationContext(), "Payment with Card success with strip");

            // A cleared reference means the activity was collected; the toast and token submission
            // are then skipped.
            final ChangeMethodActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            PaymentIntent paymentIntent = result.getIntent();
            StripeIntent.Status status = paymentIntent.getStatus();
            // Only two statuses are acted on: Succeeded sends the intent ID to the view model to
            // complete the plan change, RequiresPaymentMethod only shows a failure toast. Any
            // other status does nothing here.
            if (status == StripeIntent.Status.Succeeded) {
                Log.d("TTT", "status success...");
                Toast.makeText(ChangeMethodActivity.this, "Payment completed", Toast.LENGTH_SHORT).show();
                viewModel.submitStripeToken(paymentIntent.getId());
            } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                Log.d("TTT", "status failed...");
                Toast.makeText(ChangeMethodActivity.this, "Payment failed", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Reached when the SDK itself fails to fetch or confirm the intent; the exception message
         * is shown as-is in a long toast.
         */
        @Override
        public void onError(@NonNull Exception e) {

            AppUtils.trackAppsFlyerEvent(getApplicationContext(), "Payment with Card fail with strip");

            final ChangeMethodActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            e.printStackTrace();
            Toast.makeText(ChangeMethodActivity.this,e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }




    /**
     * Opens the returned URL in WebviewActivity with type 2 under the "paypal_url" extra; null or
     * empty values from the LiveData are ignored, and any launch exception is only printed.
     */
    private void openPaypalWebview(String msg) {
        try {
            if (!TextUtils.isEmpty(msg))
            {
                Intent intent = new Intent(this, WebviewActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("paypal_url", msg);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The argument serves only as a null check; the rows are then drawn from the LiveData's
     * current value, which is the same list delivered by the observer.
     */
    private void onCryptoListChanged(ArrayList<Crypto.Data> crypto) {

        if (crypto != null) {
            showCryptoList(Objects.requireNonNull(viewModel.getPlansLiveData().getValue()));
        }
    }

    /**
     * Every non-empty value posted to the view model's status LiveData becomes a web view launch.
     */
    private void observePaypalUrl() {
        viewModel.getStatusLiveData().observe(ChangeMethodActivity.this, this::openPaypalWebview);
    }

    /**
     * Switches the payment tab: sets the header title for tabs 0 to 2, then restyles the three tab
     * images so the selected one is taller and highlighted.
     */
    private void selectPaymentTab(int pos) {
        selectedTab = pos;
        if (pos == 0) {
            //Cryptocurrency
            binding.tvTitle.setText(getResources().getString(R.string.contineous_bitpay));
            binding.toolbarLayout.firstPlanContainer.setVisibility(View.VISIBLE);
        } else if (pos == 1) {
            //Paypal
            binding.tvTitle.setText(getResources().getString(R.string.pay_with_paypal));
            binding.toolbarLayout.firstPlanContainer.setVisibility(View.VISIBLE);
        } else if (pos == 2) {
            //Debit card
            binding.tvTitle.setText(getResources().getString(R.string.pay_with_card));
            binding.toolbarLayout.firstPlanContainer.setVisibility(View.VISIBLE);
        }

        // Any position other than 3 ensures the title is visible again, undoing a GONE set
        // elsewhere.
        if (pos != 3) {
            if (binding.tvTitle.getVisibility() == View.GONE) {
                binding.tvTitle.setVisibility(View.VISIBLE);
            }
        }

        // Every tab is first reset to the 28sdp height and plain background, so the previous
        // selection never stays enlarged.
        binding.imgSearch.getLayoutParams().height = (int) getResources().getDimension(R.dimen._28sdp);
        binding.imgClear.getLayoutParams().height = (int) getResources().getDimension(R.dimen._28sdp);
        binding.imgFilter.getLayoutParams().height = (int) getResources().getDimension(R.dimen._28sdp);

        binding.imgSearch.setBackground(getResources().getDrawable(R.drawable.bottom_shadow_n));
        binding.imgClear.setBackground(getResources().getDrawable(R.drawable.bottom_shadow_n));
        binding.imgFilter.setBackground(getResources().getDrawable(R.drawable.bottom_shadow_n));

        // imgSearch pairs with tab 0 and imgClear with tab 1; every other position, including 3,
        // highlights imgFilter at 37sdp.
        if (pos == 0) {
            binding.imgSearch.setBackground(getResources().getDrawable(R.drawable.title_pyment_bg));
            binding.imgSearch.getLayoutParams().height = (int) getResources().getDimension(R.dimen._37sdp);
        } else if (pos == 1) {
            binding.imgClear.setBackground(getResources().getDrawable(R.drawable.title_pyment_bg));
            binding.imgClear.getLayoutParams().height = (int) getResources().getDimension(R.dimen._37sdp);
        } else {
            binding.imgFilter.setBackground(getResources().getDrawable(R.drawable.title_pyment_bg));
            binding.imgFilter.getLayoutParams().height = (int) getResources().getDimension(R.dimen._37sdp);
        }
    }

    /**
     * The plan list LiveData feeds onCryptoListChanged, which redraws the rows and then the
     * summary.
     */
    private void observeCryptoList() {
        viewModel.getPlansLiveData().observe(ChangeMethodActivity.this, this::onCryptoListChanged);
    }

    /**
     * Fills the summary card from the plan at selectedOption; nothing happens while the plan list
     * is still null.
     */
    private void updatePriceSummary() {
        ArrayList<Crypto.Data> data = viewModel.getPlansLiveData().getValue();
        if (data != null) {
            // The regex removes everything from the first "(" to the last ")", e.g. name "Gold (3
            // months)" becomes "$Gold " after the "$" prefix.
            binding.toolbarLayout.summaryPlanName.setText(MessageFormat.format("${0}", data.get(selectedOption).name.replaceAll("\\(.*\\)", "")));
            // off_percentage is shown with a trailing percent sign, e.g. "20" becomes "Discount
            // 20%".
            binding.toolbarLayout.summaryDiscountPercent.setText(MessageFormat.format("Discount {0}", String.format("%s%%", data.get(selectedOption).off_percentage)));
            binding.toolbarLayout.summaryMainAmount.setText(MessageFormat.format("${0}", data.get(selectedOption).main_amount));

            // Both prices are stripped of "$" before parsing; e.g. main_amount "120" and amount
            // "99" give a discount of 21, shown as "-$" plus roundToTwoDecimals("21.0"). A
            // non-numeric value throws NumberFormatException here.
            double p = Double.parseDouble(data.get(selectedOption).main_amount.replace("$", ""));
            double p1 = Double.parseDouble(data.get(selectedOption).amount.replace("$", ""));
            double discount = p - p1;
            // A zero or negative difference clears the discount line instead of showing "-$0".
            if (discount > 0)
                binding.toolbarLayout.summaryDiscountAmount.setText(String.format("-$%s", AppUtils.roundToTwoDecimals(String.valueOf(discount))));
            else binding.toolbarLayout.summaryDiscountAmount.setText("");
            binding.toolbarLayout.summaryTotalAmount.setText(MessageFormat.format("${0}", data.get(selectedOption).amount));

        }
    }

    /**
     * One-time setup of the screen text: language-dependent views, styled and clickable spans, the
     * amount watcher, and the first plan load. It needs binding and viewModel to be set first.
     */
    private void init() {
        // For Arabic the separate RTL version of the pay-premium text is shown in place of the
        // normal one; both are filled further down.
        if (!TextUtils.isEmpty(getLanguage()) && getLanguage().equalsIgnoreCase("ar")) {
            binding.toolbarLayout.payPremiumText.setVisibility(View.GONE);
            binding.toolbarLayout.payPremiumTextRtl.setVisibility(View.VISIBLE);
        } else {
            binding.toolbarLayout.payPremiumText.setVisibility(View.VISIBLE);
            binding.toolbarLayout.payPremiumTextRtl.setVisibility(View.GONE);
        }
        // The paint flag is OR-ed in, so flags already on the view are kept.
        binding.toolbarLayout.underlinedText.setPaintFlags(binding.toolbarLayout.underlinedText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Highlights the first plan row to match the initial selectedOption of 0; the check and
        // the row need separate calls because highlightOption branches on view type.
        highlightOption(binding.toolbarLayout.firstOptionCheck);
        highlightOption(binding.toolbarLayout.firstOptionLayout);

        // Each applyStyleSpans call takes a template string plus parallel arrays of fonts, colour
        // resources and placeholder substrings to style within it.
        String wIF = getString(R.string.is_premium_worth_it);
        String[] fonts = {"sanfranciscotext_bold.otf"};
        int[] colors = {R.color.colorPrimary};
        String[] placeholders =  {getString(R.string.worth_it)};
        CharSequence formatted =  AppUtils.applyStyleSpans(this, wIF, fonts, colors, placeholders);
        binding.toolbarLayout.premiumWorthItText.setText(formatted);

        String text = getString(R.string.discount_desc_crypto);
        String[] fonts1 = {"sanfranciscotext_bold.otf"};
        int[] colors1 = {R.color.colorPrimary};
        String[] placeholders1 = {getString(R.string.change_payment_method)};
        binding.toolbarLayout.discountDescText.setText(AppUtils.applyStyleSpans(this, text, fonts1, colors1, placeholders1));


        String text5 = getString(R.string.submit_form);
        String[] fonts5 = {"sanfranciscodisplay_regular.otf"};
        int[] colors5 = {R.color.black};
        String[] placeholders5 = {
                getString(R.string.terms_of_service),
                getString(R.string.privacy_policy)
        };
        binding.toolbarLayout.submitFormText.setText(AppUtils.applyStyleSpans(this, text5, fonts5, colors5, placeholders5));


        // The two spans are matched by position to the terms and privacy substrings passed to
        // setClickableSpans below; each opens its page in a custom tab.
        ClickableSpan tos = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openCustomTab("https://service.example/terms-of-use");
            }
        };
        ClickableSpan pp = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openCustomTab("https://service.example/policy");
            }
        };

        // Must run after setText with the styled text, since the clickable spans are attached to
        // the text the view already holds.
        AppUtils.setClickableSpans(binding.toolbarLayout.submitFormText, new String[]{getString(R.string.terms_of_service), getString(R.string.privacy_policy)}, new ClickableSpan[]{tos, pp}, this);
        String text6 = getString(R.string.do_i_need_premium);
        String[] fonts6 = {"sanfranciscotext_bold.otf"};
        int[] colors6 = {R.color.blue};
        String[] placeholders6 = {getString(R.string.need)};
        binding.toolbarLayout.needPremiumTitle.setText(AppUtils.applyStyleSpans(this, text6, fonts6, colors6, placeholders6));


        String text7 = getString(R.string.need_premium);
        String[] fonts7 = {"sanfranciscotext_semibold.otf"};
        String[] placeholders7 = {getString(R.string.let_algo_work_for_you)};
        // Passes null colours, so the placeholder in this text gets only the font.
        binding.toolbarLayout.needPremiumText.setText(AppUtils.applyStyleSpans(this, text7, fonts7, null, placeholders7));


        String text8 = getString(R.string.how_do_we_get_paid);
        String[] fonts8 = {"sanfranciscotext_bold.otf"};
        int[] colors8 = {R.color.light_green};
        String[] placeholders8 = {getString(R.string.get_paid)};
        binding.toolbarLayout.howWeGetPaidText.setText(AppUtils.applyStyleSpans(this, text8, fonts8, colors8, placeholders8));


        String text9 = getString(R.string.pay_premium_text);
        String[] fonts9 = {"sanfranciscotext_bold.otf"};
        int[] colors9 = {R.color.colorPrimary};
        String[] placeholders9 = {getString(R.string.change_payment_method)};
        binding.toolbarLayout.payPremiumTextRtl.setText(AppUtils.applyStyleSpans(this, text9, fonts9, colors9, placeholders9));


        String text10 = getString(R.string.pay_premium_text);
        String[] fonts10 = {"sanfranciscotext_bold.otf"};
        int[] colors10 = {R.color.colorPrimary};
        String[] placeholders10 = {getString(R.string.change_payment_method)};
        binding.toolbarLayout.payPremiumText.setText(AppUtils.applyStyleSpans(this, text10, fonts10, colors10, placeholders10));

        // One span instance is shared by three texts; tapping the change-payment-method phrase
        // scrolls back to the top, where the payment tabs are.
        ClickableSpan click2_text_click = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Posted so the scroll runs after any pending layout pass on the scroll view.
                binding.scrollView.post(() -> {
                    binding.scrollView.smoothScrollTo(0, 0);
                });
            }
        };
        AppUtils.setClickableSpans(binding.toolbarLayout.discountDescText, new String[]{getResources().getString(R.string.change_payment_method)}, new ClickableSpan[]{click2_text_click}, this);
        AppUtils.setClickableSpans(binding.toolbarLayout.payPremiumText, new String[]{getResources().getString(R.string.change_payment_method)}, new ClickableSpan[]{click2_text_click}, this);
        AppUtils.setClickableSpans(binding.toolbarLayout.payPremiumTextRtl, new String[]{getResources().getString(R.string.change_payment_method)}, new ClickableSpan[]{click2_text_click}, this);

        binding.toolbarLayout.payPremiumTextRtl.setLinkTextColor(getResources().getColor(R.color.red));

        // Unlike the check at the top, this calls getLanguage() without an empty check before
        // equalsIgnoreCase.
        if (getLanguage().equalsIgnoreCase("ar")) {
            binding.toolbarLayout.firstOptionName.setGravity(Gravity.END);
            binding.toolbarLayout.thirdOptionName.setGravity(Gravity.END);
            binding.toolbarLayout.secondOptionName.setGravity(Gravity.END);
            binding.toolbarLayout.firstOptionDescription.setGravity(Gravity.END);
            binding.toolbarLayout.secondOptionDescription.setGravity(Gravity.END);
            binding.toolbarLayout.thirdOptionDescription.setGravity(Gravity.END);
            binding.toolbarLayout.summaryPlanName.setGravity(Gravity.END);
            binding.toolbarLayout.summaryDiscountPercent.setGravity(Gravity.END);
        }

        // Thousands separators are stripped before parsing, e.g. "1,250.5" becomes 1250.5; the
        // default "0" gives no profit.
        String t = PrefsHelper.getStringPref(this, "total_return", "0");
        totalReturn = Double.parseDouble(t.contains(",") ? t.replace(",", "") : t);

        // Only onTextChanged does work. It reads amountText through getAmount, not the changed
        // text, so callers must update amountText before calling setText.
        binding.toolbarLayout.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Profit is amount × totalReturn / 100; e.g. 500 with totalReturn 12.5 gives 62.5,
                // and "562.5" is formatted into the profit text.
                double profit = getAmount() * totalReturn / 100;
                String tt = String.valueOf(getAmount() + profit);
                String[] fonts1 = {"sanfranciscotext_bold.otf"};
                int[] colors1 = {R.color.colorPrimary};
                String[] placeholders1 = {AppUtils.formatPrice(tt, getLanguage())};
                // The formatted total is both inserted into the string resource and passed as the
                // placeholder, so that same substring is styled bold in the primary colour.
                binding.toolbarLayout.profitText.setText(AppUtils.applyStyleSpans(ChangeMethodActivity.this, getString(R.string.profit_text_preimum, AppUtils.formatPrice(tt, getLanguage())), fonts1, colors1, placeholders1));
                binding.toolbarLayout.basedOnText.setText(getString(R.string.based_on_text));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Set after the watcher is attached so this first setText fills the profit text; it
        // matches amountText's initial "$500".
        binding.toolbarLayout.amountInput.setText("$500");
        // A plan list already held by the view model (for example after a configuration change) is
        // rendered directly; otherwise fetchPlans loads it and the plan observer renders it on
        // arrival.
        if (viewModel.getPlansLiveData().getValue() == null || viewModel.getPlansLiveData().getValue().size() == 0)
            viewModel.fetchPlans();
        else showCryptoList(Objects.requireNonNull(viewModel.getPlansLiveData().getValue()));
    }

    /**
     * Non-empty values on the message LiveData open the Stripe web view.
     */
    private void observeStripeUrl() {
        viewModel.getMessageLiveData().observe(ChangeMethodActivity.this, this::openStripeWebview);
    }

    /**
     * Drops the leading "$" and parses the rest, e.g. "$450" gives 450; any other character in
     * amountText would throw NumberFormatException.
     */
    private int getAmount() {
        return Integer.parseInt(amountText.substring(1));
    }

    /**
     * Called once with a plan row (LinearLayout) and once with its check (ImageView); the row
     * branch uses selectedOption, not the view passed in, to decide which row is selected.
     */
    private void highlightOption(View option) {
        if (option instanceof LinearLayout) {
            if (selectedOption == 0) {
                // The selected row loses its rounded background and shows its indicator; the other
                // two get the white rounded background and hidden indicators.
                binding.toolbarLayout.firstOptionLayout.setBackground(null);
                binding.toolbarLayout.firstOptionIndicator.setVisibility(View.VISIBLE);
                binding.toolbarLayout.secondOptionIndicator.setVisibility(View.INVISIBLE);
                binding.toolbarLayout.thirdOptionIndicator.setVisibility(View.INVISIBLE);
                binding.toolbarLayout.secondOptionLayout.setBackground(getResources().getDrawable(R.drawable.white_rounded_corner_8));
                binding.toolbarLayout.thirdOptionLayout.setBackground(getResources().getDrawable(R.drawable.white_rounded_corner_8));

                // Top margins of the second and third rows change with the selection (12sdp/10sdp
                // for the first, 8sdp/12sdp for the second, 10sdp/10sdp for the third);
                // setLayoutParams is called so the new margin takes effect.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.toolbarLayout.secondOptionLayout.getLayoutParams();
                layoutParams.setMargins(
                        layoutParams.leftMargin,
                        (int) getResources().getDimension(R.dimen._12sdp),
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin);
                binding.toolbarLayout.secondOptionLayout.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.toolbarLayout.thirdOptionLayout.getLayoutParams();
                layoutParams1.setMargins(
                        layoutParams1.leftMargin,
                        (int) getResources().getDimension(R.dimen._10sdp),
                        layoutParams1.rightMargin,
                        layoutParams1.bottomMargin);
                binding.toolbarLayout.thirdOptionLayout.setLayoutParams(layoutParams1);

                // The selected row's save label gets the red background and primary text colour;
                // the others get grey.
                binding.toolbarLayout.firstOptionSave.setBackground(getResources().getDrawable(R.drawable.red_trans_button_bg_more));
                binding.toolbarLayout.secondOptionSave.setBackground(getResources().getDrawable(R.drawable.grey_trans_button_bg));
                binding.toolbarLayout.thirdOptionSave.setBackground(getResources().getDrawable(R.drawable.grey_trans_button_bg));
                binding.toolbarLayout.firstOptionSave.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.toolbarLayout.secondOptionSave.setTextColor(getResources().getColor(R.color.dim_gray));
                binding.toolbarLayout.thirdOptionSave.setTextColor(getResources().getColor(R.color.dim_gray));
                binding.toolbarLayout.firstOptionName.setTextColor(getResources().getColor(R.color.black));
                binding.toolbarLayout.secondOptionName.setTextColor(getResources().getColor(R.color.black));
                binding.toolbarLayout.thirdOptionName.setTextColor(getResources().getColor(R.color.black));
            } else if (selectedOption == 1) {
                binding.toolbarLayout.secondOptionLayout.setBackground(null);
                binding.toolbarLayout.firstOptionIndicator.setVisibility(View.INVISIBLE);
                binding.toolbarLayout.secondOptionIndicator.setVisibility(View.VISIBLE);
                binding.toolbarLayout.thirdOptionIndicator.setVisibility(View.INVISIBLE);
                binding.toolbarLayout.firstOptionLayout.setBackground(getResources().getDrawable(R.drawable.white_rounded_corner_8));
                binding.toolbarLayout.thirdOptionLayout.setBackground(getResources().getDrawable(R.drawable.white_rounded_corner_8));

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.toolbarLayout.secondOptionLayout.getLayoutParams();
                layoutParams.setMargins(
                        layoutParams.leftMargin,
                        (int) getResources().getDimension(R.dimen._8sdp),
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin);
                binding.toolbarLayout.secondOptionLayout.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.toolbarLayout.thirdOptionLayout.getLayoutParams();
                layoutParams1.setMargins(
                        layoutParams1.leftMargin,
                        (int) getResources().getDimension(R.dimen._12sdp),
                        layoutParams1.rightMargin,
                        layoutParams1.bottomMargin);
                binding.toolbarLayout.thirdOptionLayout.setLayoutParams(layoutParams1);

                binding.toolbarLayout.firstOptionSave.setBackground(getResources().getDrawable(R.drawable.grey_trans_button_bg));
                binding.toolbarLayout.secondOptionSave.setBackground(getResources().getDrawable(R.drawable.red_trans_button_bg_more));
                binding.toolbarLayout.thirdOptionSave.setBackground(getResources().getDrawable(R.drawable.grey_trans_button_bg));
                binding.toolbarLayout.firstOptionSave.setTextColor(getResources().getColor(R.color.dim_gray));
                binding.toolbarLayout.secondOptionSave.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.toolbarLayout.thirdOptionSave.setTextColor(getResources().getColor(R.color.dim_gray));
                binding.toolbarLayout.firstOptionName.setTextColor(getResources().getColor(R.color.black));
                binding.toolbarLayout.secondOptionName.setTextColor(getResources().getColor(R.color.black));
                binding.toolbarLayout.thirdOptionName.setTextColor(getResources().getColor(R.color.black));
            } else {
                binding.toolbarLayout.thirdOptionLayout.setBackground(null);
                binding.toolbarLayout.firstOptionIndicator.setVisibility(View.INVISIBLE);
                binding.toolbarLayout.secondOptionIndicator.setVisibility(View.INVISIBLE);
                binding.toolbarLayout.thirdOptionIndicator.setVisibility(View.VISIBLE);
                binding.toolbarLayout.secondOptionLayout.setBackground(getResources().getDrawable(R.drawable.white_rounded_corner_8));
                binding.toolbarLayout.firstOptionLayout.setBackground(getResources().getDrawable(R.drawable.white_rounded_corner_8));

                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.toolbarLayout.thirdOptionLayout.getLayoutParams();
                layoutParams1.setMargins(
                        layoutParams1.leftMargin,
                        (int) getResources().getDimension(R.dimen._10sdp),
                        layoutParams1.rightMargin,
                        layoutParams1.bottomMargin);
                binding.toolbarLayout.thirdOptionLayout.setLayoutParams(layoutParams1);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.toolbarLayout.secondOptionLayout.getLayoutParams();
                layoutParams.setMargins(
                        layoutParams.leftMargin,
                        (int) getResources().getDimension(R.dimen._10sdp),
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin);
                binding.toolbarLayout.secondOptionLayout.setLayoutParams(layoutParams);

                binding.toolbarLayout.firstOptionSave.setBackground(getResources().getDrawable(R.drawable.grey_trans_button_bg));
                binding.toolbarLayout.secondOptionSave.setBackground(getResources().getDrawable(R.drawable.grey_trans_button_bg));
                binding.toolbarLayout.thirdOptionSave.setBackground(getResources().getDrawable(R.drawable.red_trans_button_bg_more));
                binding.toolbarLayout.firstOptionSave.setTextColor(getResources().getColor(R.color.dim_gray));
                binding.toolbarLayout.secondOptionSave.setTextColor(getResources().getColor(R.color.dim_gray));
                binding.toolbarLayout.thirdOptionSave.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.toolbarLayout.firstOptionName.setTextColor(getResources().getColor(R.color.black));
                binding.toolbarLayout.secondOptionName.setTextColor(getResources().getColor(R.color.black));
                binding.toolbarLayout.thirdOptionName.setTextColor(getResources().getColor(R.color.black));
            }
        }
        // Every check is reset to the grey circle before the passed view gets the check drawable,
        // so only one check is marked at a time.
        if (option instanceof ImageView) {
            binding.toolbarLayout.thirdOptionCheck.setBackground(getResources().getDrawable(R.drawable.gray_border_circle));
            binding.toolbarLayout.secondOptionCheck.setBackground(getResources().getDrawable(R.drawable.gray_border_circle));
            binding.toolbarLayout.firstOptionCheck.setBackground(getResources().getDrawable(R.drawable.gray_border_circle));
            option.setBackground(getResources().getDrawable(R.drawable.check));
        }
    }

    /**
     * Same launch as the PayPal path but with type 1; the URL still goes under the "paypal_url"
     * extra.
     */
    private void openStripeWebview(String msg) {
        if (!TextUtils.isEmpty(msg))
        {
            Intent intent = new Intent(this, WebviewActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("paypal_url", msg);
            startActivity(intent);
        }
    }

    /**
     * Steps down by 50, but only while the amount is above zero, so from 500 it stops at 0.
     * amountText is updated before setText so the watcher computes profit from the new value.
     */
    public void decreaseAmount() {
        int amt = getAmount();
        if (amt > 0) {
            int newAmount = amt - 50;
            amountText = "$" + newAmount;
            binding.toolbarLayout.amountInput.setText(String.format("$%s", AppUtils.formatInt(newAmount)));
        }
    }

    public void goBack() {
        onBackPressed();
    }

    /**
     * Dispatches on selectedTab: tab 0 calls changePlan, tab 1 updatePlan, any other tab opens
     * AddCardActivity with request 1112, which onActivityResult passes to payWithCard.
     */
    public void proceedPayment() {
        if (selectedTab == 0) {
            AppUtils.trackAppsFlyerEvent(this, "Payment with Crypto");
            viewModel.changePlan();
        } else if (selectedTab == 1) {
            AppUtils.trackAppsFlyerEvent(this, "Payment with PayPal");
            viewModel.updatePlan();
        } else {
            AppUtils.trackAppsFlyerEvent(this, "Payment with card");
            Intent intent1 = new Intent(this, AddCardActivity.class);
            startActivityForResult(intent1, 1112);
        }

    }

    public void selectPaypalTab() {
        selectPaymentTab(1);
    }

    /**
     * Steps up by 50 with no upper bound, updating amountText before setText for the watcher.
     */
    public void increaseAmount() {
        int amt = getAmount();
        int newAmount = amt + 50;
        amountText = "$" + newAmount;
        binding.toolbarLayout.amountInput.setText(String.format("$%s", AppUtils.formatInt(newAmount)));
    }

    /**
     * Fills up to three plan rows from the list and hides the container of each missing row; then
     * refreshes the summary for the current selection.
     */
    public void showCryptoList(ArrayList<Crypto.Data> arrayList) {
        binding.toolbarLayout.firstOptionName.setText(arrayList.get(0).name);
        String mainAmount = arrayList.get(0).main_amount;
        binding.toolbarLayout.firstOptionPrice.setText(String.format("$%s", mainAmount));
        if (arrayList != null && arrayList.size() >= 1) {
            // A save value other than "0" strikes through the row's main price.
            if (!arrayList.get(0).save.equalsIgnoreCase("0")) {
                binding.toolbarLayout.firstOptionPrice.setPaintFlags(binding.toolbarLayout.firstOptionPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            binding.toolbarLayout.firstOptionDescription.setText(arrayList.get(0).description);
            binding.toolbarLayout.firstOptionSave.setText(arrayList.get(0).save);
            binding.toolbarLayout.secondOptionLayout.setVisibility(View.VISIBLE);
        } else
            binding.toolbarLayout.firstPlanContainer.setVisibility(View.GONE);

        // A second plan also makes the third row layout visible; with fewer than two, the second
        // container is hidden.
        if (arrayList != null && arrayList.size() >= 2) {
            binding.toolbarLayout.secondOptionName.setText(arrayList.get(1).name);
            binding.toolbarLayout.secondOptionPrice.setText(String.format("$%s", arrayList.get(1).main_amount));
            if (!arrayList.get(1).save.equalsIgnoreCase("0")) {
                binding.toolbarLayout.secondOptionPrice.setPaintFlags(binding.toolbarLayout.secondOptionPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            binding.toolbarLayout.secondOptionDescription.setText(arrayList.get(1).description);
            binding.toolbarLayout.secondOptionSave.setText(arrayList.get(1).save);
            binding.toolbarLayout.thirdOptionLayout.setVisibility(View.VISIBLE);
        } else
            binding.toolbarLayout.secondPlanContainer.setVisibility(View.GONE);
        if (arrayList != null && arrayList.size() >= 3) {
            binding.toolbarLayout.thirdOptionName.setText(arrayList.get(2).name);
            binding.toolbarLayout.thirdOptionDescription.setText(arrayList.get(2).description);
            // The third row decides by off_percentage instead of save: its struck-through price is
            // shown only for a non-zero discount and is hidden otherwise.
            if (!arrayList.get(2).off_percentage.equalsIgnoreCase("0")) {
                binding.toolbarLayout.thirdOptionPrice.setVisibility(View.VISIBLE);
                binding.toolbarLayout.thirdOptionPrice.setText(String.format("$%s", arrayList.get(2).main_amount));
                binding.toolbarLayout.thirdOptionPrice.setPaintFlags(binding.toolbarLayout.thirdOptionPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                binding.toolbarLayout.thirdOptionPrice.setVisibility(View.GONE);
            }
            binding.toolbarLayout.thirdOptionSave.setText(arrayList.get(2).save);
        } else
            binding.toolbarLayout.thirdPlanContainer.setVisibility(View.GONE);

        // Runs last so the summary reflects the freshly bound list for the current selectedOption.
        updatePriceSummary();
    }

    public void selectCardTab() {
        selectPaymentTab(2);
    }

    /**
     * The order matters: binding and viewModel must exist before init, and the view model needs
     * the activity reference first. The observers are registered last, so a list already held is
     * drawn by init and again when the observer first delivers it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.content_change_method);
        binding.setActivity(this);
        viewModel =ViewModelProviders.of(this).get(ChangeMethodViewModel.class);
        viewModel.attachActivity(new WeakReference<>(ChangeMethodActivity.this));
        init();
        selectPaymentTab(0);
        observePaypalUrl();
        observeStripeUrl();
        observeCryptoList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Opens the Intercom message composer.
     */
    public void openChat() {
        Intercom.client().displayMessageComposer();
    }

    /**
     * Selects plan index 2; selectedOption is set before the summary and highlight calls because
     * both read it.
     */
    public void selectCardOption() {
        // Clears any image resource on the check so only the background drawable set by
        // highlightOption shows.
        binding.toolbarLayout.thirdOptionCheck.setImageResource(0);
        selectedOption = 2;
        updatePriceSummary();
        highlightOption(binding.toolbarLayout.thirdOptionLayout);
        highlightOption(binding.toolbarLayout.thirdOptionCheck);
    }

    /**
     * Selects plan index 1, with the same set-then-refresh order as the other option selectors.
     */
    public void selectPaypalOption() {
        selectedOption = 1;
        updatePriceSummary();
        binding.toolbarLayout.secondOptionCheck.setImageResource(0);
        highlightOption(binding.toolbarLayout.secondOptionCheck);
        highlightOption(binding.toolbarLayout.secondOptionLayout);
    }

    /**
     * Selects plan index 0; the first check is not cleared here as the other two are.
     */
    public void selectCryptoOption() {
        selectedOption = 0;
        updatePriceSummary();
        highlightOption(binding.toolbarLayout.firstOptionCheck);
        highlightOption(binding.toolbarLayout.firstOptionLayout);
    }

    public void selectCryptoTab() {
        selectPaymentTab(0);
    }


    public void handleBraintreeResult(PaymentMethodNonce result) {
        result.getNonce();
        if (result instanceof PayPalAccountNonce) {
            PayPalAccountNonce paypalNonce = (PayPalAccountNonce) result;
            paypalNonce.getEmail();
            paypalNonce.getFirstName();
            paypalNonce.getLastName();
            paypalNonce.getPhone();
            paypalNonce.getBillingAddress();
            paypalNonce.getShippingAddress();
        }
    }



    /**
     * Routes results by request code: 1111 stores an account token and ID on the view model, 1112
     * pays with the returned AddCard, 1113 reads a Braintree drop-in result. After that, every
     * result is also offered to the Stripe instance.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results for 1111 and 1112 are ignored.
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            if (data != null)
            {
                viewModel.lastToken = data.getStringExtra("payment_account");
                viewModel.position = data.getIntExtra("payment_account_id", 0);
            }
        } else if (requestCode == 1112 && resultCode == RESULT_OK) {
            if (data != null)
            {
                // A result with no "addcard" parcel shows a toast and nothing is charged; a
                // missing data intent shows a different toast.
                AddCard card;
                card = data.getParcelableExtra("addcard");
                if (card != null)
                    viewModel.payWithCard(card);
                else showToast("card is empty");
            }
            else
            {
                Toast.makeText(ChangeMethodActivity.this, "Issue in card.", Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == 1113) {
            // Braintree drop-in result
            if (resultCode == RESULT_OK) {
                // On success the drop-in result is read from its extra and its nonce handed to
                // handleBraintreeResult; null data throws NullPointerException here.
                Objects.requireNonNull(data);
                DropInResult result = data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");
                if (result != null) {
                    PaymentMethodNonce nonce = result.getPaymentMethodNonce();
                    Objects.requireNonNull(nonce);
                    handleBraintreeResult(nonce);
                }
                Log.d("TTT", "nounce..." + result.getPaymentMethodNonce().getNonce());
            } else if (resultCode == RESULT_CANCELED) {
                // the user canceled
            } else {
                // an exception may be available in the result
                Objects.requireNonNull(data);
                Log.d("TTT", "error..." + (Exception) data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR"));
            }
        }


        // Runs whatever the request code, once the view model has created a stripe instance;
        // exceptions from it are only printed, so the other result branches are unaffected.
        try {
            if (viewModel.stripe != null)
                viewModel.stripe.onPaymentResult(requestCode, data, new StripeResultCallback(ChangeMethodActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
