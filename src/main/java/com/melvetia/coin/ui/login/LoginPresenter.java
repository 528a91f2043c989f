/*
 * Drives the login screen's sign-in flows: email/password login and sign-up, Google and Facebook
 * sign-in through Firebase Auth, and a two-step forgot-password flow using bottom dialogs. Each
 * flow builds a parameter map and enqueues it through ApiRequest with this presenter as the
 * callback. Every server reply returns through logEvent or logError, and logEvent picks its
 * handling by comparing the request URL against the endpoint constants. The fields resend,
 * pendingEmail, loginTrace and the two dialogs carry state from a request to its reply. Login,
 * sign-up and social replies all end in onLoginSuccess, which persists the user, registers it with
 * Intercom and leaves the screen.
 */
package com.melvetia.coin.ui.login;

import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.melvetia.coin.R;
import com.melvetia.coin.binding.LoginSignUpBinding;
import com.melvetia.coin.model.UserModel;
import com.melvetia.coin.util.ApiRequest;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.PrefsHelper;
import com.melvetia.coin.util.AppLogger;
import com.melvetia.coin.util.AppUtils;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

/**
 * Implements AppLogger so that ApiRequest can report results back through logEvent and logError,
 * and ApiEndpoints so that the URL constants can be compared unqualified in logEvent.
 */
public class LoginPresenter implements ApiEndpoints, AppLogger {

    private LoginSignUpActivity activity;
    private LoginSignUpBinding binding;
    /**
     * Created by showForgotPasswordDialog, so the dismiss helpers that use it only run after that
     * dialog has been shown.
     */
    private Dialog forgotPasswordDialog;
    /**
     * Created only once an OTP reply arrives with resend false; resetPassword's reply dismisses it
     * when it is still showing.
     */
    private Dialog securityCodeDialog;
    /**
     * Started in submitAuth and stopped by whichever of logEvent or logError runs first
     * afterwards.
     */
    private Trace loginTrace;
    /**
     * Set by sendOtpRequest before the request is sent, then read when the OTP reply arrives to
     * choose between opening the code dialog and only showing a toast.
     */
    private boolean resend;
    /**
     * The email captured by sendOtpRequest and handed to the security code dialog when the OTP
     * reply arrives.
     */
    private String pendingEmail;

    public LoginPresenter(LoginSignUpActivity activity, LoginSignUpBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }


    //*** Google Login ****
    public void signInWithGoogle(GoogleSignInAccount account) {

        // Builds the Firebase credential from the Google ID token alone, passing null as the
        // access token.
        AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
        // The listener is tied to the activity, so the callback runs on its main thread.
        activity.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity, task -> {
            if (task.isSuccessful()) {
                FirebaseUser user = activity.firebaseAuth.getCurrentUser();
                if (user != null) {
                    Log.e("FirebaseGoogle Login", user.getUid());
                    activity.dismissLoading();
                    // For Google the Firebase UID goes in the firebaseId slot, and tokenId stays
                    // empty, which makes sendSocialRequest send status "1".
                    sendSocialRequest("", user.getUid(), account.getDisplayName(), account.getEmail());
                }

            } else {
                // On failure the exception's message is shown and the loading dialog is closed.
                activity.showToastAndDismiss(Objects.requireNonNull(task.getException()).getMessage());
                Log.e("FirebaseGoogle Fails", Objects.requireNonNull(task.getException().getMessage()));
            }
        });
    }

    //*** Facebook Login ****
    public void signInWithFacebook(AccessToken token) {

        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        activity.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity, task -> {
            if (task.isSuccessful()) {

                FirebaseUser user = activity.firebaseAuth.getCurrentUser();
                if (user != null) {
                    Log.e("FirebaseFB Login", user.getUid());

                    // Facebook sign-in does not call the backend straight away; it first fetches
                    // the profile and passes the Firebase UID along.
                    requestFacebookProfile(token, user.getUid());

                }

            } else {
                activity.showToastAndDismiss(Objects.requireNonNull(task.getException()).getMessage());
                Log.e("FirebaseFB Fails", Objects.requireNonNull(task.getException().getMessage()));
            }
        });

    }

    /**
     * Runs a Graph "me" request for the token's owner, and its callback forwards the name and
     * email to the backend. Here the Firebase UID travels as firebaseToken, so it lands in the
     * tokenId slot and the request carries status "2".
     */
    private void requestFacebookProfile(AccessToken token, String firebaseToken) {
        GraphRequest request = GraphRequest.newMeRequest(
                token,
                (jsonObject, response) -> {
                    // The loading dialog is closed before anything else, so it also closes when
                    // the profile response has no JSON object.
                    activity.dismissLoading();
                    if (jsonObject != null) {
                        try {
                            // Both fields default to empty strings, so a profile without an email
                            // is still sent with "email" set to "".
                            String email = "";
                            String name = "";

                            if (jsonObject.has("name"))
                                name = jsonObject.getString("name");

                            if (jsonObject.has("email"))
                                email = jsonObject.getString("email");

                            Log.e("Fb Response", jsonObject.toString());
                            activity.presenter.sendSocialRequest(firebaseToken, "", name, email);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                });

        Bundle parameters = new Bundle();
        // Asks for the name and email fields explicitly, because the callback reads those two
        // keys.
        parameters.putString("fields", "id,name,first_name,last_name,email");
        request.setParameters(parameters);
        request.executeAsync();
    }


    /**
     * Sends the email, the OTP code and the new password as multipart form fields rather than as a
     * plain map; when the network is unavailable it returns before the loading dialog is shown.
     */
    public void resetPassword(String email, String otp, String password) {
        if (!activity.isNetworkAvailable()) {
            return;
        }
        activity.showLoadingDialog();

        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("email", RequestBody.create(String.valueOf(email), MultipartBody.FORM));
        map.put("password", RequestBody.create(String.valueOf(password), MultipartBody.FORM));
        map.put("otp", RequestBody.create(String.valueOf(otp), MultipartBody.FORM));
        // logEvent dismisses the security code dialog when the reply for this URL arrives.
        new ApiRequest().enqueueFormRequest(this, activity, ApiEndpoints.resetPasswordUrl, 4, map);
    }


    /**
     * Signs the Google client out; the completion listener is empty, so the result is ignored.
     */
    private void signOut() {
        activity.googleSignInClient.signOut().addOnCompleteListener(activity, task -> {
        });
    }

    /**
     * Registers or logs in a social user on the backend. The non-empty slot decides both the id
     * and the status: firebaseId set gives id=firebaseId with status "1", otherwise id=tokenId
     * with status "2".
     */
    private void sendSocialRequest(String tokenId, String firebaseId, String userName, String emailAddress) {

        if (!activity.isNetworkAvailable()) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("email", emailAddress);
        // The FCM token is sent twice, once as the notification token and once as the device id.
        map.put("notification_token", activity.getFcmToken());
        map.put("device_type", "2");
        map.put("username", userName);
        map.put("device_id", activity.getFcmToken());

        if (!firebaseId.isEmpty()) {
            map.put("id", firebaseId);
            map.put("status", "1");
        } else {
            map.put("id", tokenId);
            map.put("status", "2");
        }
        new ApiRequest().enqueueRequest(this, activity, ApiEndpoints.signUpUrl, 1, map);
    }


    /**
     * Submit the Login & Sign Up
     */
    public void submitAuth(boolean isLogin) {
        // If the network is unavailable it returns before the trace is created or the loading
        // dialog is shown, so nothing needs stopping.
        if (!activity.isNetworkAvailable()) {
            return;
        }

        if (isLogin) {
            // A separate performance trace name is used for login and for sign-up, so the timings
            // are recorded apart.
            loginTrace = FirebasePerformance.getInstance().newTrace("customTraceLogInR");
        } else {
            loginTrace = FirebasePerformance.getInstance().newTrace("customTraceSignupR");
        }
        loginTrace.start();
        activity.showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("device_type", 2 + "");
        map.put("notification_token", activity.getFcmToken());
        map.put("email", getEmail());
        map.put("password", getPassword());
        // Only sign-up sends a username, and it is read by getUsername.
        if (!isLogin) {
            map.put("username", getUsername());
        }

        ApiRequest apiRequest = new ApiRequest();

        if (isLogin) {
            apiRequest.enqueueRequest(this, activity, ApiEndpoints.loginUrl, 1, map);
        } else {
            apiRequest.enqueueRequest(this, activity, ApiEndpoints.registerUrl, 1, map);
        }
    }

    /**
     * Getter for Email User Email
     */
    private String getEmail() {
        // Returns the raw text with no trimming, so surrounding spaces reach both validation and
        // the request.
        return binding.etEmail.getText().toString();
    }


    /**
     * Getter for Username
     */
    private String getUsername() {
        // Reads the text of the etConfirmPassword field of the binding.
        return binding.etConfirmPassword.getText().toString();
    }


    /**
     * Getter for User Password
     */
    public String getPassword() {
        return binding.etPassword.getText().toString();
    }

    /**
     * Validation for Sign Up
     */
    public boolean validateSignup() {
        // The checks run in order and stop at the first failure, showing only one message. The
        // username must match activity.usernamePattern in full, because matches() is used rather
        // than find().
        Pattern pattern = Pattern.compile(activity.usernamePattern);
        if (activity.isEmptyText(getUsername())) {
            activity.showCenteredToast("Enter Username");
        } else if (!pattern.matcher(getUsername()).matches()) {
            activity.showCenteredToast("You can not use special character");
        } else if (!activity.isValidEmail(getEmail())) {
            activity.showCenteredToast("Enter Valid Email");
        } else if (activity.isEmptyText(getPassword())) {
            activity.showCenteredToast("Enter Password");
        } else {
            return true;
        }
        return false;
    }

    /**
     * Validation for Login
     */
    public boolean validateLogin() {

        // The same first-failure-only order as sign-up, but with no username check.
        if (!activity.isValidEmail(getEmail())) {
            activity.showCenteredToast("Enter Valid Email");
        } else if (activity.isEmptyText(getPassword())) {
            activity.showCenteredToast("Enter Password");
        } else {
            return true;
        }
        return false;
    }


    /**
     * Handling the Error Response
     */

    @Override
    public void logError(Throwable t, String url, String message) {
        // Null check: a failing request that did not come from submitAuth, while no trace was ever
        // started, would otherwise throw here.
        if (loginTrace != null) {
            loginTrace.stop();
        }
        activity.dismissLoading();
        // Only this exact expired-token message, compared ignoring case, forces a logout; the
        // message is shown in every case.
        if (!TextUtils.isEmpty(message) && message.equalsIgnoreCase("Access token has Expired!")) {

            activity.logout(activity);
        }
        activity.showToastAndDismiss(message);
    }


    /**
     * Handling the success response
     */
    @Override
    public void logEvent(String payload, String url, String message, String data) {
        // The server message is shown as a toast on every success, before the URL-specific
        // handling below.
        if (loginTrace != null) {
            loginTrace.stop();
        }
        activity.dismissLoading();
        activity.showToast(message);
        // Login and register replies are handled the same way: parse the user, record the tracking
        // event and finish the login. A null model leaves the user on the screen.
        if (url.equalsIgnoreCase(loginUrl)) {
            UserModel userModel = UserModel.getResponse(payload);
            if (userModel != null) {
                AppUtils.trackAppsFlyerEvent(activity, "Login Successful");
                  onLoginSuccess(userModel);

            }
        } else if (url.equalsIgnoreCase(registerUrl)) {
            UserModel userModel = UserModel.getResponse(payload);
            if (userModel != null) {
                AppUtils.trackAppsFlyerEvent(activity, "Login Successful");
                onLoginSuccess(userModel);
            }
        } else if (url.equalsIgnoreCase(signUpUrl)) {

            UserModel userModel = UserModel.getResponse(payload);
            if (userModel != null) {
                onLoginSuccess(userModel);
            } else {
                activity.showToastAndDismiss("No data found");
            }
            LoginManager.getInstance().logOut();
            signOut();

        } else if (url.equalsIgnoreCase(sendOtpUrl)) {
            // A first OTP send opens the code-entry dialog for the stored email, while a resend
            // only shows the message, since the dialog is already open.
            if (!resend) {
                showSecurityCodeDialog(pendingEmail);
            }
            if (resend) {
                activity.showToast(message);
            }

        } else if (url.equalsIgnoreCase(resetPasswordUrl)) {

            activity.showToast(message);

            if (null != securityCodeDialog && securityCodeDialog.isShowing()) {
                securityCodeDialog.dismiss();
            }

        }

    }

    /**
     * Stores the logged-in user, registers it with Intercom and leaves the login screen
     */

    private void onLoginSuccess(UserModel userModel) {
        // The login flag and the user are saved before navigation, so the next screen can already
        // read them.
        PrefsHelper.putBooleanPref(activity, "isLogin", true);
        PrefsHelper.saveUser(activity, userModel);

        //User Id & User Email
        String userHash = computeHmac(userModel.id);
        // The HMAC of the user id is set before the user is registered, so the registration calls
        // carry the hash.
        Intercom.client().setUserHash(userHash);
        Intercom.client().registerIdentifiedUser(Registration.create().withUserId(userModel.id));
        Intercom.client().registerIdentifiedUser(Registration.create().withEmail(userModel.email));

        // On the first launch the isFirst flag is cleared and the main screen opens; otherwise the
        // activity finishes and returns to the screen that started it.
        if (activity.isFirstLaunch()) {
            PrefsHelper.putBooleanPref(activity, "isFirst", false);
            activity.openMainScreen(0);
        } else {
            activity.finish();
            activity.slideRightTransition();
        }

    }

    /**
     * Returns the lowercase hex HMAC-SHA256 of user_id, using the shared key's bytes in the
     * platform default charset. The 32-byte digest becomes 64 hex characters. Any exception is
     * swallowed and "" is returned, so Intercom then receives an empty hash.
     */
    private String computeHmac(String user_id) {
        try {
            String sharedKey = "YOUR_INTERCOM_SECRET_KEY";
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(sharedKey.getBytes(), "HmacSHA256");
            sha256_HMAC.init(secret_key);

            byte[] digest = sha256_HMAC.doFinal(user_id.getBytes());
            StringBuilder hash = new StringBuilder();

            for (byte aByte : digest) {
                // %02x on a Byte formats it unsigned with two digits: the byte -85 (0xAB) becomes
                // "ab" and 5 becomes "05".
                hash.append(String.format("%02x", aByte));
            }
            String finalHash = hash.toString();
            return finalHash;
        } catch (Exception e) {
            System.out.println("Error");
        }
        return "";
    }

    /**
     * Builds a new bottom-sheet-styled dialog on every call and keeps it in forgotPasswordDialog,
     * so the dismiss helpers act on the most recently shown one.
     */
    public void showForgotPasswordDialog() {

        forgotPasswordDialog = new Dialog(activity, R.style.Theme_Design_Light_BottomSheetDialog);
        forgotPasswordDialog.setTitle(null);
        forgotPasswordDialog.setContentView(R.layout.dialog_forgot_password);
        forgotPasswordDialog.setCancelable(true);

        Button btnCancel = forgotPasswordDialog.findViewById(R.id.btn_cancel);
        Button btnReset = forgotPasswordDialog.findViewById(R.id.btn_reset);
        final EditText etEmail = forgotPasswordDialog.findViewById(R.id.et_email);

        btnCancel.setOnClickListener(view -> dismissForgotDialog(view));
        btnReset.setOnClickListener(view -> onForgotPasswordSubmit(etEmail, view));

        // The window's own attributes are copied first, so only the width and gravity change; the
        // dialog fills the screen width at the bottom.
        final WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        if (forgotPasswordDialog.getWindow() != null) {
            wmlp.copyFrom(forgotPasswordDialog.getWindow().getAttributes());
        }
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.gravity = Gravity.BOTTOM;

        forgotPasswordDialog.show();
        // The background and layout attributes are applied after show(), once the dialog's window
        // exists; a color of 0 makes the background transparent.
        forgotPasswordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        forgotPasswordDialog.getWindow().setAttributes(wmlp);
    }

    /**
     * The email is captured by the resend and reset listeners, so both act on the address the OTP
     * was sent to.
     */
    private void showSecurityCodeDialog(String email) {
        securityCodeDialog = new Dialog(activity, R.style.Theme_Design_Light_BottomSheetDialog);
        securityCodeDialog.setTitle(null);
        securityCodeDialog.setContentView(R.layout.dialog_security_code);
        securityCodeDialog.setCancelable(true);

        Button btnCancel = securityCodeDialog.findViewById(R.id.btn_cancel);
        Button btnReset = securityCodeDialog.findViewById(R.id.btn_reset);
        final EditText etSecurityCode = securityCodeDialog.findViewById(R.id.et_security_code);
        final EditText etNewPassword = securityCodeDialog.findViewById(R.id.et_new_password);
        final TextView tvResendCode = securityCodeDialog.findViewById(R.id.tv_resend_code);

        // Keeps the existing paint flags and adds underline, so the resend text looks like a link.
        tvResendCode.setPaintFlags(tvResendCode.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        tvResendCode.setOnClickListener(view -> onResendCode(email, view));

        btnCancel.setOnClickListener(view -> dismissSecurityDialog(view));
        btnReset.setOnClickListener(view -> submitResetPassword(etSecurityCode, etNewPassword, email, view));

        final WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        if (securityCodeDialog.getWindow() != null) {
            wmlp.copyFrom(securityCodeDialog.getWindow().getAttributes());
        }
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.gravity = Gravity.BOTTOM;

        securityCodeDialog.show();
        securityCodeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        securityCodeDialog.getWindow().setAttributes(wmlp);
    }

    /**
     * The forgot dialog closes only after a valid email has been submitted; an invalid email keeps
     * it open with a toast.
     */
    private void onForgotPasswordSubmit(EditText emailEditText, View view) {
        if (activity.isValidEmail(emailEditText.getText().toString())) {
            AppUtils.hideKeyboard(activity);
            sendOtpRequest(emailEditText.getText().toString(), false);
            forgotPasswordDialog.dismiss();
        } else {
            Toast.makeText(activity, "Enter valid email", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The code and the new password are only checked for emptiness here; any further check happens
     * on the server.
     */
    private void submitResetPassword(EditText etSecurityCode, EditText etNewPassword, String email, View view) {
        if (activity.isEmptyText(etSecurityCode.getText().toString())) {
            Toast.makeText(activity, "Please enter code", Toast.LENGTH_SHORT).show();
        } else if (activity.isEmptyText(etNewPassword.getText().toString())) {
            Toast.makeText(activity, "Please enter password", Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.hideKeyboard(activity);
            resetPassword(email, etSecurityCode.getText().toString(), etNewPassword.getText().toString());
        }
    }

    /**
     * resend and pendingEmail are stored before the network check, so they are updated even when
     * no request is sent.
     */
    private void sendOtpRequest(String email, boolean resend) {
        this.resend = resend;
        pendingEmail = email;
        if (!activity.isNetworkAvailable()) {
            return;
        }
        activity.showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("email", email);
        new ApiRequest().enqueueRequest(this, activity, ApiEndpoints.sendOtpUrl, 1, map);
    }

    private void dismissForgotDialog(View v) {
        forgotPasswordDialog.dismiss();
    }

    private void dismissSecurityDialog(View v) {
        securityCodeDialog.dismiss();
    }

    /**
     * Uses the same OTP request with resend true, so the reply only shows a toast and opens no
     * second dialog.
     */
    private void onResendCode(String email, View view) {
        sendOtpRequest(email, true);
    }
}
