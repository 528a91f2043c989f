// Replacement for the app's backend, which cannot be had: its socket.io server (netty-socketio,
// Socket.IO protocol v2) for both app sockets: live prices (coins_prices) and the per-coin forum.
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.function.BiConsumer;

final class SocketEvents {

    private final Store store;
    private final SocketIOServer server;
    private final ObjectMapper mapper = new ObjectMapper();
    private final int port;

    SocketEvents(Store store, int port) {
        this.store = store;
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname(BackendServer.HOST);
        config.setPort(port);
        server = new SocketIOServer(config);
        server.addConnectListener(client -> client.sendEvent("coins_prices", pricesNode()));
        on("joinInRoom", this::join);
        on("newMessage", this::newMessage);
        on("likeDislike", this::likeDislike);
    }

    int port() { return port; }

    void start() { server.start(); }

    void stop() { server.stop(); }

    /** Sends the stored prices to every connected client. */
    void pushPrices() { server.getBroadcastOperations().sendEvent("coins_prices", pricesNode()); }

    private JsonNode pricesNode() {
        synchronized (store) { return node(store.prices()); }
    }

    private JsonNode node(JsonObject o) {
        try {
            return mapper.readTree(o.toString());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers a handler whose argument (a JSON object, or JSON text, also relaxed) becomes a JsonObject. */
    private void on(String event, BiConsumer<SocketIOClient, JsonObject> handler) {
        server.addEventListener(event, Object.class, (client, data, ack) -> {
            JsonElement e = data instanceof String ? JsonParser.parseString((String) data)
                    : data instanceof Map ? store.gson.toJsonTree(data) : null;
            if (e == null || !e.isJsonObject()) {
                client.sendEvent("invalidMessage", "Invalid " + event + " data");
                return;
            }
            synchronized (store) { handler.accept(client, e.getAsJsonObject()); }
        });
    }

    /** joinInRoom {coinid, userid}: joins the coin's room and answers fillRoomData (Forum). */
    private void join(SocketIOClient client, JsonObject in) {
        try {
            String userId = Store.str(in, "userid");
            JsonObject forum = store.forum(Store.str(in, "coinid"), userId);
            for (String room : client.getAllRooms()) if (room.startsWith("coin_")) client.leaveRoom(room);
            client.joinRoom(Store.str(forum, "roomName"));
            client.set("userid", userId);
            client.sendEvent("fillRoomData", node(forum));
        } catch (Store.Fail f) {
            client.sendEvent("invalidMessage", f.getMessage());
        }
    }

    /** newMessage {message, from, to, roomName}: outgoingMessage to the sender, incomingMessage to the room. */
    private void newMessage(SocketIOClient client, JsonObject in) {
        try {
            String coinId = Store.str(in, "to");
            if (coinId.isEmpty()) coinId = Store.str(in, "roomName").replaceFirst("^coin_", "");
            JsonObject message = store.postMessage(Store.str(in, "from"), coinId, Store.str(in, "message"));
            JsonNode n = node(message);
            client.sendEvent("outgoingMessage", n);
            server.getRoomOperations(Store.str(message, "room_name")).sendEvent("incomingMessage", client, n);
        } catch (Store.Fail f) {
            client.sendEvent("invalidMessage", f.getMessage());
        }
    }

    /** likeDislike {userid, like "0"|"1", roomName, messageId}: Like to the sender and to the room. */
    private void likeDislike(SocketIOClient client, JsonObject in) {
        try {
            JsonObject like = store.likeMessage(Store.str(in, "userid"), Store.str(in, "like"),
                    Store.str(in, "roomName"), Store.str(in, "messageId"));
            JsonNode n = node(like);
            client.sendEvent("changeLikeDislikeOwn", n);
            server.getRoomOperations(Store.roomOf(Store.str(like, "coinId"))).sendEvent("changeLikeDislikeOther", client, n);
        } catch (Store.Fail f) {
            client.sendEvent("likeDislikeError", f.getMessage());
        }
    }
}
