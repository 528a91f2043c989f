/*
 * Drives a five-page introduction: four explanation pages and a fifth page with signal statistics
 * and period buttons. Every page inflates the same layout and writes its views into shared fields,
 * so those fields refer to whichever page was created last. The stats page is kept in statsPage,
 * and bindStatsViews points the stats fields back at it before they are used. loadStats sends the
 * request with the activity as callback, pastSignal holds the result, and showStats fills the
 * stats page once a period has been chosen.
 */
package com.melvetia.coin.adapter;

import android.button.CustomButton;
import android.content.Intent;
import android.textview.CustomTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.melvetia.coin.R;
import com.melvetia.coin.model.PastSignal;
import com.melvetia.coin.ui.TutorialActivity;
import com.melvetia.coin.ui.login.LoginSignUpActivity;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.AppUtils;

public class TutorialPagerAdapter extends PagerAdapter {

    private TutorialActivity activity;
    /**
     * Public so that the request's result can be stored here from outside before showStats or
     * instantiateItem reads it.
     */
    public PastSignal pastSignal;
    private ImageView backButton;
    private CustomTextView disclaimerText;
    private CustomButton agreeButton;
    private CustomTextView descriptionText;
    private CustomTextView titleText;
    private CustomTextView tradesText;
    private CustomTextView totalReturnText;
    private CustomTextView avgReturnText;
    private CustomTextView oneMonthText;
    private CustomTextView threeMonthText;
    private CustomTextView sixMonthText;
    private CustomTextView oneYearText;
    private ImageView bitcoinImage;
    private LinearLayout bitcoinTab;
    private LinearLayout mobileTab;
    private LinearLayout firstTab;
    private LinearLayout mediumTab;
    private ImageView mobileImage;
    /**
     * Becomes true on the first period tap; until then loadStats and showStats leave the stats
     * views alone.
     */
    private boolean loaded = false;
    private View statsPage;
    private ProgressBar tradesProgress;
    private ProgressBar totalReturnProgress;
    private ProgressBar avgReturnProgress;

    /**
     * Requests the 12-month statistics at once; loaded is still false, so loadStats does not touch
     * the view fields, which are all still null.
     */
    public TutorialPagerAdapter(TutorialActivity activity) {
        this.activity = activity;
        loadStats("12");
    }

    @Override
    public int getCount() {
        // Five pages: positions 0 to 3 explain the app and every other position, here only 4, is
        // the stats page.
        return 5;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated without attaching; the page is added to the pager at the end so the returned
        // view matches what isViewFromObject compares.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.fragment_tutorial, collection, false);

        bitcoinImage = layout.findViewById(R.id.ivBitcoin);
        mediumTab = layout.findViewById(R.id.ll_medium_tab);
        RelativeLayout lastTab = layout.findViewById(R.id.rl_last_tab);
        RelativeLayout bottom = layout.findViewById(R.id.rl_bottom);
        backButton = layout.findViewById(R.id.img_back);
        disclaimerText = layout.findViewById(R.id.tv_disclaimer);
        firstTab = layout.findViewById(R.id.ll_first_tab);
        descriptionText = layout.findViewById(R.id.tv_desciption);
        oneYearText = layout.findViewById(R.id.tvOneYear);
        sixMonthText = layout.findViewById(R.id.tvSixMonth);
        bitcoinTab = layout.findViewById(R.id.ll_bitcoin);
        mobileImage = layout.findViewById(R.id.img_mobile);
        mobileTab = layout.findViewById(R.id.ll_mobile);
        threeMonthText = layout.findViewById(R.id.tvThreeMonth);
        totalReturnText = layout.findViewById(R.id.tv_total_return);
        avgReturnText = layout.findViewById(R.id.tv_avg_return);
        tradesText = layout.findViewById(R.id.tv_trades);
        oneMonthText = layout.findViewById(R.id.tvOneMonth);
        agreeButton = layout.findViewById(R.id.btn_agree);
        titleText = layout.findViewById(R.id.tv_title);
        tradesProgress = layout.findViewById(R.id.pbTrades);
        totalReturnProgress = layout.findViewById(R.id.pbTotalReturn);
        avgReturnProgress = layout.findViewById(R.id.pbAvgReturn);

        // Every page wires the same click handler, which branches on the clicked view's id.
        backButton.setOnClickListener(this::onButtonClick);
        agreeButton.setOnClickListener(this::onButtonClick);
        disclaimerText.setOnClickListener(this::onButtonClick);
        oneMonthText.setOnClickListener(this::onButtonClick);
        threeMonthText.setOnClickListener(this::onButtonClick);
        sixMonthText.setOnClickListener(this::onButtonClick);
        oneYearText.setOnClickListener(this::onButtonClick);

        if (position == 0) {

            // For Arabic the image is turned 180 degrees.
            if (activity.getLanguage().equalsIgnoreCase("ar"))
                bitcoinImage.setRotation(180);

            firstTab.setVisibility(View.VISIBLE);
            mobileTab.setVisibility(View.GONE);
            bitcoinTab.setVisibility(View.VISIBLE);
            titleText.setText(activity.getString(R.string.what_s_redline_coin));
            descriptionText.setText(activity.getString(R.string.description_text1));

        } else if (position == 1) {
            firstTab.setVisibility(View.VISIBLE);
            mobileTab.setVisibility(View.VISIBLE);
            bitcoinTab.setVisibility(View.GONE);
            AppUtils.loadImageRes(activity, R.drawable.screen1, mobileImage);
            titleText.setText(activity.getString(R.string.what_s_buy_or_not));

            String str = activity.getString(R.string.description_text2);
            // The colors, words and fonts arrays are built with matching order and length, so
            // "Buy" pairs with light_green, "Hold" with blue_dark and "Don’t Buy" with light_red.
            int[] colors = {R.color.light_green, R.color.blue_dark, R.color.light_red};
            String[] strings = {"Buy", "Hold", "Don’t Buy"};
            String[] fonts = {"sanfranciscotext_semibold.otf", "sanfranciscotext_semibold.otf", "sanfranciscotext_semibold.otf"};

            descriptionText.setText(AppUtils.applyStyleSpans(activity, str, fonts, colors, strings));

        } else if (position == 2) {
            firstTab.setVisibility(View.VISIBLE);
            mobileTab.setVisibility(View.VISIBLE);
            bitcoinTab.setVisibility(View.GONE);
            AppUtils.loadImageRes(activity, R.drawable.screen2, mobileImage);
            titleText.setText(activity.getString(R.string.what_s_top_investment));

            String str = activity.getString(R.string.description_text3);
            String[] strings = {"Top Investments"};
            String[] fonts = {"sanfranciscotext_semibold.otf"};

            // Null is passed for the colors, so only fonts are given for "Top Investments".
            descriptionText.setText(AppUtils.applyStyleSpans(activity, str, fonts, null, strings));

        } else if (position == 3) {
            firstTab.setVisibility(View.VISIBLE);
            mobileTab.setVisibility(View.VISIBLE);
            bitcoinTab.setVisibility(View.GONE);
            AppUtils.loadImageRes(activity, R.drawable.screen3, mobileImage);
            titleText.setText(activity.getString(R.string.what_s_signal));

            String str = activity.getString(R.string.description_text4);
            String[] strings = {"Signal"};
            int[] colors = {R.color.black};
            String[] fonts = {"sanfranciscotext_semibold.otf"};

            descriptionText.setText(AppUtils.applyStyleSpans(activity, str, fonts, colors, strings));
        } else {
            mediumTab.setVisibility(View.VISIBLE);
            // Kept so later stat updates reach this page even after other pages have overwritten
            // the shared view fields.
            statsPage = layout;

            try {
                // Shows values already received when the page is created; until then the page
                // keeps whatever its layout defines.
                if(pastSignal!=null){
                    tradesText.setText(AppUtils.formatTwoDecimals(pastSignal.total_trades));
                    totalReturnText.setText(AppUtils.formatTwoDecimals(pastSignal.total_gain) + "%");
                    avgReturnText.setText(AppUtils.formatTwoDecimals(pastSignal.avg_return_trades) + "%");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        collection.addView(layout);

        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // Removes the exact view that instantiateItem added for this position.
        collection.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself serves as the key returned by instantiateItem, so identity is
        // enough.
        return view == object;
    }

    private void selectPeriod(CustomTextView view, String period) {

        // Set before loadStats so that loadStats swaps the figures for progress bars while the new
        // period loads.
        loaded = true;
        loadStats(period);

        // All four period buttons are reset to silver with black text, then only the chosen one is
        // made blue with white text.
        oneMonthText.setBackground(ContextCompat.getDrawable(activity, R.drawable.silver_button_bg));
        oneMonthText.setTextColor( ContextCompat.getColor(activity, R.color.black));

        threeMonthText.setBackground(ContextCompat.getDrawable(activity, R.drawable.silver_button_bg));
        threeMonthText.setTextColor(ContextCompat.getColor(activity,R.color.black));

        sixMonthText.setBackground(ContextCompat.getDrawable(activity, R.drawable.silver_button_bg));
        sixMonthText.setTextColor(ContextCompat.getColor(activity,R.color.black));

        oneYearText.setBackground(ContextCompat.getDrawable(activity, R.drawable.silver_button_bg));
        oneYearText.setTextColor(ContextCompat.getColor(activity,R.color.black));

        view.setBackground(ContextCompat.getDrawable(activity, R.drawable.blue_button_bg));
        view.setTextColor(ContextCompat.getColor(activity, R.color.white));

    }

    public void showStats(){

        // Does nothing before the first period tap or while no result is stored, so the
        // constructor's initial request is shown only through instantiateItem.
        if(pastSignal!=null && loaded){
            // Rebinds first because a page created after the stats page may have overwritten the
            // shared fields.
            bindStatsViews();

            tradesProgress.setVisibility(View.GONE);
            totalReturnProgress.setVisibility(View.GONE);
            avgReturnProgress.setVisibility(View.GONE);

            tradesText.setVisibility(View.VISIBLE);
            totalReturnText.setVisibility(View.VISIBLE);
            avgReturnText.setVisibility(View.VISIBLE);

            tradesText.setText(AppUtils.formatTwoDecimals(pastSignal.total_trades) + "%");
            totalReturnText.setText(AppUtils.formatTwoDecimals(pastSignal.total_gain) + "%");
            avgReturnText.setText(AppUtils.formatTwoDecimals(pastSignal.avg_return_trades) + "%");

        }

    }

    public void loadStats(String month){
        // Offline, no request is sent and the views are not switched to loading.
        if (!activity.isNetworkAvailable()) return;

        // When reached from a tap, onButtonClick has already rebound the fields to the stats page,
        // so the progress bars shown are that page's.
        if (loaded) {

            tradesText.setVisibility(View.GONE);
            totalReturnText.setVisibility(View.GONE);
            avgReturnText.setVisibility(View.GONE);

            tradesProgress.setVisibility(View.VISIBLE);
            totalReturnProgress.setVisibility(View.VISIBLE);
            avgReturnProgress.setVisibility(View.VISIBLE);
        }

        // For example, a tap on three months sends month=3 with week=0; the response goes to the
        // activity, passed as callback.
        new ApiRequest().enqueueRequest(activity, activity, ApiEndpoints.signalUrl + "?month=" + month + "&week=" + 0, 2,
                null);
    }

    private void bindStatsViews() {
        // Before the stats page exists the fields keep whichever page was created last.
        if (statsPage == null) return;
        oneMonthText = statsPage.findViewById(R.id.tvOneMonth);
        threeMonthText = statsPage.findViewById(R.id.tvThreeMonth);
        sixMonthText = statsPage.findViewById(R.id.tvSixMonth);
        oneYearText = statsPage.findViewById(R.id.tvOneYear);
        tradesText = statsPage.findViewById(R.id.tv_trades);
        totalReturnText = statsPage.findViewById(R.id.tv_total_return);
        avgReturnText = statsPage.findViewById(R.id.tv_avg_return);
        tradesProgress = statsPage.findViewById(R.id.pbTrades);
        totalReturnProgress = statsPage.findViewById(R.id.pbTotalReturn);
        avgReturnProgress = statsPage.findViewById(R.id.pbAvgReturn);
    }

    public void onButtonClick(View v){
        // Rebinds before branching so that the period handling works on the stats page's views
        // even when the tap came from another page.
        bindStatsViews();
        switch (v.getId()) {
            case R.id.img_back:
                activity.goToPreviousPage();
                break;
            case R.id.tv_disclaimer:
                activity.showDisclaimerDialog();
                break;
            case R.id.btn_agree:

                // Agreeing opens the login and sign-up screen with a slide-left transition.
                Intent it = new Intent(activity, LoginSignUpActivity.class);
                activity.startActivity(it);
                activity.slideLeftTransition();

                break;
            case R.id.tvOneMonth:
                selectPeriod(oneMonthText, "1");
                break;
            case R.id.tvThreeMonth:
                selectPeriod(threeMonthText, "3");
                break;
            case R.id.tvSixMonth:
                selectPeriod(sixMonthText, "6");
                break;
            case R.id.tvOneYear:
                selectPeriod(oneYearText, "12");
                break;
        }
    }

}
