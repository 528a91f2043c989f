/*
 * Base fragment that keeps its host activity as a BaseActivity for subclasses.
 */
package com.melvetia.coin.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.melvetia.coin.ui.BaseActivity;

public class BaseFragment extends Fragment {

    public BaseActivity activity;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null until onCreate runs; a host that is not a BaseActivity throws ClassCastException
        // here.
        activity = (BaseActivity) getActivity();
    }
}
