/*
 * Binds a settings screen made of one included toolbar layout, a title text and ten row layouts,
 * each wired to an action on the SettingActivity set through setSettingActivity or setVariable. At
 * construction mapBindings fills thirteen slots, the toolbar binding is attached as a contained
 * binding, and eleven PositionClickListener objects are built with this binding as callback and a
 * number from 1 to 11. executeBindings attaches those listeners to the views on a full
 * invalidation. A click reaches onItemClick with the listener's number, and onItemClick reads the
 * current activity and calls the matching method. Three dirty bits track the toolbar, the activity
 * and full invalidation.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.BR;
import com.melvetia.coin.ui.click.PositionClickListener;
import com.melvetia.coin.ui.setting.SettingActivity;

public class SettingBinding extends SettingBaseBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Root slot 0 includes one layout tagged toolbar, built from R.layout.toolbar and bound
        // into slot 12; the IncludedLayouts size matches the 13 slots.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{12}, new int[]{com.melvetia.coin.R.layout.toolbar});
        // With no id table, every view is found through its binding tag, which the constructor
        // then clears.
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mOnClick7;
    private final View.OnClickListener mOnClick5;
    private final View.OnClickListener mOnClick3;
    private final View.OnClickListener mOnClick1;
    private final View.OnClickListener mOnClick9;
    private final View.OnClickListener mOnClick10;
    private final View.OnClickListener mOnClick8;
    private final View.OnClickListener mOnClick6;
    private final View.OnClickListener mOnClick4;
    private final View.OnClickListener mOnClick2;
    private final View.OnClickListener mOnClick11;

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which onFieldChange routes to the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[11]
            , (ToolbarBinding) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            );
        this.titleText.setTag(null);
        // Marks the toolbar binding as contained in this one; invalidateAll, hasPendingBindings
        // and executeBindings below each also act on it.
        setContainedBinding(toolbarLayout);
        this.rowFirst.setTag(null);
        this.rowSecond.setTag(null);
        this.rowThird.setTag(null);
        this.rowFourth.setTag(null);
        this.rowFifth.setTag(null);
        this.rowSixth.setTag(null);
        this.rowSeventh.setTag(null);
        this.rowEighth.setTag(null);
        this.rowNinth.setTag(null);
        this.rowTenth.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mOnClick7 = new PositionClickListener(this, 7);
        mOnClick5 = new PositionClickListener(this, 5);
        mOnClick3 = new PositionClickListener(this, 3);
        mOnClick1 = new PositionClickListener(this, 1);
        mOnClick9 = new PositionClickListener(this, 9);
        mOnClick10 = new PositionClickListener(this, 10);
        mOnClick8 = new PositionClickListener(this, 8);
        mOnClick6 = new PositionClickListener(this, 6);
        mOnClick4 = new PositionClickListener(this, 4);
        mOnClick2 = new PositionClickListener(this, 2);
        mOnClick11 = new PositionClickListener(this, 11);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits 0x1 and 0x2 are dropped. Bit 0x4 alone is
                // enough: it makes executeBindings attach every listener, and the toolbar is
                // rebound on each pass anyway.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too, even with this
        // binding's own flags at 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSettingActivity(SettingActivity activity) {
        // Written outside the lock. onItemClick reads this field at click time, so an activity set
        // after the listeners are attached still receives clicks without rewiring.
        this.mSettingActivity = activity;
        synchronized(this) {
            // Bit 0x2 marks the activity as changed, but executeBindings tests only 0x4, so this
            // rebind rewires nothing and only refreshes the toolbar.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the settingActivity property.
        notifyPropertyChanged(BR.settingActivity);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the settingActivity id is accepted, and its value is cast, so any other object type
        // throws ClassCastException. Other ids return false and leave state unchanged.
        if (BR.settingActivity == variableId) {
            setSettingActivity((SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true from here makes ViewDataBinding schedule a rebind; any other
                // local field id is ignored.
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1; a change reported with any other field id returns false
            // and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Read once into a local so the null check and the later call use the same activity, even
        // if setSettingActivity runs in between.
        SettingActivity setting = mSettingActivity;
        // setting != null
        boolean settingJavaLangObjectNull = false;
        // setting == null
        boolean settingJavaLangObjectNull1 = false;

        settingJavaLangObjectNull1 = (setting) == (null);
        // With no activity set, every click is dropped.
        if (settingJavaLangObjectNull1) {
            return;
        }

        // Each of the eleven listener numbers sets the flag to true. An unknown sourceId leaves it
        // false, and the second switch has no case for it either.
        switch(sourceId) {
            case 7: {
                settingJavaLangObjectNull = true;
                break;
            }
            case 5: {
                settingJavaLangObjectNull = true;
                break;
            }
            case 3: {
                settingJavaLangObjectNull = true;
                break;
            }
            case 1: {
                settingJavaLangObjectNull = true;
                break;
            }
            case 9: {
                settingJavaLangObjectNull = true;
                break;
            }
            case 10: {
                settingJavaLangObjectNull = true;
                break;
            }
            case 8: {
                settingJavaLangObjectNull = true;
                break;
            }
            case 6: {
                settingJavaLangObjectNull = true;
                break;
            }
            case 4: {
                settingJavaLangObjectNull = true;
                break;
            }
            case 2: {
                settingJavaLangObjectNull = true;
                break;
            }
            case 11: {
                settingJavaLangObjectNull = true;
                break;
            }
        }


        // Dispatches by listener number. A tap on rowSixth carries mOnClick1, so sourceId 1 calls
        // onLanguageClick; titleText carries 11 and calls onLogoutClick.
        switch(sourceId) {
            case 7: {
                if(settingJavaLangObjectNull) {
                    setting.openPolicy();
                }
                break;
            }
            case 5: {
                if(settingJavaLangObjectNull) {
                    setting.onShareClick();
                }
                break;
            }
            case 3: {
                if(settingJavaLangObjectNull) {
                    setting.rateApp();
                }
                break;
            }
            case 1: {
                if(settingJavaLangObjectNull) {
                    setting.onLanguageClick();
                }
                break;
            }
            case 9: {
                if(settingJavaLangObjectNull) {
                    setting.openHowItWorks();
                }
                break;
            }
            case 10: {
                if(settingJavaLangObjectNull) {
                    setting.onCancelSubscriptionClick();
                }
                break;
            }
            case 8: {
                if(settingJavaLangObjectNull) {
                    setting.openContactUs();
                }
                break;
            }
            case 6: {
                if(settingJavaLangObjectNull) {
                    setting.openTermsOfUse();
                }
                break;
            }
            case 4: {
                if(settingJavaLangObjectNull) {
                    setting.sendFeedbackEmail();
                }
                break;
            }
            case 2: {
                if(settingJavaLangObjectNull) {
                    setting.onNavigationClick();
                }
                break;
            }
            case 11: {
                if(settingJavaLangObjectNull) {
                    setting.onLogoutClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, then tested on the copy, so bits
            // set while binding runs survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation wires the listeners: rowFirst gets 10 (cancel subscription),
        // rowSecond 4 (feedback), rowThird 9, rowFourth 8, rowFifth 5, rowSixth 1, rowSeventh 7,
        // rowEighth 3, rowNinth 2, rowTenth 6, and titleText 11.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mOnClick11);
            this.rowFirst.setOnClickListener(mOnClick10);
            this.rowSecond.setOnClickListener(mOnClick4);
            this.rowThird.setOnClickListener(mOnClick9);
            this.rowFourth.setOnClickListener(mOnClick8);
            this.rowFifth.setOnClickListener(mOnClick5);
            this.rowSixth.setOnClickListener(mOnClick1);
            this.rowSeventh.setOnClickListener(mOnClick7);
            this.rowEighth.setOnClickListener(mOnClick3);
            this.rowNinth.setOnClickListener(mOnClick2);
            this.rowTenth.setOnClickListener(mOnClick6);
        }
        // Runs on every pass, whatever bits were set, so a toolbar change (bit 0x1) is applied
        // here.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): setting
        flag 2 (0x4L): null
    flag mapping end*/
}
