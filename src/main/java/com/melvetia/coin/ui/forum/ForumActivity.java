/*
 * Binds the forum layout and hands it to a ForumPresenter that runs the chat socket. onDestroy
 * calls tearDown before super, so the socket is disconnected and its listeners removed as the
 * screen goes away.
 */
package com.melvetia.coin.ui.forum;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.ChatForumBaseBinding;
import com.melvetia.coin.ui.BaseActivity;

public class ForumActivity extends BaseActivity {

    ForumPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatForumBaseBinding binding = (ChatForumBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_forum);
        presenter = new ForumPresenter(this, binding);
    }

    @Override
    protected void onDestroy() {
        presenter.tearDown();
        super.onDestroy();
    }
}
