package com.ixvatia.library;

import static com.ixvatia.library.LibraryTests.idle;
import static com.ixvatia.library.LibraryTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvatia.dailycost.module.main.MainActivity;
import com.ixvatia.library.model.FindBean;
import com.ixvatia.library.module.find.FindFragment;
import com.ixvatia.library.module.find.FindGroupFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Find tab (the config turns earning on): the discover list from the server, its ad row, paging, an item opened. */
@RunWith(RobolectricTestRunner.class)
public class FindTest {

    @After
    public void closeScreens() {
        LibraryTests.destroyScreens();
    }

    @Test
    public void discoverListPagesAndOpensAnItem() throws Exception {
        MainActivity main = LibraryTests.openMain();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_four);
        idle();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.nav_four));
        assertTrue(tab instanceof FindGroupFragment);
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.tabLayout).getVisibility());

        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // page 1: 10 items, the third one big, the ad row after it
        assertEquals(11, adapter.getData().size());
        assertEquals(2, ((FindBean) adapter.getData().get(2)).getItemType());
        assertEquals(1, ((FindBean) adapter.getData().get(3)).getItemType());
        assertEquals("如何养成记账的好习惯", ((FindBean) adapter.getData().get(0)).getTitle());

        // a pull-to-refresh that fails (the server can't read the body) keeps the list and the page to come
        FindFragment page = (FindFragment) tab.getChildFragmentManager().getFragments().get(0);
        LibraryTests.withBodiesUnreadable(() -> {
            page.getPresenter().loadData(true);
            waitFor(() -> "请求无法解密".equals(LibraryTests.lastToast()));
        });
        assertEquals(11, adapter.getData().size());

        // scrolled to the end: page 2 (the last 2 items and its ad row)
        list.scrollBy(0, 100_000);
        waitFor(() -> adapter.getData().size() == 14);

        list.scrollToPosition(0);
        idle();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2026-12-15", ((TextView) first.findViewById(R.id.tv_time)).getText().toString());
        first.performClick();
        assertEquals("https://www.ledger-service.example/page/discover-1", LibraryTests.nextWebUrl());
    }
}
