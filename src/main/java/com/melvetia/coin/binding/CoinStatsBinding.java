/*
 * Abstract base binding for a coin stats layout. Its constructor passes the binding component,
 * root and local field count to ViewDataBinding and keeps the root LinearLayout and five
 * CustomTextView fields for name, price, id, profit and market cap.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CoinStatsBinding extends ViewDataBinding {
    public final LinearLayout mRoot;
    public final CustomTextView mNameText;
    public final CustomTextView mPriceText;
    public final CustomTextView mIdText;
    public final CustomTextView mProfitText;
    public final CustomTextView mMarketCapText;
    /**
     * Five text parameters share one type, so position alone decides which view lands in which
     * field.
     */
    protected CoinStatsBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout mRoot
        , CustomTextView mNameText
        , CustomTextView mPriceText
        , CustomTextView mIdText
        , CustomTextView mProfitText
        , CustomTextView mMarketCapText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mRoot = mRoot;
        this.mNameText = mNameText;
        this.mPriceText = mPriceText;
        this.mIdText = mIdText;
        this.mProfitText = mProfitText;
        this.mMarketCapText = mMarketCapText;
    }
}
