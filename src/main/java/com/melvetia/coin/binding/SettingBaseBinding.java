/*
 * Abstract base for a settings screen binding. It holds the title text, a nested ToolbarBinding
 * and ten row layouts as public final fields, plus a protected SettingActivity that subclasses set
 * through setSettingActivity. The constructor forwards the first three arguments to
 * ViewDataBinding before assigning the views.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.ui.setting.SettingActivity;

public abstract class SettingBaseBinding extends ViewDataBinding {
    public final LinearLayout rowFirst;
    public final LinearLayout rowSecond;
    public final LinearLayout rowThird;
    public final LinearLayout rowFourth;
    public final LinearLayout rowFifth;
    public final LinearLayout rowSixth;
    public final LinearLayout rowSeventh;
    public final LinearLayout rowEighth;
    public final LinearLayout rowNinth;
    public final LinearLayout rowTenth;
    public final CustomTextView titleText;
    /**
     * The toolbar is held as its own binding object rather than as a view, so its views are
     * reached through it.
     */
    public final ToolbarBinding toolbarLayout;

    protected SettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView titleText, ToolbarBinding toolbarLayout, LinearLayout rowFirst, LinearLayout rowSecond, LinearLayout rowThird
        , LinearLayout rowFourth, LinearLayout rowFifth, LinearLayout rowSixth, LinearLayout rowSeventh, LinearLayout rowEighth
        , LinearLayout rowNinth, LinearLayout rowTenth
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.rowSixth = rowSixth;
        this.rowSeventh = rowSeventh;
        this.rowEighth = rowEighth;
        this.rowNinth = rowNinth;
        this.rowTenth = rowTenth;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
    }
    /**
     * Not set by this constructor, so it stays null until a subclass assigns it.
     */
    protected SettingActivity mSettingActivity;

    public abstract void setSettingActivity(SettingActivity settingActivity);

}
