/*
 * Holds seven views as public final fields and four values in protected fields: a PostNew, a like
 * count, a message and a Coin.Data. The values have no setters implemented here; each abstract
 * setter is left to a subclass to implement.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CoinDetailBinding2 extends ViewDataBinding {

  /**
   * Protected, so subclasses read and write these four values directly; they start out null, the
   * like count included, since it is a boxed Integer.
   */
  protected com.melvetia.coin.model.PostNew mPost;
    protected java.lang.Integer mLikeCount;
    protected java.lang.String mMessage;
    protected com.melvetia.coin.model.Coin.Data mCoinData;
    public final android.widget.ImageView imgLogo;
    public final android.widget.LinearLayout llCoin;
    public final android.textview.CustomTextView tvCoinName;
    public final android.textview.CustomTextView tvCoinId;
    public final android.textview.CustomTextView tvCoinPrice;
    public final android.textview.CustomTextView tvProfitGain;
    public final android.textview.CustomTextView tvMarketCap;

    protected CoinDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgLogo
    , android.widget.LinearLayout llCoin
    , android.textview.CustomTextView tvCoinName
    , android.textview.CustomTextView tvCoinId
    , android.textview.CustomTextView tvCoinPrice
    , android.textview.CustomTextView tvProfitGain
    , android.textview.CustomTextView tvMarketCap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.llCoin = llCoin;
        this.tvCoinName = tvCoinName;
        this.tvCoinId = tvCoinId;
        this.tvCoinPrice = tvCoinPrice;
        this.tvProfitGain = tvProfitGain;
        this.tvMarketCap = tvMarketCap;
    }

        /**
         * Each setter is left to the subclass, which decides how a new value reaches the views.
         */
        public abstract void setCoinData(com.melvetia.coin.model.Coin.Data coinData);
        public abstract void setMessage(java.lang.String message);
        public abstract void setLikeCount(java.lang.Integer likeCount);
        public abstract void setPost(com.melvetia.coin.model.PostNew post);

}
