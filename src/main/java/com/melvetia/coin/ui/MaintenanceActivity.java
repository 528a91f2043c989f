/*
 * Screen shown while the service is down for maintenance. It hands itself to the layout binding,
 * and refreshMaintenanceStatus fetches and activates Firebase Remote Config. When that completes,
 * handleRemoteConfig reads "Android_Maintenance": "true" in any letter case keeps the user here
 * with a toast, and any other value restarts the app at SplashActivity in a fresh task.
 * openIntercom opens the Intercom message composer.
 */
package com.melvetia.coin.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvetia.coin.R;
import com.melvetia.coin.binding.MaintenanceActivityBinding;

import io.intercom.android.sdk.Intercom;

public class MaintenanceActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MaintenanceActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_maintenance);
        binding.setActivity(this);
    }

    /**
     * Back is ignored, so the user cannot leave this screen by pressing back.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Remote config handling
     */

    private void handleRemoteConfig(final FirebaseRemoteConfig mFirebaseRemoteConfig, final Activity activity, Task task) {
        // A failed fetch is ignored without feedback and the user stays on this screen.
        if (!task.isSuccessful()) {
            return;
        }
        String value = mFirebaseRemoteConfig.getString("Android_Maintenance");
        if (value.equalsIgnoreCase("true")) {
            showMessageToast("Application is still under maintenance.");
        } else {
            // The flags start a new task and clear the old one, so the user cannot come back to
            // this screen from the splash screen.
            Intent mainIntent = new Intent(MaintenanceActivity.this, SplashActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainIntent);
            activity.finish();
        }
    }

    /**
     * Check the remote config to check if maintenance is under progress or not
     */

    public void checkMaintenanceStatus(final Activity activity) {
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // The listener is bound to the activity, so Play Services removes it when the activity
        // stops before the fetch completes.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity, task -> handleRemoteConfig(mFirebaseRemoteConfig, activity, task));
    }

    /**
     * Shows a text in a custom Toast layout
     *
     * @param message Message to be shown in the Toast
     */

    @SuppressLint("InflateParams")
    public void showMessageToast(String message) {
        // Nothing is shown for an empty message or when no layout inflater is available.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);

        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View toastLayout = inflater.inflate(R.layout.custom_toast, null);
            TextView text = toastLayout.findViewById(R.id.tvToast);
            text.setText(message);
            // FILL_HORIZONTAL stretches the toast across the width, with x and y offsets of 20.
            toast.setGravity(Gravity.FILL_HORIZONTAL, 20, 20);
            toast.setView(toastLayout);
            toast.show();
        }
    }

    public void openIntercom() {
        Intercom.client().displayMessageComposer();
    }

    public void refreshMaintenanceStatus() {
        checkMaintenanceStatus(this);
    }
}
