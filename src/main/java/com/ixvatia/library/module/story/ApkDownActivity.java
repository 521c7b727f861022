/*
 * Shows a web page from the homeUrl extra in a WebView and hands any APK link to the system.
 * onCreate reads the URL, builds the toolbar, configures the WebView in initView and loads the
 * page. The WebViewClient intercepts APK links; after each page finishes, it sets the toolbar
 * title and injects four scripts that hide or move page elements. Back presses and the toolbar
 * arrow walk back through the WebView history and close the screen when none is left.
 */
package com.ixvatia.library.module.story;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyrenex.toolkit.utils.YSLogUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.IPresenter;
import com.cyrenex.toolkit.view.ToolbarHelper;
import com.ixvatia.library.R;

public class ApkDownActivity extends BaseActivity {

    WebView webView;
    WebSettings webSettings;
    ToolbarHelper.ToolbarHolder toolbarHolder;
    /**
     * The first page to load, taken from the "homeUrl" intent extra that newIntent sets.
     */
    String homeUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appdown);
        webView = findViewById(R.id.webview);
        homeUrl = getIntent().getStringExtra("homeUrl");
        toolbarHolder = new ToolbarHelper(this).title("").canBack(true).build();
        // The toolbar arrow goes back one page when history exists and otherwise closes the
        // screen.
        toolbarHolder.toolbar.setNavigationOnClickListener(v -> {
            if (webView.canGoBack()) {
                pageBack();
            } else {
                finish();
            }
        });
        // Settings and clients must be in place before loadUrl, so that the first page already
        // uses them.
        initView();
        webView.loadUrl(homeUrl);
    }

    public static Intent newIntent(Context context, String homeUrl) {
        Intent intent = new Intent(context, ApkDownActivity.class);
        intent.putExtra("homeUrl", homeUrl);
        return intent;
    }

    private void initView() {
        webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // JavaScript must stay enabled for the scripts injected in onPageFinished to run.
        webSettings.setJavaScriptEnabled(true);//开启JavaScript支持
        // No cache is used, so each load fetches the page from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setNeedInitialFocus(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);

        // Mixed-content mode exists only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.requestFocus();
        webView.setWebViewClient(viewClient);
        webView.setWebChromeClient(chromeClient);
        // Removes three named JavaScript interfaces so that page scripts cannot call them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    private WebViewClient viewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            YSLogUtil.i("url---------------------" + url);
            // URLs ending in ".apk" or with a query after ".apk" go to the system viewer, and then
            // the screen closes.
            if (url.contains(".apk?") || url.endsWith(".apk")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                finish();
                // Returning true stops the WebView from loading the APK URL itself; other URLs
                // fall through to the default, which lets the WebView load them.
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The toolbar starts with an empty title and takes the page title each time a page
            // finishes.
            toolbarHolder.titleView.setText(view.getTitle());
            // hide or shift page elements of the download site via injected scripts
            hideBottom();
            hideBottom1();
            hideBottom2();
            hideBottom3();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Defers to the default handling, which cancels the load on an SSL error.
            super.onReceivedSslError(view, handler, error);
        }
    };
    private WebChromeClient chromeClient = new WebChromeClient() {

    };

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled by pageBack, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pageBack();
        }
        return false;
    }

    /**
     * Goes back one step in the WebView history, or finishes the activity when the view is null,
     * has no history or its list is empty. For example, with a history of size 3 at index 2, the
     * item at index 1 is checked before goBack runs.
     */
    public void pageBack() {
        if (webView != null && webView.canGoBack()) {
            WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
            if (mWebBackForwardList != null && mWebBackForwardList.getSize() != 0) {
                WebHistoryItem item = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1);
                if (item != null) {
                    item.getUrl();
                    YSLogUtil.i("goback-----------------------------", webView.getUrl());
                    webView.goBack();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Each helper defines a script function with one loadUrl and calls it with a second; the catch
     * covers only exceptions thrown by the Java call, not errors inside the page script.
     */
    private void hideBottom() {
        try {
            // Hides the first element with the given class name.
            webView.loadUrl("javascript:function hideAdv() { document.getElementsByClassName('wechat-small')[0].style.display='none'}");
            webView.loadUrl("javascript:hideAdv();");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideBottom1() {
        try {
            // Sets the height of the element with the given id to 0.
            webView.loadUrl("javascript:function hideAdv1() { document.getElementById('tencentAd').style.height='0'}");
            webView.loadUrl("javascript:hideAdv1();");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideBottom2() {
        try {
            // Hides the first element with the given class name.
            webView.loadUrl("javascript:function hideAdv2() { document.getElementsByClassName('app-list')[0].style.display='none'}");
            webView.loadUrl("javascript:hideAdv2();");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideBottom3() {
        try {
            // Moves the first element with the given class name to 10px from the bottom instead of
            // hiding it.
            webView.loadUrl("javascript:function hideAdv3() { document.getElementsByClassName('install-eara')[0].style.bottom='10px'}");
            webView.loadUrl("javascript:hideAdv3();");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
