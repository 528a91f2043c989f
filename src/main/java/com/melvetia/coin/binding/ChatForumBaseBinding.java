/*
 * Abstract base for a chat forum screen binding that holds public final references to eight views:
 * the message input, the back and coin images, the send and bottom containers, the message list
 * and two coin text views. A subclass locates the views and passes them through the protected
 * constructor, which forwards the first three arguments to ViewDataBinding before assigning the
 * fields.
 */
package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatForumBaseBinding extends ViewDataBinding {
    public final EditText editMessage;
    public final ImageView imgBack;
    public final ImageView imgCoin;
    public final RelativeLayout llSend;
    public final RelativeLayout rlBottom;
    public final RecyclerView rvForum;
    public final CustomTextView tvCoinId;
    public final CustomTextView tvCoinName;
    protected ChatForumBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editMessage, ImageView imgBack, ImageView imgCoin, ImageView ivSend, RelativeLayout llSend, RelativeLayout rlBottom
        , RelativeLayout rlForumTitle, RecyclerView rvForum, CustomTextView tvCoinId, CustomTextView tvCoinName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editMessage = editMessage;
        this.imgBack = imgBack;
        this.imgCoin = imgCoin;
        this.llSend = llSend;
        this.rlBottom = rlBottom;
        this.rvForum = rvForum;
        this.tvCoinId = tvCoinId;
        this.tvCoinName = tvCoinName;
    }
}
