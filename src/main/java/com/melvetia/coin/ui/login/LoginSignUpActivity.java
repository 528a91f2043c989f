/*
 * Drives the email form and the Google and Facebook sign-in flows, leaving validation and network
 * calls to LoginPresenter. onCreate builds the presenter, a Google client that asks for an ID
 * token and the email, and a Facebook callback on the hidden login button. A Google sign-in comes
 * back through onActivityResult and a Facebook one through that callback; each shows the loading
 * dialog and passes its credential to the presenter. isLoginTab, set only by showTab, decides
 * whether submit validates and sends a login or a sign-up.
 */
package com.melvetia.coin.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.melvetia.coin.R;
import com.melvetia.coin.binding.LoginSignUpBinding;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.AppUtils;

import io.intercom.android.sdk.Intercom;

/**
 * Login and sign-up screen with two tabs (email login, email sign-up) plus Google and Facebook
 * login. The requests themselves are made by LoginPresenter; this screen holds the sign-in clients
 * and switches the form between the two tabs.
 */
public class LoginSignUpActivity extends BaseActivity {

    /**
     * Request code that identifies the Google sign-in result in onActivityResult.
     */
    private static final int RC_GOOGLE_SIGN_IN = 9001;

    public FirebaseAuth firebaseAuth;
    public GoogleSignInClient googleSignInClient;
    public LoginPresenter presenter;
    /**
     * Usernames may hold only letters, digits, "_" and ".", as on the profile screen.
     */
    public String usernamePattern = "^[a-zA-Z0-9_.]+$";

    LoginSignUpBinding binding;
    private CallbackManager callbackManager;
    /**
     * Read by onSubmitClick to choose the validation and the submitAuth flag.
     */
    private boolean isLoginTab = true;
    /**
     * Starts false, so the password is masked; each toggle flips it.
     */
    private boolean isPasswordVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_sign_up);
        binding.setActivity(this);
        // Built after the binding is set, because the presenter receives that binding.
        presenter = new LoginPresenter(this, binding);

        firebaseAuth = FirebaseAuth.getInstance();

        // requestIdToken with the web client id makes the returned account carry an ID token for
        // signInWithGoogle.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, signInOptions);

        // The Facebook button stays hidden in the layout; the custom Facebook row clicks it.
        callbackManager = CallbackManager.Factory.create();
        // The button only triggers the flow; its results reach callbackManager through
        // onActivityResult.
        binding.btnFacebookLogin.setPermissions("email", "public_profile");
        binding.btnFacebookLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                showLoadingDialog();
                presenter.signInWithFacebook(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                dismissLoading();
            }

            @Override
            public void onError(FacebookException error) {
                // A Facebook error is reported with the SDK's message.
                showToastAndDismiss(error.getMessage());
            }
        });

        // The screen opens on the login tab.
        showTab(true);
        trackScreen("SCREEN", LoginSignUpActivity.class.getSimpleName());
    }

    /**
     * The login tab hides the username field and shows "forgot password"; the sign-up tab does the
     * opposite. The selected tab title is coloured.
     */
    private void showTab(boolean isLogin) {
        isLoginTab = isLogin;
        // The confirm field is GONE so the form closes up, while tvSignUp is only INVISIBLE and
        // keeps its space, so the rows near it do not move between tabs.
        binding.etConfirmPassword.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        binding.tvSignUp.setVisibility(isLogin ? View.VISIBLE : View.INVISIBLE);
        // The title is coloured on the login tab and the subtitle on the sign-up tab.
        binding.tvTitle.setTextColor(ContextCompat.getColor(this, isLogin ? R.color.colorPrimary : R.color.text_gray));
        binding.tvSubtitle.setTextColor(ContextCompat.getColor(this, isLogin ? R.color.text_gray : R.color.colorPrimary));
    }

    public void onBackClicked() {
        onBackPressed();
    }

    public void onChatClick() {
        Intercom.client().displayMessageComposer();
    }

    public void onSignUpTabClicked() {
        showTab(false);
    }

    public void onLoginTabClicked() {
        showTab(true);
    }

    public void togglePasswordVisibility() {
        // HideReturnsTransformationMethod shows the text as typed; PasswordTransformationMethod
        // masks it again.
        isPasswordVisible = !isPasswordVisible;
        if (isPasswordVisible) {
            binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Keeps the cursor at the end after the text is redrawn.
        binding.etPassword.setSelection(binding.etPassword.getText().length());
    }

    public void onSubmitClick() {
        // The keyboard is hidden first, whether or not the form then passes validation.
        AppUtils.hideKeyboard(this);
        // A failed validation sends nothing; submitAuth(true) asks for a login and false for a
        // sign-up.
        if (isLoginTab) {
            if (presenter.validateLogin()) {
                presenter.submitAuth(true);
            }
        } else if (presenter.validateSignup()) {
            presenter.submitAuth(false);
        }
    }

    public void onForgotPasswordClick() {
        presenter.showForgotPasswordDialog();
    }

    public void onFacebookLoginClick() {
        // When offline, the tap does nothing here.
        if (!isNetworkAvailable()) return;
        binding.btnFacebookLogin.performClick();
    }

    public void onGoogleLoginClick() {
        if (!isNetworkAvailable()) return;
        // The result returns to onActivityResult with RC_GOOGLE_SIGN_IN.
        startActivityForResult(googleSignInClient.getSignInIntent(), RC_GOOGLE_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook CallbackManager first, because the Facebook flow also
        // returns through this method.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when the sign-in failed or was cancelled, and its
                // message is shown; a null account does nothing.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    showLoadingDialog();
                    presenter.signInWithGoogle(account);
                }
            } catch (ApiException e) {
                showToastAndDismiss(e.getMessage());
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition follows super.onBackPressed so it animates this screen's exit.
        slideRightTransition();
    }
}
