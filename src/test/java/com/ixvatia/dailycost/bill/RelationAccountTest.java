/*
 * Drives the bill record screen under Robolectric to check how a bill gets its pay account and its
 * relation, and how the relation and account screens add, refuse, delete and reorder labels. Most
 * tests open the record screen and open a dialog from one of its pages. They then follow that
 * dialog's manage link to the activity the record screen started last. They act on that screen's
 * flow layout, leave it, and compare what the dialog, GreenDaoUtil and DataManager then return.
 * The dialog objects stay referenced across the managing screen, so their lists can be checked
 * after that screen finishes.
 */
package com.ixvatia.dailycost.bill;

import static com.ixvatia.dailycost.bill.BillTestSupport.*;
import static com.ixvatia.dailycost.bill.CategoryEditTest.names;
import static com.ixvatia.dailycost.bill.RecordBillTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.db.GreenDaoUtil;
import com.ixvatia.dailycost.db.dbbean.AccountBean;
import com.ixvatia.dailycost.db.dbbean.RelationBean;
import com.ixvatia.dailycost.manager.net.DataManager;
import com.ixvatia.dailycost.module.bill.CostBillBean;
import com.ixvatia.dailycost.module.bill.CostFragment;
import com.ixvatia.dailycost.module.bill.CostRecordActivity;
import com.ixvatia.dailycost.module.bill.account.AccountActivity;
import com.ixvatia.dailycost.module.bill.relation.RelationSortActivity;
import com.ixvatia.dailycost.ui.AccountDialog;
import com.ixvatia.dailycost.ui.RelationDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The account and relation rows of the record screen, their dialogs, and the relation and account screens. */
@RunWith(RobolectricTestRunner.class)
public class RelationAccountTest {

    @Before
    public void setUp() {
        startServer();
        // The System.nanoTime() suffix gives each test its own user name.
        signIn("relation-" + System.nanoTime());
        // Runs before any screen opens, because the tests expect the dialogs to list accounts and
        // relations and read the same rows back from GreenDaoUtil.
        syncReferenceData();
    }

    /**
     * Both AccountDialog and RelationDialog keep their rows in the view with id recycler_view, so
     * pick and the row-count checks work for either dialog.
     */
    static RecyclerView list(Dialog dialog) {
        return dialog.findViewById(R.id.recycler_view);
    }

    static void pick(Dialog dialog, int position) {
        RecyclerView list = list(dialog);
        // A dialog's RecyclerView may not have been laid out yet under Robolectric, and then
        // findViewHolderForAdapterPosition returns null. Measuring at an exact 1080 px width and
        // an unbounded height, then laying out at the measured height, creates holders before the
        // click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idles so that work the click posts to the main looper has run before the caller asserts.
        idle();
    }

    /** Taps the toolbar's back arrow. */
    private static void tapArrow(Activity screen) {
        Toolbar bar = screen.findViewById(R.id.toolbar);
        // The Toolbar gives its navigation button no id, so every ImageButton child is clicked,
        // and the androidx back arrow is one of them.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        idle();
    }

    /** Opens the relation dialog of the record screen's page for type and taps its manage link. */
    private static RelationDialog manageRelations(CostRecordActivity record, int type) {
        CostFragment page = page(record, type);
        // As btn_pay does for the pay row, btn_relation first shows the relation row, and
        // layout_relation then opens its dialog.
        click(page.requireView(), R.id.btn_relation);
        click(page.requireView(), R.id.layout_relation);
        RelationDialog relations = (RelationDialog) dialog(page.getChildFragmentManager());
        // tv_manage starts RelationSortActivity from the record activity, and callers fetch it
        // with next(record, ...).
        relations.getDialog().findViewById(R.id.tv_manage).performClick();
        idle();
        return relations;
    }

    @Test
    public void choosesAccountAndManagedRelationForTheBill() throws Exception {
        CostRecordActivity record = openRecord();
        CostFragment page = page(record, 1);
        View root = page.requireView();
        grid(page).getChildAt(0).performClick();
        idle();

        // the pay row is shown on demand; its dialog lists the active pay accounts
        assertEquals(View.GONE, root.findViewById(R.id.layout_bank).getVisibility());
        click(root, R.id.btn_pay);
        click(root, R.id.layout_bank);
        AccountDialog accounts = (AccountDialog) dialog(page.getChildFragmentManager());
        // The dialog's row count must equal this list's size, and its first row must be
        // pay.get(0). So the dialog lists these accounts in this order.
        List<AccountBean> pay = GreenDaoUtil.loadAccounts(2, 1);
        assertEquals(pay.size(), list(accounts.getDialog()).getAdapter().getItemCount());
        pick(accounts.getDialog(), 0);
        assertEquals(pay.get(0).getName(), text(root, R.id.tv_card_name));

        // the relation dialog leads to the relation screen; what is added there comes back into the open dialog
        RelationDialog relations = manageRelations(record, 1);
        RelationSortActivity sort = next(record, RelationSortActivity.class).get();
        ((EditText) sort.findViewById(R.id.et_content)).setText("小明");
        click(sort.getWindow().getDecorView(), R.id.tv_add);
        ViewGroup flow = sort.findViewById(R.id.flow_layout);
        // The add is answered off the main thread, so the test polls until the flow layout shows
        // the new name.
        waitFor(() -> names(flow).contains("小明"));
        back(sort);
        assertTrue(sort.isFinishing());
        // Polled, since the open dialog only gets the new relation after the screen has finished.
        waitFor(() -> list(relations.getDialog()).getAdapter().getItemCount() > 0);
        pick(relations.getDialog(), 0);
        assertEquals("小明", text(root, R.id.tv_relation_name));

        // Enters an amount on the keypad; tv_cost then saves the bill and finishes the record
        // screen.
        RecordBillTest.keys(root, R.id.tv_three);
        click(root, R.id.tv_cost);
        waitFor(record::isFinishing);
        CostBillBean saved = billsAroundNow().get(0);
        // The bill taken from the list is read again through getBillDetail, whose result carries
        // the account and relation names.
        CostBillBean detail = DataManager.getInstance().getBillDetail(saved.getId()).blockingFirst();
        assertEquals(pay.get(0).getName(), detail.getAccount());
        assertEquals("小明", detail.getObjName());
        // the next record screen starts from the account used last
        assertEquals(pay.get(0).getName(), text(page(openRecord(), 1).requireView(), R.id.tv_card_name));
    }

    @Test
    public void relationsAddDeleteAndSort() throws Exception {
        CostRecordActivity record = openRecord();
        manageRelations(record, 2);
        RelationSortActivity sort = next(record, RelationSortActivity.class).get();
        ViewGroup flow = sort.findViewById(R.id.flow_layout);
        waitFor(() -> flow.getChildCount() > 0); // the seeded relations
        int seeded = flow.getChildCount();
        EditText input = sort.findViewById(R.id.et_content);
        // Each add waits for its own name before the next one starts, so the three land in a known
        // order. New labels go first, so the flow then starts with 丙, 乙, 甲.
        for (String name : new String[]{"甲", "乙", "丙"}) {
            input.setText(name);
            click(sort.getWindow().getDecorView(), R.id.tv_add);
            waitFor(() -> names(flow).contains(name));
        }
        input.setText("乙");
        click(sort.getWindow().getDecorView(), R.id.tv_add);
        // Checked right after the click with no polling, so the refusal shows during the click
        // itself and the count stays at the seeded rows plus three.
        assertEquals("此标签已存在", lastToast());
        assertEquals(seeded + 3, flow.getChildCount());

        flow.getChildAt(1).findViewById(R.id.iv_delete).performClick(); // 乙: new ones come first
        confirm(sort);
        waitFor(() -> !names(flow).contains("乙"));
        // After the delete the flow starts 丙, 甲. Dragging position 0 onto 1 gives 甲, 丙.
        drag(sort, flow, 0, 1);
        assertEquals(List.of("甲", "丙"), names(flow).subList(0, 2));
        // Captured before leaving, so the local read below can be matched against the exact
        // on-screen order.
        List<String> dragged = names(flow);
        back(sort);

        List<String> stored = new ArrayList<>();
        for (RelationBean bean : GreenDaoUtil.loadRelations(1, -1)) stored.add(bean.getName());
        assertEquals("read back in the dragged order", dragged, stored);
        List<String> server = new ArrayList<>();
        // The server copy is checked only for membership, not order: the kept names are present
        // and the deleted one is absent.
        for (RelationBean bean : DataManager.getInstance().getRelations(0, true).blockingFirst()) server.add(bean.getName());
        assertTrue(server.containsAll(List.of("甲", "丙")));
        assertFalse(server.contains("乙"));
    }

    @Test
    public void withEveryRelationDeleted_theArrowStillLeavesAndTheDialogEmpties() throws Exception {
        CostRecordActivity record = openRecord();
        RelationDialog relations = manageRelations(record, 1);
        RelationSortActivity sort = next(record, RelationSortActivity.class).get();
        ViewGroup flow = sort.findViewById(R.id.flow_layout);
        waitFor(() -> flow.getChildCount() > 0);
        // Deletes the first label until none are left. Each pass waits for the count to drop below
        // its value before that delete, so a slow reply cannot make the loop click the same label
        // twice.
        while (flow.getChildCount() > 0) {
            int left = flow.getChildCount();
            flow.getChildAt(0).findViewById(R.id.iv_delete).performClick();
            confirm(sort);
            waitFor(() -> flow.getChildCount() < left);
        }
        tapArrow(sort);
        assertTrue(sort.isFinishing());
        // Read at once with no polling: the earlier dialog must already list no rows when the
        // screen finishes.
        assertEquals(0, list(relations.getDialog()).getAdapter().getItemCount());
    }

    @Test
    public void accountDialogOpensTheAccountScreenWithItsAccounts() throws Exception {
        CostRecordActivity record = openRecord();
        CostFragment page = page(record, 1);
        View root = page.requireView();
        click(root, R.id.btn_pay);
        click(root, R.id.layout_bank);
        AccountDialog accounts = (AccountDialog) dialog(page.getChildFragmentManager());
        accounts.getDialog().findViewById(R.id.tv_manage).performClick();
        idle();
        AccountActivity screen = next(record, AccountActivity.class).get();
        List<String> expected = new ArrayList<>();
        // The account screen must show exactly these names in exactly this order.
        for (AccountBean bean : GreenDaoUtil.loadAccounts(2, 1)) expected.add(bean.getName());
        assertNotNull(screen);
        ViewGroup flow = screen.findViewById(R.id.flow_layout);
        assertEquals(expected, names(flow));

        // a label the server has saved comes last, where the duplicate check sees it
        EditText input = screen.findViewById(R.id.et_content);
        input.setText("银行卡");
        click(screen.getWindow().getDecorView(), R.id.tv_add);
        waitFor(() -> "分类不存在".equals(lastToast())); // the stand-in server keeps labels only under a category
        screen.doByPathOk(9001); // what the presenter hands on when a server saves it
        // The saved label is appended after the labels passed in, at index expected.size(). With
        // four accounts, for example, it sits at index 4.
        assertEquals("银行卡", names(flow).get(expected.size()));
        input.setText("银行卡");
        // The same text is now refused right after the click, because the appended label is in the
        // list the check compares against.
        click(screen.getWindow().getDecorView(), R.id.tv_add);
        assertEquals("此标签已存在", lastToast());

        // the dragged order is what the dialog lists next time
        drag(screen, flow, 0, 1);
        List<String> dragged = names(flow);
        // Leaves by the arrow and then reads loadAccounts(2, 1), which must return the dragged
        // order, including the label appended above.
        tapArrow(screen);
        assertTrue(screen.isFinishing());
        List<String> stored = new ArrayList<>();
        for (AccountBean bean : GreenDaoUtil.loadAccounts(2, 1)) stored.add(bean.getName());
        assertEquals(dragged, stored);
    }

    @Test
    public void accountScreenWithNoLabels_theArrowStillLeaves() {
        // Built straight from newIntent with an empty label list, so the screen starts with no
        // labels and with no record screen behind it.
        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class,
                AccountActivity.newIntent(RuntimeEnvironment.getApplication(), 0, 1, new ArrayList<>())).setup().get();
        tapArrow(screen);
        assertTrue(screen.isFinishing());
    }
}
