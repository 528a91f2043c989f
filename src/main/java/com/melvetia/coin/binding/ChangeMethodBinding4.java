/*
 * Binds the change-method layout, which nests a crypto-currency layout, to a ChangeMethodActivity
 * supplied through setActivity. The constructor maps the view tree into 16 slots, hands the views
 * to the superclass and creates one position listener per clickable view. executeBindings later
 * attaches those listeners and passes the activity down to the nested binding. Every tap goes
 * through onItemClick, which switches on the listener's position to call an activity method.
 * Pending work is a bit set in mDirtyFlags, guarded by synchronizing on this, and the nested
 * binding's own pending state also counts in hasPendingBindings.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melvetia.coin.BR;

public class ChangeMethodBinding4 extends ChangeMethodBinding implements com.melvetia.coin.ui.click.PositionClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 16 binding slots. Its one include places the crypto-currency layout in
        // slot 8, nested inside the view in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3
            , new String[] {"fragment_crypto_currency"}
            , new int[] {8}
            , new int[] {com.melvetia.coin.R.layout.fragment_crypto_currency});
        // Views found by these ids fill slots 9 to 15. Slots 0 to 8 hold the root, the tag-located
        // views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvetia.coin.R.id.toolbarHeader, 9);
        sViewsWithIds.put(com.melvetia.coin.R.id.view, 10);
        sViewsWithIds.put(com.melvetia.coin.R.id.scrollview, 11);
        sViewsWithIds.put(com.melvetia.coin.R.id.rlChangeMethod, 12);
        sViewsWithIds.put(com.melvetia.coin.R.id.rlCard, 13);
        sViewsWithIds.put(com.melvetia.coin.R.id.viewpager, 14);
        sViewsWithIds.put(com.melvetia.coin.R.id.llPaymentBottom, 15);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slots 0 and 3 are not passed to the superclass, so this class keeps them itself.
     */
    private final android.widget.LinearLayout bottomLayout;
    // listeners
    private final android.view.View.OnClickListener mClickListener6;
    /**
     * Each listener carries a fixed position from 1 to 6, which onItemClick uses to pick the
     * activity method; executeBindings pairs each position with a view.
     */
    private final android.view.View.OnClickListener mClickListener2;
    private final android.view.View.OnClickListener mClickListener4;
    private final android.view.View.OnClickListener mClickListener3;
    private final android.view.View.OnClickListener mClickListener5;
    private final android.view.View.OnClickListener mClickListener1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ChangeMethodBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 16-element array indexed by the slot numbers set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ChangeMethodBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.textview.CustomTextView) bindings[7]
            , (CryptoCurrencyBinding) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.textview.CustomTextView) bindings[2]
            , (android.view.View) bindings[10]
            , (com.melvetia.coin.util.RtlViewPager) bindings[14]
            );
        // Each view located by its binding tag has that tag reset to null once it is found.
        // setContainedBinding registers the nested binding with this one.
        this.tvTitle.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.imgBack.setTag(null);
        this.imgSearch.setTag(null);
        this.imgFilter.setTag(null);
        this.imgClear.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[3];
        this.bottomLayout.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener6 = new com.melvetia.coin.ui.click.PositionClickListener(this, 6);
        mClickListener2 = new com.melvetia.coin.ui.click.PositionClickListener(this, 2);
        mClickListener4 = new com.melvetia.coin.ui.click.PositionClickListener(this, 4);
        mClickListener3 = new com.melvetia.coin.ui.click.PositionClickListener(this, 3);
        mClickListener5 = new com.melvetia.coin.ui.click.PositionClickListener(this, 5);
        mClickListener1 = new com.melvetia.coin.ui.click.PositionClickListener(this, 1);
        // Leaves only the full-rebind bit set, so the first executeBindings both attaches all
        // listeners and passes the activity down.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so any set bit means work is
        // pending. If no bit is set, the nested binding is asked as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them. Bit 0x4 is the full-rebind bit, 0x2
                // tracks the activity and 0x1 the nested binding. The nested binding is
                // invalidated too, before a rebind is requested.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setActivity(com.melvetia.coin.ui.changemethod.ChangeMethodActivity Activity) {
        // Bit 0x2 makes the next pass hand this activity to the nested binding. The click
        // listeners need no rebind, because onItemClick reads mActivity at tap time.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // BR.activity is the generated BR id for the activity variable.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the activity id is accepted; any other id returns false and changes nothing. A
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.melvetia.coin.ui.changemethod.ChangeMethodActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the nested crypto-currency binding, which is
        // why the superclass was given a local field count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeCryptoCurrency((CryptoCurrencyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCryptoCurrency(CryptoCurrencyBinding CryptoCurrency, int fieldId) {
        // Only field id 0 marks bit 0x1 dirty and reports a change; every other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.melvetia.coin.ui.changemethod.ChangeMethodActivity Activity = mActivity;
        // Activity != null
        boolean ActivityJavaLangObjectNull = false;

        // If no activity has been set, the tap is silently dropped.
        ActivityJavaLangObjectNull = (Activity) != (null);
        if (ActivityJavaLangObjectNull) {
            // Example: tapping imgBack fires listener 1, so sourceId is 1 and goBack runs. An
            // unknown id reaches default and does nothing.
            switch (sourceId) {
            case 1
            :
            Activity.goBack();
            break;
            case 2
            :
            Activity.openChat();
            break;
            case 3
            :
            Activity.selectCryptoTab();
            break;
            case 4
            :
            Activity.selectPaypalTab();
            break;
            case 5
            :
            Activity.selectCardTab();
            break;
            case 6
            :
            Activity.proceedPayment();
            break;
            default:
            break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags atomically, so bits set while binding runs are kept for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvetia.coin.ui.changemethod.ChangeMethodActivity activity = mActivity;
        // Bit 0x4 comes from invalidateAll or from the initial -1 value. It wires tvTitle to 6
        // (proceedPayment), imgBack to 1 (goBack), imgSearch to 3 (selectCryptoTab), imgFilter to
        // 5 (selectCardTab), imgClear to 4 (selectPaypalTab) and tvSubtitle to 2 (openChat).
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvTitle.setOnClickListener(mClickListener6);
            this.imgBack.setOnClickListener(mClickListener1);
            this.imgSearch.setOnClickListener(mClickListener3);
            this.imgFilter.setOnClickListener(mClickListener5);
            this.imgClear.setOnClickListener(mClickListener4);
            this.tvSubtitle.setOnClickListener(mClickListener2);
        }
        // Mask 0x6 covers both the activity bit and the full-rebind bit. After setActivity alone
        // the flags are 0x2, so 0x2 & 0x6 is nonzero and only this branch runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarLayout.setActivity(activity);
        }
        // Runs the nested binding's pending work after this binding's own, even when none of this
        // binding's bits was set.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): cryptoCurrency
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
