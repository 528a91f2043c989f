/*
 * Binds the alert-notification layout to the views and click handling declared by
 * AlertNotificationBinding. The public constructor has mapBindings collect 18 view slots from the
 * root, using the id table to place views that have ids. The private constructor then hands those
 * slots to the base fields and creates two PositionClickListener callbacks numbered 1 and 2. A
 * long dirty-flag field tracks pending work: bit 0x2 is set by a full invalidation and bit 0x1 by
 * setActivity. executeBindings attaches the callbacks to the two layouts only on a full
 * invalidation, and onItemClick forwards clicks to whichever activity is set when the click
 * happens.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.BR;
import com.melvetia.coin.R;
import com.melvetia.coin.ui.alertnotification.AlertNotificationActivity;
import com.melvetia.coin.ui.click.PositionClickListener;

public class AlertNotificationBindingImpl extends AlertNotificationBinding implements PositionClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slots 0, 1 and 2 have no entry here; they hold the root and the two layouts whose tags are
   * cleared in the constructor.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_back, 3);
    sViewsWithIds.put(R.id.llAlert, 4);
    sViewsWithIds.put(R.id.toggle_new_signal, 5);
    sViewsWithIds.put(R.id.toggle_close_signal, 6);
    sViewsWithIds.put(R.id.tv_strong_buy, 7);
    sViewsWithIds.put(R.id.toggle_strong_buy, 8);
    sViewsWithIds.put(R.id.tv_buy, 9);
    sViewsWithIds.put(R.id.toggle_buy, 10);
    sViewsWithIds.put(R.id.tv_hold, 11);
    sViewsWithIds.put(R.id.toggle_hold, 12);
    sViewsWithIds.put(R.id.tv_dont_buy, 13);
    sViewsWithIds.put(R.id.toggle_dont_buy, 14);
    sViewsWithIds.put(R.id.tv_strong_dontbuy, 15);
    sViewsWithIds.put(R.id.toggle_strong_dontbuy, 16);
    sViewsWithIds.put(R.id.shimmer_view_container, 17);
  }
  private final LinearLayout mboundView0;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;

  public AlertNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 18 is the size of the slot array, one more than 17, the highest index used in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private AlertNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[1]
        , (ShimmerFrameLayout) bindings[17]
        , (ToggleButton) bindings[5]
        , (ToggleButton) bindings[6]
        , (ToggleButton) bindings[8]
        , (ToggleButton) bindings[10]
        , (ToggleButton) bindings[12]
        , (ToggleButton) bindings[14]
        , (ToggleButton) bindings[16]
        , (CustomTextView) bindings[9]
        , (CustomTextView) bindings[13]
        , (CustomTextView) bindings[11]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[15]
        );
    // Clears the tags on the root and the two clickable layouts, the three views that have no id
    // entry.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.topLayout.setTag(null);
    this.bottomLayout.setTag(null);
    // Stores this binding as the root view's tag so the binding can later be looked up from the
    // view.
    setRootTag(root);
    // The number given to each listener is the position passed back to onItemClick, so 2 must stay
    // with topLayout and 1 with bottomLayout as wired in executeBindings.
    mCallback2 = new PositionClickListener(this, 2);
    mCallback1 = new PositionClickListener(this, 1);
    // Runs after the field initializer has set every dirty bit, narrowing the flags to 0x2 so the
    // first bind pass attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so a pending 0x1 bit is dropped; executeBindings only tests
        // 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including a lone 0x1 left by setActivity.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the activity variable is recognised; any other id returns false to tell the caller it
    // was not applied.
    if (BR.activity == variableId) {
      setActivity((AlertNotificationActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a setActivity or invalidateAll that arrives
    // during the pass sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: after setActivity alone the flags are 0x1, and 0x1 & 0x2 is 0, so the listeners are
    // not reattached; after invalidateAll they are 0x2 and both listeners are set.
    if ((dirtyFlags & 0x2L) != 0) {
        this.topLayout.setOnClickListener(mCallback2);
        this.bottomLayout.setOnClickListener(mCallback1);
    }
  }

  // Position 1 comes from bottomLayout, position 2 from topLayout.
  @Override
  public final void onItemClick(int position, android.view.View callbackArg_0) {
      // Do not execute if onClickHandler is null
      final AlertNotificationActivity onClickHandler = this.activity;

      boolean onClickHandlerJavaLangObjectNull = false;

      // The activity was read once into a local, so a setActivity on another thread cannot change
      // it between this check and the call.
      onClickHandlerJavaLangObjectNull = (onClickHandler) != (null);

      if (onClickHandlerJavaLangObjectNull) {
          // Positions other than 1 and 2 match no case and do nothing.
          switch (position) {

          case 1 : {

              onClickHandler.onBottomLayoutClick();
              break;
          }

          case 2 : {

              onClickHandler.onTopLayoutClick();
              break;
          }
          }
      }
  }

  @Override
  public void setActivity(AlertNotificationActivity activity) {
    this.activity = activity;
    synchronized(this) {
      // Sets only bit 0x1, which makes hasPendingBindings true but adds no listener work to the
      // next pass.
      mDirtyFlags |= 0x1L;
    }
    // BR.activity is used as the property id for the activity variable.
    notifyPropertyChanged(BR.activity);
    // Schedules a bind pass, which clears the 0x1 bit again.
    super.requestRebind();
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
