package com.ixvatia.library;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ixvatia.library.module.setting.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

/** About, from the Mine list: the version, the user agreement and privacy pages. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void showsTheVersionAndOpensBothPages() throws Exception {
        LibraryTests.tapRow(LibraryTests.mine(null), "about");
        AboutActivity about = LibraryTests.next(AboutActivity.class);
        assertEquals("版本号 ：V1.0.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.toolbar_title)).getText().toString());

        about.findViewById(R.id.layout_protocol).performClick();
        assertEquals("https://www.sample-portal.example/toDiscoveDetail?num=1", LibraryTests.nextWebUrl());
        about.findViewById(R.id.layout_privacy).performClick();
        String privacy = LibraryTests.nextWebUrl();
        assertEquals("https://www.sample-portal.example/toDiscoveDetail?num=2", privacy);
        // the page's host is answered (by the stand-in server here), so the page loads
        assertEquals(200, ((HttpURLConnection) new URL(privacy).openConnection()).getResponseCode());
    }
}
