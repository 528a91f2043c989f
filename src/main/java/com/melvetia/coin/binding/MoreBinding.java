/*
 * Abstract binding for a menu screen that exposes ten RelativeLayout rows and four icon images as
 * public final fields. A concrete subclass implements setActivity to hold a MoreActivity in
 * mActivity.
 */
package com.melvetia.coin.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.ui.more.MoreActivity;

public abstract class MoreBinding extends ViewDataBinding {

    public final ImageView menuIconOne;
    public final ImageView menuIconTwo;
    public final ImageView menuIconThree;
    public final ImageView menuIconFour;
    public final RelativeLayout menuItemOne;
    public final RelativeLayout menuItemTwo;
    public final RelativeLayout menuItemThree;
    public final RelativeLayout menuItemFour;
    public final RelativeLayout menuItemFive;
    public final RelativeLayout menuItemSix;
    public final RelativeLayout menuItemSeven;
    public final RelativeLayout menuItemEight;
    public final RelativeLayout menuItemNine;
    public final RelativeLayout menuItemTen;
    /**
     * Filled by a subclass's setActivity, and null until that is called.
     */
    protected MoreActivity mActivity;
    /**
     * Five ImageViews come in, but only four are kept. menuIconFive, the fourth image argument, is
     * dropped, and menuIconFour arrives fifth. A subclass therefore has to pass the fourth icon
     * after the fifth, or menuIconFour will hold the wrong view. The ten rows map one-to-one in
     * order.
     */
    protected MoreBinding(Object bindingComponent, View root, int viewCount, ImageView menuIconOne,
                          ImageView menuIconTwo,
                          ImageView menuIconThree, ImageView menuIconFive,
                          ImageView menuIconFour,
                          RelativeLayout menuItemOne, RelativeLayout menuItemTwo,
                          RelativeLayout menuItemThree, RelativeLayout menuItemFour,
                          RelativeLayout menuItemFive,
                          RelativeLayout menuItemSix, RelativeLayout menuItemSeven,
                          RelativeLayout menuItemEight, RelativeLayout menuItemNine,
                          RelativeLayout menuItemTen) {
        super(bindingComponent, root, viewCount);
        this.menuIconOne = menuIconOne;
        this.menuIconTwo = menuIconTwo;
        this.menuIconThree = menuIconThree;
        this.menuIconFour = menuIconFour;
        this.menuItemOne = menuItemOne;
        this.menuItemTwo = menuItemTwo;
        this.menuItemThree = menuItemThree;
        this.menuItemFour = menuItemFour;
        this.menuItemFive = menuItemFive;
        this.menuItemSix = menuItemSix;
        this.menuItemSeven = menuItemSeven;
        this.menuItemEight = menuItemEight;
        this.menuItemNine = menuItemNine;
        this.menuItemTen = menuItemTen;
    }

    /**
     * Implemented by a concrete subclass, which is expected to set mActivity.
     */
    public abstract void setActivity(MoreActivity activity);
}
