/*
 * Drives the feedback screen: clicks on three bound views go to onViewClicked, which decides by
 * view id, and every text change re-checks whether the trimmed note is empty to dim or restore one
 * view. Submitting posts the note and feedback id through ApiRequest with this presenter as the
 * callback. Replies come back through the AppLogger methods. Success closes the screen. An error
 * whose message is the token-expiry text logs the user out. Any other error hides the loader and
 * shows the message.
 */
package com.melvetia.coin.ui.feedback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.SearchBarBinding;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.AppLogger;

import java.util.HashMap;

public class FeedbackPresenter implements AppLogger {
    private FeedbackActivity activity;
    private SearchBarBinding binding;
    private int feedbackId;

    public FeedbackPresenter(FeedbackActivity activity, SearchBarBinding binding, int feedbackId) {
        this.activity = activity;
        this.binding = binding;
        this.feedbackId = feedbackId;
        setupViews();
    }

    /**
     * Trimmed, so input made only of spaces becomes an empty string and counts as no feedback.
     */
    private String getNoteText() {
        return binding.searchInput.getText().toString().trim();
    }

    private void setupViews() {
        binding.clearIcon.setOnClickListener(this::onViewClicked);
        binding.subtitleText.setOnClickListener(this::onViewClicked);
        binding.titleText.setOnClickListener(this::onViewClicked);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every keystroke, so clearing the field brings back the half-transparent,
                // unclickable state.
                if (activity.isEmptyText(getNoteText())) {
                    binding.subtitleText.setAlpha(0.5f);
                    binding.subtitleText.setClickable(false);
                } else {
                    binding.subtitleText.setAlpha(1f);
                    binding.subtitleText.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        BaseActivity.trackScreen("SCREEN", FeedbackActivity.class.getSimpleName());
    }

    public void submitFeedback() {
        // With no network this returns quietly, without showing the loader or any message.
        if (!activity.isNetworkAvailable()) {
            return;
        }
        activity.showLoadingDialog();
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("note",getNoteText());
        // The id goes as decimal text; for example 7 becomes "7", and 0 when the intent had no
        // extra.
        bodyParams.put("feedback",""+feedbackId);
        // Request code 1. The result arrives in logEvent or logError on this presenter.
        new ApiRequest().enqueueRequest(this, activity, ApiEndpoints.feedbackUrl, 1, bodyParams);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
            case R.id.tv_skip:
                activity.onBackPressed();
                break;
            case R.id.tv_submit:
                if (!activity.isEmptyText(getNoteText())) {
                    submitFeedback();
                } else {
                    activity.showCenteredToast("Please enter feedback");
                }
                break;
        }
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        // Matches only this exact text, ignoring case. A null or empty message falls to the else
        // branch.
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            activity.logout(activity);
        } else {
            activity.dismissLoading();
            activity.showToastAndDismiss(message);
        }
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        // Any success, whatever the payload, hides the loader and leaves the screen.
        activity.dismissLoading();
        activity.onBackPressed();
    }
}
