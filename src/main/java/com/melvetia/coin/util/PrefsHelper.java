/*
 * Static read and write wrappers over one private SharedPreferences file. Writes use apply(),
 * which changes the in-memory values at once and saves to disk in the background, so a read right
 * after a write already sees the new value. The user is kept as Gson JSON under a single key and
 * parsed back into a UserModel on load.
 */
package com.melvetia.coin.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melvetia.coin.model.UserModel;

/**
 * The app's shared preferences: the JWT token, flags such as isLogin / is_subscribed, and the signed-in
 * user stored as JSON.
 */
public class PrefsHelper {

    private static final String PREFS_NAME = "coin_prefs";
    private static final String USER_KEY = "user";

    /**
     * Same file name on each call, so every helper here shares one store.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getStringPref(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putStringPref(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBooleanPref(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Saving null removes the user.
     */
    public static void saveUser(Context context, UserModel user) {
        if (user == null) {
            prefs(context).edit().remove(USER_KEY).apply();
        } else {
            prefs(context).edit().putString(USER_KEY, new Gson().toJson(user)).apply();
        }
    }

    /**
     * Returns null when no user is stored.
     */
    public static UserModel loadUser(Context context) {
        String json = prefs(context).getString(USER_KEY, null);
        return json == null ? null : new Gson().fromJson(json, UserModel.class);
    }
}
