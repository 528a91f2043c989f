/*
 * Declares the abstract data-binding holder for the alert-notification screen. It keeps direct
 * references to the layout's back image, containers, shimmer placeholder, seven toggle buttons and
 * five text views, plus the screen's activity as its one bound variable. A concrete subclass
 * resolves the views from the inflated layout and passes them to the protected constructor, which
 * stores each in a final field, so the references are fixed once construction finishes.
 * setActivity is left abstract so the subclass can record the activity and schedule a rebind.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.ui.alertnotification.AlertNotificationActivity;

public abstract class AlertNotificationBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final LinearLayout alertLayout;

  public final RelativeLayout topLayout;

  public final RelativeLayout bottomLayout;

  public final ShimmerFrameLayout shimmerContainer;

  public final ToggleButton toggleNewSignal;

  public final ToggleButton toggleCloseSignal;

  public final ToggleButton toggleStrongBuy;

  public final ToggleButton toggleBuy;

  public final ToggleButton toggleHold;

  public final ToggleButton toggleDontBuy;

  public final ToggleButton toggleStrongDontBuy;

  public final CustomTextView tvSignalAlert;

  public final CustomTextView tvNewSignal;

  public final CustomTextView tvCloseSignal;

  public final CustomTextView tvStatusAlert;

  public final CustomTextView tvStrongBuy;

  /**
   * Bound variable set through setActivity; it is protected so the subclass's click callback can
   * read it at the moment of each click.
   */
  protected AlertNotificationActivity activity;

  protected AlertNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LinearLayout alertLayout, RelativeLayout topLayout,
      RelativeLayout bottomLayout, ShimmerFrameLayout shimmerContainer,
      ToggleButton toggleNewSignal, ToggleButton toggleCloseSignal, ToggleButton toggleStrongBuy,
      ToggleButton toggleBuy, ToggleButton toggleHold, ToggleButton toggleDontBuy,
      ToggleButton toggleStrongDontBuy, CustomTextView tvSignalAlert, CustomTextView tvNewSignal,
      CustomTextView tvCloseSignal, CustomTextView tvStatusAlert, CustomTextView tvStrongBuy) {
    // The local field count tells ViewDataBinding how many observable fields to track;
    // AlertNotificationBindingImpl passes 0, so none are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.alertLayout = alertLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.shimmerContainer = shimmerContainer;
    this.toggleNewSignal = toggleNewSignal;
    this.toggleCloseSignal = toggleCloseSignal;
    this.toggleStrongBuy = toggleStrongBuy;
    this.toggleBuy = toggleBuy;
    this.toggleHold = toggleHold;
    this.toggleDontBuy = toggleDontBuy;
    this.toggleStrongDontBuy = toggleStrongDontBuy;
    this.tvSignalAlert = tvSignalAlert;
    this.tvNewSignal = tvNewSignal;
    this.tvCloseSignal = tvCloseSignal;
    this.tvStatusAlert = tvStatusAlert;
    this.tvStrongBuy = tvStrongBuy;
  }

  /**
   * AlertNotificationBindingImpl stores the value in activity, marks its dirty flag and requests a
   * rebind.
   */
  public abstract void setActivity(AlertNotificationActivity activity);
}
