/*
 * Binds the coin detail layout to a SignalGraphFragment held as coinInfo. The layout is a scroll
 * view with value texts, a chart web view and eight clickable texts. The constructor maps 29 view
 * slots, passes slots 1 to 28 to the CoinDetailBinding4 constructor, keeps slot 0 and builds eight
 * PositionClickListener objects, each with its own source id. A full invalidate sets bit 0x2, and
 * executeBindings then attaches the listeners. onItemClick switches on the source id and calls one
 * period-selection method on coinInfo. setCoinInfo sets only bit 0x1, and executeBindings does no
 * view work for that bit.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvetia.coin.BR;
import com.melvetia.coin.R;

/**
 * Implementing ClickCallback lets this one object take clicks from all eight listeners, telling
 * them apart by source id rather than by view.
 */
public class CoinDetailBinding5 extends CoinDetailBinding4 implements com.melvetia.coin.ui.click.PositionClickListener.ClickCallback {

    /**
     * Null because this layout pulls in no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 9 to 28 of the array that mapBindings fills. Slots 0 to 8 are
     * not in this table; the constructor reads them as the root and the eight clickable texts. If
     * a slot number changes here, the matching cast in the constructor must change too, or a view
     * lands in the wrong field or fails its cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_value, 9);
        sViewsWithIds.put(R.id.ll_change, 10);
        sViewsWithIds.put(R.id.img_up_down, 11);
        sViewsWithIds.put(R.id.tv_change_24hr1, 12);
        sViewsWithIds.put(R.id.webView, 13);
        sViewsWithIds.put(R.id.ivProgress, 14);
        sViewsWithIds.put(R.id.img_redline_website, 15);
        sViewsWithIds.put(R.id.tv_live_graph, 16);
        sViewsWithIds.put(R.id.ll_hour, 17);
        sViewsWithIds.put(R.id.llMarketCap, 18);
        sViewsWithIds.put(R.id.tvMarketCapText, 19);
        sViewsWithIds.put(R.id.tv_market_cap, 20);
        sViewsWithIds.put(R.id.llVolume, 21);
        sViewsWithIds.put(R.id.tvVolume24, 22);
        sViewsWithIds.put(R.id.tv_volume_24hr, 23);
        sViewsWithIds.put(R.id.llSupply, 24);
        sViewsWithIds.put(R.id.tvSupply, 25);
        sViewsWithIds.put(R.id.tv_available_supply, 26);
        sViewsWithIds.put(R.id.tvChange, 27);
        sViewsWithIds.put(R.id.tv_change_24hr, 28);
    }
    @NonNull
    private final android.widget.ScrollView scrollView;
    private final android.view.View.OnClickListener nameClickListener;
    private final android.view.View.OnClickListener lowClickListener;
    private final android.view.View.OnClickListener priceClickListener;
    private final android.view.View.OnClickListener marketCapClickListener;
    private final android.view.View.OnClickListener highClickListener;
    private final android.view.View.OnClickListener volumeClickListener;
    private final android.view.View.OnClickListener changeClickListener;
    private final android.view.View.OnClickListener titleClickListener;

    public CoinDetailBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count, one more than the highest slot used (28), so a new slot means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Views go to CoinDetailBinding4 by position, so the order of these casts must match its
     * parameter order. Slot 16 is the only ShimmerTextView and slot 13 the only WebView.
     */
    private CoinDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.textview.CustomTextView) bindings[3]
            , (android.textview.CustomTextView) bindings[1]
            , (android.textview.CustomTextView) bindings[6]
            , (android.textview.CustomTextView) bindings[5]
            , (android.textview.CustomTextView) bindings[7]
            , (android.textview.CustomTextView) bindings[4]
            , (android.textview.CustomTextView) bindings[2]
            , (android.textview.CustomTextView) bindings[8]
            , (android.textview.CustomTextView) bindings[26]
            , (android.textview.CustomTextView) bindings[27]
            , (android.textview.CustomTextView) bindings[28]
            , (android.textview.CustomTextView) bindings[12]
            , (com.romainpiel.shimmer.ShimmerTextView) bindings[16]
            , (android.textview.CustomTextView) bindings[20]
            , (android.textview.CustomTextView) bindings[19]
            , (android.textview.CustomTextView) bindings[25]
            , (android.textview.CustomTextView) bindings[9]
            , (android.textview.CustomTextView) bindings[22]
            , (android.textview.CustomTextView) bindings[23]
            , (android.webkit.WebView) bindings[13]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tags that marked these views for mapBindings, since each is now held in a
        // field.
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.changeText.setTag(null);
        this.volumeText.setTag(null);
        this.marketCapText.setTag(null);
        this.highText.setTag(null);
        this.lowText.setTag(null);
        // Stores this binding on the root so the data binding library can find it again from that
        // view.
        setRootTag(root);
        // listeners
        nameClickListener = new com.melvetia.coin.ui.click.PositionClickListener(this, 1);
        lowClickListener = new com.melvetia.coin.ui.click.PositionClickListener(this, 8);
        priceClickListener = new com.melvetia.coin.ui.click.PositionClickListener(this, 6);
        marketCapClickListener = new com.melvetia.coin.ui.click.PositionClickListener(this, 4);
        highClickListener = new com.melvetia.coin.ui.click.PositionClickListener(this, 2);
        volumeClickListener = new com.melvetia.coin.ui.click.PositionClickListener(this, 7);
        changeClickListener = new com.melvetia.coin.ui.click.PositionClickListener(this, 5);
        titleClickListener = new com.melvetia.coin.ui.click.PositionClickListener(this, 3);
        // This runs after the listeners are built, so the first executeBindings has listeners that
        // are not null to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 alone still triggers
        // everything executeBindings does.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including 0x1 from setCoinInfo, even though executeBindings
        // does no view work for that bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCoinInfo(@Nullable com.melvetia.coin.signalgraph.SignalGraphFragment CoinInfo) {
        this.coinInfo = CoinInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.coinInfo is the property id this binding reports for coinInfo.
        notifyPropertyChanged(BR.coinInfo);
        // Schedules executeBindings; with only bit 0x1 set, that pass changes no views.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.coinInfo is accepted, and any other id returns false. A value with this id that
        // is not a SignalGraphFragment fails the cast with ClassCastException.
        if (BR.coinInfo == variableId) {
            setCoinInfo((com.melvetia.coin.signalgraph.SignalGraphFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 local fields, so no observable field is watched and none can
        // request a rebind.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Reads coinInfo at click time, so a click before setCoinInfo, or after it is set to
        // null, does nothing.
        switch(sourceId) {
            // Each case copies the field into a local once, so the null check and the call use the
            // same reference even if setCoinInfo runs between them.
            case 1: {
                // coinInfo
                com.melvetia.coin.signalgraph.SignalGraphFragment coinInfo = this.coinInfo;
                // coinInfo != null
                boolean coinInfoJavaLangObjectNull = false;



                coinInfoJavaLangObjectNull = (coinInfo) != (null);
                if (coinInfoJavaLangObjectNull) {



                    coinInfo.select1Hour();
                }
                break;
            }
            case 8: {
                // coinInfo
                com.melvetia.coin.signalgraph.SignalGraphFragment coinInfo = this.coinInfo;
                // coinInfo != null
                boolean coinInfoJavaLangObjectNull = false;



                coinInfoJavaLangObjectNull = (coinInfo) != (null);
                if (coinInfoJavaLangObjectNull) {



                    coinInfo.selectAll();
                }
                break;
            }
            case 2: {
                // coinInfo
                com.melvetia.coin.signalgraph.SignalGraphFragment coinInfo = this.coinInfo;
                // coinInfo != null
                boolean coinInfoJavaLangObjectNull = false;



                coinInfoJavaLangObjectNull = (coinInfo) != (null);
                if (coinInfoJavaLangObjectNull) {



                    coinInfo.select4Hours();
                }
                break;
            }
            case 6: {
                // coinInfo
                com.melvetia.coin.signalgraph.SignalGraphFragment coinInfo = this.coinInfo;
                // coinInfo != null
                boolean coinInfoJavaLangObjectNull = false;



                coinInfoJavaLangObjectNull = (coinInfo) != (null);
                if (coinInfoJavaLangObjectNull) {



                    coinInfo.select1Month();
                }
                break;
            }
            case 4: {
                // coinInfo
                com.melvetia.coin.signalgraph.SignalGraphFragment coinInfo = this.coinInfo;
                // coinInfo != null
                boolean coinInfoJavaLangObjectNull = false;



                coinInfoJavaLangObjectNull = (coinInfo) != (null);
                if (coinInfoJavaLangObjectNull) {



                    coinInfo.select1Day();
                }
                break;
            }
            case 5: {
                // coinInfo
                com.melvetia.coin.signalgraph.SignalGraphFragment coinInfo = this.coinInfo;
                // coinInfo != null
                boolean coinInfoJavaLangObjectNull = false;



                coinInfoJavaLangObjectNull = (coinInfo) != (null);
                if (coinInfoJavaLangObjectNull) {



                    coinInfo.select1Week();
                }
                break;
            }
            case 3: {
                // coinInfo
                com.melvetia.coin.signalgraph.SignalGraphFragment coinInfo = this.coinInfo;
                // coinInfo != null
                boolean coinInfoJavaLangObjectNull = false;



                coinInfoJavaLangObjectNull = (coinInfo) != (null);
                if (coinInfoJavaLangObjectNull) {



                    coinInfo.select12Hours();
                }
                break;
            }
            case 7: {
                // coinInfo
                com.melvetia.coin.signalgraph.SignalGraphFragment coinInfo = this.coinInfo;
                // coinInfo != null
                boolean coinInfoJavaLangObjectNull = false;



                coinInfoJavaLangObjectNull = (coinInfo) != (null);
                if (coinInfoJavaLangObjectNull) {



                    coinInfo.select1Year();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock and the work uses the copy, so a bit
            // set during binding waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the listeners. They are final, so reattaching them is
        // harmless, and a change to coinInfo alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
                // bind listener
                this.highText.setOnClickListener(highClickListener);
                this.lowText.setOnClickListener(lowClickListener);
                this.marketCapText.setOnClickListener(marketCapClickListener);
                this.nameText.setOnClickListener(nameClickListener);
                this.priceText.setOnClickListener(priceClickListener);
                this.titleText.setOnClickListener(titleClickListener);
                this.volumeText.setOnClickListener(volumeClickListener);
                this.changeText.setOnClickListener(changeClickListener);
        }
    }
    // bit 0 (0x1L): coinInfo changed, bit 1 (0x2L): rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
