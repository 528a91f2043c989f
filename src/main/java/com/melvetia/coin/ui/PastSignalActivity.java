/*
 * Hosts PastSignalsFragment in the container view and logs a screen event. The header's back image
 * and the system back button take the same path: the activity closes with a right slide.
 */
package com.melvetia.coin.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.melvetia.coin.R;
import com.melvetia.coin.pastsignals.PastSignalsFragment;

public class PastSignalActivity extends BaseActivity {

    public void showFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment);
        // The replacement is kept off the back stack, so back finishes the activity instead of
        // popping the fragment.
        ft.disallowAddToBackStack();
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the animation applies to the finish that super starts.
        slideRightTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_past_signal);
        findViewById(R.id.img_back).setOnClickListener(this::onViewClicked);
        showFragment(new PastSignalsFragment());
        trackScreen("SCREEN", PastSignalActivity.class.getSimpleName());
    }



    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            onBackPressed();
        }
    }
}
