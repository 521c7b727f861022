/*
 * Checks the home tab against the home settings screen and the reference-data sync under
 * Robolectric. The first test clicks rows and the switch on SetHomeActivity while the home
 * fragment stays open. It expects each change to be written to MMKV and shown on that fragment
 * without reopening it. The second test reads every reference table from DataManager, opens
 * MainActivity, and polls GreenDaoUtil until the local tables hold those ids. It then posts a
 * ReLoadDataEvent and expects the local categories to be replaced. Each test first points the
 * network layer at StubServer, then signs in a new user named with System.nanoTime().
 */
package com.ixvatia.dailycost.home;

import static com.ixvatia.dailycost.home.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrenex.account.bean.ReLoadDataEvent;
import com.cyrenex.toolkit.manager.RxBus;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.db.GreenDaoUtil;
import com.ixvatia.dailycost.db.dbbean.AccountBean;
import com.ixvatia.dailycost.db.dbbean.CateGoryBean;
import com.ixvatia.dailycost.db.dbbean.CateGorySubBean;
import com.ixvatia.dailycost.db.dbbean.ImageBean;
import com.ixvatia.dailycost.db.dbbean.RelationBean;
import com.ixvatia.dailycost.manager.net.DataManager;
import com.ixvatia.dailycost.module.home.NewHomeFragment;
import com.ixvatia.dailycost.module.home.SetHomeActivity;
import com.ixvatia.dailycost.module.main.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Home settings (SetHomeActivity, shown on home at once) and the sync of the reference data into the local DB. */
@RunWith(RobolectricTestRunner.class)
public class HomeSettingsAndSyncTest {

    @Before
    public void setUp() {
        // Must come before signIn, which makes a blocking login request through the network layer
        // this call redirects.
        startServer();
        signIn("sync-" + System.nanoTime());
    }

    @Test
    public void settingsChangeHomeAtOnce() throws Exception {
        MainActivity main = openMain();
        NewHomeFragment fragment = home(main);
        View home = fragment.requireView();
        home.findViewById(R.id.iv_setting).performClick();
        SetHomeActivity settings = next(main, SetHomeActivity.class);
        RecyclerView times = settings.findViewById(R.id.recycler_time);
        RecyclerView headers = settings.findViewById(R.id.recycler_view);
        // Waits until holders exist at position 6 of the time list and position 2 of the header
        // list. Position 2 of the header list is clicked below.
        waitFor(() -> times.findViewHolderForAdapterPosition(6) != null && headers.findViewHolderForAdapterPosition(2) != null);

        // each change is stored and shown on home at once
        View today = home.findViewById(R.id.layout_today);
        // Works from whatever state the today card starts in. The first tap flips the card and the
        // stored key_home_time0 flag, and the second flips the card back, so the test holds
        // whether the option began on or off.
        boolean shown = today.getVisibility() == View.VISIBLE;
        times.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(shown ? View.GONE : View.VISIBLE, today.getVisibility());
        assertEquals(!shown, MMKV.defaultMMKV().decodeBool("key_home_time0"));
        // The tap may rebind the row, so its holder is fetched again after waiting for it.
        waitFor(() -> times.findViewHolderForAdapterPosition(0) != null);
        times.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(shown ? View.VISIBLE : View.GONE, today.getVisibility());

        Switch header = settings.findViewById(R.id.bar_switch);
        boolean on = header.isChecked();
        header.performClick();
        // The stored flag and the header's visibility run opposite ways. A checked switch, once
        // clicked, stores false and shows layout_title; an unchecked one stores true and hides it.
        assertEquals(on ? View.VISIBLE : View.GONE, home.findViewById(R.id.layout_title).getVisibility());
        assertEquals(!on, MMKV.defaultMMKV().decodeBool("key_home_header_status"));

        waitFor(() -> headers.findViewHolderForAdapterPosition(2) != null);
        headers.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("aac", MMKV.defaultMMKV().decodeString("key_home_header", ""));
        assertEquals(R.drawable.aac, fragment.getHeaderImage());
    }

    @Test
    public void homeSyncsTheReferenceDataAndReloadsAllAfterASignIn() throws Exception {
        DataManager server = DataManager.getInstance();
        // Each set gathers the ids DataManager returns for one table, called with (0, true); these
        // are the rows the local DB must come to hold.
        Set<Long> categories = new HashSet<>(), subs = new HashSet<>(), accounts = new HashSet<>(), images = new HashSet<>(), relations = new HashSet<>();
        for (CateGoryBean b : server.getCategorys(0, true).blockingFirst()) categories.add(b.getId());
        for (CateGorySubBean b : server.getSubCategorys(0, true).blockingFirst()) subs.add(b.getId());
        for (AccountBean b : server.getAccounts(0, true).blockingFirst()) accounts.add(b.getId());
        for (ImageBean b : server.getImages(0, true).blockingFirst()) images.add(b.getId());
        for (RelationBean b : server.getRelations(0, true).blockingFirst()) relations.add(b.getId());
        // Relations are left out of this check, so an empty relation list still passes. The other
        // four must have rows, or their containsAll checks below would prove nothing.
        assertFalse(categories.isEmpty() || subs.isEmpty() || accounts.isEmpty() || images.isEmpty());

        openMain();
        // Polls because the sync runs on io threads after MainActivity starts. containsAll lets
        // the local tables hold extra rows.
        waitFor(() -> ids(GreenDaoUtil.loadCategorys(-1)).containsAll(categories)
                && ids(GreenDaoUtil.loadSubCategorys(-1)).containsAll(subs)
                && ids(GreenDaoUtil.loadAccounts(0, 0)).containsAll(accounts)
                && ids(GreenDaoUtil.loadImages()).containsAll(images)
                && ids(GreenDaoUtil.loadRelations(0, 0)).containsAll(relations));

        // after a sign-in the local categories are dropped and loaded again in full
        GreenDaoUtil.addCategory(new CateGoryBean(987654, "", "local only", 64, 100, System.currentTimeMillis(), 1));
        RxBus.getInstance().post(new ReLoadDataEvent());
        // Id 987654 exists only locally, so its absence after the event shows the table was
        // emptied and refilled rather than merged.
        waitFor(() -> !ids(GreenDaoUtil.loadCategorys(-1)).contains(987654L)
                && ids(GreenDaoUtil.loadCategorys(-1)).containsAll(categories)
                && ids(GreenDaoUtil.loadSubCategorys(-1)).containsAll(subs));
    }

    private static Set<Long> ids(List<?> rows) {
        // Takes ids from rows of the five bean types and skips any other row. A list of another
        // type therefore gives an empty set.
        Set<Long> ids = new HashSet<>();
        for (Object row : rows) {
            if (row instanceof CateGoryBean) ids.add(((CateGoryBean) row).getId());
            else if (row instanceof CateGorySubBean) ids.add(((CateGorySubBean) row).getId());
            else if (row instanceof AccountBean) ids.add(((AccountBean) row).getId());
            else if (row instanceof ImageBean) ids.add(((ImageBean) row).getId());
            else if (row instanceof RelationBean) ids.add(((RelationBean) row).getId());
        }
        return ids;
    }
}
