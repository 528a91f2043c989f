/*
 * Looks up fifteen views of a layout once, passes fourteen of them to CoinHeaderBinding and keeps
 * the LinearLayout from slot 0 in a private field. No variables, observed fields or listeners are
 * bound: setVariable stores nothing, onFieldChange reports no change and executeBindings only
 * clears the dirty flag. The flag marks a pending pass; invalidateAll sets it at the end of the
 * constructor, and it is cleared under the same lock.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.R;

public class CommentItemBinding extends com.melvetia.coin.binding.CoinHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 1 to 14; slot 0 is not listed and is read into llRoot.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ll_other_user, 1);
        VIEW_IDS.put(R.id.ivProfile, 2);
        VIEW_IDS.put(R.id.tvMessage, 3);
        VIEW_IDS.put(R.id.tvUserName, 4);
        VIEW_IDS.put(R.id.ivLike, 5);
        VIEW_IDS.put(R.id.tvTotalLike, 6);
        VIEW_IDS.put(R.id.tvDate, 7);
        VIEW_IDS.put(R.id.ll_current_user, 8);
        VIEW_IDS.put(R.id.ivMyProfile, 9);
        VIEW_IDS.put(R.id.tvMyMessage, 10);
        VIEW_IDS.put(R.id.tvMyUserName, 11);
        VIEW_IDS.put(R.id.ivMyLike, 12);
        VIEW_IDS.put(R.id.tvMyTotalLike, 13);
        VIEW_IDS.put(R.id.tvMyDate, 14);
    }

    /**
     * Held only so its tag can be cleared in the constructor.
     */
    private final android.widget.LinearLayout llRoot;

    private long mDirtyFlags = -1;

    public CommentItemBinding(DataBindingComponent _bindingComponent, View _root) {
        // The 15 slots cover indices 0 to 14.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 15, includes, VIEW_IDS));
    }

    private CommentItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Each cast must match the class the layout declares for that view, the two image view
        // classes and CardView included, or construction throws ClassCastException.
        super(_bindingComponent, _root, 0, (com.makeramen.roundedimageview.RoundedImageView) _bindings[5]
                , (com.makeramen.roundedimageview.RoundedImageView) _bindings[12]
                , (com.github.siyamed.shapeimageview.CircularImageView) _bindings[9]
                , (com.github.siyamed.shapeimageview.CircularImageView) _bindings[2]
                , (androidx.cardview.widget.CardView) _bindings[8]
                , (androidx.cardview.widget.CardView) _bindings[1]

                , (android.textview.CustomTextView) _bindings[7]
                , (android.textview.CustomTextView) _bindings[3]
                , (android.textview.CustomTextView) _bindings[14]
                , (android.textview.CustomTextView) _bindings[10]
                , (android.textview.CustomTextView) _bindings[13]
                , (android.textview.CustomTextView) _bindings[11]
                , (android.textview.CustomTextView) _bindings[6]
                , (android.textview.CustomTextView) _bindings[4]
        );
        this.llRoot = (android.widget.LinearLayout)_bindings[0];
        this.llRoot.setTag(null);

        setRootTag(_root);
        // Runs after the fields are set, so the first pass requested by invalidateAll finds the
        // binding fully built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing, so the views do not change.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
