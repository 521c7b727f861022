/*
 * Opens the category screens from the record screen and checks that each change reaches the flow
 * layout, the local GreenDao database, the record screen and the server. setUp signs in under a
 * new code and syncs reference data, so the local database starts with the server's categories.
 * The helpers turn flow tiles, tabs, grids and database rows into name lists, so the order can be
 * compared with equals. openRecord, page and grid come from RecordBillTest.
 */
package com.ixvatia.dailycost.bill;

import static com.ixvatia.dailycost.bill.BillTestSupport.*;
import static com.ixvatia.dailycost.bill.RecordBillTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.db.GreenDaoUtil;
import com.ixvatia.dailycost.db.dbbean.CateGoryBean;
import com.ixvatia.dailycost.db.dbbean.CateGorySubBean;
import com.ixvatia.dailycost.module.bill.CostFragment;
import com.ixvatia.dailycost.module.bill.CostRecordActivity;
import com.ixvatia.dailycost.module.bill.category.CategorySortActivity;
import com.ixvatia.dailycost.module.bill.category.SubCategoryActivity;
import com.ixvatia.dailycost.module.bill.image.ImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Categories (CategorySortActivity, ImageActivity) and sub-categories (SubCategoryActivity) from the record screen. */
@RunWith(RobolectricTestRunner.class)
public class CategoryEditTest {

    @Before
    public void setUp() {
        startServer();
        signIn("category-" + System.nanoTime());
        syncReferenceData();
    }

    /**
     * One name per tile, in the order the layout holds them.
     */
    static List<String> names(ViewGroup flow) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) names.add(text(flow.getChildAt(i), R.id.tv_name));
        return names;
    }

    /**
     * Returns the tab texts in tab order, which gives the category order the record page shows.
     */
    static List<String> tabs(CostFragment page) {
        TabLayout tabs = page.requireView().findViewById(R.id.tabLayout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) names.add(String.valueOf(tabs.getTabAt(i).getText()));
        return names;
    }

    /** The expense categories in the local DB, in their order (grade). */
    static List<String> categoryNames() {
        List<String> names = new ArrayList<>();
        for (CateGoryBean bean : GreenDaoUtil.loadCategorys(1)) names.add(bean.getName());
        return names;
    }

    /** The named items of a record grid (without the trailing "+"). */
    @SuppressWarnings("unchecked")
    static List<String> gridNames(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (CateGorySubBean bean : ((BaseQuickAdapter<CateGorySubBean, ?>) grid.getAdapter()).getData()) {
            // An id of -1 marks the trailing "+" item, which is left out.
            if (bean.getId() != -1L) names.add(bean.getName());
        }
        return names;
    }

    @Test
    public void categoriesAddWithIconDeleteAndSortReachTheRecordScreen() throws Exception {
        CostRecordActivity record = openRecord();
        CostFragment page = page(record, 1);
        List<String> before = tabs(page);
        click(page.requireView(), R.id.tv_category_edit);
        CategorySortActivity sort = next(record, CategorySortActivity.class).get();
        ViewGroup flow = sort.findViewById(R.id.flow_layout);
        // The sort screen starts with the same order as the record page's tabs.
        assertEquals(before, names(flow));

        // add: name and the first icon, cost/saveCategory, the new tile comes first and into the DB
        click(sort.getWindow().getDecorView(), R.id.tv_add);
        ImageActivity image = next(sort, ImageActivity.class).get();
        // The icon list loads before the name is set, so the add uses a loaded icon.
        waitFor(() -> ((RecyclerView) image.findViewById(R.id.recycler_view)).getChildCount() > 0);
        ((EditText) image.findViewById(R.id.et_content)).setText("宠物");
        click(image.getWindow().getDecorView(), R.id.tv_add);
        waitFor(image::isFinishing);
        // A new category is placed first.
        assertEquals("宠物", names(flow).get(0));
        assertTrue(categoryNames().contains("宠物"));

        // delete the last one after confirmation: server and local DB
        String gone = names(flow).get(flow.getChildCount() - 1);
        // Taps the delete icon on the last tile; removal waits for the confirmation.
        flow.getChildAt(flow.getChildCount() - 1).findViewById(R.id.iv_delete).performClick();
        confirm(sort);
        // The tile leaves only after the server answers, so the test waits for it.
        waitFor(() -> !names(flow).contains(gone));
        assertFalse(categoryNames().contains(gone));

        // drag the new one behind the second: local grades, then the record screen's tabs follow
        drag(sort, flow, 0, 1);
        List<String> order = names(flow);
        assertEquals("宠物", order.get(1));
        // Back saves the order and closes the sort screen.
        back(sort);
        assertTrue(sort.isFinishing());
        // The record page's tabs update after the screen closes, so the test waits until they
        // match.
        waitFor(() -> tabs(page).equals(order));
        assertEquals(order, categoryNames());

        // a new category reaches the server too
        List<String> server = new ArrayList<>();
        // Reads a fresh list from the server and keeps only type 1, the expense categories.
        for (CateGoryBean bean : com.ixvatia.dailycost.manager.net.DataManager.getInstance().getCategorys(0, true).blockingFirst()) {
            if (bean.getType() == 1) server.add(bean.getName());
        }
        assertTrue(server.contains("宠物"));
        assertFalse(server.contains(gone));
    }

    @Test
    public void subCategoriesAddDeleteAndSortFromThePlusItem() throws Exception {
        CostRecordActivity record = openRecord();
        CostFragment page = page(record, 1);
        RecyclerView grid = grid(page);
        // The count includes the trailing "+", which is why the sub-category screen shows count -
        // 1 tiles.
        int count = grid.getAdapter().getItemCount();
        // Lays out the record screen so that a view holder exists for the last position.
        layout(record);
        grid.findViewHolderForAdapterPosition(count - 1).itemView.performClick(); // the trailing "+"
        idle();
        SubCategoryActivity subs = next(record, SubCategoryActivity.class).get();
        ViewGroup flow = subs.findViewById(R.id.flow_layout);
        assertEquals(count - 1, flow.getChildCount());

        // an empty name and a name already there are refused
        click(subs.getWindow().getDecorView(), R.id.tv_add);
        // Adding with no name shows this toast and adds nothing.
        assertEquals("请输入标签名称", lastToast());
        String first = names(flow).get(0);
        ((EditText) subs.findViewById(R.id.et_content)).setText(first);
        click(subs.getWindow().getDecorView(), R.id.tv_add);
        // A name the flow already holds is refused the same way.
        assertEquals("此标签已存在", lastToast());

        ((EditText) subs.findViewById(R.id.et_content)).setText("早茶");
        click(subs.getWindow().getDecorView(), R.id.tv_add);
        waitFor(() -> names(flow).contains("早茶"));
        // A new sub-category is placed first.
        assertEquals("早茶", names(flow).get(0));

        // After the add, the former first tile is at index 1.
        flow.getChildAt(1).findViewById(R.id.iv_delete).performClick(); // the former first one
        confirm(subs);
        waitFor(() -> !names(flow).contains(first));

        // Drags the new tile, first in the flow, onto the last one, so it ends up last.
        drag(subs, flow, 0, flow.getChildCount() - 1);
        List<String> order = names(flow);
        assertEquals("早茶", order.get(order.size() - 1));
        back(subs);
        // The record grid updates after back, so the test waits until its names match the new
        // order.
        waitFor(() -> gridNames(grid).equals(order));
        List<String> stored = new ArrayList<>();
        // Reads the stored rows under the page's current parent category, in their stored order.
        for (CateGorySubBean bean : GreenDaoUtil.loadSubCategorys(page.getFatherBean().getId())) stored.add(bean.getName());
        assertEquals(order, stored);
        List<String> server = new ArrayList<>();
        for (CateGorySubBean bean : com.ixvatia.dailycost.manager.net.DataManager.getInstance().getSubCategorys(0, true).blockingFirst()) {
            server.add(bean.getName());
        }
        assertTrue(server.contains("早茶"));
        assertFalse(server.contains(first));
    }
}
