/*
 * Maps the activity_premium layout onto the view fields declared by WalkthroughBinding. The static
 * table gives 39 view ids slots 1–39 of the array that mapBindings fills, and slot 0 is the root
 * LinearLayout. The private constructor then casts each slot to its field type in order. With no
 * variables or observed fields, the dirty flag only records whether a binding pass is pending:
 * invalidateAll sets it, requestRebind schedules executeBindings, and that pass clears it.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

/**
 * Binding for activity_premium: the walkthrough pager with its page texts, and the premium offer
 * controls and texts. It has no variables; PremiumController sets the listeners and texts itself.
 */
public class ActivityPremiumBindingImpl extends WalkthroughBinding {

    /**
     * There are no included layouts, so no child bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array, and the slot must match the
        // argument position in the super call. For example, R.id.viewPager maps to 21, so
        // bindings[21] is cast to ViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_skip, 1);
        sViewsWithIds.put(R.id.tv_next, 2);
        sViewsWithIds.put(R.id.img_one, 3);
        sViewsWithIds.put(R.id.img_two, 4);
        sViewsWithIds.put(R.id.img_three, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.rl_image_one, 7);
        sViewsWithIds.put(R.id.tv_title_one, 8);
        sViewsWithIds.put(R.id.tv_desc_one, 9);
        sViewsWithIds.put(R.id.tv_title_two, 10);
        sViewsWithIds.put(R.id.tv_desc_two, 11);
        sViewsWithIds.put(R.id.tv_title_three, 12);
        sViewsWithIds.put(R.id.tv_desc_three, 13);
        sViewsWithIds.put(R.id.tv_title_four, 14);
        sViewsWithIds.put(R.id.tv_desc_four, 15);
        sViewsWithIds.put(R.id.tv_title_five, 16);
        sViewsWithIds.put(R.id.tv_desc_five, 17);
        sViewsWithIds.put(R.id.tv_title_six, 18);
        sViewsWithIds.put(R.id.tv_desc_six, 19);
        sViewsWithIds.put(R.id.tv_start, 20);
        sViewsWithIds.put(R.id.viewPager, 21);
        sViewsWithIds.put(R.id.img_back, 22);
        sViewsWithIds.put(R.id.btn_try_it_free, 23);
        sViewsWithIds.put(R.id.tv_chat, 24);
        sViewsWithIds.put(R.id.img_plus, 25);
        sViewsWithIds.put(R.id.img_minus, 26);
        sViewsWithIds.put(R.id.btn_restore_purchase, 27);
        sViewsWithIds.put(R.id.tvChangePayment, 28);
        sViewsWithIds.put(R.id.tv_invest, 29);
        sViewsWithIds.put(R.id.tv_premium_worth_text, 30);
        sViewsWithIds.put(R.id.tvResultTime, 31);
        sViewsWithIds.put(R.id.tv_premium_worth, 32);
        sViewsWithIds.put(R.id.tv_premium_need, 33);
        sViewsWithIds.put(R.id.tv_premium_need_text, 34);
        sViewsWithIds.put(R.id.tv_get_paid, 35);
        sViewsWithIds.put(R.id.tvGetDiscount, 36);
        sViewsWithIds.put(R.id.tv_payment_method, 37);
        sViewsWithIds.put(R.id.tvPremiumMenu1, 38);
        sViewsWithIds.put(R.id.tvPremiumMenu2, 39);
    }
    /**
     * The root, slot 0, has no entry in the table and is only used here to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, but invalidateAll in the constructor sets it to 0x1 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the number of slots: the root plus the 39 ids in sViewsWithIds. A view added to
        // the layout needs both a new table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ActivityPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing is observed. bindings[1] to bindings[39] are passed in
        // slot order, each cast to the class the layout uses for it.
        super(bindingComponent, root, 0
            , (android.textview.CustomTextView) bindings[1]
            , (android.textview.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (me.relex.circleindicator.CircleIndicator) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.textview.CustomTextView) bindings[8]
            , (android.textview.CustomTextView) bindings[9]
            , (android.textview.CustomTextView) bindings[10]
            , (android.textview.CustomTextView) bindings[11]
            , (android.textview.CustomTextView) bindings[12]
            , (android.textview.CustomTextView) bindings[13]
            , (android.textview.CustomTextView) bindings[14]
            , (android.textview.CustomTextView) bindings[15]
            , (android.textview.CustomTextView) bindings[16]
            , (android.textview.CustomTextView) bindings[17]
            , (android.textview.CustomTextView) bindings[18]
            , (android.textview.CustomTextView) bindings[19]
            , (android.textview.CustomTextView) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.button.CustomButton) bindings[23]
            , (android.textview.CustomTextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.button.CustomButton) bindings[27]
            , (android.textview.CustomTextView) bindings[28]
            , (android.textview.CustomTextView) bindings[29]
            , (android.textview.CustomTextView) bindings[30]
            , (android.textview.CustomTextView) bindings[31]
            , (android.textview.CustomTextView) bindings[32]
            , (android.textview.CustomTextView) bindings[33]
            , (android.textview.CustomTextView) bindings[34]
            , (android.textview.CustomTextView) bindings[35]
            , (android.textview.CustomTextView) bindings[36]
            , (android.textview.CustomTextView) bindings[37]
            , (android.textview.CustomTextView) bindings[38]
            , (android.textview.CustomTextView) bindings[39]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the pass it schedules works on a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable to store, so the id and value are ignored and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there is nothing to write to the views; after this,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
