/*
 * Binds a coin post row to four variables: coin data, a message, a like count and a post. Each
 * setter stores its value, ORs in its own dirty bit and requests a rebind. executeBindings then
 * copies and clears the flags under the lock and recomputes only the views whose inputs changed.
 * invalidateAll sets bit 0x10, which is part of every mask tested, so the first pass after
 * construction fills all views; the flag map at the end of the class lists which bit belongs to
 * which input.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.BR;
import com.melvetia.coin.R;
import com.melvetia.coin.model.Coin;
import com.melvetia.coin.model.Post;
import com.melvetia.coin.model.PostNew;
import com.melvetia.coin.util.AppUtils;

public class CoinPostBinding extends CoinDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings finds all seven views through the binding tags put on them
        // when the layout was processed, and the constructor then clears those tags.
        sViewsWithIds = null;
    }


    public CoinPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six bound views; bindings[0] is the root LinearLayout, passed
        // as llCoin.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CoinPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[6]
            );
        this.imgLogo.setTag(null);
        this.llCoin.setTag(null);
        this.tvCoinName.setTag(null);
        this.tvCoinId.setTag(null);
        this.tvCoinPrice.setTag(null);
        this.tvProfitGain.setTag(null);
        this.tvMarketCap.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Bit 0x8 drives the symbol, name, 24h change and price views; notifyPropertyChanged tells
     * observers of BR.coinData, and requestRebind schedules executeBindings.
     */
    @Override
    public void setCoinData(Coin.Data coinData) {
        this.mCoinData = coinData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.notifyPropertyChanged(BR.coinData);
        super.requestRebind();
    }
    /**
     * Bit 0x4 affects only the price text, which combines the message with the coin's USD price.
     */
    @Override
    public void setMessage(String message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(Integer likeCount) {
        this.mLikeCount = likeCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(BR.likeCount);
        super.requestRebind();
    }
    /**
     * Bit 0x2 affects only the logo image, which is loaded from the post's image URL.
     */
    @Override
    public void setPost(PostNew post) {
        this.mPost = post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copy then zero the flags while locked, so a setter called during this pass sets a bit
        // that triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read the fields once into locals so every view in this pass uses the same values even if
        // a setter runs meanwhile.
        Integer likeCount = mLikeCount;
        PostNew post = mPost;
        String message = mMessage;
        Coin.Data coinData = mCoinData;
        String jintToString = null;
        String postImageUrl = null;
        String coinPostMessageView = null;
        String coinDataSymbol = null;
        String coinDataName = null;
        Double coinDataChange24HourUsd = null;
        boolean change24HourUsdDouble0 = false;
        int change24HourUsdDouble0Int = 0;
        String stringFormatCoin_id_investPlusCoinChange24HourUsd = null;
        String coinDataChange24HourUsdCoin_id_invest = null;
        String change24HourUsdDoubleInvest = null;

        // 0x11 means likeCount or invalidateAll. A null count unboxes to 0, so the text is "1"; a
        // count of 4 shows "5".
        if ((dirtyFlags & 0x11L) != 0) {
                // read ViewDataBinding.safeUnbox(likeCount) + 1
                jintToString = String.valueOf(ViewDataBinding.safeUnbox(likeCount) + 1);
        }
        // 0x12 means post or invalidateAll; a null post leaves the URL null, and that null is
        // still passed to Post.loadImage.
        if ((dirtyFlags & 0x12L) != 0) {
                if (post != null) {
                    // read post.getImageUrl()
                    postImageUrl = post.getImageUrl();
                }
        }
        // 0x1c covers message, coinData and invalidateAll, because the price text needs both the
        // message and coinData.
        if ((dirtyFlags & 0x1cL) != 0) {


                if ((dirtyFlags & 0x18L) != 0) {
                        if (coinData != null) {
                            // read coinData.getSymbol()
                            coinDataSymbol = coinData.getSymbol();
                            // read coinData.getName()
                            coinDataName = coinData.getName();
                            // read coinData.getChange_24_hour_usd()
                            coinDataChange24HourUsd = coinData.getChange_24_hour_usd();
                        }
                        // A null coinData or a null change unboxes to 0.0 and counts as
                        // non-negative, so it takes the plus string and the green colour.
                        change24HourUsdDouble0 = ViewDataBinding.safeUnbox(coinDataChange24HourUsd) >= 0.0;
                        // These bits go only into the local copy and pick which of the two format
                        // blocks below runs; for example a change of -2.5 sets 0x20, so only the
                        // coin_id_invest string is built.
                        if ((dirtyFlags & 0x18L) != 0) {
                            if(change24HourUsdDouble0) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        if(change24HourUsdDouble0) {
                            // The colour is resolved through tvMarketCap's context: light_green
                            // for a change of zero or more, colorPrimary otherwise.
                            change24HourUsdDouble0Int = ViewDataBinding.getColorFromResource(this.tvMarketCap, R.color.light_green);
                        }
                        else {
                            change24HourUsdDouble0Int = ViewDataBinding.getColorFromResource(this.tvMarketCap, R.color.colorPrimary);
                        }
                }
                // read AppUtils.formatPrice(String.valueOf(ViewDataBinding.safeUnbox(coinData.getUsd_price())), message)
                coinPostMessageView = AppUtils.formatPrice(String.valueOf(ViewDataBinding.safeUnbox(coinData != null ? coinData.getUsd_price() : null)), message);
        }
        // The plus-format string is built only when the change is zero or more; the Double is
        // passed straight to String.format.
        if ((dirtyFlags & 0x40L) != 0) {
            // read tvMarketCap.getResources()
            android.content.res.Resources tvMarketCapResources = tvMarketCap.getResources();
            // read String.format(tvMarketCap.getResources().getString(R.string.coin_id_invest_plus), coinData.getChange_24_hour_usd())
            stringFormatCoin_id_investPlusCoinChange24HourUsd = String.format(tvMarketCapResources.getString(R.string.coin_id_invest_plus), coinDataChange24HourUsd);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read tvMarketCap.getResources()
            android.content.res.Resources tvMarketCapResources1 = tvMarketCap.getResources();
            // read String.format(tvMarketCap.getResources().getString(R.string.coin_id_invest), coinData.getChange_24_hour_usd())
            coinDataChange24HourUsdCoin_id_invest = String.format(tvMarketCapResources1.getString(R.string.coin_id_invest), coinDataChange24HourUsd);
        }
        // Chooses the string built above using the same sign test that picked the colour, so
        // tvMarketCap's text and colour agree within a pass.
        if ((dirtyFlags & 0x18L) != 0) {
                if(change24HourUsdDouble0) {
                    change24HourUsdDoubleInvest = stringFormatCoin_id_investPlusCoinChange24HourUsd;
                }
                else {
                    change24HourUsdDoubleInvest = coinDataChange24HourUsdCoin_id_invest;
                }
        }
        // batch finished

        if ((dirtyFlags & 0x12L) != 0) {
            // View updates start here, after all values are computed; each block uses the same
            // mask as the block that computed its value.
            Post.loadImage(this.imgLogo, postImageUrl);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // tvCoinName shows the symbol and tvCoinId shows the name, as the code assigns them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinName, coinDataSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinId, coinDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketCap, change24HourUsdDoubleInvest);
            this.tvMarketCap.setTextColor(change24HourUsdDouble0Int);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinPrice, coinPostMessageView);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitGain, jintToString);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than ORing it, so bits set by setters before this call are
                // dropped, yet the pass still refreshes every view because every mask includes
                // 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes each BR id to its typed setter; an unknown id returns false, and a value of the
        // wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.coinData == variableId) {
            setCoinData((Coin.Data) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (BR.likeCount == variableId) {
            setLikeCount((Integer) variable);
        }
        else if (BR.post == variableId) {
            setPost((PostNew) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

/* flag mapping
flag 0 (0x1L): likeCount
flag 1 (0x2L): post
flag 2 (0x4L): message
flag 3 (0x8L): coinData
flag 4 (0x10L): null
flag 5 (0x20L): change_24_hour_usd < 0
flag 6 (0x40L): change_24_hour_usd >= 0
flag 7 (0x80L): change_24_hour_usd < 0
flag 8 (0x100L): change_24_hour_usd >= 0
flag mapping end*/
}
