/*
 * Screen with a back row and two download cards; one click handler tells them apart by view id and
 * opens the matching store URL with an ACTION_VIEW intent.
 */
package com.melvetia.coin.ui.unuse;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.melvetia.coin.R;
import com.melvetia.coin.ui.BaseActivity;
import com.melvetia.coin.util.ApiEndpoints;

/**
 * Shows the company's other apps. The client and agent cards open their Play Store pages from
 * ApiEndpoints.storeLinks, in that order.
 */
public class MoreAppsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        // All three views share onViewClicked, which branches on the view id.
        findViewById(R.id.ll_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.rlDownloadClient).setOnClickListener(this::onViewClicked);
        findViewById(R.id.rlDownloadAgent).setOnClickListener(this::onViewClicked);
        BaseActivity.trackScreen("SCREEN", MoreAppsActivity.class.getSimpleName());
    }

    /**
     * Ids other than the three wired in onCreate are ignored.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            onBackPressed();
        } else if (id == R.id.rlDownloadClient) {
            openStoreLink(ApiEndpoints.storeLinks[0]);
        } else if (id == R.id.rlDownloadAgent) {
            openStoreLink(ApiEndpoints.storeLinks[1]);
        }
    }

    /**
     * Any exception from startActivity, such as no app able to open the URL, is caught and shown
     * as a toast instead of crashing the screen.
     */
    private void openStoreLink(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
            showToast("something went wrong");
        }
    }

    @Override
    public void onBackPressed() {
        // Plays the slide-right transition as the screen closes.
        super.onBackPressed();
        slideRightTransition();
    }
}
