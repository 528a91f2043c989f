/*
 * Runs the in-screen feedback flow for MoreActivity. showFeedbackThankYou shows a dialog whose OK
 * button closes it and posts the option id to feedbackUrl through ApiRequest, with this object as
 * the callback. logEvent then shows a store-rating dialog, and logError either logs the user out
 * on an expired token or shows the message as a toast. attachActivity must run before any other
 * method, because every path reads activityRef.
 */
package com.melvetia.coin.ui.more;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.melvetia.coin.R;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.AppLogger;
import com.melvetia.coin.util.AppUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Sends feedback to the server and shows the thank-you and store-rating dialogs. Most methods
 * call activityRef.get() without a null check, so they assume the activity is still alive.
 */
public class MoreViewModel extends ViewModel implements AppLogger {
    /**
     * Null until attachActivity runs.
     */
    private WeakReference<MoreActivity> activityRef;

    public void attachActivity (WeakReference<MoreActivity> activityRef) {
        this.activityRef = activityRef;
        BaseActivity.trackScreen ("SCREEN", MoreActivity.class.getSimpleName ());
        AppUtils.trackAppsFlyerEvent (activityRef.get (), "More screen");
    }

    /**
     * id is the option number from MoreActivity (3 or 4); it is sent only when OK is tapped, so
     * dismissing the dialog by back or outside touch submits nothing.
     */
    public void showFeedbackThankYou (int id) {
        final Dialog dialog = new Dialog (activityRef.get ());
        dialog.setTitle (null);
        dialog.setContentView (R.layout.dialog_feedback_thankyou);
        dialog.setCancelable (true);
        TextView tvOk = dialog.findViewById (R.id.tv_ok);
        TextView tvFeedback = dialog.findViewById (R.id.tv_feedback_text);
        String text = activityRef.get ().getString (R.string.feedback_text);
        tvFeedback.setText (AppUtils.applyStyleSpans (activityRef.get (), text, new String[] {"sanfranciscotext_bold.otf"}, null, new String[] {"Acme Trader"}));
        tvOk.setOnClickListener (v -> dismissAndSubmit (dialog, id, v));
        // Copying the current attributes first means only the gravity changes when they are set
        // again after show().
        WindowManager.LayoutParams params = new WindowManager.LayoutParams ();
        if (dialog.getWindow () != null) {
            params.copyFrom (dialog.getWindow ().getAttributes ());
        }
        params.gravity = Gravity.CENTER;
        dialog.show ();
        dialog.getWindow ().setBackgroundDrawable (new ColorDrawable (Color.TRANSPARENT));
        dialog.getWindow ().setAttributes (params);
    }

    private void submitFeedback (int id) {
        // With no network it returns without a loading dialog or a request, and the thank-you
        // dialog is already gone.
        if (!activityRef.get ().isNetworkAvailable ()) {
            return;
        }
        activityRef.get ().showLoadingDialog ();
        HashMap map = new HashMap ();
        // The id is sent as text, e.g. 3 becomes "3".
        map.put ("feedback", id + "");
        new ApiRequest ().enqueueRequest (this, activityRef.get (), ApiEndpoints.feedbackUrl, 1, map);
    }

    @Override
    public void logError (Throwable t, String url, String message) {
        // Only this exact message (case ignored) triggers logout, which returns before the loading
        // dialog is dismissed; any other error dismisses it and shows the message.
        if (!TextUtils.isEmpty (message) && message.equalsIgnoreCase ("Access token has Expired!")) {
            activityRef.get ().logout (activityRef.get ());
            return;
        }
        activityRef.get ().dismissLoading ();
        activityRef.get ().showToast (message);
    }

    @Override
    public void logEvent (String payload, String url, String message, String data) {
        MoreActivity activity = activityRef.get ();
        // Success can arrive after the screen has closed, so no dialog is shown on a finishing or
        // destroyed activity.
        if (activity == null || activity.isFinishing () || activity.isDestroyed ()) {
            return;
        }
        showRatingDialog ();
        activityRef.get ().dismissLoading ();
    }

    private void showRatingDialog () {
        final Dialog dialog = new Dialog (activityRef.get ());
        dialog.setTitle (null);
        dialog.setContentView (R.layout.dialog_play_store_feedback);
        dialog.setCancelable (true);
        TextView tvSure = dialog.findViewById (R.id.tv_sure);
        TextView tvNotNow = dialog.findViewById (R.id.tv_not_now);
        tvNotNow.setOnClickListener (v -> dialog.dismiss ());
        tvSure.setOnClickListener (v -> openPlayStoreRating (dialog, v));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams ();
        if (dialog.getWindow () != null) {
            params.copyFrom (dialog.getWindow ().getAttributes ());
        }
        params.gravity = Gravity.CENTER;
        dialog.show ();
        dialog.getWindow ().setBackgroundDrawable (new ColorDrawable (Color.TRANSPARENT));
        dialog.getWindow ().setAttributes (params);
    }

    /**
     * Tries the store app's market scheme first; if no app handles it, ActivityNotFoundException
     * falls back to the web store page for the same package.
     */
    private void openPlayStoreRating (Dialog dialog, View v) {
        dialog.dismiss ();
        try {
            activityRef.get ().startActivity (new Intent (Intent.ACTION_VIEW, Uri.parse ("market://details" + "?id=" + activityRef
                    .get ()
                    .getPackageName ())));
        } catch (ActivityNotFoundException anfe) {
            activityRef.get ().startActivity (new Intent (Intent.ACTION_VIEW,
                    Uri.parse ("http://play.google.com/store/apps/details" + "?id=" + activityRef
                            .get ()
                            .getPackageName ())));
        }
    }

    /**
     * Dismisses before submitting, so the loading dialog from submitFeedback is not shown over the
     * thank-you dialog.
     */
    private void dismissAndSubmit (Dialog dialog, int id, View v) {
        dialog.dismiss ();
        submitFeedback (id);
    }

}
