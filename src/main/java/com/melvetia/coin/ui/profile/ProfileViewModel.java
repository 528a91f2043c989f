/*
 * Holds the profile screen's LiveData, loads the stored user into it, validates the inputs read
 * from the activity and sends the profile update. It keeps the activity passed to init, which must
 * run before the watcher, validate or updateProfile use it. The server reply returns through the
 * AppLogger callbacks, which either save the returned user and close the screen or show the error.
 */
package com.melvetia.coin.ui.profile;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.melvetia.coin.R;
import com.melvetia.coin.model.UserModel;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.AppLogger;
import com.melvetia.coin.util.PrefsHelper;

import java.util.HashMap;
import java.util.regex.Pattern;

public class ProfileViewModel extends ViewModel implements AppLogger {

    private MutableLiveData<Boolean> passwordSectionVisible = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> username = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    private ProfileActivity activity;


    public MutableLiveData<String> getEmail() {
        return email;
    }


    public MutableLiveData<Boolean> getPasswordSectionVisible() {
        return passwordSectionVisible;
    }


    public MutableLiveData<String> getTitle() {
        return title;
    }


    public MutableLiveData<String> getUsername() {
        return username;
    }


    public void init(ProfileActivity activity) {
        this.activity = activity;
        // postValue hands values to the main thread, so observers receive them after this method
        // returns.
        getTitle().postValue(activity.getString(R.string.profile));

        UserModel mUser = PrefsHelper.loadUser(activity);
        // With no stored user, the activity is finished and no field values are posted.
        if (mUser == null) {
            activity.finish();
            return;
        }
        // The password section appears only when neither the facebook_id nor the google_id
        // preference is set.
        if (TextUtils.isEmpty(PrefsHelper.getStringPref(activity, "facebook_id", "")) && TextUtils.isEmpty(PrefsHelper.getStringPref(activity, "google_id", ""))) {
            passwordSectionVisible.postValue(true);
        } else {
            passwordSectionVisible.postValue(false);
        }

        // Null fields are skipped, which leaves those inputs as they were.
        if (mUser.username != null) {
            getUsername().postValue(mUser.username);
        }
        if (mUser.email != null) {
            getEmail().postValue(mUser.email);
        }
        BaseActivity.trackScreen("SCREEN", ProfileActivity.class.getSimpleName());
    }


    /**
     * Shared by both inputs. The first edit reveals the save button, and later edits change
     * nothing.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (activity.binding.saveButton.getVisibility() == View.GONE) {
                activity.binding.saveButton.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public void updateProfile() {
        // Offline, this does nothing. Otherwise it sends the trimmed email and username with
        // request tag 1, and the result arrives in logEvent or logError.
        if (!activity.isNetworkAvailable()) return;
        activity.showLoadingDialog();

        HashMap<String, String> params = new HashMap<>();
        params.put("email", activity.getEmailText());
        params.put("username", activity.getUsernameText());

        new ApiRequest().enqueueRequest(this, activity, ApiEndpoints.profileUrl, 1, params);
    }

    public boolean validate() {

        // Checks run in order and stop at the first failure: email format, then a non-empty
        // username, then a username of only letters, digits, underscore and dot. So "john.doe_1"
        // passes but "john-doe" fails.
        Pattern p = Pattern.compile("^[a-zA-Z0-9_.]+$");
        if (!activity.isValidEmail(activity.getEmailText())) {
            activity.showCenteredToast("Enter Valid Email");
            return false;
        } else if (activity.isEmptyText(activity.getUsernameText())) {
            activity.showCenteredToast("Enter username");
            return false;
        } else if (!p.matcher(activity.getUsernameText()).matches()) {
            activity.showCenteredToast("You can not use special character");
            return false;
        }

        return true;
    }

    @Override
    public void logError(Throwable t, String url, String message) {
        // The expired-token message is matched ignoring case and logs the user out. Any other
        // message is toasted with the loading dialog dismissed.
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!"))
            activity.logout(activity);
        else
            activity.showToastAndDismiss(message);
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {
        activity.dismissLoading();
        // If parsing yields null, as Gson does for empty input, the screen stays open with no
        // toast. Otherwise the message is toasted, the user saved and the screen closed.
        UserModel mUser = new Gson().fromJson(payload, UserModel.class);
        if (mUser != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            PrefsHelper.saveUser(activity, mUser);
            activity.finish();
        }
    }
}
