/*
 * Shows a web page described by a WebViewBean passed in the launching intent under the key "bean",
 * with a toolbar that follows the page title and an optional share menu. onCreate reads the bean,
 * builds the toolbar, configures the WebView in initView and loads the URL. viewClient sends tel,
 * mailto and custom-scheme links to other apps and loads http links in place, keeping loadUrl
 * pointed at the current page; chromeClient drives the progress bar and title. Back presses walk
 * the WebView history before closing, and sharing goes through a popup whose areas call click with
 * a code.
 */
package com.cyrenex.toolkit.module.webview;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cyrenex.toolkit.R;
import com.cyrenex.toolkit.bean.WebViewBean;
import com.cyrenex.toolkit.manager.WeChatManager;
import com.cyrenex.toolkit.manager.YSHealth;
import com.cyrenex.toolkit.utils.AppUtil;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.utils.YSLogUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.MyPopTools;
import com.cyrenex.toolkit.view.ToolbarHelper;

public class YSWebviewActivity extends BaseActivity<WebViewContract.Presenter> implements WebViewContract.View {
    /**
     * Appended to the app's private files directory in initView, giving a cache path of the form
     * filesDir + "/webcache".
     */
    private static final String APP_CACHE_DIRNAME = "/webcache";

    WebView webview;
    ProgressBar progressBar;
    String title;
    String loadUrl;
    WebViewBean webViewBean;
    WebSettings webSettings;
    /**
     * Read from the bean in onCreate; onCreateOptionsMenu only inflates the share menu while this
     * is true.
     */
    public boolean isCanShare = true;
    PopupWindow mPopupWindow;
    String currentTitle;
    /**
     * 视 频广 告
     */
    FrameLayout advContainer;
    /**
     * 广 告时 间
     */
    private long advTime = 0;
    /**
     * 记录webview默认UA
     */
    String defaulUA;
    /**
     * Hidden whenever a page starts loading and shown by onReceivedError; tapping it reloads the
     * failed page.
     */
    LinearLayout errorView;

    /**
     * Built in onCreate before the first load, because onPageFinished and onReceivedTitle both
     * write to its titleView.
     */
    ToolbarHelper.ToolbarHolder toolbarHolder;
    private int webBannerNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        webview = findViewById(R.id.webview);
        progressBar = findViewById(R.id.webview_progressbar);
        errorView = findViewById(R.id.error_view);
        advContainer = findViewById(R.id.adv_container);

        //webviewBean从intent传过来
        WebViewBean webViewbeanIntent = (WebViewBean) getIntent().getParcelableExtra("bean");
        webViewBean = webViewbeanIntent;
        // Without a bean, loadUrl, imageUrl and description stay null and isCanShare keeps its
        // default of true.
        if (webViewBean != null) {

            loadUrl = webViewbeanIntent.getLoadUrl();
            imageUrl = webViewbeanIntent.getImageUrl();
            description = webViewbeanIntent.getDescription();

            isCanShare = webViewbeanIntent.isCanShare();

            YSLogUtil.i("adv----------------------------------------" + advTime);
        }
        // toolbar回退按钮注册监听
        toolbarHolder = new ToolbarHelper(this).title(currentTitle).canBack(true).build();
        toolbarHolder.toolbar.setOnMenuItemClickListener(onMenuItemClick);
        // The toolbar arrow steps back through WebView history when it can, otherwise closes the
        // activity.
        toolbarHolder.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webview.canGoBack()) {
                    pageBack();
                } else {
                    finish();
                }
            }
        });
        // initView runs before loadUrl so the settings, user agent and clients already apply to
        // the first request.
        initView();
        webview.loadUrl(loadUrl);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (advContainer != null) {
            advContainer.removeAllViews();
        }
    }

    private void initView() {
        WebSettings webSettings = webview.getSettings();

        // 支持JS
        webSettings.setJavaScriptEnabled(true);
        // 将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // LOAD_CACHE_ELSE_NETWORK serves any cached copy, even an expired one, and only goes to
        // the network when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setUserAgentString(null);
        // These names are Java bridge objects that some older WebView versions register by
        // default; removing them leaves pages without access to them from JavaScript.
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webview.removeJavascriptInterface("accessibility");
        webview.removeJavascriptInterface("accessibilityTraversal");

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME;
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAppCacheEnabled(true);
        //支持https和http混合
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http subresources, such as images,
            // while still blocking others.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }




        // Because the agent was reset to the system default above, this reads back the stock
        // WebView agent.
        defaulUA = webSettings.getUserAgentString();

        // The agent becomes the stock agent joined with ysandroid_, the app channel, _/ and the
        // version name, so the pages can tell which app build and channel is loading them.
        webSettings.setUserAgentString(StringUtil.joinString(defaulUA, "ysandroid_", YSHealth.INSTANCE.getAppChannel(), "_/", AppUtil.getVersionName(this)));



        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // 让WebView获取页面焦点
        webview.requestFocus();

        // These clients are what route link clicks, errors, progress and titles to the handlers
        // below.
        webview.setWebViewClient(viewClient);
        webview.setWebChromeClient(chromeClient);
    }


    /**
     * 网 页控 制
     */
    private WebViewClient viewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 拨打电话
            YSLogUtil.i("webview-------------------------"+url);
            // tel and the custom scheme open in whichever app handles them; if none is installed
            // the failure is only logged and the page stays where it is.
            if (url.startsWith("tel:") ||url.startsWith("mtskinpatient:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    YSWebviewActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    YSLogUtil.i("webview-------------------------no activity for " + url);
                }

                return true;
            } else if (url.startsWith("mailto")) {
                // message/rfc822 aims the chooser at mail apps, and the empty subject and body
                // leave those for the user to fill in.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("message/rfc822");
                // The recipient addresses parsed from the mailto url are passed to the mail app.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{MailTo.parse(url).getTo()});
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                YSWebviewActivity.this.startActivity(Intent.createChooser(intent, "请选择邮件发送软件"));
                return true;
            }else if (url.startsWith("mtskinpatient://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                YSWebviewActivity.this.startActivity(intent);
            } else if (url.startsWith("http")) {
                // Keeps loadUrl, which click shares and copies, pointing at the page being opened.
                loadUrl = url;
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
            // Clears an error view left over from a previous failure, including the one whose tap
            // triggered this reload.
            errorView.setVisibility(View.GONE);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The finished URL replaces loadUrl, so after a redirect it is the final address that
            // gets shared or copied.
            loadUrl = url;
            if (view != null) {


                // title is stored for sharing even when empty, but the toolbar text only changes
                // for a non-empty title.
                title = view.getTitle();
                if (!TextUtils.isEmpty(title)) {

                    toolbarHolder.titleView.setText(title);
                }
            }

            super.onPageFinished(view, url);

        }


        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);

            // Shows the error view over the page; a tap hides it and reloads the failing page, and
            // onPageStarted hides it again if another load begins.
            errorView.setVisibility(View.VISIBLE);
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    errorView.setVisibility(View.GONE);
                    webView.reload();
                }
            });


        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            // 证书无效时不继续加载
            handler.cancel();

        }


    };

    /**
     * 进 度条
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // At 100 the bar hides; any lower value shows it at that level, e.g. 40 fills the bar
            // 40 percent with the default maximum of 100.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }


        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Usually fires before onPageFinished, which later sets the same text again; unlike
            // that path, this one does not skip empty titles.
            toolbarHolder.titleView.setText(title);

        }

    };

    /**
     * The "bean" key must match the one onCreate reads, and FLAG_ACTIVITY_NEW_TASK lets callers
     * start this from a non-activity context.
     */
    public static Intent newIntent(Context packageContext, WebViewBean value) {
        Intent intent = new Intent(packageContext, YSWebviewActivity.class);
        intent.putExtra("bean", value);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press goes through pageBack; the method returns false for every key,
        // including back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pageBack();

        }
        return false;
    }


    public void pageBack() {

        // canGoBack ensures the current history index is at least 1, so the lookup below never
        // uses a negative index.
        if (webview != null && webview.canGoBack()) {

            WebBackForwardList webBackForwardList = webview.copyBackForwardList();
            if (webBackForwardList != null && webBackForwardList.getSize() != 0) {
                // This is the entry goBack will land on; e.g. with history A, B, C and C current
                // at index 2, the item is B at index 1.
                WebHistoryItem item = webBackForwardList.getItemAtIndex(
                        webBackForwardList.getCurrentIndex() - 1);
                if (item != null) {
                    item.getUrl();
                    YSLogUtil.i("goback-----------------------------", webview.getUrl());
                    webview.goBack();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }

    }


    /**
     * 菜单点击
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {


            // When check() reports true, the click is not consumed and nothing is shared.
            if (check()) return false;

            switch (item.getItemId()) {
                case R.id.nav_share:
                    //分享
                    shareMessage();

                    break;
                //收藏
                case R.id.nav_collect:


                    break;
            }
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // isCanShare is set in onCreate, before the framework asks for the options menu.
        if (isCanShare) {
            getMenuInflater().inflate(R.menu.share, menu);
        }
        return true;
    }

    /**
     * Both come only from the bean and are passed unchanged to the share in click.
     */
    String description;
    String imageUrl;

    public void shareMessage() {


        // Skips the popup while the activity is finishing, so it is never attached to a closing
        // window.
        if (!isFinishing()) {

            MyPopTools popTool = new MyPopTools("downtoup");
            mPopupWindow = popTool.getPopWindow(R.layout.fragment_share, YSWebviewActivity.this, ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            View view = mPopupWindow.getContentView();
            RelativeLayout layout_root = view.findViewById(R.id.layout_root);
            LinearLayout layoutFriend = view.findViewById(R.id.layout_friend);
            LinearLayout layoutShow = view.findViewById(R.id.layout_show);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            // Each area passes a code to click: 0 for the background, 1 for cancel, 2 and 3 for
            // the two share targets; 0 and 1 only dismiss the popup.
            layout_root.setOnClickListener(v -> {
                click(0);
            });

            tvCancel.setOnClickListener(v -> {
                click(1);
            });
            layoutFriend.setOnClickListener(v -> {
                click(2);
            });
            layoutShow.setOnClickListener(v -> {
                click(3);
            });
            fitPopupWindowOverStatusBar(mPopupWindow, true);
            // The WebView serves only as the anchor for its window; TOP gravity with zero offsets
            // pins the popup to the top of that window.
            mPopupWindow.showAtLocation(webview, Gravity.TOP, 0, 0);
        }
    }

    /**
     * 点 击事 件
     */
    public void click(int id) {
        // Codes 2 and 3 share the current title, description, loadUrl and imageUrl, with the last
        // argument true only for 3; code 4 copies loadUrl to the clipboard; every other code falls
        // through to the dismiss.
        switch (id) {

            case 2:
            case 3:
                //是否安装微信
                if (!WeChatManager.getInstance(provideContext()).iSWXAppInstalledAndSupported()) {
                    ToastUtil.showToast(getResources().getString(R.string.wechat_uninstalled));
                    return;
                }

                WeChatManager.getInstance(YSWebviewActivity.this).shareFriends(this, title, description, loadUrl, imageUrl, 3 == id);
                break;
            case 4:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", loadUrl);
                // 将ClipData内容放到系统剪贴板里。
                clipboard.setPrimaryClip(mClipData);
                ToastUtil.showToast("链接复制成功，您可以发送给好友了");
                break;
        }

        // Reached by every code except the early return above, which is why the background and
        // cancel taps close the popup.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public WebViewContract.Presenter createPresenter() {
        return null;
    }

}
