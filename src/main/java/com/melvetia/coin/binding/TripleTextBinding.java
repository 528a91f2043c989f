package com.melvetia.coin.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a message with two actions: the message text, a cancel text and a chat-now text.
 */
public abstract class TripleTextBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvCancel;
    @NonNull
    public final CustomTextView tvChatNow;
    @NonNull
    public final CustomTextView tvMessage;

    /**
     * Arguments are in alphabetical order: cancel, chat-now, message. All three share a type, so a
     * swap still compiles.
     */
    protected TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView tvCancel, CustomTextView tvChatNow, CustomTextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvChatNow = tvChatNow;
        this.tvMessage = tvMessage;
    }
}
