/*
 * Hosts the settings screen. It binds the layout and hands itself to a SettingViewModel, which
 * owns the dialogs and network calls. Its public row handlers open web pages, the mail composer,
 * the store listing or a share action. onCreate must run before any handler that reaches
 * viewModel, because the view model is created and attached there.
 */
package com.melvetia.coin.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.SettingBaseBinding;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.PrefsHelper;
import com.melvetia.coin.util.AppUtils;

import java.lang.ref.WeakReference;

public class SettingActivity extends BaseActivity {

    SettingBaseBinding binding;
    SettingViewModel viewModel;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super, so the slide animation applies to the finishing activity. The
        // toolbar back button also ends up here through onBackClick.
        slideRightTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // Publishes this activity to the layout's binding variable, so the layout can reach the
        // public handlers below.
        binding.setSettingActivity(this);

        viewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        // The view model gets only a weak reference, so a ViewModel kept across configuration
        // changes does not hold this activity alive. attach also loads the language lists and
        // picks the current one.
        viewModel.attach(new WeakReference<>(this));

        binding.toolbarLayout.tvTitle.setText(getResources().getString(R.string.more));

        // The row is shown only when the boolean preference subscribed_cancel is true; a missing
        // key reads as false and hides it.
        if (PrefsHelper.getBooleanPref(this, "subscribed_cancel", false)) {
            binding.rowFirst.setVisibility(View.VISIBLE);
        } else {
            binding.rowFirst.setVisibility(View.GONE);
        }

        binding.toolbarLayout.llBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public void openHowItWorks() {
        openCustomTab("https://company.example/how-it-works");
    }

    public void openContactUs() {
        openCustomTab("https://www.company.example/contact-us");
    }

    public void onShareClick() {
        shareApp();
    }

    public void openPolicy() {
        openCustomTab("https://company.example/policy");
    }

    public void onCancelSubscriptionClick() {
        viewModel.showCancelSubscriptionDialog();
    }

    public void onLanguageClick() {
        viewModel.showLanguageDialog();
    }

    public void sendFeedbackEmail() {
        try {

            String countryCode = getResources().getConfiguration().locale.getCountry();
            String deviceName = AppUtils.getDeviceName();
            String androidVersion = Build.VERSION.RELEASE;
            String appVersion = "4.9";

            // Leading blank lines leave room for the user's own text above a separator line,
            // followed by device, Android version, app version and country code.
            String message = "\n \n \n \n" +
                    " --------------- \n" +
                    " Device Type: " + deviceName +
                    "\n Android Version: " + androidVersion +
                    "\n App Version: " + appVersion +
                    "\n Country Code: " + countryCode;


            // ACTION_SENDTO with a mailto URI limits the chooser to mail apps. Any exception while
            // starting it is shown as a toast instead of crashing the screen.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "info@company.example", null));
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
            intent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(intent, "Send email..."));
        } catch (Exception e) {
            Toast.makeText(SettingActivity.this,
                    "Mail apps not installed", Toast.LENGTH_SHORT).show();
        }
    }

    public void rateApp() {
        try {
            // Tries the store app through a market: URI first. If no app handles it, startActivity
            // throws and the catch opens the same listing over https in a browser.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }

    }

    /**
     * Shares the app like onShareClick, the share row's handler.
     */
    public void onNavigationClick() {
        shareApp();
    }

    public void onLogoutClick() {
        viewModel.showLogoutDialog();
    }

    public void openTermsOfUse() {
        openCustomTab("https://company.example/terms-of-use");
    }


}
