/*
 * Abstract view binding for a layout holding a tab strip and a view pager; a subclass finds those
 * views and passes them to the constructor.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.melvetia.coin.util.WrapContentHeightViewPager;

public abstract class AlertTabsBinding extends ViewDataBinding {
  protected AlertTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabsAlert, WrapContentHeightViewPager viewPagerAlert) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
