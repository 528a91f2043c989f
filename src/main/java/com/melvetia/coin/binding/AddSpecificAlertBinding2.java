/*
 * Binds an eight-slot view tree to AddSpecificAlertBinding. mapBindings returns an array whose
 * slot 0 is the root LinearLayout and whose slots 1 to 7 come from the id table, and the private
 * constructor casts those slots into the parent's view arguments. Only the activity variable is
 * accepted, and setting it binds nothing, so a rebind just clears the dirty flags. The constructor
 * ends with invalidateAll, which marks the layout dirty and requests the first rebind.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.BR;
import com.melvetia.coin.R;

public class AddSpecificAlertBinding2 extends AddSpecificAlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array mapBindings returns; slot 0 belongs to the
        // root, so the seven ids take 1 to 7 and the length passed below is 8.
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_active_alert, 4);
        sViewsWithIds.put(R.id.rv_selected_coin, 5);
        sViewsWithIds.put(R.id.tv_available_crypto, 6);
        sViewsWithIds.put(R.id.rv_coin, 7);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    public AddSpecificAlertBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddSpecificAlertBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Slots are cast in the parent constructor's parameter
        // order, not slot order: slot 3 (et_search) goes first as the CustomEditText, and slot 2
        // (tv_title) goes last.
        super(bindingComponent, root, 0
            , (android.edittext.CustomEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.textview.CustomTextView) bindings[4]
            , (android.textview.CustomTextView) bindings[6]
            , (android.textview.CustomTextView) bindings[2]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tag mapBindings matched the root by; setRootTag then records this binding on
        // the root view so DataBindingUtil.getBinding can return it.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // True from construction until executeBindings zeroes the flags, because nothing
                // else clears them.
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes the single 0x2
                // bit, and hasPendingBindings reports true until the next rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.activity, and any other id gets false. A non-null value that is
        // not an AddSpecificAlertActivity throws ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((com.melvetia.coin.ui.addspecificalert.AddSpecificAlertActivity) variable);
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
    public void setActivity(@Nullable com.melvetia.coin.ui.addspecificalert.AddSpecificAlertActivity activity) {
        // the layout binds nothing from the activity
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only consumes the dirty bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
