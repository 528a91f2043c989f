/*
 * Drives the login screen the way a user would and checks the result on the server for sign-up,
 * email login, the forgot-password code dialog, changing the password from the profile, and Google
 * and Facebook sign-in. Form steps go through AppHarness, and submit and next wait for the screen
 * the app moves to. The server's view of the account is read back over HTTP with the session token
 * the app saved in its prefs under jwt_token. Accounts are made either through the app or directly
 * through auth/register, and each test uses its own email.
 */
package com.melvetia.coin.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.melvetia.coin.AppHarness;
import com.melvetia.coin.R;
import com.melvetia.coin.model.UserModel;
import com.melvetia.coin.ui.UpdatePasswordActivity;
import com.melvetia.coin.ui.main.MainActivity;
import com.melvetia.coin.ui.profile.ProfileActivity;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.PrefsHelper;

import io.intercom.android.sdk.Intercom;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * Sign up, log in (email, Google, Facebook), forgot password and change password, as a user takes
 * them, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Comes from AppHarness.server() before each test; tests read the sent reset code from it with
     * otpFor.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        // Runs before every test, so each test fetches the server again instead of reusing a value
        // kept from an earlier test.
        server = AppHarness.server();
        app = RuntimeEnvironment.getApplication();
    }

    private LoginSignUpActivity loginScreen() {
        // Starts the login screen directly, skipping the launcher path that
        // signUpThenLogInReachesMainScreen walks through.
        return (LoginSignUpActivity) AppHarness.start(new Intent(app, LoginSignUpActivity.class));
    }

    private static void register(String email, String password) {
        // Creates the account straight through the API, with no session token, so a test can start
        // with an account that already exists without going through the sign-up form.
        AppHarness.http("POST", "auth/register", "email=" + email + "&password=" + password, null);
    }

    /** Types into the login form, submits, waits for the server's answer, and returns the screen the app goes on to. */
    private static Activity submit(Activity screen, String email, String password) {
        AppHarness.step(screen, "et_s_email=" + email);
        AppHarness.step(screen, "et_s_password=" + password);
        AppHarness.step(screen, "button_submit");
        // Submitting shows a dialog while the request runs; waiting for it to close means the
        // server has answered before follow looks for the next screen.
        AppHarness.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000);
        return AppHarness.follow(screen, 10000);
    }

    /** Waits until the app starts a screen, and returns it. */
    private Activity next(Activity screen) {
        // peekNextStartedActivity leaves the started intent in the queue, so follow can still find
        // it afterwards.
        AppHarness.runUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 10000);
        return AppHarness.follow(screen, 10000);
    }

    /** The user the server has for a session token. */
    private static UserModel serverUser(String token) {
        // Calls getProfile with the token, decodes the payload inside the response data and parses
        // it into a UserModel, so the test reads what the server stored rather than the app's
        // local copy.
        return UserModel.getResponse(AppUtils.decodeTokenPayload(AppHarness.data(AppHarness.http("GET", "getProfile", null, token))));
    }

    private static String loginAnswer(String email, String password) {
        // Returns the raw response text; callers only search it for a substring such as "Wrong
        // password" or "\"status\":true".
        return AppHarness.http("POST", "auth/login", "email=" + email + "&password=" + password, null);
    }

    @Test
    public void signUpThenLogInReachesMainScreen() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = AppHarness.follow(AppHarness.start(launch), 20000);
        // Taps btn_next five times to get past the screens shown at launch before the login
        // screen.
        for (int i = 0; i < 5; i++) {
            AppHarness.step(screen, "btn_next");
        }
        screen = AppHarness.follow(screen, 10000);
        assertEquals(LoginSignUpActivity.class, screen.getClass());

        // Tapping tv_subtitle comes before the username is typed in both sign-up tests; the email
        // login later in this test does not tap it.
        AppHarness.step(screen, "tv_subtitle");
        AppHarness.step(screen, "et_username=new_user.1");
        Activity main = submit(screen, "new@mail.test", "secret1");
        assertEquals(MainActivity.class, main.getClass());
        // The username has to be saved locally and the email has to be stored on the server, so
        // both ends of the sign-up are checked.
        assertEquals("new_user.1", PrefsHelper.loadUser(main).username);
        String token = PrefsHelper.getStringPref(main, "jwt_token", "");
        assertEquals("new@mail.test", serverUser(token).email);

        // Logged out (as the settings screen leaves it), then logged in with the new account.
        AppHarness.http("POST", "auth/logout", null, token);
        // These three prefs are set to the same values the More tab logout test checks: no saved
        // user, isLogin false and isFirst true.
        PrefsHelper.saveUser(main, null);
        PrefsHelper.putBooleanPref(main, "isLogin", false);
        PrefsHelper.putBooleanPref(main, "isFirst", true);
        // Logs in again with the account just created, proving the server kept its email and
        // password.
        main = submit(loginScreen(), "new@mail.test", "secret1");
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(PrefsHelper.getBooleanPref(main, "isLogin", false));
        assertEquals("new_user.1", serverUser(PrefsHelper.getStringPref(main, "jwt_token", "")).username);
        // A successful login must also register the user's email with the Intercom client.
        assertEquals("new@mail.test", Intercom.client().getRegistration().getEmail());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        register("wrong@mail.test", "right1");
        LoginSignUpActivity screen = loginScreen();
        // A failed login must leave the app on the same screen, so submit has to hand back that
        // same activity.
        assertSame(screen, submit(screen, "wrong@mail.test", "nope"));
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        // The default is false, so the check only fails if the failed login wrongly stored isLogin
        // as true.
        assertFalse(PrefsHelper.getBooleanPref(screen, "isLogin", false));
    }

    @Test
    public void signUpWithAnEmptyOrInvalidFieldShowsItsMessageAndSendsNothing() {
        LoginSignUpActivity screen = loginScreen();
        AppHarness.step(screen, "tv_subtitle");
        // Columns are username, email, password and expected toast. Each row breaks exactly one
        // rule; for example, "bad name" contains a space and so gets the special-character
        // message.
        String[][] cases = {
                {"", "a@mail.test", "pw1", "Enter Username"},
                {"bad name", "b@mail.test", "pw1", "You can not use special character"},
                {"good_name", "not-an-email", "pw1", "Enter Valid Email"},
                {"good_name", "d@mail.test", "", "Enter Password"},
        };
        for (String[] c : cases) {
            // All three fields are typed again for each row, so a value left over from the
            // previous row cannot decide the result.
            AppHarness.step(screen, "et_username=" + c[0]);
            AppHarness.step(screen, "et_s_email=" + c[1]);
            AppHarness.step(screen, "et_s_password=" + c[2]);
            AppHarness.step(screen, "button_submit");
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // Gives any request that was wrongly sent a second to go out before checking that nothing
        // happened.
        AppHarness.run(1000);
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The three valid emails from the table still have no account on the server; the
        // not-an-email row is left out because it is not an address.
        for (String email : new String[]{"a@mail.test", "b@mail.test", "d@mail.test"}) {
            assertTrue(loginAnswer(email, "pw1").contains("No account found"));
        }
    }

    @Test
    public void resetWithWrongCodeFailsAndWithTheSentCodeLetsTheNewPasswordLogIn() {
        register("forgot@mail.test", "old1");
        LoginSignUpActivity screen = loginScreen();
        // Tapping tv_sign_up on the login screen is what exposes the et_email field and btn_reset
        // used for the reset request.
        AppHarness.step(screen, "tv_sign_up");
        AppHarness.step(screen, "et_email=forgot@mail.test");
        AppHarness.step(screen, "btn_reset");
        // The reset request has succeeded once the latest dialog holds the security-code field.
        assertTrue(AppHarness.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_security_code) != null, 5000));
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        String code = server.otpFor("forgot@mail.test");

        // Picks a six-digit code that is sure to differ from the one sent: if the sent code is
        // 000000 it uses 111111, otherwise 000000.
        enterCode(codeDialog, code.equals("000000") ? "111111" : "000000", "new1");
        assertTrue(AppHarness.runUntil(() -> "Wrong security code".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(codeDialog.isShowing());
        // The wrong code must not change the password, so the new password is still rejected.
        assertTrue(loginAnswer("forgot@mail.test", "new1").contains("Wrong password"));

        // The same dialog is used again; enterCode overwrites both fields before tapping reset.
        enterCode(codeDialog, code, "new1");
        assertTrue(AppHarness.runUntil(() -> !codeDialog.isShowing(), 5000));
        assertEquals("Your password has been reset", ShadowToast.getTextOfLatestToast());
        // The new password now logs in from the login screen, which is still open.
        assertEquals(MainActivity.class, submit(screen, "forgot@mail.test", "new1").getClass());
    }

    /**
     * Fills the code and new-password fields and taps the dialog's own reset button, not the one
     * on the screen behind it.
     */
    private static void enterCode(Dialog dialog, String code, String password) {
        ((TextView) dialog.findViewById(R.id.et_security_code)).setText(code);
        ((TextView) dialog.findViewById(R.id.et_new_password)).setText(password);
        dialog.findViewById(R.id.btn_reset).performClick();
    }

    @Test
    public void changePasswordFromProfile() {
        // Creates the account with password old1 and signs it in before the profile is opened.
        AppHarness.signedIn("change@mail.test", "old1");
        Activity profile = AppHarness.start(new Intent(app, ProfileActivity.class));
        // Gives the profile screen time to build its views before they are searched by text.
        AppHarness.run(300);
        // The entry is found by its visible label "Change password" rather than by a view id.
        withText(profile.getWindow().getDecorView(), "Change password").performClick();
        Activity update = AppHarness.follow(profile, 8000);
        assertEquals(UpdatePasswordActivity.class, update.getClass());

        AppHarness.step(update, "et_old_password=not-it");
        AppHarness.step(update, "et_new_password=new1");
        AppHarness.step(update, "et_confirm_password=new1");
        AppHarness.step(update, "tv_save");
        // A wrong old password must show the error and keep the screen open, which the next
        // assertion checks.
        assertTrue(AppHarness.runUntil(() -> "Old password is wrong".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(update.isFinishing());

        // Only the old password is typed again; the new and confirm fields still hold new1 from
        // the first try.
        AppHarness.step(update, "et_old_password=old1");
        AppHarness.step(update, "tv_save");
        assertTrue(AppHarness.runUntil(update::isFinishing, 5000));
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        // After the change only the new password logs in, and old1 gets the wrong-password answer.
        assertTrue(loginAnswer("change@mail.test", "new1").contains("\"status\":true"));
        assertTrue(loginAnswer("change@mail.test", "old1").contains("Wrong password"));
    }

    /**
     * Searches the view tree depth-first and returns the first TextView whose text equals the
     * given string, or null when none matches.
     */
    private static View withText(View view, String text) {
        // contentEquals compares the characters of the CharSequence, so styled text still matches
        // its plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void googleLoginSendsTheAccountToTheServer() {
        // Both the Firebase user and the Google account are set before the login screen starts.
        FirebaseAuth.getInstance().setTestUser("firebase-google-1");
        GoogleSignIn.setTestAccount(new GoogleSignInAccount("g1", "google-id-token", "gina@mail.test", "Gina G"));
        LoginSignUpActivity screen = loginScreen();
        // Tapping rl_bottom starts the Google sign-in screen for a result, which the next line
        // takes.
        AppHarness.step(screen, "rl_bottom");
        ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        // Sends RESULT_OK back with an empty intent; the account comes from setTestAccount, not
        // from this intent.
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        Activity main = next(screen);

        assertEquals(MainActivity.class, main.getClass());
        UserModel user = serverUser(PrefsHelper.getStringPref(main, "jwt_token", ""));
        assertEquals("gina@mail.test", user.email);
        // The server username is the display name "Gina G" with its space removed, giving GinaG.
        assertEquals("GinaG", user.username);
        // The server marks the account as a Google login with the string "1".
        assertEquals("1", user.google_login);
    }

    @Test
    public void facebookLoginSendsTheProfileToTheServer() throws Exception {
        FirebaseAuth.getInstance().setTestUser("firebase-facebook-1");
        AccessToken token = new AccessToken("facebook-token", "app", "f1");
        LoginManager.getInstance().setTestAccount(token,
                new JSONObject().put("id", "f1").put("name", "Finn F").put("email", "finn@mail.test"));
        LoginSignUpActivity screen = loginScreen();
        // Unlike the Google flow, no activity result has to be sent back here; the test only waits
        // for the next screen.
        AppHarness.step(screen, "rl_top");
        Activity main = next(screen);

        assertEquals(MainActivity.class, main.getClass());
        UserModel user = serverUser(PrefsHelper.getStringPref(main, "jwt_token", ""));
        assertEquals("finn@mail.test", user.email);
        assertEquals("1", user.facebook_login);
    }
}
