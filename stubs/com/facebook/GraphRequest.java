// Stand-in for the Facebook SDK (com.facebook.android:facebook-core), which can't be had here:
// graph.facebook.com can't be reached, so every request completes with no data and an error, except
// the "me" request of a token a test set through LoginManager.setTestAccount.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, String graphPath, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    /**
     * Completes on the main thread with a null object, as the Graph API is not reachable; the "me"
     * request of a test's token completes with the profile the test set.
     */
    public void executeAsync() {
        // Sends nothing, unlike the Facebook SDK, which sends the request over the network and
        // returns a GraphRequestAsyncTask.
        JSONObject profile = "me".equals(graphPath) ? LoginManager.getInstance().profileOf(accessToken) : null;
        GraphResponse response = new GraphResponse(this, profile, profile != null ? null
                : "Facebook Graph API is not available: /" + graphPath + " was not sent");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onCompleted(profile, response);
        });
    }
}
