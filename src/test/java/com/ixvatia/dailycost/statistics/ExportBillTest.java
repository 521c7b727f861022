/*
 * Tests the e-mail export screen end to end. A freshly signed-in user with one bill opens
 * ExportBillActivity through AppRouter. The test checks the default date range, the refusal of a
 * reversed range and of a malformed address, the mail written to the outbox directory, and that
 * the last address used is filled in on the next visit. Helpers come statically from StatsSupport,
 * and mailTo reads the outbox files directly.
 */
package com.ixvatia.dailycost.statistics;

import static com.ixvatia.dailycost.statistics.StatsSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.cyrenex.toolkit.utils.DateUtils;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.manager.AppRouter;
import com.ixvatia.dailycost.module.bill.ExportBillActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Export by e-mail (ExportBillActivity): range checks, address check, the mail in the outbox, the address kept. */
@RunWith(RobolectricTestRunner.class)
public class ExportBillTest {

    private ExportBillActivity open() {
        Activity host = host();
        AppRouter.toExportPage(host);
        return next(host, ExportBillActivity.class);
    }

    /** The outbox mail addressed to the given address, or null. */
    private static String mailTo(String address) throws Exception {
        // The outbox directory comes from the stub.server.outbox system property and defaults to
        // target/stub-outbox. listFiles returns null when the directory does not exist, and that
        // case is treated as no mail.
        File[] mails = new File(System.getProperty("stub.server.outbox", "target/stub-outbox")).listFiles();
        for (File f : mails == null ? new File[0] : mails) {
            String mail = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            // A mail matches only if its first line is exactly the To header for this address
            // followed by a newline, so an address that is a prefix of another does not match.
            if (mail.startsWith("To: " + address + "\n")) return mail;
        }
        return null;
    }

    @Test
    public void exportChecksRangeAndAddressWritesTheMailAndKeepsTheAddress() throws Exception {
        signIn("stats-export");
        // One 1250-fen expense made a second before now falls inside the default range, which runs
        // from the first day of this month to today.
        bill(1, 1250, System.currentTimeMillis() - 1000, 11, "餐饮", "早餐");
        ExportBillActivity export = open();
        View root = export.getWindow().getDecorView();
        EditText email = root.findViewById(R.id.emailEdit);
        assertEquals("", email.getText().toString());
        String month = DateUtils.formarDataByLong("yyyy-MM", System.currentTimeMillis());
        assertEquals(month + "-01", text(root, R.id.startTimeText));
        assertEquals(DateUtils.formarDataByLong("yyyy-MM-dd", System.currentTimeMillis()), text(root, R.id.endTimeText));

        // an end before the start is refused
        click(root, R.id.endLayout);
        DialogFragment picker = dialog(export.getSupportFragmentManager());
        // Setting the end year to last year puts the end before the start, so export shows the
        // range toast and the screen stays open.
        pick(picker, R.id.yearPicker_layout_date, DateUtils.getCurrentYear() - 1);
        decide(picker);
        String end = text(root, R.id.endTimeText);
        assertTrue(end, end.startsWith((DateUtils.getCurrentYear() - 1) + "-"));
        email.setText("me@example.com");
        click(root, R.id.tv_export);
        assertEquals("请输入有效的时间范围", lastToast());
        assertTrue(!export.isFinishing());

        // back to today; an invalid address is refused
        click(root, R.id.endLayout);
        picker = dialog(export.getSupportFragmentManager());
        pick(picker, R.id.yearPicker_layout_date, DateUtils.getCurrentYear());
        decide(picker);
        // A nanoTime suffix makes the address unique, so mailTo finds this run's mail and not one
        // left by an earlier run. Replacing the at sign with " at " gives the malformed form.
        String address = "me" + System.nanoTime() + "@example.com";
        email.setText(address.replace("@", " at "));
        click(root, R.id.tv_export);
        assertEquals("请输入正确格式的邮箱", lastToast());

        email.setText(address);
        click(root, R.id.tv_export);
        // The test polls until the screen finishes, then expects the success toast and a
        // comma-separated line of category, sub-category and the 1250 fen formatted as 12.50.
        waitFor(export::isFinishing);
        assertEquals("账单已发送到您的邮箱", lastToast());
        String mail = mailTo(address);
        assertNotNull(mail);
        assertTrue(mail, mail.contains("餐饮,早餐,12.50"));

        // the next export starts with the address used last
        View again = open().getWindow().getDecorView();
        // The field is polled because the new screen fills it in asynchronously with the address
        // just used.
        waitFor(() -> text(again, R.id.emailEdit).equals(address));
    }
}
