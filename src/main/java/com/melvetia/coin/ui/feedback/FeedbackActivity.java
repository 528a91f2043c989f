/*
 * Reads the feedback id from the launching intent, inflates the layout through data binding and
 * hands the binding and id to a FeedbackPresenter, which wires up the screen.
 */
package com.melvetia.coin.ui.feedback;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.SearchBarBinding;
import com.melvetia.coin.ui.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    private int feedbackId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        if (getIntent() != null) {
            // A missing extra leaves 0, which is later sent as the feedback value.
            feedbackId = getIntent().getIntExtra("feedback_id", 0);
        }
        SearchBarBinding binding = (SearchBarBinding) DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        new FeedbackPresenter(this, binding, feedbackId);
    }
}
