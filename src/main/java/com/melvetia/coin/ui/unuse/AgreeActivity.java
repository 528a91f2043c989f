/*
 * Shows the agreement layout, records the screen view, and routes taps on the disclaimer text and
 * the agree button to one shared handler.
 */
package com.melvetia.coin.ui.unuse;

import android.os.Bundle;
import android.view.View;

import com.melvetia.coin.R;
import com.melvetia.coin.ui.BaseActivity;

public class AgreeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree);
        findViewById(R.id.tv_disclaimer).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_agree).setOnClickListener(this::onViewClicked);
        BaseActivity.trackScreen("SCREEN", AgreeActivity.class.getSimpleName());
    }

    /**
     * Shared by both click listeners: the agree button opens the main screen with argument 0, the
     * disclaimer text opens the disclaimer dialog, and any other id is ignored.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_agree) {
            openMainScreen(0);
        } else if (id == R.id.tv_disclaimer) {
            showDisclaimerDialog();
        }
    }
}
