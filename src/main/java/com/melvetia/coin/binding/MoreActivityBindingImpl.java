/*
 * Binds the menu screen of MoreActivity. Fifteen clickable views (the LinearLayout at slot 1, ten
 * menu rows and four icons) each get a PositionClickListener numbered 1 to 15. onItemClick turns
 * that number into a call on the activity held in mActivity. The constructor maps 17 slots, clears
 * the binding tags, creates the listeners and then calls invalidateAll, so the first
 * executeBindings attaches them all. setActivity or setVariable swaps the activity and schedules a
 * rebind, but only the full-invalidate bit 0x2 attaches listeners. A click always reads mActivity
 * at that moment and is dropped while it is null.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.BR;
import com.melvetia.coin.R;
import com.melvetia.coin.ui.click.PositionClickListener;

public class MoreActivityBindingImpl extends MoreBinding implements com.melvetia.coin.ui.click.PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only img_profile is found by id, at slot 16. Slots 0 to 15 are found by binding tags, so
     * mapBindings needs 17 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 16);
    }
    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full invalidation. The field starts with all bits
     * set so the binding reads as pending before setup ends.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The superclass has no field for the slot-1 LinearLayout, so it is kept here to receive the
     * listener that sends flag 1 (openProfile).
     */
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback18;
    /**
     * Each listener's number is 14 more than the flag it passes. For example, mCallback16 is built
     * with 2, since 16 − 14 = 2, and that flag calls openYouTube.
     */
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback21;

    public MoreActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MoreActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order must match the superclass constructor. img_profile at slot 16 was
        // found by id, so unlike the other fifteen views it is not listed for tag clearing below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears each binding tag once its view is stored, so the tag no longer marks the view.
        this.menuIconOne.setTag(null);
        this.menuIconTwo.setTag(null);
        this.menuIconThree.setTag(null);
        this.menuIconFour.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.menuItemOne.setTag(null);
        this.menuItemTwo.setTag(null);
        this.menuItemThree.setTag(null);
        this.menuItemFour.setTag(null);
        this.menuItemFive.setTag(null);
        this.menuItemSix.setTag(null);
        this.menuItemSeven.setTag(null);
        this.menuItemEight.setTag(null);
        this.menuItemNine.setTag(null);
        this.menuItemTen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new PositionClickListener(this, 4);
        mCallback16 = new PositionClickListener(this, 2);
        mCallback28 = new PositionClickListener(this, 14);
        mCallback26 = new PositionClickListener(this, 12);
        mCallback24 = new PositionClickListener(this, 10);
        mCallback22 = new PositionClickListener(this, 8);
        mCallback20 = new PositionClickListener(this, 6);
        mCallback29 = new PositionClickListener(this, 15);
        mCallback19 = new PositionClickListener(this, 5);
        mCallback27 = new PositionClickListener(this, 13);
        mCallback17 = new PositionClickListener(this, 3);
        mCallback25 = new PositionClickListener(this, 11);
        mCallback15 = new PositionClickListener(this, 1);
        mCallback23 = new PositionClickListener(this, 9);
        mCallback21 = new PositionClickListener(this, 7);
        // Runs last so that every listener field is set before the scheduled executeBindings reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, which also covers a pending activity change.
                mDirtyFlags = 0x2L;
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
    public void setActivity(com.melvetia.coin.ui.more.MoreActivity Activity) {
        // The activity is stored before the flag is raised, so the scheduled rebind and any later
        // click see it. Setting null makes every click a no-op.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.activity is the id of the activity variable; observers of the binding use it to tell
        // which property changed.
        notifyPropertyChanged(BR.activity);
        // Schedules the rebind instead of running it now, so repeated setter calls share one pass.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the activity id is accepted; any other id returns false. A non-null value of
        // another type fails the cast.
        if (BR.activity == variableId) {
            setActivity((com.melvetia.coin.ui.more.MoreActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (0 was passed to the superclass), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int flag, android.view.View viewClicked) {
        // Each of the 15 flags from 1 to 15 appears exactly once, so the case order does not
        // matter. For example, menuItemSeven holds mCallback22, which is built with 8, so its
        // click arrives as 8 and calls openSettings.
        switch(flag) {
            case 12: {
                // The field is read once into a local, so the null check and the call use the same
                // reference.
                com.melvetia.coin.ui.more.MoreActivity activity = mActivity;
                if (activity != null) {
                    activity.onFeedbackOptionFour();
                }
                break;
            }
            case 8: {
                com.melvetia.coin.ui.more.MoreActivity activity = mActivity;
                if (activity != null) {
                    activity.openSettings();
                }
                break;
            }
            case 10: {
                com.melvetia.coin.ui.more.MoreActivity activity = mActivity;
                if (activity != null) {
                    activity.openInstagram();
                }
                break;
            }
            case 7: {
                com.melvetia.coin.ui.more.MoreActivity activity = mActivity;
                if (activity != null) {
                    activity.openSupport();
                }
                break;
            }
            case 14: {
                com.melvetia.coin.ui.more.MoreActivity activity = mActivity;
                if (activity != null) {
                    activity.openFeedbackType2();
                }
                break;
            }
            case 11: {
                com.melvetia.coin.ui.more.MoreActivity activity = mActivity;
                if (activity != null) {
                    activity.openFacebook();
                }
                break;
            }
            case 5: {
                com.melvetia.coin.ui.more.MoreActivity activity = mActivity;
                if (activity != null) {
                    activity.openMessenger();
                }
                break;
            }
            case 4: {
                com.melvetia.coin.ui.more.MoreActivity activity = mActivity;
                if (activity != null) {
                    activity.openMoreApps();
                }
                break;
            }
            case 15: {
                com.melvetia.coin.ui.more.MoreActivity activity = mActivity;
                if (activity != null) {
                    activity.openFeedbackType1();
                }
                break;
            }
            case 6: {
                com.melvetia.coin.ui.more.MoreActivity activity = mActivity;
                if (activity != null) {
                    activity.openAlertNotifications();
                }
                break;
            }
            case 2: {
                com.melvetia.coin.ui.more.MoreActivity activity = mActivity;
                if (activity != null) {
                    activity.openYouTube();
                }
                break;
            }
            case 13: {
                com.melvetia.coin.ui.more.MoreActivity activity = mActivity;
                if (activity != null) {
                    activity.onFeedbackOptionThree();
                }
                break;
            }
            case 9: {
                com.melvetia.coin.ui.more.MoreActivity activity = mActivity;
                if (activity != null) {
                    activity.openTelegram();
                }
                break;
            }
            case 3: {
                com.melvetia.coin.ui.more.MoreActivity activity = mActivity;
                if (activity != null) {
                    activity.openPastSignals();
                }
                break;
            }
            case 1: {
                com.melvetia.coin.ui.more.MoreActivity activity = mActivity;
                if (activity != null) {
                    activity.openProfile();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a setter firing mid-rebind raises
            // its bit again for the next pass.
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. Because they look up mActivity at
        // click time, a new activity does not require re-attaching them.
        if ((dirtyFlags & 0x2L) != 0) {
            // The four icons use flags 12 to 15, which lead to onFeedbackOptionFour,
            // onFeedbackOptionThree, openFeedbackType2 and openFeedbackType1 in that order.
            this.menuIconOne.setOnClickListener(mCallback26);
            this.menuIconTwo.setOnClickListener(mCallback27);
            this.menuIconThree.setOnClickListener(mCallback28);
            this.menuIconFour.setOnClickListener(mCallback29);
            this.mboundView1.setOnClickListener(mCallback15);
            this.menuItemOne.setOnClickListener(mCallback20);
            this.menuItemTwo.setOnClickListener(mCallback25);
            this.menuItemThree.setOnClickListener(mCallback24);
            this.menuItemFour.setOnClickListener(mCallback19);
            this.menuItemFive.setOnClickListener(mCallback18);
            this.menuItemSix.setOnClickListener(mCallback17);
            this.menuItemSeven.setOnClickListener(mCallback22);
            this.menuItemEight.setOnClickListener(mCallback21);
            this.menuItemNine.setOnClickListener(mCallback23);
            this.menuItemTen.setOnClickListener(mCallback16);
        }
    }

}
