/*
 * Abstract binding for a layout with a toolbar and a WebView. The constructor forwards setup to
 * ViewDataBinding and exposes only the toolbar binding, as includedBinding, discarding the WebView
 * reference.
 */
package com.melvetia.coin.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {
    
    public final ToolbarBinding includedBinding;
    
    protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbarBinding
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = toolbarBinding;
    }
}
