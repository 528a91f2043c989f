// Stand-in for the Facebook SDK (com.facebook.android:facebook-core), which can't be had here.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    private final GraphRequest request;
    private final JSONObject jsonObject;
    private final String errorMessage;

    GraphResponse(GraphRequest request, JSONObject jsonObject, String errorMessage) {
        this.request = request;
        this.jsonObject = jsonObject;
        this.errorMessage = errorMessage;
    }

    public GraphRequest getRequest() {
        return request;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    /** The error message, or null when the request succeeded. */
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "{GraphResponse: " + (errorMessage != null ? errorMessage : String.valueOf(jsonObject)) + "}";
    }
}
