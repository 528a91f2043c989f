/*
 * Abstract data-binding holder for an alert-setup screen. It exposes a search field, a close icon,
 * two RecyclerViews and two text views as public final fields for callers that work with the
 * screen's views. A concrete subclass supplies setActivity, which links the binding to an
 * AddSpecificAlertActivity.
 */
package com.melvetia.coin.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetia.coin.ui.addspecificalert.AddSpecificAlertActivity;

public abstract class AddSpecificAlertBinding extends ViewDataBinding {

    public final CustomEditText searchInput;
    public final ImageView closeIcon;
    public final RecyclerView itemsList;
    public final RecyclerView secondList;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    /**
     * Of the seven views passed in, availableCryptoText is the only one not stored. The other six
     * are exposed as fields.
     */
    protected AddSpecificAlertBinding(Object bindingComponent, View root, int viewCount, CustomEditText searchInput,
                                      ImageView closeIcon,
                                      RecyclerView itemsList, RecyclerView secondList, CustomTextView titleText, CustomTextView availableCryptoText, CustomTextView subtitleText) {
        super(bindingComponent, root, viewCount);
        this.searchInput = searchInput;
        this.closeIcon = closeIcon;
        this.itemsList = itemsList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Implemented by a concrete subclass. This class declares no field for the activity, so the
     * subclass holds it.
     */
    public abstract void setActivity(AddSpecificAlertActivity activity);
}
