/*
 * Abstract base for a post row: keeps the icon, main container, name, value and time views as
 * public fields, and declares setters for three variables, a channel name, a Post and a
 * TopWebsite.Data, whose values subclasses keep in the protected fields.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvetia.coin.model.Post;
import com.melvetia.coin.model.TopWebsite;

public abstract class PostBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final RelativeLayout container;
    protected String channelName;
    protected Post post;
    protected TopWebsite.Data websiteData;

    public final CustomTextView nameView;
    public final CustomTextView timeView;
    public final CustomTextView valueView;

    /**
     * The value view comes before the time view in the parameter list, and mainView is stored as
     * container.
     */
    protected PostBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView1, ImageView ivBudget, RelativeLayout mainView, CustomTextView nameView1, CustomTextView valueView1, CustomTextView timeView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView1;
        this.container = mainView;
        this.nameView = nameView1;
        this.valueView = valueView1;
        this.timeView = timeView1;
    }

    public abstract void setChannelName(@Nullable String channelName);

    public abstract void setPost(@Nullable Post post);

    /**
     * All three setters accept null.
     */
    public abstract void setWebsiteData(@Nullable TopWebsite.Data websiteData);
}
