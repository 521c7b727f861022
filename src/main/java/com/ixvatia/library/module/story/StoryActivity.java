/*
 * Hosts a web novel store in a WebView, with a toolbar above and rotating ads in a container
 * below. onCreate sets up the WebView through initView, loads homeUrl, shows a banner, and then
 * starts a one-second CountDownTimer. Each tick goes through chanageAdv, which alternates banner
 * and interstitial ads using the shared fields times, flagTime and statue. The WebViewClient
 * updates the toolbar cancel button and the home menu item from WebView history after each page
 * finishes, shows errorView when a load fails, and hides parts of one page with injected script.
 * Back presses go through pageBack, and onDestroy cancels the timer.
 */
package com.ixvatia.library.module.story;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.miui.zeus.mimo.sdk.BannerAd;
import com.cyrenex.media.bean.AdvParamBean;
import com.cyrenex.media.manager.AdvBannerManager;
import com.cyrenex.media.manager.AdvInsertManager;
import com.cyrenex.toolkit.utils.ScreenUtil;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.utils.YSLogUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.IPresenter;
import com.cyrenex.toolkit.view.ToolbarHelper;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.ixvatia.library.R;

/**
 * The CountDownTimer is created on the main thread in onCreate, so its ticks and the WebView
 * callbacks all change the ad and menu fields on that one thread.
 */
public class StoryActivity extends BaseActivity {

    WebView webView;
    FrameLayout advContainer;
    LinearLayout errorView;
    ToolbarHelper.ToolbarHolder toolbarHolder;
    WebSettings webSettings;
    CountDownTimer mCountDownTimer;
    String title;
    private int times = 0;//  定时广告时间计数，单位秒
    /**
     * Starts at 30, but toBanner sets it to 40 in onCreate before the timer starts, so 30 is never
     * used as a threshold.
     */
    private int flagTime = 30;// 切换广告时间
    private int statue = 0;//0 插屏 1 banner

    /**
     * Start page loaded in onCreate and loaded again whenever the home menu item is tapped.
     */
    String homeUrl = "https://link.zhangwen.cn/link?code=820839";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);

        webView = findViewById(R.id.webview);
        advContainer = findViewById(R.id.adv_container);
        errorView = findViewById(R.id.error_view);
        // The title is the app name with a fixed suffix appended.
        String toolbarTitle = StringUtil.joinString(getResources().getString(R.string.ys_app_name), "-小说书城");

        toolbarHolder = new ToolbarHelper(this)
                .title(toolbarTitle)
                .canBack(true)
                .build();

        toolbarHolder.toolbar.setOnMenuItemClickListener(onMenuItemClick);
        // The back arrow steps back in the WebView while it has history and closes the activity
        // otherwise.
        toolbarHolder.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoBack()) {
                    pageBack();
                } else {
                    finish();
                }
            }
        });
        initView();
        webView.loadUrl(homeUrl);

        // The first ad is a banner, and toBanner sets statue to 1 and flagTime to 40 before the
        // timer below starts counting.
        toBanner();
        // 999999 * 1000 is 999,999,000 ms, about 11.6 days, which still fits in an int; the timer
        // only serves as a one-second tick source until onDestroy cancels it.
        downTime(999999 * 1000);
    }

    @Override
    public IPresenter createPresenter() {
        // No presenter is supplied for this screen.
        return null;
    }

    /**
     * Picks the next ad from statue: 0 (an interstitial is showing) loads a banner, 1 (a banner is
     * showing) loads an interstitial, and any other value falls back to a banner. Each loader sets
     * statue to the opposite value, so successive calls alternate.
     */
    private void chanageAdv() {
        switch (statue) {
            case 0:
                toBanner();
                break;
            case 1:
                toInsert();
                break;
            default:
                toBanner();
                break;
        }
    }

    /**
     * 横幅
     */
    public void toBanner() {
        // Marks the banner as showing and gives it a 40-tick threshold before chanageAdv swaps it
        // out.
        statue = 1;
        flagTime = 40;
        int width = ScreenUtil.getScreenWidthDP(provideContext());

        // Banner height is width / 6.4; on a 360 dp wide screen that is 56.25 dp. The same
        // resource id fills both of the slots that follow the first two ids.
        AdvParamBean paramBean = new AdvParamBean(
                getResources().getString(R.string.tt_banner_story),
                getResources().getString(R.string.tx_banner_story),
                getResources().getString(R.string.bd_banner_story),
                getResources().getString(R.string.bd_banner_story),
                width, width / 6.4f, width / 6.4f, 3);

        // Casting provideContext() to BaseActivity requires it to return this activity. The
        // destroy callback is empty, so nothing is released here.
        AdvBannerManager.INSTANCE.banner((BaseActivity) provideContext(), advContainer, paramBean, new AdvBannerManager.OnAdvListener() {

            @Override
            public void onAdvDestroy(TTNativeExpressAd ttView, UnifiedBannerView txView, BannerAd bdView) {
            }
        });
    }

    /**
     * 插屏
     */
    public void toInsert() {
        // Marks the interstitial as showing with a shorter 20-tick threshold, so one full cycle is
        // 41 ticks of banner and then 21 of interstitial.
        statue = 0;
        flagTime = 20;
        int width = ScreenUtil.getScreenWidthDP(provideContext());

        // Each call picks one of two id resources at random, with about even odds; the height
        // arguments are zero for this format.
        AdvParamBean paramBean = new AdvParamBean(
                getResources().getString(R.string.tt_insert_story),
                getResources().getString((Math.random() > 0.5) ? R.string.tx_insert_story_one : R.string.tx_insert_story_two),
                getResources().getString(R.string.bd_insert_story),
                getResources().getString(R.string.bd_insert_story),
                width, 0, 0, 1);

        // Loads into the same advContainer that banners use.
        AdvInsertManager.INSTANCE.load((BaseActivity) provideContext(), advContainer, paramBean, new AdvInsertManager.OnAdvListener() {

            @Override
            public void onAdvDestroy(TTNativeExpressAd ttView, NativeExpressADView txView) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so its ticks stop calling chanageAdv once the activity is destroyed.
        destoryAdv();
    }

    public void destoryAdv() {
        closeDownTimer();
    }

    /**
     * Factory for starting this screen; no extras are needed.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, StoryActivity.class);
        return intent;
    }


    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initView() {
        // Fits pages to the screen width, enables scripts and DOM storage, and bypasses the cache
        // so every load goes to the network.
        webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setNeedInitialFocus(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        // web设置
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(false);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.requestFocus();
        // initView runs before the first loadUrl in onCreate, so the first page already reports to
        // these clients.
        webView.setWebViewClient(viewClient);
        webView.setWebChromeClient(chromeClient);
        // 由于安全漏洞，必须要移除
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key routes through pageBack, which either steps back in the WebView or
        // finishes; false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pageBack();


        }
        return false;
    }

    /**
     * 返回上一页面操作
     */
    public void pageBack() {
        // Going back needs canGoBack and a non-empty history copy. An empty copy finishes the
        // activity, and a missing previous item does nothing.
        if (webView != null && webView.canGoBack()) {

            String url = null;
            WebBackForwardList webBackForwardList = webView.copyBackForwardList();
            if (webBackForwardList != null && webBackForwardList.getSize() != 0) {
                int currentIndex = webBackForwardList.getCurrentIndex();

                // The entry just before the current one, e.g. index 2 when the current index is 3.
                WebHistoryItem item = webBackForwardList.getItemAtIndex(currentIndex - 1);
                if (item != null) {
                    url = item.getUrl();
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

    private WebViewClient viewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            YSLogUtil.i("url------------------------1-" + url);
            // Only logs the address, then returns the default decision.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            YSLogUtil.i("url------------------------2-" + url);
            // Page parts are hidden only for this one exact address, trailing slash included.
            if (url.equals("https://wap.zhangwen.cn/")) {
                hideBottom();
            }
            // Recomputed after each finished page, so the home item and the cancel button show
            // only while there is history to go back to.
            reFreshMenu();
            toolbarHolder.cancel.setVisibility(webView.canGoBack() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Any new load hides an earlier error overlay.
            errorView.setVisibility(View.GONE);
            YSLogUtil.i("url------------------------3-" + url);

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // The overlay stays until tapped; a tap hides it and reloads the WebView that failed.
            // The listener is set again on each error.
            errorView.setVisibility(View.VISIBLE);
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorView.setVisibility(View.GONE);
                    view.reload();

                }
            });
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every load with a certificate error is cancelled instead of continuing.
            handler.cancel();
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // After the home menu item is used, the first history update is wiped and the flag is
            // reset, so later navigation keeps its history.
            if (isClearHistory) {
                view.clearHistory();
                isClearHistory = false;
            }
        }
    };
    private WebChromeClient chromeClient = new WebChromeClient() {

    };

    /**
     * Set by the home menu item and cleared again by the next doUpdateVisitedHistory call.
     */
    boolean isClearHistory = false;

    private void hideBottom() {
        try {
            // Both page functions are defined before they are called. hideBottom hides the last
            // element of class mod, and hideTitle hides the first of class header-small. If a page
            // has no such element, the script fails inside the page, and the Java catch does not
            // see that.
            webView.loadUrl("javascript:function hideBottom() { var x = document.getElementsByClassName('mod').length;document.getElementsByClassName('mod')[x-1].style.display='none'}");
            webView.loadUrl("javascript:function hideTitle() { document.getElementsByClassName('header-small')[0].style.display='none'}");

            webView.loadUrl("javascript:hideBottom();");
            webView.loadUrl("javascript:hideTitle();");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //定时器开始轮训
    private void downTime(long time) {
        // Ticks once a second. times counts ticks since the last swap; once it exceeds flagTime it
        // resets to 0 and the ads swap, e.g. with flagTime 40 the swap comes on the 41st tick.
        mCountDownTimer = new CountDownTimer(time, 1000) {
            //每隔1秒回调一次onTick()方法
            public void onTick(long millisUntilFinished) {
                times++;
                if (times > flagTime) {
                    times = 0;
                    chanageAdv();
                }
            }


            @Override
            public void onFinish() {

            }
        }.start();
    }

    public void closeDownTimer() {
        // The null check and the reset make repeated calls do nothing.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The home item is added only while isShowMenu is true; returning true keeps the menu
        // displayed.
        if (isShowMenu) {
            menu.add(1, 1, 1, "回主页");
            menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        return true;
    }

    public boolean isShowMenu = false;

    public void reFreshMenu() {
        // Follows the WebView history, then has the system rebuild the menu through
        // onCreateOptionsMenu.
        isShowMenu = webView.canGoBack();
        supportInvalidateOptionsMenu();
    }

    /**
     * 事件处理
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // This clear runs before homeUrl loads. The flag makes doUpdateVisitedHistory clear
            // once more after home is recorded, so back does not return to pages visited earlier.
            isClearHistory = true;
            webView.clearHistory();
            webView.loadUrl(homeUrl);
            return true;
        }
    };


}
