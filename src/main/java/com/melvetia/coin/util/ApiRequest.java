/*
 * Sends requests to the server through the activity's API service and routes each reply or failure
 * to shared handlers. The three enqueue methods differ only in how they build the call: by an
 * integer method code with field maps, as a JSON body, or as multipart parts; each passes the
 * activity's stored token. Replies go to handleResponse, which dismisses the loading view, saves a
 * token for the auth addresses, signs the user out on a failed login check and logs the outcome;
 * network failures go to handleFailure.
 */
package com.melvetia.coin.util;

import android.text.TextUtils;

import com.melvetia.coin.model.CommonResponse;
import com.melvetia.coin.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiRequest implements ApiEndpoints {

    /**
     * Runs for network or conversion failures, when no usable reply arrived; it hides loading and
     * logs the throwable with a fixed message.
     */
    private void handleFailure(BaseActivity baseActivity, AppLogger logger, Throwable t, String url) {
        baseActivity.dismissLoading();
        logger.logError( t, url, "Something went wrong");
    }

    /**
     * Loading is dismissed first on every path. A successful response with status true stores the
     * token for the auth URLs and logs the event. Status false on check-login signs the user out;
     * elsewhere it shows any server message. Other HTTP codes are only logged. Any exception, such
     * as a 500 body without JSON or without "message", ends in the generic log.
     */
    private void handleResponse(BaseActivity baseActivity, String url, Response<CommonResponse> response, AppLogger appLogger) {
        baseActivity.dismissLoading();
        try {
            if (response.isSuccessful()) {
                // A successful reply with no body does nothing beyond hiding the loading view.
                if (response.body() != null) {
                    CommonResponse body = response.body();
                    if (body.status) {
                        if (!TextUtils.isEmpty(body.data)) {
                            // Matching is on the full address, ignoring case, so callers must pass
                            // the exact constant; a login address with extra query text would not
                            // store the token.
                            if (url.equalsIgnoreCase(loginUrl) || url.equalsIgnoreCase(registerUrl) || url.equalsIgnoreCase(signUpUrl) || url.equalsIgnoreCase(profileUrl)) {
                                PrefsHelper.putStringPref(baseActivity, "jwt_token", body.data);
                            }

                            if(url.equalsIgnoreCase(payPalSubscriptionUrl) ||
                                    url.equalsIgnoreCase(cryptoSubscriptionUrl)
                            ){
                                appLogger.logEvent(null, url, body.message, body.data);
                            }else{
                                // For other addresses the data is decoded as a token payload for
                                // logging; anything that call throws lands in the catch below and
                                // is logged as the generic error.
                                appLogger.logEvent(AppUtils.decodeTokenPayload(body.data), url, body.message, body.data);
                            }
                        } else {
                            // A success with empty data still logs the event, with empty strings
                            // for payload and data.
                            appLogger.logEvent("", url, body.message, "");
                        }
                    } else {
                        if (url.equalsIgnoreCase(checkLoginUrl)) {
                            PrefsHelper.saveUser(baseActivity, null);
                            baseActivity.navigateToLogin(true);
                            // Returning here skips the toast, so a failed login check signs out
                            // without a message.
                            return;
                        }
                        if (body.message != null) {
                            baseActivity.showToast(body.message);
                            appLogger.logError( null, url, body.message);
                        } else {
                            appLogger.logError( null, url, "Something went wrong");
                        }
                    }
                }
            }else {
                // Both 401 and 440 count as an expired token; nothing is cleared here, only
                // logged.
                if (response.code() == 401 || response.code() == 440) {
                    appLogger.logError( null, url, "Access token has Expired!");
                } else if (response.code() == 404) {
                    appLogger.logError( null, url, "Page Not Found");
                } else if (response.code() == 500) {
                    if (response.errorBody() != null) {
                        String errorResponse = new JSONObject(response.errorBody().string()).get("message").toString();
                        if (!TextUtils.isEmpty(errorResponse)) {
                            appLogger.logError( null, url, errorResponse);
                        } else {
                            appLogger.logError( null, url, "Something went wrong");
                        }
                    } else {
                        appLogger.logError( null, url, "Something went wrong");
                    }
                } else {
                    appLogger.logError( null, url, "Something went wrong");
                }
            }
        } catch (Exception e) {
            appLogger.logError( null, url, "Something went wrong");
        }
    }

    /**
     * Method code 1 sends a POST, 3 a PUT, 4 a DELETE, and any other value, including 2, a GET
     * with no body. A non-null params map is cast to HashMap, so passing another Map type throws
     * ClassCastException before any request is made.
     */
    public void enqueueRequest(AppLogger logger, BaseActivity baseActivity, String url, int requestMethod, Map<String, String> params){
        Call<CommonResponse> call;
        if (requestMethod == 1) {
            if (params == null) {
                call = baseActivity.getApiService().post(baseActivity.getJwtToken(), url);
            } else {
                if(baseActivity.getJwtToken() != null){
                    call = baseActivity.getApiService().postFields(baseActivity.getJwtToken(), url, (HashMap<String, String>) params);
                }else{
                    call = baseActivity.getApiService().postFields(null, url, (HashMap<String, String>) params);
                }
            }
        } else if(requestMethod == 3) {
            if (params == null) {
                call = baseActivity.getApiService().put(baseActivity.getJwtToken(), url);
            } else {
                call = baseActivity.getApiService().putFields(baseActivity.getJwtToken(), url, (HashMap<String, String>) params);
            }
        }else if(requestMethod == 4){
            // DELETE always passes params, which may be null here.
            call = baseActivity.getApiService().delete(baseActivity.getJwtToken(), url, (HashMap<String, String>) params);
        }
        else {
            call = baseActivity.getApiService().get(baseActivity.getJwtToken(), url);
        }
        // Both callbacks end in the shared handlers, so the loading view is dismissed whichever
        // way the call ends.
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                handleResponse(baseActivity, url, response, logger);
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                handleFailure(baseActivity, logger, t, url);
            }
        });
    }

    /**
     * Code 1 posts params as a JSON body; any other code sends a GET and ignores params.
     */
    public void enqueueJsonRequest(AppLogger logger, BaseActivity baseActivity, String url, int requestMethod, com.google.gson.JsonObject params){
        Call<CommonResponse> call;
        if (requestMethod == 1) {
            if(baseActivity.getJwtToken() != null){
                call = baseActivity.getApiService().postJson(baseActivity.getJwtToken(), url, params);
            }else{
                call = baseActivity.getApiService().postJson(null, url, params);
            }
        }else{
            call = baseActivity.getApiService().get(baseActivity.getJwtToken(), url);
        }
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                handleResponse(baseActivity, url, response, logger);
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                handleFailure(baseActivity, logger, t, url);
            }
        });
    }

    /**
     * requestMethod is not read: every call here is a multipart POST of the given parts, which
     * must be a HashMap because of the cast.
     */
    public void enqueueFormRequest(AppLogger logger, BaseActivity baseActivity, String url, int requestMethod, Map<String, RequestBody> params){
        Call<CommonResponse> call = baseActivity.getApiService().postParts(baseActivity.getJwtToken(), url, (HashMap<String, RequestBody>) params);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                handleResponse(baseActivity, url, response, logger);
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                handleFailure(baseActivity, logger, t, url);
            }
        });
    }

}
