/*
 * Wires the signal card's views to click handlers that forward to the SignalStatusFragment model.
 * mapBindings fills a 41-slot array: slot 0 is the root NestedScrollView, slots 1 to 12 are the
 * views that get click listeners, and slots 13 to 40 are the views listed by id. Twelve
 * PositionClickListener objects are built once in the constructor, each with this binding as
 * callback and a source id, and onItemClick maps that id to a model method. Bit 0x1 of mDirtyFlags
 * marks a model change and bit 0x2 a full invalidation, the only one that attaches listeners.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.BR;
import com.melvetia.coin.R;
import com.melvetia.coin.ui.click.PositionClickListener;
import com.melvetia.coin.signalstatus.SignalStatusFragment;

public class SignalCardBindingImpl extends SignalCardBinding implements PositionClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final NestedScrollView rootScroll;

  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  @Nullable
  private final android.view.View.OnClickListener mCallback9;

  @Nullable
  private final android.view.View.OnClickListener mCallback11;

  @Nullable
  private final android.view.View.OnClickListener mCallback7;

  @Nullable
  private final android.view.View.OnClickListener mCallback10;

  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  @Nullable
  private final android.view.View.OnClickListener mCallback8;

  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  @Nullable
  private final android.view.View.OnClickListener mCallback12;

  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Slots 13 to 40 are listed here; slots 1 to 12 are absent from the table, and the constructor
    // clears the tag on those twelve views after lookup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fram_capture, 13);
    sViewsWithIds.put(R.id.ll_open_signal, 14);
    sViewsWithIds.put(R.id.img_strong_dont_buy, 15);
    sViewsWithIds.put(R.id.img_dont_buy, 16);
    sViewsWithIds.put(R.id.img_hold, 17);
    sViewsWithIds.put(R.id.img_buy, 18);
    sViewsWithIds.put(R.id.img_strong_buy, 19);
    sViewsWithIds.put(R.id.tv_strong_dontbuy, 20);
    sViewsWithIds.put(R.id.tv_dont_buy, 21);
    sViewsWithIds.put(R.id.tv_hold, 22);
    sViewsWithIds.put(R.id.tv_buy, 23);
    sViewsWithIds.put(R.id.tv_strong_buy, 24);
    sViewsWithIds.put(R.id.rl_close_signal, 25);
    sViewsWithIds.put(R.id.tv_price_now, 26);
    sViewsWithIds.put(R.id.tv_buy_price, 27);
    sViewsWithIds.put(R.id.tv_sell_target, 28);
    sViewsWithIds.put(R.id.tv_stop_loss, 29);
    sViewsWithIds.put(R.id.tv_gain, 30);
    sViewsWithIds.put(R.id.tv_risk, 31);
    sViewsWithIds.put(R.id.tvSignalSentText, 32);
    sViewsWithIds.put(R.id.tv_signal_sent, 33);
    sViewsWithIds.put(R.id.tv_signal_sent_dublicate, 34);
    sViewsWithIds.put(R.id.ll_closed_on, 35);
    sViewsWithIds.put(R.id.tv_reached, 36);
    sViewsWithIds.put(R.id.view_close, 37);
    sViewsWithIds.put(R.id.text_exchange, 38);
    sViewsWithIds.put(R.id.tv_exchange, 39);
    sViewsWithIds.put(R.id.tv_remarks, 40);
  }

  public SignalCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 41 is one more than the highest slot, 40, so the array covers slots 0 through 40.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }

  private SignalCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot lines up with the SignalCardBinding parameter in the same position, e.g. slot 18
    // (img_buy) becomes buyIcon and slot 15 (img_strong_dont_buy) becomes signalIcon12; changing
    // an index or the order sends a view to the wrong field.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.textview.CustomTextView) bindings[38]
        , (android.textview.CustomTextView) bindings[23]
        , (android.textview.CustomTextView) bindings[27]
        , (android.textview.CustomTextView) bindings[21]
        , (android.textview.CustomTextView) bindings[39]
        , (android.textview.CustomTextView) bindings[30]
        , (android.textview.CustomTextView) bindings[22]
        , (android.textview.CustomTextView) bindings[26]
        , (android.textview.CustomTextView) bindings[36]
        , (android.textview.CustomTextView) bindings[40]
        , (android.textview.CustomTextView) bindings[31]
        , (android.textview.CustomTextView) bindings[28]
        , (android.textview.CustomTextView) bindings[33]
        , (android.textview.CustomTextView) bindings[34]
        , (android.textview.CustomTextView) bindings[32]
        , (android.textview.CustomTextView) bindings[29]
        , (android.textview.CustomTextView) bindings[24]
        , (android.textview.CustomTextView) bindings[20]
        , (android.view.View) bindings[37]
        );
    // Clears the tag of each of the twelve views that later receive click listeners.
    this.signalIcon2.setTag(null);
    this.signalIcon3.setTag(null);
    this.signalIcon5.setTag(null);
    this.signalIcon7.setTag(null);
    this.signalIcon8.setTag(null);
    this.signalIcon9.setTag(null);
    this.signalIcon10.setTag(null);
    this.signalIcon13.setTag(null);
    this.signalIcon14.setTag(null);
    this.signalIcon15.setTag(null);
    this.layoutThree.setTag(null);
    this.layoutFour.setTag(null);
    // The root NestedScrollView sits in slot 0 and is kept here rather than in a base class field.
    this.rootScroll = (NestedScrollView) bindings[0];
    this.rootScroll.setTag(null);
    setRootTag(root);
    // The number in each field name always equals the source id passed in, and that id selects the
    // case in onItemClick.
    mCallback3 = new PositionClickListener(this, 3);
    mCallback9 = new PositionClickListener(this, 9);
    mCallback11 = new PositionClickListener(this, 11);
    mCallback7 = new PositionClickListener(this, 7);
    mCallback10 = new PositionClickListener(this, 10);
    mCallback4 = new PositionClickListener(this, 4);
    mCallback6 = new PositionClickListener(this, 6);
    mCallback1 = new PositionClickListener(this, 1);
    mCallback2 = new PositionClickListener(this, 2);
    mCallback8 = new PositionClickListener(this, 8);
    mCallback5 = new PositionClickListener(this, 5);
    mCallback12 = new PositionClickListener(this, 12);
    // Sets bit 0x2 so the first bind pass attaches all twelve listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2 alone; executeBindings takes 0x2 as its cue to attach
        // listeners.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setModel(@Nullable SignalStatusFragment Model) {
    // Clicks see the new model without any rebind, because onItemClick reads this.model when the
    // click happens.
    this.model = Model;
    synchronized(this) {
      // Bit 0x1 alone makes executeBindings do nothing: with flags 0x1, 0x1 & 0x2 = 0, so no
      // listener is reattached.
      mDirtyFlags |= 0x1L;
    }
    // BR.model is the generated BR id for the model property.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.model is accepted; any other id returns false and changes nothing, and a value that
    // is not a SignalStatusFragment makes the cast throw ClassCastException.
    if (BR.model == variableId) {
      setModel((SignalStatusFragment) variable);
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
  public final void onItemClick(int sourceId, android.view.View callbackArg_1) {
    // sourceId is the id a PositionClickListener was built with; an id outside 1 to 12 matches no
    // case and does nothing, and every case does nothing while model is null.
    switch(sourceId) {
      // Id 1 is wired to signalIcon14.
      case 1: {
        // localize variables for thread safety
        SignalStatusFragment model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.showWhatToDoInfo();
        }
        break;
      }
      // Id 2 comes from signalIcon7.
      case 2: {
        // localize variables for thread safety
        SignalStatusFragment model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.showPriceNowInfo();
        }
        break;
      }
      // Id 3 comes from signalIcon2.
      case 3: {
        // localize variables for thread safety
        SignalStatusFragment model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.showBuyTargetInfo();
        }
        break;
      }
      // Id 4 comes from signalIcon13.
      case 4: {
        // localize variables for thread safety
        SignalStatusFragment model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.showTakeProfitInfo();
        }
        break;
      }
      // Id 5 comes from signalIcon10 and calls showStopLossHelp, while id 9 calls
      // showStopLossInfo.
      case 5: {
        // localize variables for thread safety
        SignalStatusFragment model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.showStopLossHelp();
        }
        break;
      }
      // Id 6 comes from signalIcon8.
      case 6: {
        // localize variables for thread safety
        SignalStatusFragment model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.showProfitGoalInfo();
        }
        break;
      }
      // Id 7 comes from signalIcon15.
      case 7: {
        // localize variables for thread safety
        SignalStatusFragment model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.showRiskInfo();
        }
        break;
      }
      // Id 8 comes from signalIcon9.
      case 8: {
        // localize variables for thread safety
        SignalStatusFragment model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.showSignalSentInfo();
        }
        break;
      }
      // Id 9 comes from signalIcon3.
      case 9: {
        // localize variables for thread safety
        SignalStatusFragment model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.showStopLossInfo();
        }
        break;
      }
      // Id 10 comes from signalIcon5.
      case 10: {
        // localize variables for thread safety
        SignalStatusFragment model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.showExchangeInfo();
        }
        break;
      }
      // Id 11 comes from a click on layoutThree.
      case 11: {
        // localize variables for thread safety
        SignalStatusFragment model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.openWebsiteDialog();
        }
        break;
      }
      // Id 12 comes from a click on layoutFour.
      case 12: {
        // localize variables for thread safety
        SignalStatusFragment model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.createShareLink();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock, so a setModel or invalidateAll arriving during
    // this pass sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Listeners are attached only when bit 0x2 is set, which happens after invalidateAll,
    // including the one in the constructor. The view-to-callback pairing here decides which model
    // method a click calls, e.g. signalIcon2 gets id 3, which calls showBuyTargetInfo.
    if ((dirtyFlags & 0x2L) != 0) {
        this.signalIcon2.setOnClickListener(mCallback3);
        this.signalIcon3.setOnClickListener(mCallback9);
        this.signalIcon5.setOnClickListener(mCallback10);
        this.signalIcon7.setOnClickListener(mCallback2);
        this.signalIcon8.setOnClickListener(mCallback6);
        this.signalIcon9.setOnClickListener(mCallback8);
        this.signalIcon10.setOnClickListener(mCallback5);
        this.signalIcon13.setOnClickListener(mCallback4);
        this.signalIcon14.setOnClickListener(mCallback1);
        this.signalIcon15.setOnClickListener(mCallback7);
        this.layoutThree.setOnClickListener(mCallback11);
        this.layoutFour.setOnClickListener(mCallback12);
    }
  }
}
