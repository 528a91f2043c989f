/*
 * Runs a paged tutorial from TutorialPagerAdapter, with a circle indicator tracking the ViewPager
 * and one button that moves to the next page or, on the last page, opens LoginSignUpActivity. A
 * page-change listener relabels that button, and onViewClicked reads the same current position to
 * pick its action. Through the AppLogger callbacks, a JSON payload is parsed into a PastSignal and
 * handed to the adapter, while a failure shows a toast.
 */
package com.melvetia.coin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.melvetia.coin.R;
import com.melvetia.coin.adapter.TutorialPagerAdapter;
import com.melvetia.coin.model.PastSignal;
import com.melvetia.coin.ui.login.LoginSignUpActivity;
import com.melvetia.coin.util.AppLogger;

import me.relex.circleindicator.CircleIndicator;

public class TutorialActivity extends BaseActivity implements AppLogger {

    public ViewPager viewPager;
    CircleIndicator indicator;
    Button nextButton;
    private TutorialPagerAdapter adapter;

    @Override
    public void logError(Throwable t, String url, String message) {
        // Ignores the incoming message and always shows the same fixed text.
        showToastAndDismiss("get past results failed");
    }

    public void goToPreviousPage() {
        int currentPage = viewPager.getCurrentItem();
        // On the first page this asks for item -1, which ViewPager clamps back to 0, so nothing
        // moves.
        viewPager.setCurrentItem(currentPage - 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        nextButton = findViewById(R.id.btn_next);
        nextButton.setOnClickListener(this::onViewClicked);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        indicator = (CircleIndicator) findViewById(R.id.indicator);
        nextButton.setTag("Next");

        adapter = new TutorialPagerAdapter(TutorialActivity.this);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three pages, selecting position 2 labels the button sign-in, and any
                // earlier position restores the next label and makes the indicator and button
                // visible again.
                if (position == adapter.getCount() - 1) {
                    nextButton.setText(getResources().getString(R.string.sign_in));
                } else {
                    nextButton.setText(getResources().getString(R.string.next));
                    indicator.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        trackScreen("SCREEN", TutorialActivity.class.getSimpleName());
    }

    public void onViewClicked(View view) {
        int currentPage = viewPager.getCurrentItem();
        // Uses the same last-page test as onPageSelected, so the button's label and its action
        // agree.
        if (currentPage == adapter.getCount() - 1) {
            startActivity(new Intent(TutorialActivity.this, LoginSignUpActivity.class));
            slideLeftTransition();
        } else {
            viewPager.setCurrentItem(currentPage + 1);
        }
    }

    @Override
    public void logEvent(String payload, String url, String message, String data) {

        // Sets the parsed payload on the adapter before calling showStats, so the stats are drawn
        // from the new data.
        adapter.pastSignal = new Gson().fromJson(payload, PastSignal.class);
        adapter.showStats();
    }
}
