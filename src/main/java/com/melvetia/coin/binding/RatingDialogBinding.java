/*
 * Binds a dialog layout with yes and no buttons, like and dislike groups and several texts to
 * DialogBaseBinding2. mapBindings fills fourteen slots from the thirteen ids in the table plus the
 * root. Slots 1 to 13 go to the base constructor, while the root LinearLayout stays in this class
 * as mboundView0. No variables or observed fields exist, so the dirty bit set by invalidateAll is
 * the only state and executeBindings just clears it.
 */
package com.melvetia.coin.binding;

import android.button.CustomButton;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class RatingDialogBinding extends DialogBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tvWebsite, 2);
        sViewsWithIds.put(R.id.btn_yes, 3);
        sViewsWithIds.put(R.id.btn_no, 4);
        sViewsWithIds.put(R.id.tv_rate, 5);
        // ll_dislike and llDislike, like ll_like and llLike, are distinct ids with their own slots
        // (6 and 7, 10 and 11), and each is handed to a separate base parameter.
        sViewsWithIds.put(R.id.ll_dislike, 6);
        sViewsWithIds.put(R.id.llDislike, 7);
        sViewsWithIds.put(R.id.ivDisLike, 8);
        sViewsWithIds.put(R.id.tv_dislike, 9);
        sViewsWithIds.put(R.id.ll_like, 10);
        sViewsWithIds.put(R.id.llLike, 11);
        sViewsWithIds.put(R.id.ivLike, 12);
        sViewsWithIds.put(R.id.tv_like, 13);
    }
    // views
    private final LinearLayout mboundView0;

    public RatingDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RatingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base parameters, not slot order: the two buttons come first as
        // slot 4 then slot 3, then the images at slots 8 and 12.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[4]
            , (CustomButton) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]
            );
        // Slot 0 is the root. It is kept here rather than in the base, and its tag is cleared
        // before setRootTag places this binding on it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
