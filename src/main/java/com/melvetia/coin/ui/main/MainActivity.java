/*
 * Hosts a five-tab screen in which each tab runs its own activity, and turns launch intents,
 * pushes and dynamic links into tab changes or detail screens. onCreate sets up the theme, the
 * layout direction and the binding, then creates a NotificationHandler that calls back into
 * selectTab and navigateLeft. The order of the addTab calls fixes the tab indexes (home 0,
 * investment 1, signal 2, topwebsite 3, more 4), and the "screen_name" extra and the handler's
 * selectTab calls rely on them. onResume opens coin details for any coin id that push handling
 * left in prefs.
 */
package com.melvetia.coin.ui.main;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TabHost;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ZackModz.dialog.dlg;
import com.melvetia.coin.R;
import com.melvetia.coin.binding.MainBinding;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.ui.coindetail.CoinDetailsActivity;
import com.melvetia.coin.ui.home.HomeActivity;
import com.melvetia.coin.ui.investing.InvestingActivity;
import com.melvetia.coin.ui.more.MoreActivity;
import com.melvetia.coin.ui.signal.SignalActivity;
import com.melvetia.coin.ui.topwebsite.TopWebsitesActivity;
import com.melvetia.coin.util.AppSetup;
import com.melvetia.coin.util.PrefsHelper;
import com.melvetia.coin.util.AppUtils;

import io.intercom.android.sdk.Intercom;

public class MainActivity extends TabActivity
    implements TabHost.OnTabChangeListener {
  public String TAG = MainActivity.class.getSimpleName ();
  MainBinding binding;
  NotificationHandler pushHandler;

  /**
   * Relaunches this activity as a fresh task; the clear-task flags drop the current stack, so the
   * new instance reads "screen_name" in onCreate, e.g. restartWithScreen(4) reopens on the "more"
   * tab.
   */
  public void restartWithScreen (int screenName) {
    Intent intent = new Intent (this, MainActivity.class);
    intent.putExtra ("screen_name", screenName);
    intent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity (intent);
    finish ();
    overridePendingTransition (R.anim.trans_right_in, R.anim.trans_right_out);
  }

  /**
   * Differs from navigateRight only in the transition animation it plays.
   */
  public void navigateLeft (Class<?> className) {
    startActivity (new Intent (MainActivity.this, className));
    overridePendingTransition (R.anim.trans_left_in, R.anim.trans_left_out);
  }

  public void navigateRight (Class<?> className) {
    startActivity (new Intent (MainActivity.this, className));
    overridePendingTransition (R.anim.left_to_right, R.anim.right_to_left);
  }

  /**
   * The index follows the order of the addTab calls in onCreate.
   */
  public void selectTab (int index) {
    binding.tabHost.setCurrentTab (index);
  }

  @Override
  protected void onCreate (Bundle savedInstanceState) {
    dlg.Show (this);
    super.onCreate (savedInstanceState);
    // Forces light mode whatever the system setting is.
    AppCompatDelegate.setDefaultNightMode (AppCompatDelegate.MODE_NIGHT_NO);
    getWindow ().setStatusBarColor (ContextCompat.getColor (MainActivity.this, R.color.colorPrimary));
    // Only the stored value "ar" gives right-to-left; any other value, or no value (default "en"),
    // gives left-to-right.
    if (PrefsHelper.getStringPref (MainActivity.this, "language", "en")
            .equals ("ar")) {
      getWindow ().getDecorView ().setLayoutDirection (View.LAYOUT_DIRECTION_RTL);
    } else {
      getWindow ().getDecorView ().setLayoutDirection (View.LAYOUT_DIRECTION_LTR);
    }
    if (AppSetup.getInstance ().isEnabled ()) {
      AppUtils.checkMaintenanceMode (MainActivity.this);
    }
    // The binding must exist before the handler and addTab use binding.tabHost.
    binding = DataBindingUtil.setContentView (this, R.layout.activity_main);
    pushHandler = new NotificationHandler (this);
    binding.setActivity (MainActivity.this);
    // The lookup is asynchronous, so its result can arrive after the initial tab and push handling
    // below.
    pushHandler.fetchDynamicLink ();
    // Changing this order shifts every tab index used elsewhere.
    addTab ("home", R.drawable.tab_home, HomeActivity.class);
    addTab ("investment", R.drawable.tab_investing, InvestingActivity.class);
    addTab ("signal", R.drawable.tab_signal, SignalActivity.class);
    addTab ("topwebsite", R.drawable.tab_website, TopWebsitesActivity.class);
    addTab ("more", R.drawable.tab_more, MoreActivity.class);
    if (getIntent () != null) {
      // A launch without "screen_name" falls back to 0, the home tab.
      int intExtra = getIntent ().getIntExtra ("screen_name", 0);
        binding.tabHost.setCurrentTab (intExtra);
        // A missing "data" extra is a null string, which the handler returns on at once.
        pushHandler.onPushReceived (getIntent ().getStringExtra ("data"));
    }
    // The listener is set after the initial tab is chosen, so that first selection does not reach
    // onTabChanged.
    binding.tabHost.setOnTabChangedListener (this);
    BaseActivity.trackScreen ("SCREEN", MainActivity.class.getSimpleName ());
  }

  @Override
  protected void onNewIntent (Intent intent) {
    super.onNewIntent (intent);
    // Intents delivered to the running instance only pass their push data on; "screen_name" and
    // dynamic links are read only in onCreate.
    pushHandler.handlePushJson (intent.getStringExtra ("data"));
  }

  @Override
  protected void onResume () {
    super.onResume ();
    Intercom.client ().handlePushMessage ();
    // NotificationHandler stores "coin_id" for "buy or not" pushes; clearing it before starting
    // the detail screen opens each stored id only once.
    String coinId = PrefsHelper.getStringPref (MainActivity.this, "coin_id", "");
    if (!TextUtils.isEmpty (coinId)) {
      PrefsHelper.putStringPref (MainActivity.this, "coin_id", "");
      Intent intent = new Intent (MainActivity.this, CoinDetailsActivity.class);
      intent.putExtra ("coin_id", coinId);
      startActivity (intent);
    }
  }


  /**
   * Builds an icon-only indicator (empty label) whose content intent launches the given activity
   * inside the tab.
   */
  public void addTab (String tag, int drawable, Class<?> classToActivate) {
    TabHost.TabSpec tabSpec = binding.tabHost
        .newTabSpec (tag)
        .setIndicator ("",
            ContextCompat.getDrawable (MainActivity.this, drawable))
        .setContent (new Intent (MainActivity.this,
            classToActivate));
    binding.tabHost.addTab (tabSpec);
  }

  /**
   * Tab changes need no handling here.
   */
  @Override
  public void onTabChanged (String s) {

  }

}
