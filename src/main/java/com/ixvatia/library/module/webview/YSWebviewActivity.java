/*
 * Shows a web page inside a WebView screen, opened through newIntent with a WebViewBean stored
 * under the "bean" extra. onCreate reads the bean and may show a banner ad based on shared
 * settings and a stored counter. It then builds the toolbar and calls initView to configure the
 * WebView before the first load. The WebViewClient sends special links to other apps and keeps
 * loadUrl pointing at the page being shown. The chrome client drives the progress bar and the
 * toolbar title. The share menu opens a popup whose buttons call click, which shares the current
 * title, description, loadUrl and imageUrl through WeChat.
 */
package com.ixvatia.library.module.webview;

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

import com.baidu.mobads.AdView;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.miui.zeus.mimo.sdk.BannerAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.ixvatia.library.R;
import com.ixvatia.library.event.AdvParamBean;
import com.ixvatia.library.manager.AdvBannerManager;
import com.ixvatia.library.manager.WeChatManager;
import com.ixvatia.library.manager.YSHealth;
import com.ixvatia.library.model.CommonDataBean;
import com.ixvatia.library.ui.MyPopTools;
import com.ixvatia.library.ui.ToolbarHelper;
import com.ixvatia.library.utils.AppUtil;
import com.ixvatia.library.utils.DateUtils;
import com.ixvatia.library.utils.MmkvUtil;
import com.ixvatia.library.utils.ScreenUtil;
import com.ixvatia.library.utils.StringExt;
import com.ixvatia.library.utils.StringUtil;
import com.ixvatia.library.utils.ToastUtil;
import com.ixvatia.library.utils.YSLogUtil;
import com.ixvatia.library.view.BaseActivity;

public class YSWebviewActivity extends BaseActivity<WebViewContract.Presenter> implements WebViewContract.View {

    WebView webview;
    WebSettings webSettings;
    ProgressBar progressBar;
    LinearLayout errorView;
    WebViewBean webViewBean;
    PopupWindow mPopupWindow;
    String title;
    ToolbarHelper.ToolbarHolder toolbarHolder;
    String loadUrl;
    String imageUrl;
    String description;
    /**
     * Starts true and is replaced by the bean's value in onCreate. onCreateOptionsMenu reads it to
     * decide whether the share menu appears.
     */
    public boolean isCanShare = true;

    private static final String APP_CACHE_DIRNAME = "/webcache";
    String currentTitle;
    String defaulUA;

    FrameLayout advContainer;

    CommonDataBean commonDataBean;
    private int webBannerNum;
    private long advTime=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        webview = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.webview_progressbar);
        errorView = (LinearLayout) findViewById(R.id.error_view);
        advContainer=findViewById(R.id.adv_container);

        // Without a bean, loadUrl, imageUrl and description stay null, no ad logic runs, and the
        // ad container's visibility is left as the layout sets it.
        webViewBean = getIntent().getParcelableExtra("bean");
        if (webViewBean != null) {
            loadUrl = webViewBean.getLoadUrl();
            imageUrl = webViewBean.getImageUrl();
            description = webViewBean.getDescription();
            isCanShare = webViewBean.isCanShare();
            commonDataBean = StringUtil.getCommonData(provideContext());
            webBannerNum = MmkvUtil.getInt("web_banner_num");
            // With no common data this is 0. Otherwise it comes from StringExt.getAdvSize for the
            // "cwb" key, the stored banner count and the ad channel.
            advTime = commonDataBean == null ? 0 : StringExt.getAdvSize("cwb",webBannerNum,commonDataBean.getAdvChannel());
            YSLogUtil.i("adv----------------------------------------"+advTime);
            // The banner shows only when all of these hold: common data exists, advTime exceeds
            // the earn status, earning is open, and the ad status is non-empty and contains "cwb".
            // Every other case hides the container.
            if (commonDataBean != null &&
                    advTime>commonDataBean.getEarnStatus() &&
                    commonDataBean.getOpenEarn() && !TextUtils.isEmpty(commonDataBean.getAdvStatus())){
                if(commonDataBean.getAdvStatus().contains("cwb")){
                    // The pre-increment stores the count plus one and records the current time
                    // under "cwb", so the next time this screen is created it sees the updated
                    // values.
                    MmkvUtil.putInt("web_banner_num",++webBannerNum);
                    MmkvUtil.putLong("cwb", DateUtils.getCurrentTime());
                    advContainer.setVisibility(View.VISIBLE);
                    int width = ScreenUtil.getScreenWidthDP(provideContext());
                    // Keeps a 6.4 to 1 width-to-height ratio. For example, a 360dp wide screen
                    // gives 360 / 6.4 = 56.25, which is passed for both height arguments.
                    float height = (float) width / (float) 6.4;
                    AdvParamBean bean = new AdvParamBean(getResources().getString(R.string.tt_banner_web),
                            getResources().getString(R.string.tx_banner_web),
                            getResources().getString(R.string.bd_banner_web),
                            getResources().getString(R.string.xm_banner_web),width,height,height,1);
                    // The listener receives the four banner objects from the manager and keeps
                    // them in the ttBanner, txBanner, bdBanner and xmBanner fields.
                    AdvBannerManager.INSTANCE.banner((BaseActivity) provideContext(), advContainer, bean, new AdvBannerManager.OnAdvListener() {
                        @Override
                        public void onAdvDestroy(TTNativeExpressAd tt, UnifiedBannerView tx, AdView bd, BannerAd xm) {
                            ttBanner=tt;
                            txBanner=tx;
                            bdBanner=bd;
                            xmBanner=xm;
                        }
                    });
                }else {
                    advContainer.setVisibility(View.GONE);
                }
            }else {
                advContainer.setVisibility(View.GONE);
            }
        }
        toolbarHolder = new ToolbarHelper(this)
                .title(currentTitle)
                .canBack(true)
                .build();
        toolbarHolder.toolbar.setOnMenuItemClickListener(onMenuItemClick);
        // The arrow steps back through the page history while there is one and closes the screen
        // otherwise.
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
        // Must run before the load below so the settings, user agent and both clients apply to the
        // very first page.
        initView();
        webview.loadUrl(loadUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the ad container when the screen is destroyed so the banner views are not left
        // attached to it.
        if(null!= advContainer){
            advContainer.removeAllViews();
        }
    }

    private void initView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 设置适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 缩放
        // 设置是否支持缩放
        webSettings.setSupportZoom(true);
        // 设置是否显示缩放按钮
        webSettings.setBuiltInZoomControls(true);
        // 不显示缩放控件
        webSettings.setDisplayZoomControls(false);
        // Serves a cached copy whenever one exists, even an expired one, and goes to the network
        // only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Resets the agent to the system default, which is read back below as defaulUA.
        webSettings.setUserAgentString(null);

        // Removes these three names from the JavaScript interfaces that page scripts can call.
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webview.removeJavascriptInterface("accessibility");
        webview.removeJavascriptInterface("accessibilityTraversal");

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // The cache lives in the app's private files directory, under the "/webcache" folder.
        String appCachePath = getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME;
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed content setting exists only from Lollipop on, so older devices skip it.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        defaulUA = webSettings.getUserAgentString();
        // Appends a marker built from the app channel and version name to the default agent read
        // just above. Reading the default first keeps the marker from being added twice.
        webSettings.setUserAgentString(StringUtil.joinString(defaulUA, "ysandroid_", YSHealth.INSTANCE.getAppChannel(), "_/", AppUtil.getVersionName(this)));
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webview.requestFocus();
        webview.setWebViewClient(viewClient);
        webview.setWebChromeClient(chromeClient);
    }

    private WebViewClient viewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            YSLogUtil.i("webview-------------------------" + url);
            // The system handles tel links and the app's own scheme. With no app for the URI the
            // link is only logged.
            if (url.startsWith("tel:") || url.startsWith("mtskinpatient:")) {//交给系统处理tel协议和应用自定义协议
                Intent intent = new Intent();
                //intent的动作-查看
                intent.setAction(Intent.ACTION_VIEW);
                //intent的资源描述符
                intent.setData(Uri.parse(url));
                //激活
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    YSLogUtil.i("webview-------------------------no activity for " + url);
                }
                return true;
            } else if (url.startsWith("mailto")) {
                // The recipient addresses parsed from the mailto URL go to the mail app.
                Intent intent = new Intent(Intent.ACTION_SEND);//启动分享发送的属性
                intent.setType("message/rfc822");//分享发送的数据类型
                // getTo returns the whole recipient field as one string, so the array always holds
                // a single entry, even when the link names several addresses.
                String[] email = {MailTo.parse(url).getTo()};
                intent.putExtra(Intent.EXTRA_EMAIL, email);// 分享的邮件地址数组
                intent.putExtra(Intent.EXTRA_SUBJECT, "");// 分享的主题
                intent.putExtra(Intent.EXTRA_TEXT, "");//分享的内容
                startActivity(Intent.createChooser(intent, "请选择邮件发送软件"));//调用系统的邮件系统
                return true;
            }
            else if (url.startsWith("mtskinpatient://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else if (url.startsWith("http")) {
                // Records the link first so that sharing during the load already uses the new
                // address.
                loadUrl = url;
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Hides the error view at every page start, so a successful retry or a new link clears
            // an earlier failure.
            errorView.setVisibility(View.GONE);
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            // Overwrites loadUrl with the finished URL, so after a redirect the share and copy
            // actions use the final address.
            loadUrl = url;

            if (view != null) {
                title = view.getTitle();
                // The title field is set only here and is what gets shared. An empty page title
                // leaves the toolbar text as it was.
                if (!TextUtils.isEmpty(title)) {
                    toolbarHolder.titleView.setText(title);
                }

            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(final WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            // Shows the error view. A tap on it hides the view again and reloads the same WebView.
            errorView.setVisibility(View.VISIBLE);
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorView.setVisibility(View.GONE);
                    webView.reload();
                }
            });
        }

        @Override
        public void onReceivedSslError(WebView webview, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(webview, handler, error);
            // Cancels on every certificate error, so such pages never load.
            handler.cancel();
        }
    };
    //监听
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(final WebView webView, int newProgress) {
            // Any value below 100 shows the bar at that progress; 100 hides it.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(webView, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            // Updates only the toolbar, not the title field, and does so even when the title is
            // empty, unlike onPageFinished.
            toolbarHolder.titleView.setText(title);
        }
    };


    public static Intent newIntent(Context context, WebViewBean webViewBean) {
        Intent intent = new Intent(context, YSWebviewActivity.class);
        intent.putExtra("bean", webViewBean);
        // NEW_TASK lets callers start this screen from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key returns false without calling the superclass. The back key is handled only
        // through pageBack, which either steps back in the history or closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pageBack();
        }
        return false;
    }

    /**
     * Goes back one history entry when the WebView can, and closes the screen otherwise. An empty
     * copied history also closes it. The entry at the current index minus one is the page it will
     * return to, and goBack runs only when that entry exists.
     */
    public void pageBack() {
        if (webview != null && webview.canGoBack()) {
            WebBackForwardList historyList = webview.copyBackForwardList();
            if (historyList == null || historyList.getSize() == 0) {
                finish();
                return;
            }
            WebHistoryItem currentItem = historyList.getItemAtIndex(historyList.getCurrentIndex() - 1);
            if (currentItem != null) {
                currentItem.getUrl();
                YSLogUtil.i("goback-----------------------------", webview.getUrl());
                webview.goBack();
            }
        } else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share menu is added only when sharing is allowed; returning true shows the menu
        // either way.
        if (isCanShare)
            getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // When check() returns true, the click is left unhandled and nothing is shared.
            if (check())
                return false;
            if (item.getItemId() == R.id.nav_share) {
                shareMessage();
            }
            return true;
        }
    };

    public void shareMessage() {
        if (isFinishing()) {
            return;
        }
        // Builds the popup from the fragment_share layout. The outside-touch and focus settings
        // below let a tap outside or the back key close it.
        mPopupWindow = new MyPopTools("downtoup").getPopWindow(R.layout.fragment_share, this,
                -1);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        View contentView = mPopupWindow.getContentView();
        RelativeLayout layout_root = contentView.findViewById(R.id.layout_root);
        LinearLayout layout_friend = contentView.findViewById(R.id.layout_friend);
        LinearLayout layout_show = contentView.findViewById(R.id.layout_show);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);

        // The root area and the cancel button map to 0 and 1, which only dismiss the popup. The
        // two share rows map to 2 and 3.
        layout_root.setOnClickListener(v -> click(0));
        tv_cancel.setOnClickListener(v -> click(1));
        layout_friend.setOnClickListener(v -> click(2));
        layout_show.setOnClickListener(v -> click(3));
        fitPopupWindowOverStatusBar(mPopupWindow, true);
        // Shown at the top of the window over the WebView, stretched over the status bar by the
        // preceding call.
        mPopupWindow.showAtLocation(webview, Gravity.TOP, 0, 0);
    }

    /**
     * Values 0 and 1 only dismiss the popup. Values 2 and 3 share through WeChat. Value 4 copies
     * loadUrl to the clipboard. When WeChat is missing, the method shows a toast and returns
     * before the dismissal at the end, so the popup stays open.
     */
    public void click(int item) {
        switch (item) {
            case 0:
            case 1:
                break;
            case 2:
            case 3:
                if (!WeChatManager.getInstance(provideContext()).iSWXAppInstalledAndSupported()) {
                    ToastUtil.showToast(R.string.wechat_uninstalled);
                    return;
                }
                // Shares the page title taken in onPageFinished together with the bean's
                // description and image and the current loadUrl. The last argument is true only
                // for item 3.
                WeChatManager.getInstance(this).shareFriends(this, title,
                        description,
                        loadUrl,
                        imageUrl,
                        3 == item);
                break;
            case 4:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", loadUrl);
                cmb.setPrimaryClip(clipData);
                ToastUtil.showToast("链接复制成功，您可以发送给好友了");
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                break;
        }
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public WebViewContract.Presenter createPresenter() {
        return null;
    }
}
