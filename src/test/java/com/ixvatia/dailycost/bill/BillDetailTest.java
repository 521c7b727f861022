/*
 * Tests the bill detail and edit screens against the server that BillTestSupport starts, signing
 * in under a new code for each test. saveBill stores a bill through DataManager and reads it back
 * so the test has the server's id. Each test opens the detail screen with AppRouter, waits for the
 * fields loaded over the network, and deletes through the toolbar menu and YSDialog. RxBus
 * subscriptions collect what the screens post when a bill is deleted.
 */
package com.ixvatia.dailycost.bill;

import static com.ixvatia.dailycost.bill.BillTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import com.cyrenex.toolkit.manager.RxBus;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.event.BillUpdateEvent;
import com.ixvatia.dailycost.manager.AppRouter;
import com.ixvatia.dailycost.manager.net.DataManager;
import com.ixvatia.dailycost.module.bill.CostBillBean;
import com.ixvatia.dailycost.module.bill.DayCostBillDetailActivity;
import com.ixvatia.dailycost.module.bill.ModifyCostBillActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Bill detail (DayCostBillDetailActivity) with delete, and the edit screen (ModifyCostBillActivity). */
@RunWith(RobolectricTestRunner.class)
public class BillDetailTest {
    /**
     * A plain activity used only to start screens through AppRouter; next() reads the intent it
     * started.
     */
    private Activity host;

    @Before
    public void setUp() {
        startServer();
        // nanoTime makes each sign-in code distinct, so billsAroundNow sees only this test's bills
        // and can be empty after a delete.
        signIn("detail-" + System.nanoTime());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Saves a bill through the app's own cost/saveBill call and returns it as the server lists it. */
    static CostBillBean saveBill(int type, long money) {
        // Amounts are in cents: 1234 shows as ¥12.34 and 500000 as ¥5000.00. Type 1 uses outMoney
        // and account; any other type uses inMoney and inAccount.
        CostBillBean bean = new CostBillBean(type);
        if (type == 1) bean.setOutMoney(money); else bean.setInMoney(money);
        // One hour back, so the bill falls inside the range that billsAroundNow queries.
        bean.setCostTime(System.currentTimeMillis() - 3600000L);
        bean.setCategoryId(1);
        bean.setCategoryName("餐饮");
        bean.setSubCategoryId(2);
        bean.setSubCategoryName("午餐");
        bean.setAccount(type == 1 ? "现金" : "");
        bean.setInAccount(type == 2 ? "银行卡" : "");
        bean.setObjName("同事");
        bean.setDescription("工作餐");
        bean.setAddress("公司楼下");
        DataManager.getInstance().saveBill(bean).blockingFirst();
        // The account holds only this bill, so the first listed entry is it, with the server's id.
        return billsAroundNow().get(0);
    }

    /** The "删除" item of the toolbar menu, then the confirmation. */
    static void deleteByMenu(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Runs posted work first, so the menu is filled before item 1 is invoked.
        idle();
        toolbar.getMenu().performIdentifierAction(1, 0);
        confirm((androidx.fragment.app.FragmentActivity) activity);
    }

    @Test
    public void detailShowsEveryFieldAndDeletesAfterConfirmation() throws Exception {
        CostBillBean bill = saveBill(1, 1234);
        List<Object> posted = new ArrayList<>();
        // Subscribes to Object so that both the CostBillBean and the BillUpdateEvent posted on
        // delete are caught.
        RxBus.getInstance().toObservable(Object.class).subscribe(posted::add);
        // 0.5 is passed as the random number, and the posted bean must carry it back.
        AppRouter.toDayCostBillDetailActivity(host, bill.getId(), 0.5);
        DayCostBillDetailActivity detail = next(host, DayCostBillDetailActivity.class).get();
        // The fields arrive over the network on io threads, so the test waits until the money text
        // is filled.
        waitFor(() -> !text(detail.getWindow().getDecorView(), R.id.tv_money).isEmpty());
        android.view.View root = detail.getWindow().getDecorView();
        assertEquals("支出账单详情", text(root, R.id.toolbar_title));
        assertEquals("餐饮-午餐", text(root, R.id.tv_category));
        assertEquals("¥12.34", text(root, R.id.tv_money));
        assertEquals("现金", text(root, R.id.tv_account));
        assertEquals("同事", text(root, R.id.tv_relation));
        assertEquals("工作餐", text(root, R.id.tv_desc));
        assertEquals("公司楼下", text(root, R.id.tv_address));
        assertFalse(text(root, R.id.tv_recordtime).isEmpty());

        deleteByMenu(detail);
        waitFor(detail::isFinishing);
        assertEquals("账单删除成功", lastToast());
        assertTrue(billsAroundNow().isEmpty());
        CostBillBean gone = null;
        BillUpdateEvent update = null;
        for (Object o : posted) {
            if (o instanceof CostBillBean) gone = (CostBillBean) o;
            if (o instanceof BillUpdateEvent) update = (BillUpdateEvent) o;
        }
        // The posted bean carries the router's random number and the bill's id. The update event
        // carries the bill's cost time.
        assertEquals(0.5, gone.getRandomNum(), 0);
        assertEquals(bill.getId(), gone.getId());
        assertEquals(gone.getCostTime(), update.getTime());
    }

    @Test
    public void incomeDetailRelabelsAndUnknownBillIsRefused() throws Exception {
        // 500000 cents shows as ¥5000.00, and as an income the account comes from inAccount.
        CostBillBean bill = saveBill(2, 500000);
        AppRouter.toDayCostBillDetailActivity(host, bill.getId(), 0);
        DayCostBillDetailActivity detail = next(host, DayCostBillDetailActivity.class).get();
        android.view.View root = detail.getWindow().getDecorView();
        waitFor(() -> !text(root, R.id.tv_money).isEmpty());
        assertEquals("收入账单详情", text(root, R.id.toolbar_title));
        assertEquals("收入金额", text(root, R.id.tv_money_tip));
        assertEquals("银行卡", text(root, R.id.tv_account));
        assertEquals("¥5000.00", text(root, R.id.tv_money));

        // An id 1000 above the saved one belongs to no bill. The screen shows a toast and leaves
        // the money empty.
        AppRouter.toDayCostBillDetailActivity(host, bill.getId() + 1000, 0);
        DayCostBillDetailActivity unknown = next(host, DayCostBillDetailActivity.class).get();
        waitFor(() -> lastToast() != null);
        assertEquals("", text(unknown.getWindow().getDecorView(), R.id.tv_money));
    }

    @Test
    public void editShowsTheSameBillAndDeletesIt() throws Exception {
        CostBillBean bill = saveBill(1, 990);
        List<CostBillBean> deleted = new ArrayList<>();
        RxBus.getInstance().toObservable(CostBillBean.class).subscribe(deleted::add);
        AppRouter.toDayCostBillDetailActivity(host, bill.getId(), 0.75);
        DayCostBillDetailActivity detail = next(host, DayCostBillDetailActivity.class).get();
        waitFor(() -> !text(detail.getWindow().getDecorView(), R.id.tv_money).isEmpty());

        // The edit screen is started from the detail screen, so next() reads the detail screen's
        // started intent.
        click(detail.getWindow().getDecorView(), R.id.tv_edit);
        ModifyCostBillActivity edit = next(detail, ModifyCostBillActivity.class).get();
        android.view.View root = edit.getWindow().getDecorView();
        waitFor(() -> !text(root, R.id.tv_money).isEmpty());
        assertEquals("¥9.90", text(root, R.id.tv_money));
        assertEquals("餐饮-午餐", text(root, R.id.tv_category));

        deleteByMenu(edit);
        waitFor(edit::isFinishing);
        assertTrue(billsAroundNow().isEmpty());
        // Exactly one CostBillBean is posted, and it comes from the edit screen's delete.
        assertEquals(1, deleted.size());
        assertEquals(0.75, deleted.get(0).getRandomNum(), 0);
    }
}
