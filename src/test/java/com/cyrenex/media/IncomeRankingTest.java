/*
 * Opens the ranking through MediaRouter with goldSort set and checks both tabs against the server.
 * Before that, one other user is given a known amount. The today tab is read from its adapter data
 * and its bound rows. The yesterday tab is reached by paging the ViewPager2 and found through its
 * fragment tag.
 */
package com.cyrenex.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.bean.DayIncomeBean;
import com.cyrenex.media.manager.MediaRouter;
import com.cyrenex.media.module.earn.IncomeRankingActivity;
import com.cyrenex.media.utils.MediaUtil;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The income ranking from its route (the earn centre's ranking link). */
@RunWith(RobolectricTestRunner.class)
public class IncomeRankingTest {

    @Test
    public void realTimeAndYesterdayTabs_showTheServersRankings() {
        MediaTests.server();
        // another user earns 9000 coins today
        System.setProperty("stubserver.coins.clickGold", "9000");
        MediaTests.serverCall("advert/advertGold", 5301, "\"type\":8,\"isDouble\":true");
        System.clearProperty("stubserver.coins.clickGold");
        CommonDataBean data = MediaTests.commonData("tt", "");
        // goldSort changes after commonData has already stored the bean, so the bean is stored
        // again for the screen to see the change.
        data.setGoldSort(1);
        MediaUtil.setCommonData(null, data);

        MediaRouter.toIncomeRankingActivity(MediaTests.host());
        IncomeRankingActivity activity = MediaTests.openStarted();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("今日实时排行榜", tabs.getTabAt(0).getText().toString());
        assertEquals("金币排行榜", MediaTests.text(activity, R.id.toolbar_title));

        RecyclerView today = activity.findViewById(R.id.recycler_view);
        MediaTests.waitFor(() -> today.getAdapter() != null && ((BaseQuickAdapter<?, ?>) today.getAdapter()).getData().size() > 0);
        List<?> rows = ((BaseQuickAdapter<?, ?>) today.getAdapter()).getData();
        DayIncomeBean first = (DayIncomeBean) rows.get(0);
        assertEquals("用***1", first.getUserName());
        // Item type 1 marks the closing row, so the list's last entry is not a user.
        assertEquals(1, ((DayIncomeBean) rows.get(rows.size() - 1)).getItemType()); // the end row
        View row = MediaTests.item(today, 1);
        // The row bound at adapter position 1 shows user 5301's 9000 coins with its top marker
        // visible.
        assertEquals("今日此时得金币：9000", ((TextView) row.findViewById(R.id.tv_goldValue)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.top).getVisibility());
        assertTrue(MediaTests.text(activity, R.id.tv_content).startsWith("今日此时"));

        // yesterday's board: nobody earned yesterday, so it shows its empty note
        assertEquals("昨日收入排行榜", tabs.getTabAt(1).getText().toString());
        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        MediaTests.waitFor(() -> {
            // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, so "f1" is
            // the yesterday page; it may not exist or have a view yet, hence the null checks while
            // polling.
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f1");
            View empty = page == null || page.getView() == null ? null : page.requireView().findViewById(R.id.tv_data);
            return empty != null && "系统正在统计中".equals(((TextView) empty).getText().toString());
        });
    }
}
