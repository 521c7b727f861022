/*
 * Shows YSDialog on a plain AppCompatActivity and checks what its listener receives and which
 * buttons are hidden. show adds the dialog under an empty tag, sets a listener that writes the
 * shared answer field, and idles so the fragment's view exists before it is returned. The first
 * test clears answer before its second dialog, so a leftover true cannot pass the cancel check.
 */
package com.cyrenex.toolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrenex.toolkit.dialog.YSDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The confirm dialog as screens use it: show, then listen; true for confirm, false for cancel. */
@RunWith(RobolectricTestRunner.class)
public class YSDialogTest {

    /**
     * Stays null until a button reports. It is a Boolean so that "no answer" can be told apart
     * from false.
     */
    private Boolean answer;

    private View show(AppCompatActivity activity, YSDialog dialog) {
        dialog.show(activity.getSupportFragmentManager(), "");
        // Set before the looper runs, so the listener is already in place before any button can be
        // clicked.
        dialog.setOnDialogListener(isConfirm -> answer = isConfirm);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.requireView();
    }

    @Test
    public void reportsConfirmAndCancel() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        YSDialog dialog = YSDialog.newInstance("提醒", "确定删除当前账单？", "删除");
        View view = show(activity, dialog);
        assertEquals("确定删除当前账单？", ((TextView) view.findViewById(R.id.tv_content)).getText().toString());
        view.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, answer);
        // After confirm and idle, no fragment is left under the empty tag, so confirming also
        // dismisses the dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(""));

        answer = null;
        // An empty title hides the title view. The fourth argument gives the text of the cancel
        // button.
        view = show(activity, YSDialog.newInstance("", "为了不错过重要的消息通知,请您去设置打开允许通知权限哦", "去打开", "不了"));
        assertEquals(View.GONE, view.findViewById(R.id.tv_title).getVisibility());
        view.findViewById(R.id.tv_cancel).performClick();
        // No idle before this check: the listener is called during the click itself.
        assertEquals(Boolean.FALSE, answer);
    }

    @Test
    public void hashAsCancelTextLeavesOnlyConfirm() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // "#" as the cancel text hides the cancel button and leaves only confirm visible.
        View view = show(activity, YSDialog.newInstance("温馨提示", "每天只能提现一次哦，明天在来吧", "知道了", "#"));
        assertEquals(View.GONE, view.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_confirm).getVisibility());
    }
}
