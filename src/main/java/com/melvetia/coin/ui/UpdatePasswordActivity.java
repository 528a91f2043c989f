/*
 * Lets the user change their password by reading three fields trimmed, checking them locally, then
 * sending them as a form map to the change-password endpoint. The save button runs validateFields
 * and, only if it passes, submitPasswordChange, which hands the activity itself to ApiRequest as
 * the AppLogger. The reply comes back through logEvent, which shows the server message and closes
 * the screen, or logError, which logs out on an expired access token and otherwise shows the
 * message.
 */
package com.melvetia.coin.ui;

import android.edittext.CustomEditText;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.melvetia.coin.R;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;

import java.util.HashMap;

public class UpdatePasswordActivity extends BaseActivity implements AppLogger {
    CustomEditText oldPasswordField;

    CustomEditText newPasswordField;

    CustomEditText confirmPasswordField;

    private boolean validateFields() {
        // Checks run in the order old, new, confirm, then match, and only the first failure is
        // toasted; with every field filled but new "abc" and confirm "abd", only the mismatch
        // message appears.
        if (isEmptyText(getOldPassword())) {
            showCenteredToast(getString(R.string.enter_your_old_password));
            return false;
        } else if (isEmptyText(getNewPassword())) {
            showCenteredToast(getString(R.string.enter_your_new_password));
            return false;
        } else if (isEmptyText(getConfirmPassword())) {
            showCenteredToast(getString(R.string.enter_confirm_password));
            return false;
        } else if (!getNewPassword().equals(getConfirmPassword())) {
            showCenteredToast(getString(R.string.doesnt_match_password));
            return false;
        } else return true;
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        // The expiry text is compared ignoring case, and an empty or null message falls through to
        // the toast branch.
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {
            logout(UpdatePasswordActivity.this);
        } else {

            showToastAndDismiss(message);
        }
    }

    public String getConfirmPassword() {
        return confirmPasswordField.getText().toString().trim();
    }

    public String getNewPassword() {
        return newPasswordField.getText().toString().trim();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        slideRightTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        findViewById(R.id.ll_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_save).setOnClickListener(this::onViewClicked);
        newPasswordField = (CustomEditText) findViewById(R.id.et_new_password);
        oldPasswordField = (CustomEditText) findViewById(R.id.et_old_password);
        confirmPasswordField = (CustomEditText) findViewById(R.id.et_confirm_password);
        trackScreen("SCREEN", UpdatePasswordActivity.class.getSimpleName());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                if (validateFields())
                    submitPasswordChange();
                break;
        }
    }

    public String getOldPassword() {
        return oldPasswordField.getText().toString().trim();
    }

    public void submitPasswordChange() {
        // Without a network the request is dropped before the loading dialog opens, so no dialog
        // is left showing.
        if (!isNetworkAvailable()) return;
        showLoadingDialog();

        HashMap<String, String> map = new HashMap<>();
        // The server receives the same trimmed values that validateFields checked.
        map.put("old_password", getOldPassword());
        map.put("password", getNewPassword());
        map.put("password_confirmation", getConfirmPassword());
        new ApiRequest().enqueueRequest(UpdatePasswordActivity.this, this, ApiEndpoints.changePasswordUrl, 4, map);
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        // Shows the server's message, then finishes with the same right-slide transition used when
        // going back.
        Toast.makeText(UpdatePasswordActivity.this, message, Toast.LENGTH_SHORT).show();
        finish();
        slideRightTransition();
    }
}
