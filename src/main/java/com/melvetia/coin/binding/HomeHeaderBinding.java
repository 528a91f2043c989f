/*
 * Holds the more-apps screen's views as public final fields for a subclass that supplies them. The
 * single constructor takes 19 views by position and copies each into its field once. Fields and
 * parameters both run in alphabetical order of name, so a new view goes in at its sorted place in
 * both lists.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the more-apps screen: three app cards and the client and agent download cards.
 */
public abstract class HomeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icNext;
    @NonNull
    public final ImageView icNextAgent;
    /**
     * img1 to img3 share the ImageView type with six other fields, so a misplaced argument among
     * them compiles and only shows as the wrong picture.
     */
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView iv24Agent;
    @NonNull
    public final ImageView iv24task;
    @NonNull
    public final ImageView ivPlayStore;
    @NonNull
    public final ImageView ivPlayStoreAgent;
    /**
     * The six RelativeLayout fields run from rl24Task to rlIformApp in sorted order, which puts
     * rlDownloadAgent before rlDownloadClient.
     */
    @NonNull
    public final RelativeLayout rl24Task;
    @NonNull
    public final RelativeLayout rlCardView;
    @NonNull
    public final RelativeLayout rlCheapestEasy;
    @NonNull
    public final RelativeLayout rlDownloadAgent;
    @NonNull
    public final RelativeLayout rlDownloadClient;
    @NonNull
    public final RelativeLayout rlIformApp;
    @NonNull
    public final CustomTextView tvTextDesc;
    @NonNull
    public final CustomTextView tvTextDescAgent;
    @NonNull
    public final CustomTextView tvTextTitle;
    @NonNull
    public final CustomTextView tvTextTitleAgent;

    protected HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icNext, ImageView icNextAgent, ImageView img1, ImageView img2, ImageView img3,
            ImageView iv24Agent, ImageView iv24task, ImageView ivPlayStore,
            ImageView ivPlayStoreAgent, RelativeLayout rl24Task, RelativeLayout rlCardView,
            RelativeLayout rlCheapestEasy, RelativeLayout rlDownloadAgent,
            RelativeLayout rlDownloadClient, RelativeLayout rlIformApp, CustomTextView tvTextDesc,
            CustomTextView tvTextDescAgent, CustomTextView tvTextTitle,
            CustomTextView tvTextTitleAgent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icNext = icNext;
        this.icNextAgent = icNextAgent;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.iv24Agent = iv24Agent;
        this.iv24task = iv24task;
        this.ivPlayStore = ivPlayStore;
        this.ivPlayStoreAgent = ivPlayStoreAgent;
        this.rl24Task = rl24Task;
        this.rlCardView = rlCardView;
        this.rlCheapestEasy = rlCheapestEasy;
        this.rlDownloadAgent = rlDownloadAgent;
        this.rlDownloadClient = rlDownloadClient;
        this.rlIformApp = rlIformApp;
        this.tvTextDesc = tvTextDesc;
        this.tvTextDescAgent = tvTextDescAgent;
        this.tvTextTitle = tvTextTitle;
        this.tvTextTitleAgent = tvTextTitleAgent;
    }
}
