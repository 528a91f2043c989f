/*
 * Walks a signed-in user through the More tab and checks the effects on the server and in local
 * prefs: choosing Arabic, logging out, editing the profile with valid and invalid input, and
 * sending bad and good feedback. moreTab starts the app from its launcher and opens the More tab.
 * next waits for the app to start a given screen and starts it, because Robolectric only records
 * started activities. Stored values are read back from the server with the session token, and
 * feedback is read from the server's list.
 */
package com.melvetia.coin.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvetia.coin.AppHarness;
import com.melvetia.coin.R;
import com.melvetia.coin.model.UserModel;
import com.melvetia.coin.ui.TutorialActivity;
import com.melvetia.coin.ui.feedback.FeedbackActivity;
import com.melvetia.coin.ui.main.MainActivity;
import com.melvetia.coin.ui.profile.ProfileActivity;
import com.melvetia.coin.ui.setting.SettingActivity;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The More tab as a signed-in user meets it after the start: settings (language, log out), profile
 * and feedback, each checked against what the replacement server stored.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

    /** Starts the app for a signed-in user and opens the fifth tab, More. */
    private static MoreActivity moreTab(String email) {
        // The server is set up before the user is signed in and the app is launched.
        AppHarness.server();
        AppHarness.signedIn(email, "secret1");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity main = AppHarness.follow(AppHarness.start(launch), 20000);
        // Tab index 4 is the fifth tab, More.
        return (MoreActivity) AppHarness.tab(main, 4);
    }

    /** Waits for the app to start an activity of that class and starts it, as the system would. */
    private static <T extends Activity> T next(Class<T> expected) {
        Intent[] next = new Intent[1];
        // Each started intent taken from the queue is dropped unless it is for the expected class,
        // so screens started on the way are skipped.
        AppHarness.runUntil(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(expected.getName())) {
                next[0] = i;
            }
            return next[0] != null;
        }, 10000);
        // The result of runUntil is ignored, and this assertion reports the missing screen by name
        // instead.
        assertTrue("no " + expected.getSimpleName() + " started", next[0] != null);
        // AppHarness.start builds the activity from the recorded intent, since Robolectric does
        // not start it by itself.
        return expected.cast(AppHarness.start(next[0]));
    }

    private static UserModel serverUser(String token) {
        return UserModel.getResponse(AppUtils.decodeTokenPayload(AppHarness.data(AppHarness.http("GET", "getProfile", null, token))));
    }

    private static List<JsonObject> serverFeedback(String userId) {
        // Parses each stored feedback entry as JSON and keeps the ones whose user_id matches, so
        // feedback from other tests' users is ignored.
        return AppHarness.server().feedback().stream().map(f -> JsonParser.parseString(f).getAsJsonObject())
                .filter(f -> userId.equals(f.get("user_id").getAsString())).collect(Collectors.toList());
    }

    private static String token(Activity activity) {
        // An empty string comes back when no token is stored.
        return PrefsHelper.getStringPref(activity, "jwt_token", "");
    }

    @Test
    public void arabicIsStoredOnTheServerAndLaysTheAppOutRightToLeft() {
        MoreActivity more = moreTab("lang@mail.test");
        AppHarness.step(more, "rl_settings");
        SettingActivity settings = next(SettingActivity.class);
        AppHarness.step(settings, "ll_language");
        // Taps the language by the text shown in the list, then applies the choice with tv_apply.
        AppHarness.tapText(settings, "العربية");
        AppHarness.step(settings, "tv_apply");

        Activity main = next(MainActivity.class);
        // The server stores Arabic as app_language "2".
        assertEquals("2", serverUser(token(main)).app_language);
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.getWindow().getDecorView().getLayoutDirection());
        // After the main screen is rebuilt, the tab shown must still be More and must also be laid
        // out right to left.
        Activity tab = AppHarness.tab(main, -1);
        assertEquals(MoreActivity.class, tab.getClass());
        assertEquals(View.LAYOUT_DIRECTION_RTL, tab.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void logoutEndsTheSessionOnTheServerAndReturnsToTheTutorial() {
        MoreActivity more = moreTab("logout@mail.test");
        // The token is read before logging out, so it can be shown afterwards to be refused.
        String token = token(more);
        AppHarness.step(more, "rl_settings");
        SettingActivity settings = next(SettingActivity.class);
        AppHarness.step(settings, "tv_logout");
        // The confirmation message must be visible before tv_chat_now confirms the logout.
        assertTrue(AppHarness.visibleTexts(settings).contains(settings.getString(R.string.logout_msg)));
        AppHarness.step(settings, "tv_chat_now");

        TutorialActivity tutorial = next(TutorialActivity.class);
        assertNull(PrefsHelper.loadUser(tutorial));
        // The defaults are the opposite of the expected values, so a missing key fails the check
        // instead of passing it.
        assertFalse(PrefsHelper.getBooleanPref(tutorial, "isLogin", true));
        assertTrue(PrefsHelper.getBooleanPref(tutorial, "isFirst", false));
        // The server must refuse the old session token once the user has logged out.
        assertTrue(AppHarness.http("GET", "getProfile", null, token).contains("Access token has Expired!"));
    }

    @Test
    public void profileEditIsStoredOnTheServer() {
        MoreActivity more = moreTab("profile@mail.test");
        AppHarness.step(more, "ll_profile");
        ProfileActivity profile = next(ProfileActivity.class);
        TextView email = (TextView) AppHarness.view(profile, "tv_email");
        // Waits until the screen shows the email loaded for this user before typing the new
        // values.
        assertTrue(AppHarness.runUntil(() -> "profile@mail.test".equals(email.getText().toString()), 2000));

        AppHarness.step(profile, "tv_username=renamed_user.1");
        AppHarness.step(profile, "tv_email=renamed@mail.test");
        AppHarness.step(profile, "tv_save");
        // The profile screen closing is taken as the sign that the save has finished.
        assertTrue(AppHarness.runUntil(profile::isFinishing, 10000));

        UserModel stored = serverUser(token(profile));
        assertEquals("renamed_user.1", stored.username);
        assertEquals("renamed@mail.test", stored.email);
        // The local user copy must show the new username as well as the server.
        assertEquals("renamed_user.1", PrefsHelper.loadUser(profile).username);
    }

    @Test
    public void invalidUsernameOrEmailShowsItsMessageAndSendsNothing() {
        MoreActivity more = moreTab("checks@mail.test");
        String username = PrefsHelper.loadUser(more).username;
        AppHarness.step(more, "ll_profile");
        ProfileActivity profile = next(ProfileActivity.class);
        // Gives the profile screen time to load before the fields are edited.
        AppHarness.run(300);

        // "new name!" has a space and a "!", which gives the special-character message.
        AppHarness.step(profile, "tv_username=new name!");
        AppHarness.step(profile, "tv_save");
        assertEquals("You can not use special character", ShadowToast.getTextOfLatestToast());

        AppHarness.step(profile, "tv_username=new_name");
        // The username is now valid, so only the email check can stop the save.
        AppHarness.step(profile, "tv_email=checks.mail.test");
        AppHarness.step(profile, "tv_save");
        assertEquals("Enter Valid Email", ShadowToast.getTextOfLatestToast());

        AppHarness.run(1000);
        assertFalse(profile.isFinishing());
        UserModel stored = serverUser(token(profile));
        // Neither attempt reached the server: the valid new_name was not saved either, because the
        // email check blocked the whole save.
        assertEquals(username, stored.username);
        assertEquals("checks@mail.test", stored.email);
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneIsRefused() {
        MoreActivity more = moreTab("feedback@mail.test");
        String userId = PrefsHelper.loadUser(more).id;
        // The bad-rating icon opens the feedback screen, which the server later records as rating
        // "1".
        AppHarness.step(more, "img_feedback_bad");
        FeedbackActivity feedback = next(FeedbackActivity.class);

        AppHarness.step(feedback, "tv_submit");
        assertEquals("Please enter feedback", ShadowToast.getTextOfLatestToast());
        // Text made only of spaces must also be refused: the screen stays open and nothing is
        // stored.
        AppHarness.step(feedback, "et_feedback=   ");
        AppHarness.step(feedback, "tv_submit");
        AppHarness.run(1000);
        assertFalse(feedback.isFinishing());
        assertTrue(serverFeedback(userId).isEmpty());

        AppHarness.step(feedback, "et_feedback=Price alerts arrive late");
        AppHarness.step(feedback, "tv_submit");
        assertTrue(AppHarness.runUntil(feedback::isFinishing, 10000));
        List<JsonObject> sent = serverFeedback(userId);
        // Exactly one entry means the refused attempts sent nothing and the valid one was sent
        // once.
        assertEquals(1, sent.size());
        assertEquals("1", sent.get(0).get("feedback").getAsString());
        assertEquals("Price alerts arrive late", sent.get(0).get("note").getAsString());
    }

    @Test
    public void goodRatingThanksSendsItAndAsksForAStoreReview() {
        MoreActivity more = moreTab("prompt@mail.test");
        String userId = PrefsHelper.loadUser(more).id;
        AppHarness.step(more, "img_feedback_good");
        // A good rating shows the feedback_text message on the More tab itself, with no feedback
        // screen.
        assertTrue(AppHarness.visibleTexts(more).contains(more.getString(R.string.feedback_text)));
        AppHarness.step(more, "tv_ok");

        // After tv_ok, a prompt with "Sure" appears, and by then the rating has been sent as "3".
        assertTrue(AppHarness.runUntil(() -> AppHarness.visibleTexts(more).contains("Sure"), 10000));
        List<JsonObject> sent = serverFeedback(userId);
        assertEquals(1, sent.size());
        assertEquals("3", sent.get(0).get("feedback").getAsString());
    }
}
