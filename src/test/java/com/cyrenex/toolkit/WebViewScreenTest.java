/*
 * Opens YSWebviewActivity through Robolectric the same way callers do, then checks the WebView,
 * toolbar and share sheet through Robolectric's shadows. setUp configures YSHealth before each
 * test, so the toolkit has its server URL and version before any activity is built. open builds
 * the activity from newIntent and runs the main looper until it is idle. The first test covers the
 * first load, the title, an in-page link, the error cover and the back button. The second opens
 * the share sheet from the menu and taps its friend entry.
 */
package com.cyrenex.toolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import org.robolectric.RuntimeEnvironment;

import com.cyrenex.toolkit.bean.WebViewBean;
import com.cyrenex.toolkit.manager.YSHealth;
import com.cyrenex.toolkit.module.webview.YSWebviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The in-app web page, opened as the callers open it: YSWebviewActivity.newIntent with a WebViewBean. */
@RunWith(RobolectricTestRunner.class)
public class WebViewScreenTest {
    /**
     * The page loaded first; it has the same host as the server URL that setUp gives YSHealth.
     */
    private static final String PAGE = "https://www.ledger-service.example/toDiscoveDetail?num=1";

    @Before
    public void setUp() {
        // The built value is not kept. As YSHealthTest shows, building with these setters fills
        // YSHealth.INSTANCE.
        new YSHealth.Builder(RuntimeEnvironment.getApplication())
                .setServerUrl("https://www.ledger-service.example/").setVersionCode("1.2.8");
    }

    private YSWebviewActivity open(WebViewBean bean) {
        // setup() runs create, start and resume, so the view tree exists before the test looks
        // anything up.
        ActivityController<YSWebviewActivity> controller = Robolectric.buildActivity(YSWebviewActivity.class,
                YSWebviewActivity.newIntent(RuntimeEnvironment.getApplication(), bean)).setup();
        // Runs work the activity posted during setup, such as the first load, before the caller
        // checks anything.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void showsThePageAndItsTitle_backStepsThroughHistoryThenCloses() {
        YSWebviewActivity activity = open(new WebViewBean(PAGE, false));
        WebView webView = activity.findViewById(R.id.webview);
        ShadowWebView web = shadowOf(webView);
        assertEquals(PAGE, web.getLastLoadedUrl());
        // With two history entries in the shadow, the first back press steps back in the page
        // instead of closing the screen.
        web.pushEntryToHistory(PAGE); // the engine keeps each page it loads
        // The user agent must carry this marker after the screen has set up the WebView.
        assertTrue(webView.getSettings().getUserAgentString().contains("ysandroid_cost_/"));

        // Calls the chrome client directly, as the engine would when a page reports its title; the
        // toolbar title must follow.
        web.getWebChromeClient().onReceivedTitle(webView, "用户协议");
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        // a link inside the page loads in the same view
        String next = "https://www.ledger-service.example/toDiscoveDetail?num=2";
        // true means the client handles the link itself. The last loaded URL then shows that the
        // link loaded in this view.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, next));
        assertEquals(next, web.getLastLoadedUrl());
        web.pushEntryToHistory(next);
        // a failed load shows the error cover, the next load hides it
        View errorView = activity.findViewById(R.id.error_view);
        // Reports a failed load with error code -2 for the current URL.
        web.getWebViewClient().onReceivedError(webView, -2, "offline", next);
        assertEquals(View.VISIBLE, errorView.getVisibility());
        web.getWebViewClient().onPageStarted(webView, next, null);
        assertEquals(View.GONE, errorView.getVisibility());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNull("no share menu unless the bean allows it", toolbar.getMenu().findItem(R.id.nav_share));
        // The navigation button has no id, so indexOfNavigationButton finds it by its type.
        View back = toolbar.getChildAt(indexOfNavigationButton(toolbar));
        back.performClick();
        // One goBack while history can step back, and the activity stays open.
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        back.performClick();
        // The second press finishes the activity instead of stepping back again.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareMenuOpensTheShareSheet() {
        // true lets the toolbar offer the share item.
        YSWebviewActivity activity = open(new WebViewBean(PAGE, true));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.nav_share));

        // Runs the item as if it had been tapped; true means the menu handled it.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.nav_share, 0));
        shadowOf(Looper.getMainLooper()).idle();
        View friend = null;
        // The sheet is shown in its own window, so each window root is searched; the last root
        // that holds layout_friend wins.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.findViewById(R.id.layout_friend) != null) friend = root.findViewById(R.id.layout_friend);
        }
        assertNotNull("share sheet shown", friend);
        // no WeChat on this device: the sheet says so instead of sharing
        friend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast shows its message in a custom view, so the text is read from its tv_hint.
        TextView hint = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_hint);
        assertEquals(activity.getString(R.string.wechat_uninstalled), hint.getText().toString());
    }

    /**
     * Returns the index of the first ImageButton child, which is this toolbar's navigation button.
     * It fails the test if there is none.
     */
    private static int indexOfNavigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) return i;
        }
        throw new AssertionError("no navigation button");
    }
}
