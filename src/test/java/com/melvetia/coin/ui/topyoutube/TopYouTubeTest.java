/*
 * Drives the YouTube channels screen under Robolectric against the harness server and compares it
 * with the server's answers. Each test signs in, follows the launch chain, starts the channels
 * screen and waits for titles. Expected lists come from a POST with the language and
 * sort_by=viewCount. Choosing a language goes through the picker screen, whose result is handed
 * back to the channels screen by hand.
 */
package com.melvetia.coin.ui.topyoutube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.melvetia.coin.AppHarness;
import com.melvetia.coin.R;
import com.melvetia.coin.model.LikeDislike;
import com.melvetia.coin.model.YouTubeChannel;
import com.melvetia.coin.ui.SelectLanguageActivity;
import com.melvetia.coin.util.AppUtils;
import com.melvetia.coin.util.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Top YouTube channels as a signed-in user meets them: channels of a language as the server ranks
 * them, and a like stored on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TopYouTubeTest {

    @Before
    public void setUp() {
        AppHarness.server();
    }

    private static TopYouTubeActivity open(String email) {
        AppHarness.signedIn(email, "secret1");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Unlike the websites test, the screen the chain ends on is not checked here.
        Activity main = AppHarness.follow(AppHarness.start(launch), 20000);
        TopYouTubeActivity tube = (TopYouTubeActivity) AppHarness.start(new Intent(main, TopYouTubeActivity.class));
        AppHarness.runUntil(() -> titles(tube).size() > 0, 10000);
        return tube;
    }

    private static String token(Activity activity) {
        return PrefsHelper.getStringPref(activity, "jwt_token", "");
    }

    /** The channels the server lists for a language, most viewed first (the screen's first sort). */
    private static List<YouTubeChannel.Data> serverChannels(Activity activity, String language) {
        // Language and sort go as a form body; the reply's data is a token whose payload is parsed
        // as YouTubeChannel.
        String body = AppHarness.http("POST", "youTube/channels", "language=" + language + "&sort_by=viewCount", token(activity));
        return new Gson().fromJson(AppUtils.decodeTokenPayload(AppHarness.data(body)), YouTubeChannel.class).data;
    }

    private static List<String> titles(List<YouTubeChannel.Data> channels) {
        List<String> titles = new ArrayList<>();
        for (YouTubeChannel.Data c : channels) {
            titles.add(c.title);
        }
        return titles;
    }

    private static List<String> titles(Activity activity) {
        List<String> titles = new ArrayList<>();
        RecyclerView rv = (RecyclerView) AppHarness.view(activity, "rv_topyoutube");
        // The visibility check sits in the loop condition, so a hidden list gives no titles.
        for (int i = 0; rv.getVisibility() == View.VISIBLE && i < rv.getChildCount(); i++) {
            // Each attached row must hold a tv_channel_name view, or the cast and read fail.
            titles.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_channel_name)).getText().toString());
        }
        return titles;
    }

    @Test
    public void channelsOfChosenLanguageListed() {
        TopYouTubeActivity tube = open("tube@mail.test");
        // English is the language the screen starts with.
        assertEquals(titles(serverChannels(tube, "English")), titles(tube));
        assertEquals("English", ((TextView) AppHarness.view(tube, "tv_right")).getText().toString());

        AppHarness.step(tube, "tv_right");
        // The intent started by tapping tv_right, kept so it can be passed back with the result.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SelectLanguageActivity picker = (SelectLanguageActivity) AppHarness.start(started);
        RecyclerView languages = (RecyclerView) AppHarness.view(picker, "rv_language");
        // Gives the picker's list time to fill before its rows are read.
        AppHarness.run(300);
        // Clicks every row titled Arabic. If none is attached, nothing is clicked and the later
        // wait runs out.
        for (int i = 0; i < languages.getChildCount(); i++) {
            if (((TextView) languages.getChildAt(i).findViewById(R.id.tv_title)).getText().toString().equals("Arabic")) {
                languages.getChildAt(i).performClick();
            }
        }
        AppHarness.step(picker, "tv_apply");
        assertTrue(picker.isFinishing());
        // Hands the picker's result back against the intent that started it, as the system would.
        shadowOf(tube).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        List<String> arabic = titles(serverChannels(tube, "Arabic"));
        // The screen reloads for Arabic; waits until it matches the server's Arabic list.
        AppHarness.runUntil(() -> titles(tube).equals(arabic), 10000);
        assertEquals(arabic, titles(tube));
        assertEquals("Arabic", ((TextView) AppHarness.view(tube, "tv_right")).getText().toString());
    }

    @Test
    public void channelLikeIsStoredOnServer() {
        TopYouTubeActivity tube = open("tubelike@mail.test");
        YouTubeChannel.Data first = serverChannels(tube, "English").get(0);
        // The tapped view is expected to belong to the first channel, since its dialog's like
        // count is compared with the first server channel.
        AppHarness.step(tube, "ll_open");
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView likes = dialog.findViewById(R.id.tv_like);
        // A fixed wait, not a condition, lets the like state load before the count is read.
        AppHarness.run(1000);
        assertEquals(String.valueOf(first.likes), likes.getText().toString());

        // The like view's id here is llLike, not the ll_like used in the websites dialog.
        dialog.findViewById(R.id.llLike).performClick();
        AppHarness.runUntil(() -> likes.getText().toString().equals(String.valueOf(first.likes + 1)), 5000);
        assertEquals(String.valueOf(first.likes + 1), likes.getText().toString());
        LikeDislike stored = new Gson().fromJson(AppUtils.decodeTokenPayload(AppHarness.data(
                AppHarness.http("GET", "youTube/likes/" + first.id, null, token(tube)))), LikeDislike.class);
        // uid_confirmation 1 is the stored result of this user's like.
        assertEquals(1, stored.uid_confirmation);
        assertEquals(first.likes + 1, stored.likes);

        dialog.findViewById(R.id.btn_yes).performClick();
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The browser link is built from the channel's channelId, not taken from the like state.
        assertEquals("https://www.youtube.com/channel/" + first.channelId, browser.getDataString());
    }
}
