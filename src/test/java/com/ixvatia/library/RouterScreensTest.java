/*
 * Each test builds a plain AppCompatActivity host and opens a screen from it, through a
 * CommonRouter method or a plain Intent. It then takes the started screen with LibraryTests.next
 * and checks what that screen shows: a WebView address, a toolbar title, a banner child count, or
 * a visible window. The story and ad checks run LibraryTests.idle first, so queued main-looper
 * work is done before children are counted.
 */
package com.ixvatia.library;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrenex.media.adv.toutiao.TTAdManagerHolder;
import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.utils.MediaUtil;
import com.ixvatia.library.manager.CommonRouter;
import com.ixvatia.library.manager.IPActivity;
import com.ixvatia.library.module.AdvActivity;
import com.ixvatia.library.module.story.ApkDownActivity;
import com.ixvatia.library.module.story.StoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens only a router method (with no caller) opens: the download page, the story page, the ad page, the server picker. */
@RunWith(RobolectricTestRunner.class)
public class RouterScreensTest {

    /**
     * Calls LibraryTests.app() before building the host. setup() drives the activity through
     * create, start and resume, so it can start other screens.
     */
    private static Activity host() {
        LibraryTests.app();
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void downloadPageLoadsItsAddress() {
        CommonRouter.toApkDownActivity(host(), "https://www.ledger-service.example/page/download");
        ApkDownActivity page = LibraryTests.next(ApkDownActivity.class);
        WebView web = page.findViewById(R.id.webview);
        assertEquals("https://www.ledger-service.example/page/download", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void storyPageLoadsTheSiteWithABannerUnderIt() {
        // The shared config (earning on, "tt" channel) and the ad holder are set before routing,
        // because toStoryActivity starts the story screen, and the test then expects exactly one
        // child in adv_container.
        CommonDataBean bean = new CommonDataBean();
        bean.setOpenEarn(true);
        bean.setAdvChannel("tt");
        MediaUtil.setCommonData(LibraryTests.app(), bean);
        TTAdManagerHolder.init(LibraryTests.app()); // as the splash screen does
        CommonRouter.toStoryActivity(host());
        StoryActivity story = LibraryTests.next(StoryActivity.class);
        // Lets queued main-looper work run before the title, the address and the banner count are
        // read.
        LibraryTests.idle();
        assertEquals(story.getString(R.string.ys_app_name) + "-小说书城", ((TextView) story.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("https://link.zhangwen.cn/link?code=820839", shadowOf((WebView) story.findViewById(R.id.webview)).getLastLoadedUrl());
        ViewGroup ads = story.findViewById(R.id.adv_container);
        assertEquals(1, ads.getChildCount());
    }

    @Test
    public void adPageAndServerPickerOpen() {
        Activity host = host();
        CommonRouter.toAd(host);
        AdvActivity ad = LibraryTests.next(AdvActivity.class);
        LibraryTests.idle();
        assertEquals("the loaded banner shows in its container", 1, ((ViewGroup) ad.findViewById(R.id.aa)).getChildCount());

        // Started with a plain Intent from the same host; the only check is that its window's
        // decor view is visible.
        host.startActivity(new Intent(host, IPActivity.class));
        IPActivity picker = LibraryTests.next(IPActivity.class);
        assertEquals(View.VISIBLE, picker.getWindow().getDecorView().getVisibility());
    }
}
