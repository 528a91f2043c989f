package com.melvetia.coin;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.melvetia.coin.binding.BaseWebViewBinding;
import com.melvetia.coin.ui.BaseActivity;

/**
 * Opens a checkout page sent by the server in a WebView. Extra "paypal_url" is the page, and extra
 * "type" is 1 for the crypto checkout or 2 for PayPal; the type only picks the title.
 */
public class WebviewActivity extends BaseActivity {
    BaseWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        // A missing "type" extra defaults to 1, so anything other than 2 gets the crypto checkout
        // title.
        int type = getIntent().getIntExtra("type", 1);
        String url = getIntent().getStringExtra("paypal_url");

        TextView title = findViewById(R.id.tv_toolbar_title);
        // Both views are null-checked, so a layout without the toolbar title or back view still
        // opens.
        if (title != null) {
            title.setText(getString(type == 2 ? R.string.pay_with_paypal : R.string.contineous_bitpay));
        }
        View back = findViewById(R.id.ll_back);
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }

        setupWebView(url);
        trackScreen("SCREEN", WebviewActivity.class.getSimpleName());
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(String url) {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Every page of the checkout stays in this WebView instead of opening a browser.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, including redirects inside the checkout, while
                // the dialog is shown only once.
                dismissLoading();
            }
        });
        // A null or empty URL loads nothing and shows no loading dialog, leaving the WebView
        // blank.
        if (!TextUtils.isEmpty(url)) {
            showLoadingDialog();
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the checkout pages first, then leaves the screen.
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
            slideRightTransition();
        }
    }
}
