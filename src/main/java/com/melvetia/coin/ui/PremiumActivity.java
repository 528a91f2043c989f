/*
 * Premium purchase screen that hands the billing work to a PremiumController built with this
 * activity and its binding. Activity results go first to the controller's IabHelper, and the
 * controller's broadcast receiver is unregistered when the screen is destroyed. The screen opens
 * with an upward slide and closes with a downward slide.
 */
package com.melvetia.coin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.melvetia.coin.R;
import com.melvetia.coin.billing.IabBroadcastReceiver;
import com.melvetia.coin.billing.IabHelper;
import com.melvetia.coin.binding.WalkthroughBinding;
import com.melvetia.coin.ui.premium.PremiumController;

public class PremiumActivity extends BaseActivity {

    PremiumController billingController;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no helper, the method returns before super, so the result is not passed on.
        IabHelper iabHelper = billingController.iabHelper;
        if (iabHelper == null) return;

        // Pass on the activity result to the helper for handling
        if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled, so handle it ourselves (here's where you'd
            // perform any handling of activity results not related to
            // payment)
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        slideOutDownTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slideInUpTransition();
        Window window = getWindow();
        // The status bar colour takes effect only when the window draws system bar backgrounds and
        // the translucent status flag is cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        setContentView(R.layout.activity_premium);
        // DataBindingUtil inflates the layout again and sets it as the content view, which yields
        // the binding the controller needs.
        WalkthroughBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_premium);
        billingController = new PremiumController(this, binding);
    }

    @Override
    public void onDestroy() {
        // unregisterReceiver throws for a receiver that is not registered, so the call is wrapped
        // and super.onDestroy still runs.
        try {
            IabBroadcastReceiver broadcastReceiver = billingController.broadcastReceiver;
            if (broadcastReceiver != null) {
                unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
