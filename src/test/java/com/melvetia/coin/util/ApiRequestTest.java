/*
 * Tests ApiRequest.enqueueRequest through real calls to a local HttpServer from the JDK, which
 * answers each path with a canned status code and body. The server starts once per class, and its
 * address reaches ApiConfig.baseUrl through a system property. Each call stores an answer,
 * enqueues a request with a Recorder as the logger, and idles the main looper until the Recorder
 * sees logEvent or logError. Tokens are built as three dot-joined Base64 URL-safe parts, so the
 * tests can check how the payload is decoded and whether the token is stored.
 */
package com.melvetia.coin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.melvetia.coin.model.UserModel;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.login.LoginSignUpActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * ApiRequest's response rules, through real Retrofit calls to a local HTTP server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    /**
     * Shared by all tests in the class; started in startServer and stopped in stopServer.
     */
    private static HttpServer server;
    /** path -> {HTTP code, body} */
    private static final Map<String, Object[]> answers = new HashMap<>();

    private BaseActivity activity;
    /**
     * JUnit makes a new test instance for each test, so each test gets its own ApiRequest.
     */
    private final ApiRequest apiRequest = new ApiRequest();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the chosen one is read back when the property
        // is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The path without its leading slash is the key; for example /auth/login looks up
            // "auth/login".
            Object[] answer = answers.get(exchange.getRequestURI().getPath().substring(1));
            byte[] body = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the UTF-8 byte count, which is what the Content-Length header needs.
            exchange.sendResponseHeaders((Integer) answer[0], body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Stored so that setUp, an instance method, can point ApiConfig at this server before each
        // test.
        System.setProperty("coin.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void setUp() {
        // Set before the activity is built, so every request in the test goes to the local server.
        ApiConfig.baseUrl = System.getProperty("coin.api.url");
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private static String token(String payloadJson) {
        // URL-safe, with no wrapping and no padding, as the parts of a JWT are written.
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString("{\"alg\":\"HS256\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(payloadJson.getBytes(StandardCharsets.UTF_8), flags) + ".c2ln";
    }

    /** Records the one callback a call ends in. */
    private static class Recorder implements AppLogger {
        /**
         * payload and data are set only by logEvent; after logError they stay null.
         */
        String payload, message, data;
        boolean error, done;

        @Override
        public void logEvent(String payload, String url, String message, String data) {
            this.payload = payload;
            this.message = message;
            this.data = data;
            // done ends the polling loop in call.
            done = true;
        }

        @Override
        public void logError(Throwable t, String url, String message) {
            this.message = message;
            error = true;
            done = true;
        }
    }

    private Recorder call(String path, int code, String body, String url) throws InterruptedException {
        // Replaces any earlier answer for the path, so one test can call "coin" twice with
        // different codes.
        answers.put(path, new Object[]{code, body});
        Recorder recorder = new Recorder();
        HashMap<String, String> params = new HashMap<>();
        params.put("email", "a@b.example");
        apiRequest.enqueueRequest(recorder, activity, url, 1, params);
        // Polls up to 500 times with a 10 ms sleep, about five seconds in all, and idles the main
        // looper so callbacks posted to it run. It returns the Recorder even if no callback came.
        for (int i = 0; i < 500 && !recorder.done; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return recorder;
    }

    @Test
    public void authUrlStoresTokenAndDecodesPayload() throws Exception {
        String token = token("{\"email\":\"a@b.example\"}");
        Recorder r = call("auth/login", 200, "{\"status\":true,\"message\":\"Welcome\",\"data\":\"" + token + "\"}", ApiEndpoints.loginUrl);

        // The logged payload is the decoded middle part of the token, not the whole token.
        assertEquals("{\"email\":\"a@b.example\"}", r.payload);
        assertEquals("Welcome", r.message);
        assertEquals(token, r.data);
        // A login URL stores the whole token under jwt_token.
        assertEquals(token, PrefsHelper.getStringPref(activity, "jwt_token", ""));
    }

    @Test
    public void otherUrlDoesNotStoreToken() throws Exception {
        String token = token("{\"data\":[]}");
        Recorder r = call("coin", 200, "{\"status\":true,\"message\":\"\",\"data\":\"" + token + "\"}", ApiEndpoints.coinUrl);

        assertEquals("{\"data\":[]}", r.payload);
        // For a URL other than login, nothing is stored, so the empty default comes back.
        assertEquals("", PrefsHelper.getStringPref(activity, "jwt_token", ""));
    }

    @Test
    public void statusFalseShowsServerMessage() throws Exception {
        Recorder r = call("auth/login", 200, "{\"status\":false,\"message\":\"Wrong password\",\"data\":null}", ApiEndpoints.loginUrl);

        // status false ends in logError even though the HTTP code is 200.
        assertEquals(true, r.error);
        assertEquals("Wrong password", r.message);
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        // A null default proves that no jwt_token entry was written at all.
        assertNull(PrefsHelper.getStringPref(activity, "jwt_token", null));
    }

    @Test
    public void unauthorisedAndSessionExpiredEndAsExpiredToken() throws Exception {
        // Codes 401 and 440 both end with the same expired-token message.
        assertEquals("Access token has Expired!", call("coin", 401, "{}", ApiEndpoints.coinUrl).message);
        assertEquals("Access token has Expired!", call("coin", 440, "{}", ApiEndpoints.coinUrl).message);
    }

    @Test
    public void otherErrorCodeEndsAsGenericError() throws Exception {
        Recorder r = call("coin", 403, "{}", ApiEndpoints.coinUrl);

        assertEquals(true, r.error);
        // 403 has no rule of its own, so it ends with the generic message.
        assertEquals("Something went wrong", r.message);
    }

    @Test
    public void refusedCheckLoginSignsTheUserOut() throws Exception {
        // A user is stored first, so clearing it can be seen.
        PrefsHelper.saveUser(activity, new UserModel());
        call("auth/check-login", 200, "{\"status\":false,\"message\":\"Signed in elsewhere\",\"data\":null}",
                ApiEndpoints.checkLoginUrl);

        // A refused check-login removes the stored user and starts the login screen.
        assertNull(PrefsHelper.loadUser(activity));
        assertEquals(LoginSignUpActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverErrorShowsBodyMessage() throws Exception {
        Recorder r = call("coin", 500, "{\"message\":\"Database down\"}", ApiEndpoints.coinUrl);

        assertEquals(true, r.error);
        // On a 500, the message is read from the error body.
        assertEquals("Database down", r.message);
    }

    @Test
    public void emptyDataLogsEmptyStrings() throws Exception {
        Recorder r = call("auth/logout", 200, "{\"status\":true,\"message\":\"Logged out\",\"data\":\"\"}", ApiEndpoints.logoutUrl);

        // Empty data gives empty strings for payload and data, not null.
        assertEquals("", r.payload);
        assertEquals("", r.data);
        assertEquals("Logged out", r.message);
    }
}
