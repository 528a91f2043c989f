/*
 * Turns Firebase dynamic links and push JSON into navigation on the MainActivity it holds. It
 * reads login and subscription flags from prefs and then calls selectTab, navigateLeft or
 * startActivity on that activity. Push data is nested: the outer JSON holds an "additionalData"
 * string, which is parsed again, and its "m_type" chooses the branch. Signal pushes leave "type"
 * and "signal_id" in prefs for the signal tab, and "buy or not" pushes leave "coin_id" for
 * MainActivity.onResume. Pushes are ignored unless the user is logged in.
 */
package com.melvetia.coin.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.melvetia.coin.ui.PremiumActivity;
import com.melvetia.coin.ui.signaldetail.SignalDetailsActivity;
import com.melvetia.coin.util.PrefsHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationHandler {
  private MainActivity activity;

  public NotificationHandler (MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Worked case: a link whose query is "id=42&src=a" gives split("=")[1] = "42&src", then
   * split("&")[0] = "42"; a link with no "=" throws, and the catch only prints it.
   */
  private void handleDynamicLink (PendingDynamicLinkData pendingDynamicLinkData) {
    Uri deepLink = null;
    if (pendingDynamicLinkData != null) {
      deepLink = pendingDynamicLinkData.getLink ();
    }
    if (deepLink != null) {
      try {
        // the signal id is the first query value of the link
        String split = deepLink.toString ().split ("=")[1];
        // Subscribed, logged-in users go straight to the signal; all others land on the signal tab
        // (index 2).
        if (isSubscribed () && isLoggedIn ()) {
          Intent intent = new Intent (activity, SignalDetailsActivity.class);
          intent.putExtra ("signal_id", split.split ("&")[0]);
          activity.startActivity (intent);
        } else {
          activity.selectTab (2);
        }
      } catch (Exception e) {
        e.printStackTrace ();
      }
    }
  }

  private void onDynamicLinkFailed (Exception e) {
    Log.w (activity.TAG, "getDynamicLink:onFailure", e);
  }

  /**
   * The listeners are bound to the activity, so they are not called once it has stopped.
   */
  public void fetchDynamicLink () {
    if (activity.getIntent () != null) {
      FirebaseDynamicLinks.getInstance ()
          .getDynamicLink (activity.getIntent ())
          .addOnSuccessListener (activity, this::handleDynamicLink)
          .addOnFailureListener (activity, this::onDynamicLinkFailed);
    }
  }

  public void handlePushJson (String jsonData) {
    if (TextUtils.isEmpty (jsonData)) return;
    Log.e (activity.TAG, "push json: " + jsonData);
    try {
      if (isLoggedIn ()) {
        final JSONObject obj = new JSONObject (jsonData);
        if (obj.has ("additionalData")) {
          String val = obj.getString ("additionalData");
          if (!TextUtils.isEmpty (val)) {
            JSONObject jsonObject = new JSONObject (val);
            // A missing "m_type" or "signal_id" key throws JSONException, which is logged below,
            // and no navigation happens.
            String messageType = jsonObject.getString ("m_type");
            if (!TextUtils.isEmpty (messageType)) {
              // contains is a substring match, so a type such as "signal_open" goes here and then
              // stores "open"; any other signal type stores "close".
              if (messageType.contains ("signal")) {
                String signalID = jsonObject.getString ("signal_id");
                if (!TextUtils.isEmpty (signalID)) {
                  if (messageType.contains ("open")) {
                    PrefsHelper.putStringPref (activity, "type", "open");
                  } else {
                    PrefsHelper.putStringPref (activity, "type", "close");
                  }
                  PrefsHelper.putStringPref (activity, "signal_id", signalID);
                  activity.selectTab (2);
                }
              } else if (messageType.contains ("subscription")) {
                // Subscribed users are not sent to the premium screen.
                if (!isSubscribed ()) {
                  activity.navigateLeft (PremiumActivity.class);
                }
              } else {
                // Only an exact, case-insensitive "buy or not" stores a coin id; every other type
                // just shows the home tab.
                if (messageType.equalsIgnoreCase ("buy or not")) {
                  String coinID = jsonObject.getString ("coin_id");
                  if (!TextUtils.isEmpty (coinID)) {
                    PrefsHelper.putStringPref (activity, "coin_id", coinID);
                  }
                }
                activity.selectTab (0);
              }
            }
          }
        }
      }
    } catch (JSONException e) {
      Log.e (activity.TAG, "Json Exception: " + e.getMessage ());
    } catch (Exception e) {
      Log.e (activity.TAG, "Exception: " + e.getMessage ());
    }
  }

  public boolean isLoggedIn () {
    return PrefsHelper.getBooleanPref (activity, "isLogin", false);
  }

  public boolean isSubscribed () {
    return PrefsHelper.getBooleanPref (
        activity,
        "is_subscribed",
        false);
  }

  /**
   * Same as handlePushJson; MainActivity calls it for the launch intent.
   */
  public void onPushReceived (String data) {

    handlePushJson (data);

  }
}
