/*
 * Inflates the live chat screen and makes its chat row open the Intercom message composer when
 * tapped.
 */
package com.melvetia.coin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melvetia.coin.R;

import io.intercom.android.sdk.Intercom;

public class LiveChatFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_chat, container, false);
        // Intercom.client() is looked up on each tap rather than held in a field.
        view.findViewById(R.id.ll_chat_item).setOnClickListener(view1 -> Intercom.client().displayMessageComposer());
        return view;
    }
}
