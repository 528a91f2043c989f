/*
 * Binds the investing screen: a RelativeLayout root with a title, a loading and an empty layout,
 * sort and term controls, a refreshable RecyclerView and a shimmer list of sixteen included
 * simmer_top_invest_layout placeholders. Three PositionClickListeners send clicks on the title,
 * empty and loading layouts to onItemClick, which calls the current activity's sort dialog, filter
 * dialog or top-investing screen. Dirty bits decide the work: invalidateAll sets 0x2, which makes
 * executeBindings attach the listeners, while setActivity sets 0x1 and notifies observers. Every
 * bind, invalidation and pending check is forwarded to all sixteen included bindings.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.BR;
import com.melvetia.coin.ui.investing.InvestingActivity;
import com.melvetia.coin.ui.click.PositionClickListener;

public class InvestingBindingImpl extends InvestingFragmentBinding
        implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 28 slots: root 0, title 1, empty 2, loading 3, the shimmer LinearLayout 4, includes 5 to
        // 20 and seven id-tagged views 21 to 27; mapBindings must be given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // All sixteen includes sit inside slot 4 and land in slots 5 to 20 in array order, so
        // another placeholder needs a new name, slot number and layout id here and a larger slot
        // count.
        sIncludes.setIncludes(
                4,
                new String[] {"simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout", "simmer_top_invest_layout"},
                new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
                new int[] {
                        com.melvetia.coin.R.layout.simmer_top_invest_layout,
                        com.melvetia.coin.R.layout.simmer_top_invest_layout,
                        com.melvetia.coin.R.layout.simmer_top_invest_layout,
                        com.melvetia.coin.R.layout.simmer_top_invest_layout,
                        com.melvetia.coin.R.layout.simmer_top_invest_layout,
                        com.melvetia.coin.R.layout.simmer_top_invest_layout,
                        com.melvetia.coin.R.layout.simmer_top_invest_layout,
                        com.melvetia.coin.R.layout.simmer_top_invest_layout,
                        com.melvetia.coin.R.layout.simmer_top_invest_layout,
                        com.melvetia.coin.R.layout.simmer_top_invest_layout,
                        com.melvetia.coin.R.layout.simmer_top_invest_layout,
                        com.melvetia.coin.R.layout.simmer_top_invest_layout,
                        com.melvetia.coin.R.layout.simmer_top_invest_layout,
                        com.melvetia.coin.R.layout.simmer_top_invest_layout,
                        com.melvetia.coin.R.layout.simmer_top_invest_layout,
                        com.melvetia.coin.R.layout.simmer_top_invest_layout
                });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvetia.coin.R.id.llCoinInvest, 21);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_sort_type, 22);
        sViewsWithIds.put(com.melvetia.coin.R.id.img_sort, 23);
        sViewsWithIds.put(com.melvetia.coin.R.id.tv_term, 24);
        sViewsWithIds.put(com.melvetia.coin.R.id.swipeRefreshLayout, 25);
        sViewsWithIds.put(com.melvetia.coin.R.id.shimmer_view_container, 26);
        sViewsWithIds.put(com.melvetia.coin.R.id.rv_coin, 27);
    }

    /**
     * Built once in the constructor; each carries the number that onItemClick switches on.
     */
    @Nullable private final View.OnClickListener titleClickListener;
    @Nullable private final View.OnClickListener loadingClickListener;
    @Nullable private final View.OnClickListener emptyClickListener;
    /**
     * Field names do not follow slot order: shimmerItem1 is slot 5, shimmerItem9 to shimmerItem16
     * are slots 6 to 13 and shimmerItem2 to shimmerItem8 are slots 14 to 20.
     */
    private final RoundedImageTextBinding shimmerItem1;
    private final RoundedImageTextBinding shimmerItem9;
    private final RoundedImageTextBinding shimmerItem10;
    private final RoundedImageTextBinding shimmerItem11;
    private final RoundedImageTextBinding shimmerItem12;
    private final RoundedImageTextBinding shimmerItem13;
    private final RoundedImageTextBinding shimmerItem14;
    private final RoundedImageTextBinding shimmerItem15;
    private final RoundedImageTextBinding shimmerItem16;
    private final RoundedImageTextBinding shimmerItem2;
    private final RoundedImageTextBinding shimmerItem3;
    private final RoundedImageTextBinding shimmerItem4;
    private final RoundedImageTextBinding shimmerItem5;
    private final RoundedImageTextBinding shimmerItem6;
    private final RoundedImageTextBinding shimmerItem7;
    private final RoundedImageTextBinding shimmerItem8;
    private final RelativeLayout rootLayout;
    private final LinearLayout shimmerItemList;

    public InvestingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private InvestingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example the first
        // is slot 23 (img_sort) and the eighth, the title view, is slot 1.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[23],
                (LinearLayout) bindings[21],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[3],
                (RecyclerView) bindings[27],
                (ShimmerFrameLayout) bindings[26],
                (SwipeRefreshLayout) bindings[25],
                (TextView) bindings[1],
                (CustomTextView) bindings[22],
                (CustomTextView) bindings[24]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerItemList = (LinearLayout) bindings[4];
        this.shimmerItemList.setTag(null);
        // Each include is registered with setContainedBinding so it has this binding as its
        // container.
        this.shimmerItem1 = (RoundedImageTextBinding) bindings[5];
        setContainedBinding(this.shimmerItem1);
        this.shimmerItem2 = (RoundedImageTextBinding) bindings[14];
        setContainedBinding(this.shimmerItem2);
        this.shimmerItem3 = (RoundedImageTextBinding) bindings[15];
        setContainedBinding(this.shimmerItem3);
        this.shimmerItem4 = (RoundedImageTextBinding) bindings[16];
        setContainedBinding(this.shimmerItem4);
        this.shimmerItem5 = (RoundedImageTextBinding) bindings[17];
        setContainedBinding(this.shimmerItem5);
        this.shimmerItem6 = (RoundedImageTextBinding) bindings[18];
        setContainedBinding(this.shimmerItem6);
        this.shimmerItem7 = (RoundedImageTextBinding) bindings[19];
        setContainedBinding(this.shimmerItem7);
        this.shimmerItem8 = (RoundedImageTextBinding) bindings[20];
        setContainedBinding(this.shimmerItem8);
        this.shimmerItem9 = (RoundedImageTextBinding) bindings[6];
        setContainedBinding(this.shimmerItem9);
        this.shimmerItem10 = (RoundedImageTextBinding) bindings[7];
        setContainedBinding(this.shimmerItem10);
        this.shimmerItem11 = (RoundedImageTextBinding) bindings[8];
        setContainedBinding(this.shimmerItem11);
        this.shimmerItem12 = (RoundedImageTextBinding) bindings[9];
        setContainedBinding(this.shimmerItem12);
        this.shimmerItem13 = (RoundedImageTextBinding) bindings[10];
        setContainedBinding(this.shimmerItem13);
        this.shimmerItem14 = (RoundedImageTextBinding) bindings[11];
        setContainedBinding(this.shimmerItem14);
        this.shimmerItem15 = (RoundedImageTextBinding) bindings[12];
        setContainedBinding(this.shimmerItem15);
        this.shimmerItem16 = (RoundedImageTextBinding) bindings[13];
        setContainedBinding(this.shimmerItem16);
        // These three views get click listeners in executeBindings; their mapping tags are cleared
        // now that the references are held.
        this.emptyLayout.setTag(null);
        this.loadingLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The numbers match the cases in onItemClick: 1 on the title opens sorting, 2 on the empty
        // layout opens filtering, 3 on the loading layout opens top investing.
        this.titleClickListener = new PositionClickListener(this, 1);
        this.loadingClickListener = new PositionClickListener(this, 3);
        this.emptyClickListener = new PositionClickListener(this, 2);
        // Runs after the listeners exist, so the first executeBindings sees bit 0x2 and attaches
        // them.
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full invalidation; -1 is replaced by the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    @Override
    public void setActivity(@Nullable InvestingActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // BR.activity is the property id of the activity, used to notify observers of this
        // binding.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        int flag = 0;
        switch (position) {
            case 1:
                {
                    InvestingActivity activity = this.activity;
                    flag = (activity != null) ? 1 : 0;
                    if (flag != 0) {
                        activity.showSortDialog();
                    }
                    break;
                }
            case 2:
                {
                    InvestingActivity activity = this.activity;
                    flag = (activity != null) ? 1 : 0;
                    if (flag != 0) {
                        activity.showFilterDialog();
                    }
                    break;
                }
            case 3:
                {
                    InvestingActivity activity = this.activity;
                    flag = (activity != null) ? 1 : 0;
                    if (flag != 0) {
                        activity.openTopInvesting();
                    }
                    break;
                }
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing the flags under the lock means a change made while bindings
        // run sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full invalidation attaches the listeners; setActivity alone leaves the attached
        // ones in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.emptyLayout.setOnClickListener(emptyClickListener);
            this.loadingLayout.setOnClickListener(loadingClickListener);
            this.titleView.setOnClickListener(titleClickListener);
        }
        // Included bindings run after this binding's own work, in field-declaration order.
        ViewDataBinding.executeBindingsOn(shimmerItem1);
        ViewDataBinding.executeBindingsOn(shimmerItem9);
        ViewDataBinding.executeBindingsOn(shimmerItem10);
        ViewDataBinding.executeBindingsOn(shimmerItem11);
        ViewDataBinding.executeBindingsOn(shimmerItem12);
        ViewDataBinding.executeBindingsOn(shimmerItem13);
        ViewDataBinding.executeBindingsOn(shimmerItem14);
        ViewDataBinding.executeBindingsOn(shimmerItem15);
        ViewDataBinding.executeBindingsOn(shimmerItem16);
        ViewDataBinding.executeBindingsOn(shimmerItem2);
        ViewDataBinding.executeBindingsOn(shimmerItem3);
        ViewDataBinding.executeBindingsOn(shimmerItem4);
        ViewDataBinding.executeBindingsOn(shimmerItem5);
        ViewDataBinding.executeBindingsOn(shimmerItem6);
        ViewDataBinding.executeBindingsOn(shimmerItem7);
        ViewDataBinding.executeBindingsOn(shimmerItem8);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags first, then each include in turn, returning at the first one with pending
        // work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerItem1.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem9.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem10.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem11.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem12.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem13.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem14.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem15.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem16.hasPendingBindings()) {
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
        if (shimmerItem7.hasPendingBindings()) {
            return true;
        }
        if (shimmerItem8.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; the next pass still
            // attaches the listeners.
            dirtyFlags = 2;
        }
        // Each include is invalidated as well, so the next pass rebinds all sixteen.
        shimmerItem1.invalidateAll();
        shimmerItem9.invalidateAll();
        shimmerItem10.invalidateAll();
        shimmerItem11.invalidateAll();
        shimmerItem12.invalidateAll();
        shimmerItem13.invalidateAll();
        shimmerItem14.invalidateAll();
        shimmerItem15.invalidateAll();
        shimmerItem16.invalidateAll();
        shimmerItem2.invalidateAll();
        shimmerItem3.invalidateAll();
        shimmerItem4.invalidateAll();
        shimmerItem5.invalidateAll();
        shimmerItem6.invalidateAll();
        shimmerItem7.invalidateAll();
        shimmerItem8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.activity is accepted; the value is cast to InvestingActivity, so a non-null
        // value of another type throws ClassCastException, and any other id returns false without
        // storing anything.
        if (BR.activity == variableId) {
            setActivity((InvestingActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered that could report a
        // change.
        return false;
    }
}
