/*
 * Connects the profile layout to ProfileActivity through click listeners. mapBindings fills ten
 * slots, and the constructor passes them to ProfileBinding and creates three
 * PositionClickListeners numbered 1 to 3. executeBindings attaches the listeners to the back
 * layout and the two save texts. A click comes back to onItemClick with its number, which picks
 * the activity method to call.
 */
package com.melvetia.coin.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvetia.coin.BR;
import com.melvetia.coin.R;
import com.melvetia.coin.ui.click.PositionClickListener;
import com.melvetia.coin.ui.profile.ProfileActivity;

public class ProfileBindingImpl extends ProfileBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views

    private final RelativeLayout mboundView0;

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Ids map to slots 4 to 9. Slots 1 to 3 have no entry here; they are the views found by
        // the layout's binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 4);
        sViewsWithIds.put(R.id.tv_toolbar_title, 5);
        sViewsWithIds.put(R.id.tv_username, 6);
        sViewsWithIds.put(R.id.tv_email, 7);
        sViewsWithIds.put(R.id.tvPassword, 8);
        sViewsWithIds.put(R.id.rlPassword, 9);
    }

    public ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ProfileBinding's parameter order, not slot order: for example, slot 9 is
        // the change-password row and slot 2 the save button.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomEditText) bindings[7]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[5]
                , (CustomEditText) bindings[6]
        );
        this.backLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveText.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Runs after the listeners exist, so the first pass finds bit 0x2 set and attaches
        // non-null callbacks.
        invalidateAll();
    }

    /**
     * Sets bit 0x1 and requests a rebind, but executeBindings acts only on 0x2, so no listener is
     * reattached. The new activity still takes effect, because the callbacks read this.activity at
     * click time.
     */
    @Override
    public void setActivity(@Nullable ProfileActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Returns true only for the activity id; other ids return false, and a value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((ProfileActivity) variable);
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

    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        // Each case copies the field to a local before the null check, so a concurrent setActivity
        // can't null it between the check and the call. A null activity or an unknown position
        // does nothing.
        switch (position) {
            case 1: {
                ProfileActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.goBack();
                }
                break;
            }
            case 2: {
                ProfileActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.saveProfile();
                }
                break;
            }
            case 3: {
                ProfileActivity activity = this.activity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openUpdatePassword();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setActivity arriving mid-pass marks the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit set by invalidateAll attaches listeners, so they are set once per
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // Position 1 goes to goBack. saveText gets position 3, which calls openUpdatePassword,
            // and saveButton gets position 2, which calls saveProfile.
            this.backLayout.setOnClickListener(this.mCallback1);
            this.saveText.setOnClickListener(this.mCallback3);
            this.saveButton.setOnClickListener(this.mCallback2);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
