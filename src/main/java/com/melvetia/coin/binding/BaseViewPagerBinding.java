/*
 * Abstract binding base for a pager layout with a next button and a circle indicator; it keeps no
 * view fields and forwards only the component, root view and watched-field count upward.
 */
package com.melvetia.coin.binding;

import android.button.CustomButton;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class BaseViewPagerBinding extends ViewDataBinding {
  protected BaseViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnNext, CircleIndicator indicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
