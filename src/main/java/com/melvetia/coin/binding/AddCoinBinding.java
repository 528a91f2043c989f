/*
 * Declares the add-coin screen's views as an abstract ViewDataBinding and holds its one variable,
 * the AddCoinActivity. The constructor assigns each view it is passed to a final field in
 * parameter order. A concrete subclass supplies setAddCoinActivity, and getAddCoinActivity returns
 * the protected field.
 */
package com.melvetia.coin.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvetia.coin.ui.addcoin.AddCoinActivity;

/**
 * Base for the add-coin screen: the search box, the available and selected coin lists with their
 * titles, the loading shimmer and the two clickable texts of the top bar.
 */
public abstract class AddCoinBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText etSearch;
    @NonNull
    public final RecyclerView rvAvailableCoins;
    @NonNull
    public final RecyclerView rvMyCoins;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final CustomTextView tvAvailableTitle;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomTextView tvMyCoinsTitle;
    @NonNull
    public final CustomTextView footerText;

    /**
     * Protected, so a subclass setter can assign it. It is null until assigned, and
     * getAddCoinActivity then returns null.
     */
    @Nullable
    protected AddCoinActivity addCoinActivity;

    /**
     * Views are matched to fields by position only. The two RecyclerViews and the four
     * CustomTextViews share types, so a swapped argument still compiles.
     */
    protected AddCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             CustomEditText etSearch, RecyclerView rvAvailableCoins, RecyclerView rvMyCoins,
                             ShimmerFrameLayout shimmerLayout, CustomTextView tvAvailableTitle,
                             CustomTextView subtitleText, CustomTextView tvMyCoinsTitle, CustomTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rvAvailableCoins = rvAvailableCoins;
        this.rvMyCoins = rvMyCoins;
        this.shimmerLayout = shimmerLayout;
        this.tvAvailableTitle = tvAvailableTitle;
        this.subtitleText = subtitleText;
        this.tvMyCoinsTitle = tvMyCoinsTitle;
        this.footerText = footerText;
    }

    public abstract void setAddCoinActivity(@Nullable AddCoinActivity addCoinActivity);

    /**
     * Returns the stored field as it is, with no check and no rebind.
     */
    @Nullable
    public AddCoinActivity getAddCoinActivity() {
        return addCoinActivity;
    }
}
