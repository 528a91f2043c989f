/*
 * Retrofit interface with one method per request shape the app uses: plain GET, POST and PUT,
 * form-encoded POST, PUT and DELETE, a JSON-body POST and a multipart POST. Each method takes the
 * Authorization header value and an absolute URL, and each parses its response into
 * CommonResponse.
 */
package com.melvetia.coin.network;

import com.google.gson.JsonObject;
import com.melvetia.coin.model.CommonResponse;

import java.util.HashMap;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * The calls ApiRequest makes. Every URL is absolute; the token goes in the Authorization header.
 */
public interface ApiService {

    @GET
    Call<CommonResponse> get(@Header("Authorization") String token, @Url String url);

    @POST
    Call<CommonResponse> post(@Header("Authorization") String token, @Url String url);

    /**
     * Each map entry becomes one name=value pair in the form-encoded body.
     */
    @FormUrlEncoded
    @POST
    Call<CommonResponse> postFields(@Header("Authorization") String token, @Url String url, @FieldMap HashMap<String, String> fields);

    @PUT
    Call<CommonResponse> put(@Header("Authorization") String token, @Url String url);

    @FormUrlEncoded
    @PUT
    Call<CommonResponse> putFields(@Header("Authorization") String token, @Url String url, @FieldMap HashMap<String, String> fields);

    @FormUrlEncoded
    @HTTP(method = "DELETE", hasBody = true)
    Call<CommonResponse> delete(@Header("Authorization") String token, @Url String url, @FieldMap HashMap<String, String> fields);

    @POST
    Call<CommonResponse> postJson(@Header("Authorization") String token, @Url String url, @Body JsonObject body);

    /**
     * Each map entry becomes one part named by its key, with its content type taken from the
     * RequestBody.
     */
    @Multipart
    @POST
    Call<CommonResponse> postParts(@Header("Authorization") String token, @Url String url, @PartMap HashMap<String, RequestBody> parts);
}
