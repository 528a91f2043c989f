/*
 * Tests the coin forum from the app's side and through a second socket.io client on the harness
 * server. openForum reaches the forum through the coin details' forum button and waits for the
 * input bar. row finds a message among laid-out rows by either the own-message or the
 * other-message text. One test sends a message and then an empty one from the app. The other
 * registers a second user, joins the same room over its own socket and posts as that user, then
 * waits for the app's like to come back as an event.
 */
package com.melvetia.coin.ui.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melvetia.coin.AppHarness;
import com.melvetia.coin.model.UserModel;
import com.melvetia.coin.ui.coindetail.CoinDetailsActivity;
import com.melvetia.coin.util.AppUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The coin forum, opened from the status tab of a coin's details, over the replacement server's
 * socket.io forum events.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {

    @Before
    public void setUp() {
        AppHarness.server();
    }

    /** Opens the coin's details on the status tab, taps the forum button, waits for the room. */
    private static ForumActivity openForum(String coinId) {
        // No position extra is given, so the details open on their default tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinDetailsActivity.class).putExtra("coin_id", coinId);
        CoinDetailsActivity details = (CoinDetailsActivity) AppHarness.start(intent);
        // The wait is not asserted, so if coin data never loads the failure shows up at the later
        // asserted wait.
        AppHarness.runUntil(() -> details.getCoinData() != null, 10000);
        AppHarness.step(details, "img_forum");
        // The tap only records the start, so the recorded intent is started through the harness.
        ForumActivity forum = (ForumActivity) AppHarness.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Asserted, so a forum whose bottom bar never shows fails here.
        assertTrue(AppHarness.runUntil(() -> AppHarness.view(forum, "rlBottom").getVisibility() == View.VISIBLE, 10000));
        return forum;
    }

    /**
     * The id is resolved by name in the app's package; an unknown name gives 0, findViewById then
     * returns null and getText throws.
     */
    private static String text(View row, String id) {
        return ((TextView) row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName())))
                .getText().toString();
    }

    /**
     * Returns the first laid-out row whose own or other-user message text equals message, or null;
     * both views are read, so every row must contain both ids.
     */
    private static View row(ForumActivity forum, String message) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) AppHarness.view(forum, "rvForum");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text(row, "tvMyMessage").equals(message) || text(row, "tvMessage").equals(message)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void messageSentInCoinForumComesBackIntoList() {
        UserModel me = AppHarness.signedIn("forum@mail.test", "secret1");
        ForumActivity forum = openForum("2");
        assertTrue(AppHarness.visibleTexts(forum).contains("ETH/USD"));

        AppHarness.step(forum, "etMessage=Holding ETH for the long run");
        AppHarness.step(forum, "llSend");
        // The input is cleared at once on send, before the server's copy comes back into the list.
        assertEquals("", ((TextView) AppHarness.view(forum, "etMessage")).getText().toString());
        assertTrue(AppHarness.runUntil(() -> row(forum, "Holding ETH for the long run") != null, 10000));

        View mine = row(forum, "Holding ETH for the long run");
        // The returned copy shows as the current user's bubble, with their username and no likes.
        assertEquals(View.VISIBLE, mine.findViewById(com.melvetia.coin.R.id.ll_current_user).getVisibility());
        assertEquals(me.username, text(mine, "tvMyUserName"));
        assertEquals("0 Likes", text(mine, "tvMyTotalLike"));

        // a message the server refuses shows the server's answer
        AppHarness.step(forum, "llSend");
        // The first send cleared the field, so this send is empty; the toast is awaited because
        // the answer arrives asynchronously.
        assertTrue(AppHarness.runUntil(() -> "Message can not be empty".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void anotherUsersMessageArrivesAndALikeReachesTheRoom() throws Exception {
        AppHarness.signedIn("reader@mail.test", "secret1");
        // The second user is registered over plain HTTP with no token, so a user other than the
        // signed-in reader can post.
        UserModel other = UserModel.getResponse(AppUtils.decodeTokenPayload(AppHarness.data(AppHarness.http("POST", "auth/register",
                "email=writer@mail.test&password=secret1&username=writer&device_type=2&notification_token=x", null))));
        ForumActivity forum = openForum("2");

        // Holds this socket's events in arrival order; the like handler stores its first argument
        // as JSON text.
        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        Socket socket = IO.socket(AppHarness.server().socketUrl());
        socket.on("fillRoomData", args -> events.add("fillRoomData"));
        socket.on("changeLikeDislikeOther", args -> events.add(args[0].toString()));
        socket.connect();
        try {
            socket.emit("joinInRoom", new JSONObject().put("coinid", "2").put("userid", other.user_id));
            // fillRoomData is awaited before posting, so the message is sent only after the join
            // has been answered.
            assertEquals("fillRoomData", events.poll(10, TimeUnit.SECONDS));
            socket.emit("newMessage", new JSONObject().put("message", "ETH looks strong").put("from", other.user_id)
                    .put("to", "2").put("roomName", "coin_2"));

            assertTrue(AppHarness.runUntil(() -> row(forum, "ETH looks strong") != null, 10000));
            View theirs = row(forum, "ETH looks strong");
            // The post shows in the app as another user's bubble, under the writer's name.
            assertEquals(View.VISIBLE, theirs.findViewById(com.melvetia.coin.R.id.ll_other_user).getVisibility());
            assertEquals("writer", text(theirs, "tvUserName"));

            theirs.findViewById(com.melvetia.coin.R.id.ivLike).performClick();
            // This wait is not asserted; the next line then checks the count the app shows.
            AppHarness.runUntil(() -> "1 Likes".equals(text(row(forum, "ETH looks strong"), "tvTotalLike")), 5000);
            assertEquals("1 Likes", text(row(forum, "ETH looks strong"), "tvTotalLike"));
            // The next queued event must be the like, with no_of_like "1", showing that the app's
            // tap reached the other client in the room.
            String like = events.poll(10, TimeUnit.SECONDS);
            assertEquals("1", new JSONObject(like).getString("no_of_like"));
        } finally {
            // Disconnecting in finally keeps the socket from outliving a failing test.
            socket.disconnect();
        }
    }
}
