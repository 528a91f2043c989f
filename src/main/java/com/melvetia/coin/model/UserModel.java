/*
 * Describes a user record with login, language and notification fields, a nested SubscriptionData
 * whose fields are declared with empty-string defaults, and a static helper that builds the object
 * from JSON text.
 */
package com.melvetia.coin.model;

import com.google.gson.Gson;

public class UserModel extends GeneralModel {
    public String new_signal;
    public String user_id;
    public String facebook_login;
    public String google_login;
    public String app_language;
    public SubscriptionData subscriptionData;
    public String id;
    public String username;
    public String email;
    public String device_type;
    public String notification_token;

    public class SubscriptionData {
        public String end_date = "";
        public String subscription = "";
        public String manual = "";
        public String user_id = "";
        public String price = "";
        public String currency = "";
        public String transaction_ids = "";
        public String created_date = "";
        public String plan = "";
        public String payment_method = "";
        public String start_date = "";
        public String status = "";
    }


    /**
     * Creates a new Gson for each call and maps JSON keys onto fields with the same names;
     * malformed JSON throws JsonSyntaxException, and keys with no matching field are ignored.
     */
    public static UserModel getResponse(String response) {
        return new Gson().fromJson(response, UserModel.class);
    }
}
