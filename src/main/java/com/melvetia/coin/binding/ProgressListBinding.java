/*
 * Abstract base for a refreshable list with a progress bar: exposes the ProgressBar, RecyclerView
 * and SwipeRefreshLayout, and declares two listener setters that subclasses implement.
 */
package com.melvetia.coin.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvetia.coin.opensignal.OpenSignalFragment;
import com.melvetia.coin.fragment.opensignal.OpenSignalsFragment;

public abstract class ProgressListBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar1, RelativeLayout relativeLayout, RecyclerView recyclerView1, SwipeRefreshLayout swipeRefresh1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar1;
        this.recyclerView = recyclerView1;
        this.swipeRefresh = swipeRefresh1;
    }

    /**
     * Takes an OpenSignalFragment while setNewsListener takes an OpenSignalsFragment; the two
     * types differ by one letter and come from different packages.
     */
    public abstract void setInvestingListener(@Nullable OpenSignalFragment investingListener);

    public abstract void setNewsListener(@Nullable OpenSignalsFragment newsListener);
}
