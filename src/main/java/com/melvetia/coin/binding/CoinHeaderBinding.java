/*
 * Abstract binding for a coin header layout. Its constructor takes the root, the field count and
 * the header's image, card and text views, and keeps the two rounded images, two cards and eight
 * text views in public final fields for callers to fill in. A concrete binding must find these
 * views and pass them in this parameter order.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CoinHeaderBinding extends ViewDataBinding {

    public final RoundedImageView avatarImage;

    public final RoundedImageView coverImage;

    public final CardView topCard;

    public final CardView bottomCard;

    public final CustomTextView nameText;

    public final CustomTextView symbolText;

    public final CustomTextView priceText;

    public final CustomTextView changeText;

    public final CustomTextView volumeText;

    public final CustomTextView marketCapText;

    public final CustomTextView rankText;

    public final CustomTextView supplyText;


    /**
     * Parameters are matched by position, and several share a type: the two RoundedImageViews and
     * the eight CustomTextViews. The compiler can't catch a swap among them, so a concrete binding
     * must pass views in exactly this order, or for example priceText would point at the change
     * view.
     */
    protected CoinHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RoundedImageView avatarImage, RoundedImageView coverImage, CircularImageView avatarCircle,
                                CircularImageView avatarCircleAlt, CardView topCard, CardView bottomCard,
                                CustomTextView nameText, CustomTextView symbolText, CustomTextView priceText,
                                CustomTextView changeText, CustomTextView volumeText, CustomTextView marketCapText,
                                CustomTextView rankText, CustomTextView supplyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.nameText = nameText;
        this.symbolText = symbolText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.volumeText = volumeText;
        this.marketCapText = marketCapText;
        this.rankText = rankText;
        this.supplyText = supplyText;
    }


}
