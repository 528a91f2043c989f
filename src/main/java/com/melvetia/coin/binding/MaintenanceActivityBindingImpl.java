/*
 * Binds the maintenance layout to a MaintenanceActivity so that two text views forward taps to it.
 * The constructor creates two numbered PositionClickListener objects and calls invalidateAll,
 * which sets bit 0x2. The first executeBindings then attaches the listeners, and onItemClick later
 * maps each number to an activity method on whichever activity setActivity stored last.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.BR;
import com.melvetia.coin.R;
import com.melvetia.coin.ui.click.PositionClickListener;
import com.melvetia.coin.ui.MaintenanceActivity;

public class MaintenanceActivityBindingImpl extends MaintenanceActivityBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id, slots 1 and 2 are tagged text views, and slot 0 is the
        // root, five slots in all.
        viewsWithIds.put(R.id.img_maint, 3);
        viewsWithIds.put(R.id.txt_title, 4);
    }

    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerTwo;
    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full invalidation; only 0x2 leads to listener
     * work.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mRoot;

    public MaintenanceActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public void setActivity(MaintenanceActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.activity is the generated property id for the activity variable.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Number 1 calls refreshMaintenanceStatus and number 2 calls openIntercom. If no activity is
     * set, or the number is anything else, the tap does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        boolean maintenanceActivityjavaIfNullX = false;
        switch (sourceId) {
            case 1: {
                MaintenanceActivity activity = this.mActivity;
                maintenanceActivityjavaIfNullX = (activity != null);
                if (maintenanceActivityjavaIfNullX) {
                    activity.refreshMaintenanceStatus();
                }
                break;
            }
            case 2: {
                MaintenanceActivity activity = this.mActivity;
                maintenanceActivityjavaIfNullX = (activity != null);
                if (maintenanceActivityjavaIfNullX) {
                    activity.openIntercom();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // primaryText gets listener 2, so tapping it opens intercom. secondaryText gets listener
        // 1, so tapping it refreshes the status.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryText.setOnClickListener(this.clickListenerTwo);
            this.secondaryText.setOnClickListener(this.clickListenerOne);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.activity is accepted and other ids return false. A value that is not a
        // MaintenanceActivity throws on the cast.
        if (BR.activity == variableId) {
            setActivity((MaintenanceActivity) variable);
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


    private MaintenanceActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // primaryText comes from slot 2 and secondaryText from slot 1, so the two tagged views are
        // handed over in reverse slot order.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (CustomTextView) bindings[4]
        );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerOne = new PositionClickListener(this, 1);
        clickListenerTwo = new PositionClickListener(this, 2);
        // Runs after both listeners exist, so the first pass has them to attach.
        invalidateAll();
    }

}
