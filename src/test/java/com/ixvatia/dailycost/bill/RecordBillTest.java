/*
 * Records bills on CostRecordActivity, with one CostFragment for expense and one for income, and
 * checks toasts, the RxBus update and what the server stores. openRecord, page, grid,
 * currentCategory and keys find pages, tabs and grids by view id; CategoryEditTest uses them too.
 * Each test signs in under a new code and syncs reference data, so billsAroundNow sees only its
 * own bills.
 */
package com.ixvatia.dailycost.bill;

import static com.ixvatia.dailycost.bill.BillTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrenex.account.login.LoginActivity;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.toolkit.manager.RxBus;
import com.google.android.material.tabs.TabLayout;
import com.ixvatia.library.ui.EdittextRight;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.event.BillUpdateEvent;
import com.ixvatia.dailycost.manager.AppRouter;
import com.ixvatia.dailycost.manager.net.DataManager;
import com.ixvatia.dailycost.module.bill.CategoryFragment;
import com.ixvatia.dailycost.module.bill.CostBillBean;
import com.ixvatia.dailycost.module.bill.CostFragment;
import com.ixvatia.dailycost.module.bill.CostRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Recording a bill (CostRecordActivity, one CostFragment per type): keypad, choices, refusals, cost/saveBill. */
@RunWith(RobolectricTestRunner.class)
public class RecordBillTest {

    @Before
    public void setUp() {
        startServer();
        signIn("record-" + System.nanoTime());
        syncReferenceData();
    }

    /** Opens the record screen by its route (the main tab and the home button call it) and waits for the category tabs. */
    static CostRecordActivity openRecord() throws Exception {
        // A plain host activity; AppRouter starts the record screen from it, and next() builds
        // that screen from the intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.toCostRecordActivity(host);
        CostRecordActivity activity = next(host, CostRecordActivity.class).get();
        // Waits until the expense page has a view and its tab layout holds at least one tab.
        waitFor(() -> activity.getCostFragment().getView() != null
                && ((TabLayout) activity.getCostFragment().requireView().findViewById(R.id.tabLayout)).getTabCount() > 0);
        return activity;
    }

    /** The record page of a type (1 expense, 2 income), shown. */
    static CostFragment page(CostRecordActivity activity, int type) {
        // Income is item 1 of the view pager. The switch is made without animation, then idled so
        // the income page's view exists.
        if (type == 2 && activity.getBinding().viewPager.getCurrentItem() != 1) {
            activity.getBinding().viewPager.setCurrentItem(1, false);
            idle();
        }
        return type == 1 ? activity.getCostFragment() : activity.getIncomeFragment();
    }

    /** The sub-category grid of the page's current category tab. */
    static RecyclerView grid(CostFragment page) throws Exception {
        // layout() always returns true; it sits in the condition only so the RecyclerView places
        // its children. More than one child means at least one item besides the trailing "+".
        waitFor(() -> currentCategory(page) != null && currentCategory(page).getView() != null
                && layout(page.requireActivity()) && ((RecyclerView) currentCategory(page).requireView().findViewById(R.id.recycler_view)).getChildCount() > 1);
        return currentCategory(page).requireView().findViewById(R.id.recycler_view);
    }

    static CategoryFragment currentCategory(CostFragment page) {
        int item = ((ViewPager2) page.requireView().findViewById(R.id.viewPager)).getCurrentItem();
        // ViewPager2's fragment adapter tags each page fragment "f" followed by its item id, which
        // here is the current position.
        return (CategoryFragment) page.getChildFragmentManager().findFragmentByTag("f" + item);
    }

    /**
     * Clicks each key in the order given; click() idles after each one.
     */
    static void keys(View root, int... ids) {
        for (int id : ids) click(root, id);
    }

    @Test
    public void recordsAnExpenseByKeypadAndRefreshesHome() throws Exception {
        List<BillUpdateEvent> updates = new ArrayList<>();
        // Subscribed before the screen opens, so the update posted on save is caught.
        RxBus.getInstance().toObservable(BillUpdateEvent.class).subscribe(updates::add);
        CostRecordActivity activity = openRecord();
        CostFragment page = page(activity, 1);
        View root = page.requireView();

        RecyclerView grid = grid(page);
        String sub = text(grid.getChildAt(0), R.id.tv_name);
        grid.getChildAt(0).performClick();
        idle();
        assertEquals(sub, text(root, R.id.tv_subcategory));
        assertEquals(page.getFatherBean().getName(), text(root, R.id.tv_category));

        // 12.555 keeps two decimals; "+" then "-" replaces the operator; 12.55 - 2 = 10.55
        keys(root, R.id.tv_one, R.id.tv_two, R.id.tv_dot, R.id.tv_five, R.id.tv_five, R.id.tv_five);
        assertEquals("12.55", text(root, R.id.tv_money));
        keys(root, R.id.tv_plus, R.id.tv_minus, R.id.tv_two);
        assertEquals("12.55-2", text(root, R.id.all));
        assertEquals("10.55", text(root, R.id.tv_money));
        keys(root, R.id.tv_back);
        assertEquals("12.55", text(root, R.id.tv_money));
        // After back and re-entering "-2", the sum is again 12.55 - 2 = 10.55, which is stored as
        // 1055 cents.
        keys(root, R.id.tv_minus, R.id.tv_two);

        // the description through the library's input dialog
        click(root, R.id.tv_desc);
        // The input dialog is a child fragment of the page, so it is looked up in the page's child
        // manager.
        android.app.Dialog input = dialog(page.getChildFragmentManager()).getDialog();
        ((EdittextRight) input.findViewById(R.id.edit)).setText("午饭");
        input.findViewById(R.id.tv_finish).performClick();
        idle();
        assertEquals("午饭", text(root, R.id.tv_desc));

        click(root, R.id.tv_cost);
        waitFor(activity::isFinishing);
        assertEquals("支出记账成功", lastToast());
        // Saving posts exactly one BillUpdateEvent.
        assertEquals(1, updates.size());

        CostBillBean saved = billsAroundNow().get(0);
        assertEquals(1055, saved.getOutMoney());
        assertEquals(sub, saved.getSubCategoryName());
        // The description is read back through getBillDetail using the saved bill's id.
        assertEquals("午饭", DataManager.getInstance().getBillDetail(saved.getId()).blockingFirst().getDescription());
    }

    @Test
    public void recordsAnIncomeOnTheSecondPage() throws Exception {
        CostRecordActivity activity = openRecord();
        CostFragment income = page(activity, 2);
        RecyclerView grid = grid(income);
        grid.getChildAt(0).performClick();
        idle();
        // the choice stays on its own page
        assertEquals("", text(activity.getCostFragment().requireView(), R.id.tv_subcategory));
        // Typing 800 stores 80000 cents as income, and outMoney stays 0.
        keys(income.requireView(), R.id.tv_eight, R.id.tv_zero, R.id.tv_zero);
        click(income.requireView(), R.id.tv_cost);
        waitFor(activity::isFinishing);
        assertEquals("收入记账成功", lastToast());
        CostBillBean saved = billsAroundNow().get(0);
        assertEquals(80000, saved.getInMoney());
        assertEquals(0, saved.getOutMoney());
    }

    @Test
    public void refusesZeroAmountMissingSubCategoryAndSignedOutSave() throws Exception {
        CostRecordActivity activity = openRecord();
        CostFragment page = page(activity, 1);
        View root = page.requireView();

        // With no amount typed, saving is refused with the zero-amount toast.
        click(root, R.id.tv_cost);
        assertEquals("支出金额不能为 0", lastToast());

        keys(root, R.id.tv_five);
        click(root, R.id.tv_cost);
        // With an amount but no sub-category chosen, the category toast is shown instead.
        assertEquals("请选择支出分类", lastToast());

        grid(page).getChildAt(0).performClick();
        idle();
        // Signed out, saving starts LoginActivity instead. The screen stays open and no bill is
        // stored.
        UserManager.logout();
        click(root, R.id.tv_cost);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(!activity.isFinishing());
        assertTrue(billsAroundNow().isEmpty());
    }
}
