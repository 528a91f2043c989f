/*
 * Base binding that holds two RecyclerView and three text view references as public final fields,
 * plus a FilterActivity in a protected field that subclasses fill through setFilterActivity.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FilterBinding extends ViewDataBinding {

    /**
     * Protected and initially null; no code here assigns it.
     */
    protected com.melvetia.coin.ui.filter.FilterActivity mActivity;
  public final androidx.recyclerview.widget.RecyclerView rvPrimary;
    public final androidx.recyclerview.widget.RecyclerView rvSecondary;
    public final android.textview.CustomTextView tvApply;
    public final android.textview.CustomTextView tvCancel;
    public final android.textview.CustomTextView tvLocation;

    protected FilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvPrimary
    , androidx.recyclerview.widget.RecyclerView rvSecondary
    , android.textview.CustomTextView tvApply
    , android.textview.CustomTextView tvCancel
    , android.textview.CustomTextView tvLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPrimary = rvPrimary;
        this.rvSecondary = rvSecondary;
        this.tvApply = tvApply;
        this.tvCancel = tvCancel;
        this.tvLocation = tvLocation;
    }

        /**
         * Abstract, so each subclass decides how the activity is stored and used.
         */
        public abstract void setFilterActivity(com.melvetia.coin.ui.filter.FilterActivity activity);

}
