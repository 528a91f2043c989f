/*
 * Abstract base for a layout with an included compact item, which it keeps as a non-null public
 * field; its constructor also receives a RecyclerView, a ShimmerFrameLayout and two
 * CustomTextViews.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class RecyclerItemBinding extends ViewDataBinding {
    @NonNull
    public final CompactItemBinding includedItem;

    protected RecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView coinRecyclerView, ShimmerFrameLayout coinShimmerViewContainer, CompactItemBinding includedItem, CustomTextView tvCoinLabel, CustomTextView tvProfitLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedItem = includedItem;
    }
}
