/*
 * Checks, under Robolectric, the launch path from the launcher intent through SplashActivity to
 * MainActivity, the bottom-navigation tabs of MainActivity, and the three-page GuideActivity. Each
 * test builds its activities directly and follows the intents they start, using helpers imported
 * statically from HomeTestSupport; setUp calls startServer before every test. Values in the
 * default MMKV store are read back to check the first-run home flags and the guide's isFirstUse
 * flag. The fourth-tab case sets MainActivity.commonDataBean by hand before selecting that tab, so
 * which branch the tab takes depends on that field at the moment of selection.
 */
package com.ixvatia.dailycost.home;

import static com.ixvatia.dailycost.home.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.toolkit.utils.MmkvUtil;
import com.cyrenex.toolkit.utils.ResourcesUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.manager.AppContext;
import com.ixvatia.dailycost.module.bill.CostRecordActivity;
import com.ixvatia.dailycost.module.guide.GuideActivity;
import com.ixvatia.dailycost.module.main.MainActivity;
import com.ixvatia.dailycost.module.main.SplashActivity;
import com.ixvatia.dailycost.module.statistics.StatisticsActivity;
import com.ixvatia.dailycost.module.statistics.StattisticsYearActivity;
import com.ixvatia.library.manager.CommonRouter;
import com.ixvatia.library.module.find.FindGroupFragment;
import com.ixvatia.library.module.mine.MineFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The app's start (launcher, splash, main), its tabs and the guide. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        startServer();
    }

    @Test
    public void firstRunWritesHomeDefaultsThenOpensMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's application class must be AppContext. Both permissions are granted before
        // SplashActivity is built, so they are already held when its setup runs.
        assertEquals(AppContext.class, app.getClass());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        MMKV kv = MMKV.defaultMMKV();
        // Building the splash is expected to write seven indexed home flags, key_home_time0
        // through key_home_time6, plus the header flag, and every one reads back as true.
        for (int i = 0; i < 7; i++) {
            assertTrue(kv.decodeBool("key_home_time" + i));
        }
        assertTrue(kv.decodeBool("key_home_header_status"));

        // Idling lets the splash show its popup, and tapping tv_ok accepts it. The main looper is
        // then advanced by five seconds so that work posted with a delay up to that long runs
        // before next() looks for MainActivity.
        idle();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        MainActivity main = next(splash, MainActivity.class);
        assertNotNull(main.findViewById(R.id.iv_addrecord).getBackground());
        // the record button takes "a" + any of the letters, and home any header image, by name
        for (char letter : com.ixvatia.library.utils.StringUtil.firstLetter) {
            // A zero id means no drawable of that name exists, so every letter x in firstLetter
            // needs a drawable named "a" followed by x.
            assertTrue("a" + letter, ResourcesUtils.getDrableId(app, "a" + letter) != 0);
        }
        for (String name : app.getResources().getStringArray(R.array.header_image)) {
            assertTrue(name, ResourcesUtils.getDrableId(app, name) != 0);
        }
        // Polls until the home fragment exists and is visible, since it may not be attached yet
        // right after MainActivity starts.
        waitFor(() -> home(main) != null && home(main).isVisible());
    }

    @Test
    public void tabsOpenTheirScreensOrFragments() throws Exception {
        MainActivity main = openMain();
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        assertTrue(home(main).isVisible());

        // Tabs two and three start activities instead of swapping fragments. Idling lets the
        // selection handler run before the started intent is read.
        nav.setSelectedItemId(R.id.nav_two);
        idle();
        assertEquals(StatisticsActivity.class.getName(), started(main));
        nav.setSelectedItemId(R.id.nav_three);
        idle();
        assertEquals(CostRecordActivity.class.getName(), started(main));
        main.findViewById(R.id.home_cost).performClick();
        assertEquals(CostRecordActivity.class.getName(), started(main));
        // After both launches the selection still reads nav_one, so a tab that opens a screen does
        // not stay selected.
        assertEquals(R.id.nav_one, nav.getSelectedItemId());

        // nav_five shows MineFragment in place and hides the home fragment rather than removing
        // it.
        nav.setSelectedItemId(R.id.nav_five);
        idle();
        assertTrue(tab(main, R.id.nav_five) instanceof MineFragment);
        assertTrue(tab(main, R.id.nav_five).isVisible());
        assertTrue(home(main).isHidden());

        // the fourth tab is the find tab, unless the common config turns earning off: then the year overview
        main.commonDataBean = null;
        nav.setSelectedItemId(R.id.nav_four);
        idle();
        assertTrue(tab(main, R.id.nav_four) instanceof FindGroupFragment);
        main.commonDataBean = new Gson().fromJson("{\"openEarn\":false}", CommonDataBean.class);
        // Going through nav_one first makes the next nav_four selection a change of tab, not a
        // repeat of the tab already chosen. With openEarn false, that selection starts
        // StattisticsYearActivity and the selection falls back to nav_one.
        nav.setSelectedItemId(R.id.nav_one);
        nav.setSelectedItemId(R.id.nav_four);
        idle();
        assertEquals(StattisticsYearActivity.class.getName(), started(main));
        assertEquals(R.id.nav_one, nav.getSelectedItemId());
    }

    /**
     * Tab fragments are found by the string form of their menu item id, which is the tag the
     * asserts expect MainActivity to use.
     */
    private static Fragment tab(MainActivity main, int id) {
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(id));
    }

    @Test
    public void guidePagesBackNextAndEnd() throws Exception {
        GuideActivity guide = openGuide();
        TextView title = guide.findViewById(R.id.toolbar_title);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        View back = guide.findViewById(R.id.tv_back);
        TextView next = guide.findViewById(R.id.tv_next);
        // The guide has three pages. On the first page the back button is gone and the toolbar
        // shows the first page's title.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("记一笔", title.getText().toString());
        assertEquals(View.GONE, back.getVisibility());

        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("看统计", title.getText().toString());
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.GONE, back.getVisibility());

        // Two taps from page 0 reach the last page, where the next button's label changes. A third
        // tap ends the guide: it stores isFirstUse as true, starts MainActivity and finishes the
        // guide.
        next.performClick();
        next.performClick();
        assertEquals("完成", next.getText().toString());
        next.performClick();
        assertTrue(MmkvUtil.getBoolean("isFirstUse"));
        assertEquals(MainActivity.class.getName(), started(guide));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideSkip() throws Exception {
        GuideActivity guide = openGuide();
        Toolbar toolbar = guide.findViewById(R.id.toolbar);
        // Idling lets the toolbar menu be inflated before its first item is read.
        // performIdentifierAction(1, 0) triggers the menu item with id 1, which the asserts expect
        // to set isFirstUse and start MainActivity, just like the last page's button.
        idle();
        assertEquals("跳过", toolbar.getMenu().getItem(0).getTitle().toString());
        toolbar.getMenu().performIdentifierAction(1, 0);
        assertTrue(MmkvUtil.getBoolean("isFirstUse"));
        assertEquals(MainActivity.class.getName(), started(guide));
    }

    /**
     * Opens the guide through CommonRouter from a bare activity, then builds GuideActivity from
     * the intent that call started.
     */
    private static GuideActivity openGuide() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonRouter.toGuideActivity(host, true, null);
        return next(host, GuideActivity.class);
    }
}
