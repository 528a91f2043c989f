/*
 * Shared base for the app's screens. On creation it applies the saved language to the resources,
 * sets the layout direction from it and stores a process-wide analytics instance that the static
 * trackScreen uses. The rest are helpers: readers for values kept through PrefsHelper, navigation
 * that either hands off to a MainActivity parent or starts activities itself with matching
 * transition animations, and builders for bottom-anchored dialogs and toasts. The loading dialog
 * is the one per-instance state: showLoadingDialog replaces it, and dismissLoading and
 * showToastAndDismiss close it.
 */
package com.melvetia.coin.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melvetia.coin.R;
import com.melvetia.coin.adapter.CoinInfoPagerAdapter;
import com.melvetia.coin.model.CoinInfoModel;
import com.melvetia.coin.model.UserModel;
import com.melvetia.coin.network.ApiService;
import com.melvetia.coin.network.RetrofitFactory;
import com.melvetia.coin.ui.login.LoginSignUpActivity;
import com.melvetia.coin.ui.main.MainActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.PrefsHelper;
import com.victor.loading.rotate.RotateLoading;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import androidx.browser.customtabs.CustomTabsIntent;
import me.relex.circleindicator.CircleIndicator;

public class BaseActivity extends AppCompatActivity implements ApiEndpoints {
    private Dialog loadingDialog;
    /**
     * Static and set in onCreate, so it is shared by all screens and stays null until the first
     * BaseActivity has been created.
     */
    private static FirebaseAnalytics analytics;

    /**
     * Does nothing until analytics is set; the screen name is logged under the key "Screen name"
     * with the given event name.
     */
    public static void trackScreen(String event, String screenName) {
        if (analytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("Screen name", screenName);
            analytics.logEvent(event, bundle);
        }
    }

    public void slideOutDownTransition() {
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
    }

    public void slideRightTransition() {
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    public String getJwtToken() {
        return PrefsHelper.getStringPref(this, "jwt_token", "");
    }

    /**
     * Builds six entries: an intro item made from the intro text plus font, colour and word arrays
     * (four colours and four words), then five rating items that each carry a title, a description
     * and a drawable.
     */
    public ArrayList<CoinInfoModel> getCoinInfoList() {
        int[] colors = {R.color.black, R.color.light_green, R.color.blue_dark, R.color.light_red};
        String[] strings = {
                "Acme Token", "Buy", "Hold", "Don’t Buy"};
        String[] fonts = {"sanfranciscotext_medium.otf"};

        ArrayList<CoinInfoModel> infoModels = new ArrayList<>();
        infoModels.add(new CoinInfoModel(getString(R.string.info_item_text1), fonts, colors, strings));
        infoModels.add(new CoinInfoModel("", getString(R.string.strong_buy), getString(R.string.strong_buy_text), R.drawable.strong_buy));
        infoModels.add(new CoinInfoModel("", getString(R.string.buy), getString(R.string.buy_text), R.drawable.buy));
        infoModels.add(new CoinInfoModel("", getString(R.string.hold), getString(R.string.hold_text), R.drawable.hold));
        infoModels.add(new CoinInfoModel("", getString(R.string.don_t_buy), getString(R.string.dont_buy_text), R.drawable.dont_buy));
        infoModels.add(new CoinInfoModel("", getString(R.string.strong_don_t_buy), getString(R.string.strong_dont_buy_text), R.drawable.strong_dont_buy));
        return infoModels;
    }

    public String getGaid() {
        return PrefsHelper.getStringPref(this, "GAID", "");
    }

    public String getLanguage() {
        return PrefsHelper.getStringPref(this, "language", "en");
    }

    public String getFcmToken() {
        return PrefsHelper.getStringPref(this, "fcm_token", "");
    }

    /**
     * Calls RetrofitFactory on every use, so callers that need the service more than once can keep
     * the result.
     */
    public ApiService getApiService() {
        return RetrofitFactory.create(this).getService(ApiService.class);
    }

    /**
     * Gives an empty string when no user is saved, for example after logout saves null.
     */
    public String getUserEmail() {
        UserModel user = PrefsHelper.loadUser(this);
        return user != null ? user.email : "";
    }

    public String getSignedInUserId() {
        UserModel user = PrefsHelper.loadUser(this);
        // The numeric user id is turned into text; with no saved user the result is an empty
        // string.
        return user != null ? String.valueOf(user.user_id) : "";
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing login screen in the task,
     * and the "from login" extra tells that screen how it was reached.
     */
    public void navigateToLogin(boolean isFromLogin) {
        Intent intent = new Intent(this, LoginSignUpActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from login", isFromLogin);
        startActivity(intent);
        slideInUpTransition();
    }

    /**
     * Inside a MainActivity parent, the parent restarts with the screen. Otherwise a new task is
     * started with MainActivity and the screen_name extra, the old task is cleared and this
     * activity finishes.
     */
    public void openMainScreen(int screen_name) {
        if (getParent() != null) {
            ((MainActivity)getParent()).restartWithScreen(screen_name);
        } else {
            Intent intent = new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("screen_name", screen_name);
            startActivity(intent);
            finish();
            slideRightTransition();
        }
    }

    /**
     * Skipped while the activity is finishing; it only acts on a dialog that is currently showing.
     */
    public void dismissLoading() {
        if (!isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    public boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text);
    }

    public boolean isFirstLaunch() {
        // Defaults to true, so a device with no saved flag counts as a first launch.
        return PrefsHelper.getBooleanPref(this, "isFirst", true);
    }

    public boolean isLoggedIn() {
        return PrefsHelper.getBooleanPref(this, "isLogin", false);
    }

    /**
     * Returns true after opening the premium screen for a user who is not subscribed; false means
     * the caller may go on.
     */
    public boolean checkPremium() {
        if (!isSubscribed()) {
            startActivity(new Intent(this, PremiumActivity.class));
            return true;
        }
        return false;
    }

    /**
     * Checks only that some active network is reported and shows a toast as a side effect when
     * there is none.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        if (connManager != null && connManager.getActiveNetworkInfo() != null) {
            return true;
        } else {
            Toast.makeText(this, "connect to internet", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public boolean shouldShowCard() {
        return PrefsHelper.getBooleanPref(this, "show_card", false);
    }

    public boolean isSubscribed() {
        return PrefsHelper.getBooleanPref(this, "is_subscribed", false);
    }

    public boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Reads the saved language (default "en"), makes it the JVM default and writes it into this
     * activity's resource configuration. onCreate runs it before subclasses inflate their layouts,
     * so their strings resolve in that language.
     */
    public void applyLocale() {
        Locale locale = new Locale(getLanguage());
        Locale.setDefault(locale);
        Resources resources = getResources();
        DisplayMetrics dm = getBaseContext().getResources().getDisplayMetrics();
        android.content.res.Configuration conf = resources.getConfiguration();
        conf.setLocale(locale);
        resources.updateConfiguration(conf, dm);
    }

    /**
     * Clears the saved user, then starts login in a fresh task that drops the back stack; it
     * starts from this activity but finishes the activity passed in.
     */
    public void logout(Activity activity) {
        PrefsHelper.saveUser(activity, null);
        Intent intent = new Intent(activity, LoginSignUpActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        activity.finish();
    }

    /*
     *Transition
     * */

    public void slideLeftTransition() {
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    }

    public void slideInUpTransition() {
        overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
    }

    /**
     * startScreen and startScreenInMain differ only in which parent method they call; without a
     * parent, both start the class directly with a left slide.
     */
    public void startScreen(Class<?> clazz) {
        if (getParent() != null) {
            ((MainActivity)getParent()).navigateLeft(clazz);
        } else {
            startActivity(new Intent(this, clazz));
            slideLeftTransition();
        }
    }

    public void startScreenInMain(Class<?> clazz) {
        if (getParent() != null) {
            ((MainActivity)getParent()).navigateRight(clazz);
        } else {
            startActivity(new Intent(this, clazz));
            slideLeftTransition();
        }
    }

    /**
     * Any failure while parsing or launching, such as no app able to open the link, is caught and
     * reported with a toast.
     */
    public void openCustomTab(String url) {
        try {
            Uri uri = Uri.parse(url);
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            builder.setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(this, uri);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The shared text is a store link built from this app's package name.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share with..."));
    }

    public void showDisclaimerDialog() {
        // Uses a bottom-sheet theme; the back image and the back button both dismiss it.
        final Dialog dialog = new Dialog(this, R.style.Theme_Design_Light_BottomSheetDialog);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_disclaimer);
        dialog.setCancelable(true);
        ImageView imgBack = dialog.findViewById(R.id.img_back);
        Button btnBack = dialog.findViewById(R.id.btn_back);
        imgBack.setOnClickListener(v -> dialog.dismiss());
        btnBack.setOnClickListener(v -> dialog.dismiss());

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            wmlp.copyFrom(dialog.getWindow().getAttributes());
        }
        // -1 is MATCH_PARENT, so the dialog spans the full width and sits at the bottom of the
        // screen.
        wmlp.width = -1;
        wmlp.gravity = Gravity.BOTTOM;
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The background and layout attributes are applied after show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(wmlp);
    }

    /**
     * currentItem is the index in coinInfoModels of the page to open first.
     */
    public void showInfoPager(int currentItem, ArrayList<CoinInfoModel> coinInfoModels) {
        final Dialog dialog = new Dialog(this, R.style.Theme_Design_Light_BottomSheetDialog);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_info_pager);
        dialog.setCancelable(true);

        ViewPager viewPager = dialog.findViewById(R.id.viewPager);
        ImageView imgBack = dialog.findViewById(R.id.img_back);
        ImageView imgPrevious = dialog.findViewById(R.id.img_previous);
        ImageView imgNext = dialog.findViewById(R.id.img_next);
        CircleIndicator indicator = dialog.findViewById(R.id.indicator);

        CoinInfoPagerAdapter pagerAdapter = new CoinInfoPagerAdapter(this, coinInfoModels);
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The first page hides the previous arrow, the last page hides the next arrow,
                    // and any page in between shows both.
                    if (position == 0) {
                        imgPrevious.setVisibility(View.GONE);
                        imgNext.setVisibility(View.VISIBLE);
                    } else if (position == coinInfoModels.size() - 1) {
                        imgPrevious.setVisibility(View.VISIBLE);
                        imgNext.setVisibility(View.GONE);
                    } else {
                        imgPrevious.setVisibility(View.VISIBLE);
                        imgNext.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            viewPager.setCurrentItem(currentItem);
            // Keeps every page alive; six models give a limit of 5.
            viewPager.setOffscreenPageLimit(coinInfoModels.size() - 1);
        }

        indicator.setViewPager(viewPager);

        // Sets the starting arrow state from currentItem; with a single item, both arrows and the
        // indicator are hidden.
        if (coinInfoModels.size() == 1) {
            imgPrevious.setVisibility(View.GONE);
            imgNext.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
        } else {
            if (currentItem == 0) {
                imgPrevious.setVisibility(View.GONE);
                imgNext.setVisibility(View.VISIBLE);
            } else if (currentItem == coinInfoModels.size() - 1) {
                imgPrevious.setVisibility(View.VISIBLE);
                imgNext.setVisibility(View.GONE);
            } else {
                imgPrevious.setVisibility(View.VISIBLE);
                imgNext.setVisibility(View.VISIBLE);
            }
        }

        imgBack.setOnClickListener(v -> dialog.dismiss());

        imgPrevious.setOnClickListener(v -> {
            if (viewPager != null) {
                // Steps back one page; ViewPager clamps the index into the adapter's range, so
                // tapping past either end keeps the current page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        });

        imgNext.setOnClickListener(v -> {
            if (viewPager != null) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        wmlp.width = -1;
        wmlp.gravity = Gravity.BOTTOM;
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(wmlp);
    }

    /**
     * Any loading dialog still showing is closed first, so the field tracks a single dialog. The
     * new one cannot be cancelled, so it stays until dismissLoading or showToastAndDismiss is
     * called.
     */
    public void showLoadingDialog() {
        if (!isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.setCancelable(false);
        RotateLoading rotateLoading = loadingDialog.findViewById(R.id.rotateloading);
        // Starts the spinner before the dialog is shown.
        rotateLoading.start();
        try {
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Centres the toast's message text when the message view can be reached.
     */
    public void showCenteredToast(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        try {
            TextView messageText = toast.getView().findViewById(android.R.id.message);
            if (messageText != null) {
                messageText.setGravity(Gravity.CENTER);
            }
        } catch (Exception e) {
            e.printStackTrace();
            toast.show();
        }
        toast.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLocale();
        // Arabic gets right-to-left layout and every other language gets left-to-right, based on
        // the default locale that applyLocale just set.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // Reassigned on every creation, so trackScreen uses the instance from the latest screen
        // created.
        analytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows the same centred toast as showCenteredToast and then closes the loading dialog, which
     * suits ending a request with a message.
     */
    public void showToastAndDismiss(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        try {
            TextView messageText = toast.getView().findViewById(android.R.id.message);
            if (messageText != null) {
                messageText.setGravity(Gravity.CENTER);
            }
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
            toast.show();
        }
        dismissLoading();
    }
}
