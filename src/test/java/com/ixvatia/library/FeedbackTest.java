/*
 * Drives the feedback screen opened from the Mine list through three cases. Blank content is
 * refused with a toast and the screen stays open. A real submission finishes the screen and the
 * server writes it to an outbox file. A submission whose body the server cannot read must still
 * close the loading dialog. open() taps the row and builds the started activity, and send() fires
 * the toolbar's first menu item; each test then reads toasts and screen state once the main looper
 * has run.
 */
package com.ixvatia.library;

import static com.ixvatia.library.LibraryTests.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixvatia.library.module.feedback.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Feedback, from the Mine list: the length counter, empty content refused, a submission stored by the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Each call builds a new Mine tab with its own host, so every test gets a fresh feedback
     * screen; idle() lets its layout and menu settle before views are read.
     */
    private static FeedbackActivity open() {
        LibraryTests.tapRow(LibraryTests.mine(null), "feedback");
        FeedbackActivity activity = LibraryTests.next(FeedbackActivity.class);
        idle();
        return activity;
    }

    /** Taps "发送" in the toolbar. */
    private static void send(FeedbackActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Checking item 0's title first means a changed menu fails here instead of firing some
        // other action by the id Menu.FIRST.
        assertEquals("发送", toolbar.getMenu().getItem(0).getTitle().toString());
        toolbar.getMenu().performIdentifierAction(Menu.FIRST, 0);
        // This only runs the posted work; the network reply comes later on another thread, so
        // callers still wait for it.
        idle();
    }

    @Test
    public void emptyContentIsRefused() {
        FeedbackActivity activity = open();
        EditText content = activity.findViewById(R.id.et_content);
        assertEquals("请向我们提出您宝贵的意见，我们会对虚心采纳，并进行改进。", content.getHint().toString());
        assertEquals("/500", ((TextView) activity.findViewById(R.id.tv_maxLength)).getText().toString());
        // Three spaces are expected to count as empty: the refusal toast shows and the screen does
        // not finish.
        content.setText("   ");
        send(activity);
        assertEquals("反馈内容不能为空", LibraryTests.lastToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void submittedFeedbackIsStoredByTheServer() throws Exception {
        FeedbackActivity activity = open();
        EditText content = activity.findViewById(R.id.et_content);
        // The nanoTime suffix makes the text unique, so contains() on the outbox file matches only
        // this run's submission even if the file holds earlier ones.
        String text = "希望能按月导出账单 " + System.nanoTime();
        content.setText(text);
        assertEquals(String.valueOf(text.length()), ((TextView) activity.findViewById(R.id.tv_length)).getText().toString());
        ((EditText) activity.findViewById(R.id.tv_contactway)).setText(" qq 12345 ");
        send(activity);
        // The reply arrives on an io thread, so waitFor keeps running the looper until the screen
        // finishes, for at most 10 s.
        LibraryTests.waitFor(activity::isFinishing);
        assertEquals("感谢您的反馈", LibraryTests.lastToast());

        File stored = new File(System.getProperty("stub.server.outbox", "target/stub-outbox"), "feedback.txt");
        String all = new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8);
        // The contact was typed as " qq 12345 " but is expected in the stored JSON as "qq 12345",
        // so surrounding spaces must be dropped before sending.
        assertTrue(all.contains(text) && all.contains("\"contactWay\":\"qq 12345\""));
    }

    @Test
    public void aFailedSubmissionClosesTheLoadingDialog() throws Exception {
        FeedbackActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_content)).setText("希望能按月导出账单");
        // The unknown key lasts only inside this block and is put back in a finally, so later
        // tests talk to the server normally even if the wait times out.
        LibraryTests.withBodiesUnreadable(() -> {
            send(activity);
            LibraryTests.waitFor(() -> "请求无法解密".equals(LibraryTests.lastToast()));
        });
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }
}
