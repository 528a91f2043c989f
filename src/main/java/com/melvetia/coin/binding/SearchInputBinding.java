/*
 * Holds typed handles to a search input row: an edit field, a clear icon, two containers and two
 * labels. No bound variables are declared.
 */
package com.melvetia.coin.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding extends ViewDataBinding {

    public final CustomEditText inputField;

    public final ImageView clearIcon;

    public final LinearLayout buttonContainer;

    public final RelativeLayout inputContainer;

    public final CustomTextView errorText;

    public final CustomTextView hintText;

    /**
     * Fields are filled by position, so tvSearch ends up in errorText and tvSeperator in hintText.
     * tvTime is accepted and not stored.
     */
    protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomEditText acTvSearch, ImageView itemClear, LinearLayout llMain, RelativeLayout past, CustomTextView tvSearch, CustomTextView tvSeperator, CustomTextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = acTvSearch;
        this.clearIcon = itemClear;
        this.buttonContainer = llMain;
        this.inputContainer = past;
        this.errorText = tvSearch;
        this.hintText = tvSeperator;
    }

}
