/*
 * Binds a card layout with an included toolbar and no variables. The constructor maps 21 slots,
 * passes nineteen id-tagged views to the superclass and registers the toolbar as a child binding.
 * Its only state is mDirtyFlags, so each pass clears the flags and then runs the toolbar binding.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class AppCardsBinding extends HomeHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The toolbar layout is included directly in the root at slot 0, and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {com.melvetia.coin.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_cheapest_easy, 2);
        sViewsWithIds.put(R.id.img1, 3);
        sViewsWithIds.put(R.id.rl_24_task, 4);
        sViewsWithIds.put(R.id.img2, 5);
        sViewsWithIds.put(R.id.rl_iform_app, 6);
        sViewsWithIds.put(R.id.img3, 7);
        sViewsWithIds.put(R.id.rlCardView, 8);
        sViewsWithIds.put(R.id.iv24task, 9);
        sViewsWithIds.put(R.id.tvTextTitle, 10);
        sViewsWithIds.put(R.id.tvTextDesc, 11);
        sViewsWithIds.put(R.id.rlDownloadClient, 12);
        sViewsWithIds.put(R.id.ivPlayStore, 13);
        sViewsWithIds.put(R.id.icNext, 14);
        sViewsWithIds.put(R.id.iv24Agent, 15);
        sViewsWithIds.put(R.id.tvTextTitleAgent, 16);
        sViewsWithIds.put(R.id.tvTextDescAgent, 17);
        sViewsWithIds.put(R.id.rlDownloadAgent, 18);
        sViewsWithIds.put(R.id.ivPlayStoreAgent, 19);
        sViewsWithIds.put(R.id.icNextAgent, 20);
    }
    /**
     * invalidateAll in the constructor replaces this starting value with 1.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.melvetia.coin.binding.ToolbarBinding toolbar;

    public AppCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots: index 0 is the root, 1 is the toolbar include, and 2 to 20 hold the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AppCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots are not sequential: the
        // image views come from slots 14, 20, 3, 5, 7, 15, 9, 13 and 19, the relative layouts from
        // 4, 8, 2, 18, 12 and 6, and the text views from 11, 17, 10 and 16.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (com.melvetia.coin.binding.ToolbarBinding) bindings[1];
        // Registering the toolbar as a contained binding ties it to this one; it is also
        // invalidated, checked and executed in the methods below.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending, and bit 0 is the only flag used here.
                mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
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
        // Always false, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without reading them because there are no views of its own to update;
        // the toolbar pass runs every time.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
