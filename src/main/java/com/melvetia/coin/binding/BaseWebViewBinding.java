/*
 * Abstract binding base that exposes a WebView and a ToolbarBinding as public final fields, both
 * stored right after ViewDataBinding's constructor returns.
 */
package com.melvetia.coin.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final WebView webView;

  protected BaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarView = toolbarView;
    this.webView = webView;
  }
}
