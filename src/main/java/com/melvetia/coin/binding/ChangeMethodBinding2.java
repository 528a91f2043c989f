/*
 * Maps the views of a layout into one array, hands most of them to CryptoCurrencyBinding, and
 * turns taps on eight of those views into calls on a ChangeMethodActivity. The constructor looks
 * the views up once, builds the eight PositionClickListener objects and calls invalidateAll, which
 * sets the 0x2 flag, and the next executeBindings pass attaches the listeners. Each tap comes back
 * through onItemClick, which reads the activity stored by setActivity or setVariable at the moment
 * of the click. mDirtyFlags is the only shared state, and it is read and written under the lock on
 * this binding.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.BR;
import com.melvetia.coin.R;

/**
 * Implements ClickCallback so that a single onItemClick method serves all eight listeners, which
 * are told apart by the id each one was built with.
 */
public class ChangeMethodBinding2 extends com.melvetia.coin.binding.CryptoCurrencyBinding implements com.melvetia.coin.ui.click.PositionClickListener.ClickCallback{

    /**
     * Passed as null to mapBindings, so no included layouts are resolved.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slots 9 to 45 are
     * filled this way, and the constructor reads them back by the same numbers.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.rlOne, 9);
        VIEW_IDS.put(R.id.llTwoYear, 10);
        VIEW_IDS.put(R.id.tvTwoYearTitle, 11);
        VIEW_IDS.put(R.id.tvSavePrice, 12);
        VIEW_IDS.put(R.id.tvEveryTwoYear, 13);
        VIEW_IDS.put(R.id.tvSavePriceTwoYear, 14);
        VIEW_IDS.put(R.id.rlTwo, 15);
        VIEW_IDS.put(R.id.llOneYear, 16);
        VIEW_IDS.put(R.id.tvOneYearTitle, 17);
        VIEW_IDS.put(R.id.tvSavePrice2, 18);
        VIEW_IDS.put(R.id.tvEveryOneYear, 19);
        VIEW_IDS.put(R.id.tvSavePriceOneYear, 20);
        VIEW_IDS.put(R.id.rlThree, 21);
        VIEW_IDS.put(R.id.llOneMonth, 22);
        VIEW_IDS.put(R.id.tvOneMonthTitle, 23);
        VIEW_IDS.put(R.id.tvSavePrice3, 24);
        VIEW_IDS.put(R.id.tvEveryOneMonth, 25);
        VIEW_IDS.put(R.id.tvSavePriceOneMonth, 26);
        VIEW_IDS.put(R.id.tvEverthingUnlimited, 27);
        VIEW_IDS.put(R.id.tvPremiumType, 28);
        VIEW_IDS.put(R.id.tvPlanPrice, 29);
        VIEW_IDS.put(R.id.tvDiscount, 30);
        VIEW_IDS.put(R.id.tvDiscountPrice, 31);
        VIEW_IDS.put(R.id.tvTotal, 32);
        VIEW_IDS.put(R.id.tvTotalPrice, 33);
        VIEW_IDS.put(R.id.tvSubmitPrivacyPolicy, 34);
        VIEW_IDS.put(R.id.tv_premium_worth, 35);
        VIEW_IDS.put(R.id.tvResultTime, 36);
        VIEW_IDS.put(R.id.tv_invest, 37);
        VIEW_IDS.put(R.id.tv_premium_worth_text, 38);
        VIEW_IDS.put(R.id.tv_premium_need, 39);
        VIEW_IDS.put(R.id.tv_premium_need_text, 40);
        VIEW_IDS.put(R.id.tv_get_paid, 41);
        VIEW_IDS.put(R.id.tvGetDiscount, 42);
        VIEW_IDS.put(R.id.tv_payment_method, 43);
        VIEW_IDS.put(R.id.tvPremiumMenu1, 44);
        VIEW_IDS.put(R.id.tvPremiumMenu2, 45);
    }

    /**
     * Set from slot 0 and used only in the constructor, where its tag is cleared.
     */
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The eight listeners are final and built once, so every pass that sees the 0x2 flag attaches
     * the same objects again rather than new ones.
     */
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback16;

    // 0x1: activity changed, 0x2: click listeners still to be attached
    private long mDirtyFlags = -1;

    public ChangeMethodBinding2(DataBindingComponent _bindingComponent, View _root) {
        // The 46 slots cover indices 0 to 45: the highest VIEW_IDS value is 45, and slots 0 to 8
        // are left for views that are not listed there.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 46, includes, VIEW_IDS));
    }

    private ChangeMethodBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Each cast has to match the view class in the layout, or a ClassCastException is thrown
        // here when the binding is built. The numbers pick slots of the array, so renumbering
        // VIEW_IDS without updating these reads would hand the wrong views to the superclass.
        super(_bindingComponent, _root, 0, (android.widget.ImageView) _bindings[7]
                , (android.widget.ImageView) _bindings[8]
                , (android.widget.ImageView) _bindings[6]
                , (android.widget.ImageView) _bindings[4]
                , (android.widget.ImageView) _bindings[2]
                , (android.widget.LinearLayout) _bindings[22]
                , (android.widget.LinearLayout) _bindings[16]
                , (android.widget.LinearLayout) _bindings[10]
                , (android.widget.RelativeLayout) _bindings[1]
                , (android.widget.RelativeLayout) _bindings[5]
                , (android.widget.RelativeLayout) _bindings[3]
                , (android.widget.RelativeLayout) _bindings[9]
                , (android.widget.RelativeLayout) _bindings[21]
                , (android.widget.RelativeLayout) _bindings[15]
                , (android.textview.CustomTextView) _bindings[30]
                , (android.textview.CustomTextView) _bindings[31]
                , (android.textview.CustomTextView) _bindings[27]
                , (android.textview.CustomTextView) _bindings[25]
                , (android.textview.CustomTextView) _bindings[19]
                , (android.textview.CustomTextView) _bindings[13]
                , (android.textview.CustomTextView) _bindings[42]
                , (android.textview.CustomTextView) _bindings[41]
                , (android.textview.CustomTextView) _bindings[37]
                , (android.textview.CustomTextView) _bindings[23]
                , (android.textview.CustomTextView) _bindings[17]
                , (android.textview.CustomTextView) _bindings[43]
                , (android.textview.CustomTextView) _bindings[29]
                , (android.textview.CustomTextView) _bindings[44]
                , (android.textview.CustomTextView) _bindings[45]
                , (android.textview.CustomTextView) _bindings[39]
                , (android.textview.CustomTextView) _bindings[40]
                , (android.textview.CustomTextView) _bindings[28]
                , (android.textview.CustomTextView) _bindings[35]
                , (android.textview.CustomTextView) _bindings[38]
                , (android.textview.CustomTextView) _bindings[36]
                , (android.textview.CustomTextView) _bindings[12]
                , (android.textview.CustomTextView) _bindings[18]
                , (android.textview.CustomTextView) _bindings[24]
                , (android.textview.CustomTextView) _bindings[26]
                , (android.textview.CustomTextView) _bindings[20]
                , (android.textview.CustomTextView) _bindings[14]
                , (android.textview.CustomTextView) _bindings[34]
                , (android.textview.CustomTextView) _bindings[32]
                , (android.textview.CustomTextView) _bindings[33]
                , (android.textview.CustomTextView) _bindings[11]
        );
        // Nine tags are cleared, one for each slot from 0 to 8 that VIEW_IDS does not cover.
        this.backIcon.setTag(null);
        this.helpIcon.setTag(null);
        this.thirdOptionCheck.setTag(null);
        this.secondOptionCheck.setTag(null);
        this.firstOptionCheck.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout)_bindings[0];
        this.rootLayout.setTag(null);
        this.firstOptionIndicator.setTag(null);
        this.secondOptionIndicator.setTag(null);
        this.thirdOptionIndicator.setTag(null);
        // Stores this binding on the root view so the library can hand the same binding back for
        // that view later.
        setRootTag(_root);
        // Callback ids as wired in executeBindings: firstOptionIndicator gives 1 and
        // firstOptionCheck gives 2 (both selectCryptoOption), the second pair gives 3 and 4
        // (selectPaypalOption), the third pair gives 5 and 6 (selectCardOption),
        // backIcon gives 7 (decreaseAmount) and helpIcon gives 8 (increaseAmount).
        this.mCallback14 = new com.melvetia.coin.ui.click.PositionClickListener(this, 6);
        this.mCallback12 = new com.melvetia.coin.ui.click.PositionClickListener(this, 2);
        this.mCallback17 = new com.melvetia.coin.ui.click.PositionClickListener(this, 5);
        this.mCallback15 = new com.melvetia.coin.ui.click.PositionClickListener(this, 3);
        this.mCallback13 = new com.melvetia.coin.ui.click.PositionClickListener(this, 1);
        this.mCallback11 = new com.melvetia.coin.ui.click.PositionClickListener(this, 8);
        this.mCallback18 = new com.melvetia.coin.ui.click.PositionClickListener(this, 4);
        this.mCallback16 = new com.melvetia.coin.ui.click.PositionClickListener(this, 7);
        // Called last so the listeners above already exist when the first executeBindings pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1; that costs nothing because
            // executeBindings acts only on 0x2. In the constructor it also replaces the starting
            // value of -1.
            mDirtyFlags = 0x2L;
        }
        // Schedules a pass that runs executeBindings instead of attaching the listeners during
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, 0x1 or 0x2, counts as pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(com.melvetia.coin.ui.changemethod.ChangeMethodActivity Activity) {
        // A null activity is accepted; clicks then still reach onItemClick but call nothing.
        this.mActivity = Activity;
        synchronized(this) {
            // Sets 0x1 only, so a new activity does not reattach listeners: they read the activity
            // when clicked, not when bound.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that this binding's activity property changed.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.activity is handled. The value is cast to ChangeMethodActivity, so an object of
        // another class throws ClassCastException, while null passes through to setActivity.
        if (BR.activity == variableId) {
            setActivity((com.melvetia.coin.ui.changemethod.ChangeMethodActivity) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false so the caller knows it
            // was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: the superclass was given a local field count of 0, so no
        // observed fields report changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setActivity or invalidateAll that
        // runs during this pass sets fresh bits and leads to another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 was set, which happens through invalidateAll,
        // including the call at the end of the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backIcon.setOnClickListener(mCallback16);
            this.helpIcon.setOnClickListener(mCallback11);
            this.firstOptionCheck.setOnClickListener(mCallback12);
            this.secondOptionCheck.setOnClickListener(mCallback18);
            this.thirdOptionCheck.setOnClickListener(mCallback14);
            this.firstOptionIndicator.setOnClickListener(mCallback13);
            this.secondOptionIndicator.setOnClickListener(mCallback15);
            this.thirdOptionIndicator.setOnClickListener(mCallback17);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.melvetia.coin.ui.changemethod.ChangeMethodActivity activity = mActivity;



        // Each case checks the activity read once into a local above, so the object tested for
        // null is the one called; an id outside 1 to 8 matches no case and the tap does nothing.
        switch(callbackId) {
            // Case order has no effect because every case ends in break.
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    activity.selectCryptoOption();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    activity.selectPaypalOption();
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    activity.selectCryptoOption();
                }
                break;
            }
            case 7: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    activity.decreaseAmount();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    activity.selectPaypalOption();
                }
                break;
            }
            case 6: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    activity.selectCardOption();
                }
                break;
            }
            case 8: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    activity.increaseAmount();
                }
                break;
            }
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {



                    activity.selectCardOption();
                }
                break;
            }
        }
    }
}
