/*
 * Loads the URL from the "redirectUrl" intent extra in a JavaScript-enabled WebView and closes
 * itself once navigation reaches a cancel or success address. onCreate inflates the layout through
 * data binding and only then calls setupWebView, which reads binding.webView. The WebViewClient
 * checks each page start: a URL containing "cancel" finishes with RESULT_OK and an empty intent,
 * while one containing "success" leaves through onBackPressed. Every touch passes through
 * handleTouch, which keeps the horizontal position fixed and swallows multi-finger gestures.
 */
package com.melvetia.coin.ui.webcoin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.melvetia.coin.R;
import com.melvetia.coin.binding.BaseWebViewBinding;

public class PaypalActivity extends AppCompatActivity {
    BaseWebViewBinding binding;
    private float lastTouchX;

    @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled"})
    private void setupWebView() {
        String url = getIntent().getStringExtra("redirectUrl");
        Log.d("TTT", "url...." + url);
        binding.webView.setWebChromeClient(new PaypalChromeClient(PaypalActivity.this));
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The "cancel" check runs first, so a URL containing both words is treated as a
                // cancel.
                if (url.contains("cancel")) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (url.contains("success")) {
                    onBackPressed();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                try {
                    // getDescription is only read on API 23 and above; on older versions the error
                    // goes to super without being logged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        Log.d("TTT", "error..." + error.getDescription());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation is loaded into this same WebView and reported as handled, so the
                // link is not passed on to another app.
                binding.webView.loadUrl(url);
                return true;
            }
        });
        // Cache and history are cleared before the first load, so the session starts without
        // earlier pages.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setOnTouchListener((view, event) -> handleTouch(view, event));
        binding.webView.loadUrl(url);
    }

    // Pins the touch to the x where it went down, so the page cannot be moved sideways.
    private boolean handleTouch(View v, MotionEvent event) {
        // Returning true consumes the event, so two-finger gestures such as pinch zoom never reach
        // the WebView.
        if (event.getPointerCount() > 1) {
            // Multi touch detected
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_MOVE:
                // Example: a finger going down at x=120 and then moving to x=180 is reported at
                // x=120 with its real y, so only vertical scrolling remains.
                event.setLocation(lastTouchX, event.getY());
                break;
        }

        // Returning false lets the WebView handle the adjusted event normally.
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        binding = DataBindingUtil.setContentView(this, R.layout.content_paypal);
        setupWebView();
    }

    private class PaypalChromeClient extends WebChromeClient {

        public PaypalChromeClient(Context context) {

        }
    }

}
