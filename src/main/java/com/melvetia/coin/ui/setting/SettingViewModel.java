/*
 * Backs the settings screen's dialogs and network actions through a weak reference to
 * SettingActivity, which attach must set before any other call. attach resolves the saved language
 * to an index into parallel name and code arrays. The language dialog updates that index, and
 * Apply turns it into a numeric code sent to the server. Logout runs from dialog to confirm to
 * network check to request. Both requests report back through logError and logEvent, which this
 * class implements as the AppLogger callback.
 */
package com.melvetia.coin.ui.setting;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.melvetia.coin.R;
import com.melvetia.coin.adapter.StringListAdapter;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.TutorialActivity;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.PrefsHelper;
import com.melvetia.coin.util.AppLogger;
import com.melvetia.coin.util.AppUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;

public class SettingViewModel extends ViewModel implements AppLogger {

    /**
     * Held weakly so the retained view model does not keep a finished activity alive; the methods
     * below dereference it with get().
     */
    private WeakReference<SettingActivity> activityRef;

    /**
     * Index into languageNames and languageCodes. It stays 0 when no saved language matches, so
     * the first entry is preselected.
     */
    private int selectedIndex = 0;
    private String[] languageNames;
    private String[] languageCodes;

    private void setSelectedIndex(int id) {
        selectedIndex = id;
    }

    public void attach(WeakReference<SettingActivity> activityRef) {
        this.activityRef = activityRef;

        BaseActivity.trackScreen("SCREEN", SettingActivity.class.getSimpleName());

        // The two arrays are used as parallel lists: the dialog shows the names, and the same
        // index picks the code.
        languageNames = activityRef.get().getResources().getStringArray(R.array.language);

        languageCodes = activityRef.get().getResources().getStringArray(R.array.language_code);

        // Example: a saved language of ar finds the index where languageCodes holds ar and stores
        // it. The search stops at the first match, and an empty saved value skips it entirely.
        if (!activityRef.get().isEmptyText(activityRef.get().getLanguage())) {
            for (int i = 0; i < languageCodes.length; i++) {
                if (languageCodes[i].equals(activityRef.get().getLanguage())) {
                    selectedIndex = i;
                    break;
                }
            }
        }

    }

    @Override
    public void logError(Throwable t, String url, String message) {
        // Only the exact expired-token message, compared ignoring case, triggers a logout. Any
        // other failure closes the loading dialog and shows the message as a toast.
        if (!TextUtils.isEmpty(message) && (message.equalsIgnoreCase("Access token has Expired!"))) {
            activityRef.get().logout(activityRef.get());
        }else {
            activityRef.get().dismissLoading();
            activityRef.get().showToastAndDismiss(message);
        }
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        activityRef.get().dismissLoading();
        // The endpoint URL decides which request finished. Only after the server accepts the
        // language change is the chosen code saved under the language preference and the main
        // screen reopened.
        if (url.equalsIgnoreCase(ApiEndpoints.appLanguageUrl)) {

            AppUtils.trackAppsFlyerEvent(activityRef.get(), "Language change");

            PrefsHelper.putStringPref(activityRef.get(), "language", languageCodes[selectedIndex]);
            activityRef.get().openMainScreen(4);

        } else if (TextUtils.isEmpty(payload)) {
            // Any other response with an empty payload is treated as a completed logout. The
            // Firebase session, stored user and login flags are all reset before going to the
            // tutorial.
            FirebaseAuth.getInstance().signOut();
            Toast.makeText(activityRef.get(), "Sign out successfully", Toast.LENGTH_SHORT).show();
            PrefsHelper.saveUser(activityRef.get(), null);
            PrefsHelper.putBooleanPref(activityRef.get(), "isLogin", false);
            PrefsHelper.putBooleanPref(activityRef.get(), "isFirst", true);

            Intent intent = new Intent(activityRef.get(), TutorialActivity.class);
            // NEW_TASK together with CLEAR_TASK starts the tutorial in a fresh task, so back
            // cannot return to the signed-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activityRef.get().startActivity(intent);
            activityRef.get().slideLeftTransition();
        }

        activityRef.get().dismissLoading();
    }

    private void logout() {

        // This returns before the loading dialog is shown, so nothing is left open to dismiss.
        if (!activityRef.get().isNetworkAvailable()) {
            return;
        }

        activityRef.get().showLoadingDialog();
        new ApiRequest().enqueueRequest(this, activityRef.get(), ApiEndpoints.logoutUrl, 1, null);
    }


    public void changeLanguage(int code) {

        if (!activityRef.get().isNetworkAvailable()) {
            return;
        }

        activityRef.get().showLoadingDialog();

        HashMap<String, String> hashMap = new HashMap<>();
        // The numeric code is sent as a string; for example, 2 becomes "2" under app_language.
        hashMap.put("app_language", "" + code);
        new ApiRequest().enqueueRequest(this, activityRef.get(), ApiEndpoints.appLanguageUrl, 4, hashMap);
    }

    public void showCancelSubscriptionDialog() {
        final Dialog mDialog = new Dialog(activityRef.get(), R.style.Theme_AppCompat_Dialog);
        mDialog.setTitle(null);
        mDialog.setContentView(R.layout.dialog_logout);
        mDialog.setCancelable(true);

        TextView tvMessage = mDialog.findViewById(R.id.tv_message);
        TextView tvCancel = mDialog.findViewById(R.id.tv_cancel);
        TextView tvChatNow = mDialog.findViewById(R.id.tv_chat_now);

        tvMessage.setText(activityRef.get().getString(R.string.cancel_sub_msg));

        tvCancel.setOnClickListener(view -> mDialog.dismiss());
        tvChatNow.setOnClickListener(view -> mDialog.dismiss());

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the window's current attributes keeps the theme's size and flags, so only
        // gravity changes. The result is applied after show().
        if (mDialog.getWindow() != null) {
            lp.copyFrom(mDialog.getWindow().getAttributes());
        }
        lp.gravity = Gravity.CENTER;

        mDialog.show();
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setAttributes(lp);
    }

    public void showLanguageDialog() {
        final Dialog mDialog = new Dialog(activityRef.get(), R.style.Theme_Design_Light_BottomSheetDialog);
        mDialog.setTitle(null);

        mDialog.setContentView(R.layout.dialog_list_select);
        mDialog.setCancelable(true);

        TextView tvTitle = mDialog.findViewById(R.id.tv_title);
        RecyclerView rvList = mDialog.findViewById(R.id.rv_list);
        TextView tvCancel = mDialog.findViewById(R.id.tv_cancel);
        TextView tvApply = mDialog.findViewById(R.id.tv_apply);

        tvTitle.setText(activityRef.get().getString(R.string.languages));

        rvList.setLayoutManager(new LinearLayoutManager(activityRef.get()));
        // setSelectedIndex is the adapter's callback, so any selection it reports is written
        // straight into selectedIndex, which Apply later reads.
        StringListAdapter adapter = new StringListAdapter(
                activityRef.get(),
                Arrays.asList(languageNames),
                selectedIndex,
                false,
                this::setSelectedIndex
        );
        rvList.setAdapter(adapter);

        tvApply.setOnClickListener(view -> onLanguageApply(mDialog, view));
        tvCancel.setOnClickListener(view -> mDialog.dismiss());

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (mDialog.getWindow() != null) {
            lp.copyFrom(mDialog.getWindow().getAttributes());
        }
        // Full width and top gravity override the copied attributes for this list dialog.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;

        mDialog.show();
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setAttributes(lp);
    }

    public void showLogoutDialog() {
        final Dialog mDialog = new Dialog(activityRef.get(), R.style.Theme_AppCompat_Dialog);
        mDialog.setTitle(null);
        mDialog.setContentView(R.layout.dialog_logout);
        mDialog.setCancelable(true);

        TextView tvMessage = mDialog.findViewById(R.id.tv_message);
        TextView tvCancel = mDialog.findViewById(R.id.tv_cancel);
        TextView tvChatNow = mDialog.findViewById(R.id.tv_chat_now);

        String message = activityRef.get().getString(R.string.logout_msg);
        String[] boldSubstrings = {"Sign out?"};

        String[] boldFonts = {"sanfranciscotext_bold.otf"};
        SpannableStringBuilder spannableString = AppUtils.applyStyleSpans(activityRef.get(), message, boldFonts, null, boldSubstrings);

        tvMessage.setText(spannableString);

        tvCancel.setOnClickListener(view -> mDialog.dismiss());
        // In this dialog the tv_chat_now view acts as the confirm button and starts the logout.
        tvChatNow.setOnClickListener(view -> onLogoutConfirm(mDialog, view));

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (mDialog.getWindow() != null) {
            lp.copyFrom(mDialog.getWindow().getAttributes());
        }
        lp.gravity = Gravity.CENTER;

        mDialog.show();
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setAttributes(lp);
    }

    private void onLanguageApply(Dialog mDialog, View view) {
        mDialog.dismiss();

        // Maps the selected code to the server's number: en to 1, ar to 2, fil to 4. Any other
        // code sends no request, even though the dialog is already closed.
        if (languageCodes[selectedIndex].equalsIgnoreCase("en")) {
            changeLanguage(1);

        } else if (languageCodes[selectedIndex].equalsIgnoreCase("ar")) {
            changeLanguage(2);

        } else if (languageCodes[selectedIndex].equalsIgnoreCase("fil")) {
            changeLanguage(4);
        }

    }

    private void onLogoutConfirm(Dialog mDialog, View view) {
        mDialog.dismiss();
        logout();
    }

}
