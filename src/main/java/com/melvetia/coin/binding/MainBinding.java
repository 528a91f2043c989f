/*
 * Abstract binding for a tab-host layout. The constructor forwards setup to ViewDataBinding and
 * keeps only the TabHost, discarding the frame layout and the tab widget it is also given.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {
    
    public final android.widget.TabHost tabHost;
    
    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , android.widget.TabHost tabHost
        , android.widget.TabWidget tabWidget
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabHost = tabHost;
    }

    public abstract void setActivity(com.melvetia.coin.ui.main.MainActivity Activity);
}
