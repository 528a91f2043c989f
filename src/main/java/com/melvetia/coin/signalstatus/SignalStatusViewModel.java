/*
 * Backs the signal status card: it holds the signal, the host activity and the fragment handed
 * over by bind(), which must be called before any other method. showInfoDialog styles help text
 * chosen by matching the heading against string resources. showWebsiteDialog shows like and
 * dislike counts and a referral link. Its network requests go out through ApiRequest and come back
 * into logEvent or logError through the AppLogger interface, and logEvent updates both the signal
 * and the dialog views. createDynamicLink builds a long Firebase link, shortens it and shares the
 * result. startCountdown runs a Timer that adds one second per tick and pushes the split time to
 * the fragment's updateCountdown on the UI thread.
 */
package com.melvetia.coin.signalstatus;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.melvetia.coin.R;
import com.melvetia.coin.model.LikeDislike;
import com.melvetia.coin.model.SignalData;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;
import com.melvetia.coin.util.AppUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class SignalStatusViewModel extends ViewModel implements AppLogger {

    /**
     * Set by bind and replaced on restore by the fragment. logEvent updates its like fields in
     * place, so the saved state keeps the latest counts.
     */
    public SignalData signal;
    private BaseActivity activity;
    private SignalStatusFragment fragment;
    private String signalType;
    /**
     * These are only assigned in showWebsiteDialog. logEvent writes into them, so a like response
     * needs that dialog to have been built first.
     */
    private LinearLayout likeButton, dislikeButton;
    private ImageView likeIcon, dislikeIcon;
    private TextView likesView, dislikesView;
    /**
     * Replaced on each startCountdown call; the fragment cancels it in onDestroyView.
     */
    public Timer timer;
    /**
     * Starts at the signal's time in milliseconds and grows by 1000 on every timer tick.
     */
    private long remainingMillis;

    /**
     * Method 2 on the like endpoint fetches the current counts. The loading dialog is dismissed
     * in logEvent when this URL answers, or in logError when the request fails.
     */
    private void fetchLikeStatus() {

        // When offline it returns without showing a loading dialog or sending anything, so the
        // dialog keeps the counts cached on the signal.
        if (!activity.isNetworkAvailable())
            return;
        activity.showLoadingDialog();
        ApiRequest request = new ApiRequest();
        request.enqueueRequest(this, activity, ApiEndpoints.websiteLikeUrl + "/" + signal.getExchange_id(),
                2,
                null);
    }

    /**
     * Called on the activity once the shortening task completes. On success it shares the short
     * link as plain text through ACTION_SEND. On failure it only logs the exception.
     */
    private void handleShareLink(Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            // requireNonNull throws NullPointerException if a successful task has no result.
            Uri shortLink = Objects.requireNonNull(task.getResult()).getShortLink();
            String str = String.valueOf(shortLink);
            Log.e("main ", "short link " + str);
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, str);
            sharingIntent.setType("text/plain");
            activity.startActivity(sharingIntent);
        } else {
            Log.e("main", " error " + task.getException());
        }
    }

    private void onWebsiteConfirmed(Dialog dialog, View v) {
        dialog.dismiss();
        activity.openCustomTab(signal.getReferral_url());
    }

    private void onLikeClicked(View view) {

        // The new choice is stored on the signal before the request goes out, so tapping the same
        // button again sends nothing. The server's answer in logEvent then overwrites it.
        if (!signal.getUid_confirmation().equals("1")) {
            signal.setUid_confirmation("1");
            postUidConfirmation(1);
        }
    }

    private void onDislikeClicked(View view) {

        if (!signal.getUid_confirmation().equals("2")) {
            signal.setUid_confirmation("2");
            postUidConfirmation(2);
        }
    }

    /**
     * Sends the choice as "status" = "1" or "2" with method 1 to the same URL that fetchLikeStatus
     * uses. The reply therefore goes through the same branch of logEvent and refreshes the counts
     * and highlighting.
     */
    private void postUidConfirmation(int i) {

        if (!activity.isNetworkAvailable())
            return;
        activity.showLoadingDialog();

        HashMap<String, String> params = new HashMap<>();
        params.put("status", "" + i);
        ApiRequest request = new ApiRequest();
        request.enqueueRequest(this, activity, ApiEndpoints.websiteLikeUrl + "/" + signal.getExchange_id(),
                1, params);

    }

    /**
     * Builds the deep link from the signal id and signalType, then adds Android, iOS and social
     * preview parameters to get a long dynamic link.
     */
    public void createDynamicLink(){

        Log.e("main", "create link "  + signalType);

        Uri.Builder builder = new Uri.Builder();
        builder.scheme("http")
                .authority("www.signalapp.example")
                .appendQueryParameter("signalId", signal.getId())
                .appendQueryParameter("signalType", signalType);

        DynamicLink.Builder dynamicLinkBuilder = FirebaseDynamicLinks
                .getInstance()
                .createDynamicLink();
        dynamicLinkBuilder.setLink(builder.build());
        dynamicLinkBuilder.setDomainUriPrefix("https://share.signalapp.example");
        DynamicLink.AndroidParameters.Builder params =
                new DynamicLink.AndroidParameters.Builder("com.melvetia.coin");
        params.setMinimumVersion(5);
        dynamicLinkBuilder.setAndroidParameters(params.build());
        DynamicLink.IosParameters.Builder iosBuilder =
                new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID");
        iosBuilder.setAppStoreId("YOUR_APP_STORE_ID");
        dynamicLinkBuilder.setIosParameters(iosBuilder.build());
        DynamicLink.SocialMetaTagParameters.Builder tag =
                new DynamicLink.SocialMetaTagParameters.Builder();
        tag.setImageUrl(Uri.parse("https://www.signalapp.example/img/logo.png"));
        tag.setTitle("Signal App - "+signal.getCoin_name());
        dynamicLinkBuilder.setSocialMetaTagParameters(tag.build());

        DynamicLink d = dynamicLinkBuilder.buildDynamicLink();
        Log.d("main", "  Long refer "+d.getUri());

        // A second builder takes the long link built above and asks Firebase to shorten it.
        DynamicLink.Builder dynamicLinkBuilder2 = FirebaseDynamicLinks
                .getInstance()
                .createDynamicLink();
        dynamicLinkBuilder2.setLongLink(d.getUri());
        // Registering the listener with the activity ties the callback to that activity's
        // lifecycle, which the Tasks API supports; the result goes to handleShareLink.
        dynamicLinkBuilder2.buildShortDynamicLink().addOnCompleteListener(activity, task -> handleShareLink(task));
    }

    /**
     * Stores the references every other method uses. When a signal is present it immediately has
     * the fragment draw it, so the fragment's binding must already exist.
     */
    public void bind(BaseActivity activity, String signalType, SignalStatusFragment fragment, SignalData signal) {
        this.activity = activity;
        this.signalType = signalType;
        this.fragment = fragment;
        this.signal = signal;
        if (this.signal != null) {
            fragment.bindViews();
        }
    }

    /**
     * Any failed request dismisses the loading dialog. The exact message "Access token has
     * Expired!", matched ignoring case, logs the user out; any other message, including an empty
     * one, is shown as a toast.
     */
    @Override
    public void logError(Throwable t, String url, String message) {
        activity.dismissLoading();
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            activity.logout(activity);
        } else
            activity.showToast(message);
    }

    /**
     * Builds a full-screen dialog for opening the exchange website. It first shows the like and
     * dislike counts cached on the signal, then fetchLikeStatus replaces them when the server
     * answers.
     */
    public void showWebsiteDialog() {

        final Dialog dialog = new Dialog(activity);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_open_website);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);

        TextView tv_title = dialog.findViewById(R.id.tv_title);
        Button btn_yes = dialog.findViewById(R.id.btn_yes);
        Button btn_no = dialog.findViewById(R.id.btn_no);
        likesView = dialog.findViewById(R.id.tv_like);
        dislikesView = dialog.findViewById(R.id.tv_dislike);
        // Two pairs of like views are used: ll_like and ll_dislike receive the clicks, while
        // llLike and llDislike, stored in fields, get the highlighted background in logEvent.
        LinearLayout likeButtonLayout = dialog.findViewById(R.id.ll_like);
        LinearLayout dislikeButtonLayout = dialog.findViewById(R.id.ll_dislike);
        TextView tvWebsite = dialog.findViewById(R.id.tvWebsite);
        TextView tvRate = dialog.findViewById(R.id.tv_rate);
        dislikeIcon = dialog.findViewById(R.id.ivDisLike);
        likeIcon = dialog.findViewById(R.id.ivLike);
        likeButton = dialog.findViewById(R.id.llLike);
        dislikeButton = dialog.findViewById(R.id.llDislike);

        tv_title.setText(activity.getString(R.string.open_website,
                signal.getExchange_name()));
        likesView.setText(signal.getLikes() + "");
        dislikesView.setText(signal.getDis_likes() + "");
        tvRate.setText(String.format(activity.getString(R.string.rate_us_dialog), signal.getExchange_name()));
        tvWebsite.setText(signal.getReferral_url());

        fetchLikeStatus();

        btn_no.setOnClickListener((view) -> dialog.dismiss());
        btn_yes.setOnClickListener((view) -> onWebsiteConfirmed(dialog, view));

        likeButtonLayout.setOnClickListener((view) -> onLikeClicked(view));
        dislikeButtonLayout.setOnClickListener(view -> onDislikeClicked(view));

        // The window attributes are copied before show() and centred. They are applied after
        // show() together with the transparent background.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Only responses whose URL equals the like URL for this signal's exchange are handled. For any
     * other URL nothing happens, including the loading dismissal below.
     */
    @Override
    public void logEvent(String payload, String url, String message, String data) {


        if (url.equalsIgnoreCase(ApiEndpoints.websiteLikeUrl + "/" + signal.getExchange_id())) {

            Gson gson = new Gson();
            // A null parse result skips the updates, but the loading dialog is still dismissed.
            LikeDislike res = gson.fromJson(payload, LikeDislike.class);

            if(res!=null){
                signal.setLikes(res.likes + "");
                signal.setDis_likes(res.dis_likes + "");
                signal.setReferral_url(res.referral_url + "");
                signal.setUid_confirmation(res.uid_confirmation + "");

                likesView.setText(String.format("%d", res.likes));
                dislikesView.setText(String.format("%d", res.dis_likes));

                // A value of 1 highlights like and hides its icon while resetting dislike. A value
                // of 2 does the reverse. Any other value leaves both buttons as they were.
                if (res.uid_confirmation == 1) {
                    likeButton.setBackground(activity.getDrawable(R.drawable.like));
                    likeIcon.setVisibility(View.GONE);
                    dislikeButton.setBackground(null);
                    dislikeIcon.setVisibility(View.VISIBLE);
                } else if (res.uid_confirmation == 2) {
                    dislikeButton.setBackground(activity.getDrawable(R.drawable.dislike));
                    dislikeIcon.setVisibility(View.GONE);
                    likeButton.setBackground(null);
                    likeIcon.setVisibility(View.VISIBLE);
                }
            }

            activity.dismissLoading();
        }

    }

    /**
     * Reads signal.time, so it needs a signal with a non-null time object. The fragment calls it
     * only for status "2".
     */
    public void startCountdown() {

        SignalData.Timer timer = signal.time;

        // This sum is in seconds and is turned into milliseconds on the next line. For day 1, hour
        // 2, minute 3, second 4 it is 86400 + 7200 + 180 + 4 = 93784 s, or 93,784,000 ms.
        remainingMillis = (timer.day * 24 * 60 * 60) +
                timer.hour * 60 * 60 +
                timer.minute * 60 +
                timer.second;

        remainingMillis *= 1000;

        this.timer = new Timer();
        TimerTask timerTask = new TimerTask() {

            private void refreshCountdown(long days, long hours, long min, long sec) {
                fragment.updateCountdown((int) days, (int) hours, (int) min, (int) sec);
            }

            @Override
            public void run() {

                // The value grows before it is split, so the first tick already shows one second
                // more than the signal's time.
                remainingMillis += 1000;

                // Each part subtracts the larger units already counted. For 93,785,000 ms: days 1,
                // hours 26 − 24 = 2, minutes 1563 − 26×60 = 3, seconds 93785 − 1563×60 = 5.
                long days = TimeUnit.MILLISECONDS.toDays(remainingMillis);
                long hours = TimeUnit.MILLISECONDS.toHours(remainingMillis) -
                        TimeUnit.DAYS.toHours(days);
                long min = TimeUnit.MILLISECONDS.toMinutes(remainingMillis) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(remainingMillis));
                long sec = TimeUnit.MILLISECONDS.toSeconds(remainingMillis) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(remainingMillis));
                // The Timer runs on its own background thread, so the view update is posted to the
                // UI thread.
                if (activity != null)
                    activity.runOnUiThread(() -> refreshCountdown(days, hours, min, sec));

            }


        };
        // Starting at new Date() runs the first tick at once, then one tick every 1000 ms at a
        // fixed rate.
        this.timer.scheduleAtFixedRate(timerTask, new Date(), 1000);
    }

    /**
     * Picks styling by comparing the heading with string resources, so callers must pass exactly
     * one of those resource strings. A heading that matches none leaves the title and description
     * as the layout defines them.
     */
    public void showInfoDialog(String heading, String desc) {

        final Dialog dialog = new Dialog(activity, R.style.Theme_Design_Light_BottomSheetDialog);
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_signal_info);

        dialog.setCancelable(true);

        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_description = dialog.findViewById(R.id.tv_description);
        TextView btn_ok = dialog.findViewById(R.id.btn_ok);
        LinearLayout lienarLayout = dialog.findViewById(R.id.llSignalStatusDialog);

        if (heading.equals(activity.getString(R.string.what_to_do_now))) {

            tv_title.setText(heading);
            // These three arrays are built in the same order and length, pairing each of the five
            // action phrases in the body with a font file and a colour: two greens, blue_dark and
            // two reds.
            String[] strArray = {"sanfranciscotext_bold.otf", "sanfranciscotext_bold.otf", "sanfranciscotext_bold.otf",
                    "sanfranciscotext_bold.otf", "sanfranciscotext_bold.otf"};
            int[] intArray = {R.color.light_green, R.color.light_green, R.color.blue_dark, R.color.light_red, R.color.light_red};

            String[] strArray1 = {activity.getString(R.string.strong_buy), activity.getString(R.string.n_buy),
                    activity.getString(R.string.hold),
                    activity.getString(R.string.don_t_buy), activity.getString(R.string.strong_don_t_buy)};

            tv_description.setText(AppUtils.applyStyleSpans(activity, desc, strArray, intArray, strArray1));

        } else if (heading.equals(activity.getString(R.string.what_is_price_now))) {

            String[] strArray = {"sanfranciscotext_bold.otf"};
            int[] intArray = {R.color.black};

            String[] strArray1 = {"Price Now"};

            tv_title.setText(AppUtils.applyStyleSpans(activity, heading, strArray, intArray, strArray1));
            tv_description.setText(desc);

        } else if (heading.equals(activity.getString(R.string.what_is_buy_target))) {

            String[] strArray = {"sanfranciscotext_bold.otf"};
            int[] intArray = {R.color.blue_dark};

            String[] strArray1 = {"Buy Target"};

            tv_title.setText(AppUtils.applyStyleSpans(activity, heading, strArray, intArray, strArray1));
            tv_description.setText(desc);

        } else if (heading.equals(activity.getString(R.string.what_is_take_profit))) {

            String[] strArray = {"sanfranciscotext_bold.otf"};
            int[] intArray = {R.color.light_green};

            String[] strArray1 = {"Take Profit"};

            tv_title.setText(AppUtils.applyStyleSpans(activity, heading, strArray, intArray, strArray1));
            tv_description.setText(desc);

        } else if (heading.equals(activity.getString(R.string.whats_stop_loss))) {
            String[] strArray = {"sanfranciscotext_bold.otf"};
            int[] intArray = {R.color.light_red};
            String[] strArray1 = {"Stop-loss"};

            tv_title.setText(AppUtils.applyStyleSpans(activity, heading, strArray, intArray, strArray1));
            tv_description.setText(desc);

        } else if (heading.equals(activity.getString(R.string.what_is_profit_goal))) {

            String[] strArray = {"sanfranciscotext_bold.otf"};
            int[] intArray = {R.color.black};

            String[] strArray1 = {"Profit Goal"};

            tv_title.setText(AppUtils.applyStyleSpans(activity, heading, strArray, intArray, strArray1));
            tv_description.setText(desc);

        } else if (heading.equals(activity.getString(R.string.when_does_signal_was_sent))) {
            tv_title.setText(heading);
            tv_description.setText(desc);
        } else if (heading.equals(activity.getString(R.string.what_is_recommended_exchange))) {

            tv_title.setText(heading);
            tv_description.setText(desc);
        } else if (heading.equals(activity.getString(R.string.whats_risk))) {

            // The risk dialog's container is given a fixed height of _300sdp before its title and
            // three-level body are styled.
            lienarLayout.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen._300sdp);

            String[] strArray = {"sanfranciscotext_bold.otf"};
            int[] intArray = {R.color.red};

            String[] strArray1 = {activity.getString(R.string.risk)};

            tv_title.setText(AppUtils.applyStyleSpans(activity, heading, strArray, intArray, strArray1));


            // These arrays pair the low, medium and high words in the body with dark_green, blue
            // and red.
            String[] strArray2 = {"sanfranciscotext_bold.otf", "sanfranciscotext_bold.otf",
                    "sanfranciscotext_bold.otf"};
            int[] intArray2 = {R.color.dark_green, R.color.blue, R.color.red};

            String[] strArray12 = {activity.getString(R.string.low), activity.getString(R.string.medium),
                    activity.getString(R.string.high)};

            tv_description.setText(AppUtils.applyStyleSpans(activity, desc, strArray2, intArray2, strArray12));
        }

        // The dialog is full width and pinned to the top of the screen, with its background made
        // transparent after show().
        btn_ok.setOnClickListener((view) -> dialog.dismiss());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null)
            lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
    }


}
