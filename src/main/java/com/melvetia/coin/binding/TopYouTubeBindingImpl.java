/*
 * Binds a screen that embeds a toolbar layout and six copies of a shimmer placeholder layout,
 * along with a list, a swipe-refresh container and two clickable views wired to the activity in
 * mActivity. The included layouts become child bindings. The constructor registers each one with
 * setContainedBinding, and invalidateAll, hasPendingBindings and executeBindings all pass through
 * to them, so the whole tree rebinds together. Clicks on videoIcon and videoContainer reach
 * onItemClick as 1 and 2. mDirtyFlags uses 0x1 for a toolbar change, 0x2 for a new activity and
 * 0x4 for a full invalidation, and only 0x4 attaches the listeners.
 */
package com.melvetia.coin.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.BR;
import com.melvetia.coin.ui.click.PositionClickListener;

public class TopYouTubeBindingImpl extends TopYouTubeBinding implements com.melvetia.coin.ui.click.PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 17 slots. Slot 0, the root, includes the toolbar layout bound at slot 4, and
        // slot 3 includes six placeholder layouts bound at slots 5 to 10. mapBindings therefore
        // returns these as child bindings instead of plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {4}, new int[] {com.melvetia.coin.R.layout.toolbar});
        sIncludes.setIncludes(3, new String[] {"simmer_top_youtuber_layout", "simmer_top_youtuber_layout", "simmer_top_youtuber_layout", "simmer_top_youtuber_layout", "simmer_top_youtuber_layout", "simmer_top_youtuber_layout"},
            new int[] {5,6,7,8,9,10},
            new int[] {com.melvetia.coin.R.layout.simmer_top_youtuber_layout,
                    com.melvetia.coin.R.layout.simmer_top_youtuber_layout,
                    com.melvetia.coin.R.layout.simmer_top_youtuber_layout,
                    com.melvetia.coin.R.layout.simmer_top_youtuber_layout,
                    com.melvetia.coin.R.layout.simmer_top_youtuber_layout,
                    com.melvetia.coin.R.layout.simmer_top_youtuber_layout});
        // Views with these ids fill slots 11 to 16. Slots 1 and 2, the video icon and container,
        // are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvetia.coin.R.id.llTopYoutuber, 11);
        sViewsWithIds.put(com.melvetia.coin.R.id.tvTopYouTube, 12);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_sort_type, 13);
        sViewsWithIds.put(com.melvetia.coin.R.id.swipeRefreshLayout, 14);
        sViewsWithIds.put(com.melvetia.coin.R.id.rv_topyoutube, 15);
        sViewsWithIds.put(com.melvetia.coin.R.id.shimmer_view_container, 16);
    }
    /**
     * Bit 0x1 marks a toolbar change, 0x2 a new activity and 0x4 a full invalidation. The field
     * starts with all bits set so the binding reads as pending during setup.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView3;
    /**
     * These are the child bindings of the six placeholder rows, held here because the superclass
     * has no fields for them. Each must be registered with setContainedBinding so its rebinds run
     * through this parent.
     */
    private final ItemDetailBinding shimmerItem1;
    private final ItemDetailBinding shimmerItem2;
    private final ItemDetailBinding shimmerItem3;
    private final ItemDetailBinding shimmerItem4;
    private final ItemDetailBinding shimmerItem5;
    private final ItemDetailBinding shimmerItem6;
    // listeners
    private final View.OnClickListener mCallback10;
    /**
     * mCallback10 passes 1 and is attached to videoIcon. mCallback19 passes 2 and is attached to
     * videoContainer.
     */
    private final View.OnClickListener mCallback19;

    public TopYouTubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TopYouTubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field: the toolbar child at local id 0, whose changes
        // arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (ToolbarBinding) bindings[4]
            , (android.textview.CustomTextView) bindings[13]
            , (android.textview.CustomTextView) bindings[12]
            );
        this.videoIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.shimmerItem1 = (ItemDetailBinding) bindings[5];
        // Registering the child makes this binding its parent, so a rebind the child requests is
        // carried out by this binding's pass.
        setContainedBinding(this.shimmerItem1);
        this.shimmerItem2 = (ItemDetailBinding) bindings[6];
        setContainedBinding(this.shimmerItem2);
        this.shimmerItem3 = (ItemDetailBinding) bindings[7];
        setContainedBinding(this.shimmerItem3);
        this.shimmerItem4 = (ItemDetailBinding) bindings[8];
        setContainedBinding(this.shimmerItem4);
        this.shimmerItem5 = (ItemDetailBinding) bindings[9];
        setContainedBinding(this.shimmerItem5);
        this.shimmerItem6 = (ItemDetailBinding) bindings[10];
        setContainedBinding(this.shimmerItem6);
        this.videoContainer.setTag(null);
        // The toolbar child is created by the superclass from slot 4, but it still needs the same
        // parent registration as the placeholder rows.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback10 = new PositionClickListener(this, 1);
        mCallback19 = new PositionClickListener(this, 2);
        // Called after the listeners exist, because the scheduled executeBindings reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits with 0x4, which also covers toolbar and activity
                // changes.
                mDirtyFlags = 0x4L;
        }
            // Each child is fully invalidated as well. Without this, a full refresh of the parent
            // would leave the included layouts stale.
            toolbar.invalidateAll();
            shimmerItem1.invalidateAll();
            shimmerItem2.invalidateAll();
            shimmerItem3.invalidateAll();
            shimmerItem4.invalidateAll();
            shimmerItem5.invalidateAll();
            shimmerItem6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if any child is. The children are checked in order after
        // the parent's own flags, and the first pending one ends the search.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem1.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem2.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem3.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem4.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem5.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(com.melvetia.coin.ui.topyoutube.TopYouTubeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The activity is stored before the flag is raised, so the scheduled rebind and later
            // clicks see it. Setting null turns both clicks into no-ops.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the activity id is accepted; any other id returns false. A non-null value of
        // another type fails the cast.
        if (BR.activity == variableId) {
            setActivity((com.melvetia.coin.ui.topyoutube.TopYouTubeActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the toolbar child, the single field declared to the superclass.
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is BR._all, meaning the toolbar reported a change to all of its
            // properties. Setting 0x1 and returning true tells the base class that a rebind is
            // needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int flag, android.view.View viewClicked) {
        // The flags come from the two listeners: videoIcon sends 1 and videoContainer sends 2.
        switch(flag) {
            case 1: {
                // The field is read once into a local so the null check and the call use the same
                // reference. With no activity set, the click is ignored.
                com.melvetia.coin.ui.topyoutube.TopYouTubeActivity activity = mActivity;
                if (activity != null) {
                    activity.initToolbar();
                }
                break;
            }
            case 2: {
                com.melvetia.coin.ui.topyoutube.TopYouTubeActivity activity = mActivity;
                if (activity != null) {
                    activity.showSortDialog();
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
            // Reading and clearing together under the lock means a change made during this pass
            // raises its bit again for the next pass.
            mDirtyFlags = 0;
        }
        // The listeners are attached only on a full invalidation. Since clicks read mActivity when
        // they happen, a new activity needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.videoIcon.setOnClickListener(mCallback10);
            this.videoContainer.setOnClickListener(mCallback19);
        }
        // The child bindings run on every pass regardless of the parent's own flags, so each one
        // executes its pending work here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(shimmerItem1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(shimmerItem2);
        androidx.databinding.ViewDataBinding.executeBindingsOn(shimmerItem3);
        androidx.databinding.ViewDataBinding.executeBindingsOn(shimmerItem4);
        androidx.databinding.ViewDataBinding.executeBindingsOn(shimmerItem5);
        androidx.databinding.ViewDataBinding.executeBindingsOn(shimmerItem6);
    }

}
