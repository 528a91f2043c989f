/*
 * Runs one coin's chat room over a socket taken from the application object. init reads the coin
 * details from the intent, fills the header, registers listeners and connects. Each connect emits
 * joinInRoom. The fillRoomData reply loads the history, stores roomName and builds the adapter.
 * After that, incoming, outgoing and like events update the same message list. Sending and liking
 * put roomName in their JSON, so sending does nothing until room data has arrived. tearDown must
 * be called to disconnect and detach the listeners.
 */
package com.melvetia.coin.ui.forum;

import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.melvetia.coin.R;
import com.melvetia.coin.RedLineApplication;
import com.melvetia.coin.adapter.ForumAdapter;
import com.melvetia.coin.binding.ChatForumBaseBinding;
import com.melvetia.coin.model.Forum;
import com.melvetia.coin.model.Like;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.ApiEndpoints;
import com.melvetia.coin.util.AppUtils;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ForumPresenter implements View.OnClickListener, ApiEndpoints {
    String coinId;
    public Socket socket;
    /**
     * Replaced by a new list when room history arrives. The adapter built right after picks up the
     * new reference.
     */
    private ArrayList<Forum.MessagesData> messages;
    private ChatForumBaseBinding binding;
    /**
     * Null until showMessages runs, so the refresh paths skip notifying before the history loads.
     */
    ForumAdapter adapter;
    private BaseActivity activity;
    String webId, coinName, coinImage;

    public ForumPresenter(BaseActivity activity, ChatForumBaseBinding binding) {
        this.activity = activity;
        this.binding = binding;
        init();
    }

    private void setupAdapter() {
        adapter = new ForumAdapter(this, messages, activity);
        binding.rvForum.setAdapter(adapter);
    }

    private void listenIncomingMessages() {
        socket.on("incomingMessage", incomingMessageListener);
    }

    /**
     * Listeners are kept in fields so tearDown can pass these same instances to off.
     */
    private final Emitter.Listener incomingMessageListener = args -> handleIncomingMessage(args);

    private void init() {
        // getStringExtra returns null for a missing extra, so coinId can still end up null.
        coinId = "";
        if (activity.getIntent() != null) {
            coinId = activity.getIntent().getStringExtra("coinId");
            coinName = activity.getIntent().getStringExtra("coinname");
            coinImage = activity.getIntent().getStringExtra("coinimg");
            webId = activity.getIntent().getStringExtra("webid");
        }
        Log.d("TTT", "coinId...." + coinId);
        messages = new ArrayList<>();
        // Appends the coin image file name to a fixed CDN path.
        Glide.with(activity.getApplicationContext()).load("http://s3.us-east-2.amazonaws.com/cdn.app.example/img_coins/" + coinImage).into(binding.imgCoin);
        binding.tvCoinName.setText(coinName);
        // For example, webId "BTC" shows "BTC/USD".
        binding.tvCoinId.setText(String.format("%s/USD", webId));
        binding.llSend.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        // Every listener is registered before connect, so no early event is missed.
        socket = ((RedLineApplication) activity.getApplicationContext()).getSecondarySocket();
        socket.on("connect", connectListener);
        socket.on("disconnect", disconnectListener);
        socket.on("error", errorListener);
        socket.on("changeLikeDislikeOther", changeLikeDislikeOtherListener);
        socket.on("likeDislikeError", likeDislikeErrorListener);
        socket.on("changeLikeDislikeOwn", changeLikeDislikeOwnListener);
        listenRoomData();
        listenInvalidMessages();
        listenIncomingMessages();
        listenOutgoingMessages();
        socket.connect();
    }

    private void listenInvalidMessages() {
        socket.on("invalidMessage", invalidMessageListener);
    }

    private final Emitter.Listener invalidMessageListener = args -> handleInvalidMessage(args);

    private void handleIncomingMessage(Object[] args) {
        Log.d("TTT", "incomingMessage args...." + args[0].toString());
        Forum.MessagesData message = new Gson().fromJson(args[0].toString(), Forum.MessagesData.class);
        // Messages for other coins are dropped.
        if (message.getCoin_id().equalsIgnoreCase(coinId)) {
            // The list is changed on the UI thread, where the adapter reads it.
            activity.runOnUiThread(() -> {
                messages.add(message);
                refreshMessages();
            });
        }
    }

    private void handleInvalidMessage(Object[] args) {
        Log.d("TTT", "invalidMessage args...." + args[0].toString());
        activity.runOnUiThread(() -> activity.showToast(args[0].toString()));
    }

    public Emitter.Listener connectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            activity.runOnUiThread(() -> {
                // Runs on every connect event, so the room is joined again after each connection.
                joinRoom();
            });
        }
    };

    private Emitter.Listener changeLikeDislikeOtherListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d("TTT", "changeLikeDislikeOther args...." + args[0].toString());
            Like likeObj = new Gson().fromJson(args[0].toString(), Like.class);
            // Linear search by message id, ignoring case. Only the first match is updated.
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getId().equalsIgnoreCase(likeObj.getMessageId())) {
                    // The server sends the count as text, for example "12" becomes 12.
                    messages.get(i).setNlike(Integer.parseInt(likeObj.getNo_of_like()));
                    break;
                }
            }
            activity.runOnUiThread(() -> refreshAdapter());
        }

        private void refreshAdapter() {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    private Emitter.Listener likeDislikeErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

            activity.runOnUiThread(() -> Log.d("TTT", "likeDislikeError args...." + args[0].toString()));
        }
    };

    /**
     * Only logs. Own like changes are already applied locally in sendLikeDislike.
     */
    private Emitter.Listener changeLikeDislikeOwnListener = args -> Log.d("TTT", "changeLikeDislikeOwn args...." + args[0].toString());

    private Emitter.Listener errorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            activity.runOnUiThread(() -> Log.i("ForumPresnter", "error"));
        }
    };

    private void showMessages() {
        activity.dismissLoading();
        binding.rlBottom.setVisibility(View.VISIBLE);
        setupAdapter();
        // Targets the end of the list so the newest message is shown.
        binding.rvForum.smoothScrollToPosition(messages.size());
    }

    private void refreshMessages() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            binding.rvForum.smoothScrollToPosition(messages.size());
        }
    }

    private void handleOutgoingMessage(Object[] args) {
        Forum.MessagesData message = new Gson().fromJson(args[0].toString(), Forum.MessagesData.class);
        Log.d("TTT", "outgoingMessage args...." + args[0].toString());
        // Outgoing messages are added without the coin check used for incoming ones.
        messages.add(message);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    binding.rvForum.smoothScrollToPosition(messages.size());
                }
            }
        });
    }

    private void handleRoomData(Object[] args) {
        Log.d("TTT", "args...." + args[0].toString());
        Forum resp = new Gson().fromJson(args[0].toString(), Forum.class);
        // Missing or empty history keeps the current list.
        if (resp.getMessagesData() != null && resp.getMessagesData().size() > 0) {
            messages = new ArrayList<>();
            messages.addAll(resp.getMessagesData());
        }
        try {
            roomName = resp.getRoomName();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        activity.runOnUiThread(() -> showMessages());
    }

    private void listenOutgoingMessages() {
        socket.on("outgoingMessage", outgoingMessageListener);
    }

    private final Emitter.Listener outgoingMessageListener = args -> handleOutgoingMessage(args);

    private Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            activity.runOnUiThread(() -> Log.i("ForumPresnter", "diconnected"));
        }
    };
    String roomName = "";

    private void sendMessage() {
        // With no roomName nothing is sent, but the keyboard is still hidden and the typed text
        // cleared.
        if (!roomName.isEmpty()) {
            try {
                JSONObject json = new JSONObject();
                json.put("message", binding.editMessage.getText().toString().trim());
                json.put("from", activity.getSignedInUserId());
                json.put("to", coinId);
                json.put("roomName", roomName);
                Log.d("TTT", "json..." + json);
                socket.emit("newMessage", json);
            } catch (JSONException e) {
                Log.d("me", "error send message " + e.getMessage());
            }
        }
        AppUtils.hideKeyboard(activity);
        binding.editMessage.setText("");
    }

    private void joinRoom() {
        Log.d("TTT", "start connect..");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("coinid", coinId);
            jsonObject.put("userid", activity.getSignedInUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Built by hand with single quotes and bare keys, which the lenient org.json parser
        // accepts. A value containing a single quote makes parsing fail, and the emit is then
        // skipped with only a log line.
        String jsonToSend = "{coinid: '" + coinId + "',userid: '" + activity.getSignedInUserId() + "'}";
        Log.d("TTT", "json..." + jsonToSend);
        try {
            JSONObject json = new JSONObject(jsonToSend);
            socket.emit("joinInRoom", json);
        } catch (JSONException e) {
            Log.d("me", "error send message " + e.getMessage());
        }
    }

    private void listenRoomData() {
        socket.on("fillRoomData", roomDataListener);
    }

    private final Emitter.Listener roomDataListener = args -> handleRoomData(args);

    public void tearDown() {
        // Every listener added in init is detached here.
        socket.disconnect();
        socket.off("connect", connectListener);
        socket.off("disconnect", disconnectListener);
        socket.off("error", errorListener);
        socket.off("incomingMessage", incomingMessageListener);
        socket.off("outgoingMessage", outgoingMessageListener);
        socket.off("invalidMessage", invalidMessageListener);
        socket.off("fillRoomData", roomDataListener);
        socket.off("changeLikeDislikeOther", changeLikeDislikeOtherListener);
        socket.off("likeDislikeError", likeDislikeErrorListener);
        socket.off("changeLikeDislikeOwn", changeLikeDislikeOwnListener);
    }

    @Override
    public void onClick(View view) {
        // Only these two view ids do anything. Other clicks are ignored.
        if (view.getId() == R.id.llSend) {
            sendMessage();
        } else if (view.getId() == R.id.img_back) {
            activity.onBackPressed();
        }
    }

    /**
     * mode is used as the index into messages. The count is updated locally before the emit:
     * isLiked with nlike 4 gives 5, unliked with 4 gives 3, unliked with 0 stays 0.
     */
    public void sendLikeDislike(String adapterPosition, String like, String messageId, int mode, boolean isLiked, int nlike) {
        messages.get(mode).setLike(isLiked);
        if (isLiked) {
            messages.get(mode).setNlike(nlike + 1);
        } else {
            if (nlike > 0) {
                messages.get(mode).setNlike(nlike - 1);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Sent even when roomName is still empty, because there is no room check here.
        String jsonToSend = "{userid: '" + activity.getSignedInUserId() + "',like: '" + like + "',roomName: '" + roomName + "',messageId: '" + messageId + "'}";
        Log.d("TTT", "json..." + jsonToSend);
        try {
            JSONObject json = new JSONObject(jsonToSend);
            socket.emit("likeDislike", json);
        } catch (JSONException e) {
            Log.d("me", "error send message " + e.getMessage());
        }
    }


}
