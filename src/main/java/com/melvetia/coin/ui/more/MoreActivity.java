/*
 * Backs the "more" tab: the binding gets this activity, and its public methods are the click
 * targets, each opening a screen, an external page or the Intercom composer. Feedback options 1
 * and 2 open FeedbackActivity with a feedback_id, while options 3 and 4 go through MoreViewModel,
 * which shows a thank-you dialog and submits the choice. Back returns to MainActivity.
 */
package com.melvetia.coin.ui.more;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.MoreBinding;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.PastSignalActivity;
import com.melvetia.coin.ui.alertnotification.AlertNotificationActivity;
import com.melvetia.coin.ui.feedback.FeedbackActivity;
import com.melvetia.coin.ui.main.MainActivity;
import com.melvetia.coin.ui.profile.ProfileActivity;
import com.melvetia.coin.ui.setting.SettingActivity;
import com.melvetia.coin.ui.topyoutube.TopYouTubeActivity;
import com.melvetia.coin.ui.unuse.MoreAppsActivity;

import io.intercom.android.sdk.Intercom;

import java.lang.ref.WeakReference;

public class MoreActivity extends BaseActivity {
  MoreBinding binding;
  MoreViewModel viewModel;

  @Override
  public void onBackPressed () {
    // Replaces the default back behaviour: it asks BaseActivity to show MainActivity, then closes
    // this screen.
    startScreenInMain (MainActivity.class);
    finish ();
  }

  @Override
  protected void onCreate (Bundle savedInstanceState) {
    super.onCreate (savedInstanceState);
    binding = DataBindingUtil.setContentView (this, R.layout.activity_more);
    binding.setActivity (this);
    viewModel = ViewModelProviders.of (this).get (MoreViewModel.class);
    // A weak reference lets the ViewModel reach the activity without keeping it alive;
    // attachActivity also logs the screen view, so each onCreate, recreation included, logs again.
    viewModel.attachActivity (new WeakReference<> (this));
  }

  public void openAlertNotifications () {
    startScreen (AlertNotificationActivity.class);
  }

  public void openPastSignals () {
    startScreen (PastSignalActivity.class);
  }

  public void openMoreApps () {
    startScreen (MoreAppsActivity.class);
  }

  public void openYouTube () {
    startScreen (TopYouTubeActivity.class);
  }

  /**
   * Options 1 and 2 share FeedbackActivity and differ only by feedback_id.
   */
  public void openFeedbackType1 () {
    Intent intent = new Intent (this, FeedbackActivity.class);
    intent.putExtra ("feedback_id", 1);
    startActivity (intent);
  }

  public void openFeedbackType2 () {
    Intent intent = new Intent (this, FeedbackActivity.class);
    intent.putExtra ("feedback_id", 2);
    startActivity (intent);
  }

  /**
   * Options 3 and 4 open no screen; the choice is submitted only after the thank-you dialog's OK.
   */
  public void onFeedbackOptionThree () {
    viewModel.showFeedbackThankYou (3);
  }

  public void onFeedbackOptionFour () {
    viewModel.showFeedbackThankYou (4);
  }

  public void openTelegram () {
    openCustomTab ("https://t.me/acmetrader");
  }

  public void openMessenger () {
    Intercom.client ().displayMessageComposer ();
  }

  public void openSupport () {
    shareApp ();
  }

  public void openSettings () {
    startScreen (SettingActivity.class);
  }

  public void openFacebook () {
    openCustomTab ("https://www.facebook.com/acmetrader/");
  }

  public void openInstagram () {
    openCustomTab ("https://www.instagram.com/acmetrader");
  }

  public void openProfile () {
    startScreen (ProfileActivity.class);
  }
}
