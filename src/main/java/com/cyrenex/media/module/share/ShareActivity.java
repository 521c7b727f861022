/*
 * Shows the user's own invite code and lets them share an image of the share layout to WeChat. The
 * code is filled in from UserManager only when both the account and its user info are present.
 * Tapping the next view opens a popup with two share entries and a cancel entry, which call
 * toReplyOne with 1, 2 or 0. For 1 or 2, toReplyOne checks that WeChat is installed and supported,
 * renders binding.layoutShare to a bitmap and passes it to WeChatManager. It then dismisses the
 * popup.
 */
package com.cyrenex.media.module.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyrenex.account.bean.UserInfo;
import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.media.R;
import com.cyrenex.media.databinding.ActivityShareBinding;
import com.cyrenex.toolkit.manager.WeChatManager;
import com.cyrenex.toolkit.utils.ImageUtil;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.IPresenter;
import com.cyrenex.toolkit.view.MyPopTools;
import com.cyrenex.toolkit.view.ToolbarHelper;

public class ShareActivity extends BaseActivity {
    ActivityShareBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new ToolbarHelper(this).title("分享好友").canBack(true).build();
        YSAccountInfo info = UserManager.getUser();
        // A null account or null user info leaves both code views with their layout text.
        if (info != null) {
            UserInfo user = info.getUserInfo();
            if (user != null) {
                binding.tvMycodeTip.setText("我的邀请码：");
                binding.tvMycodeValue.setText(user.getMyCode());
            }
        }
        binding.tvNext.setOnClickListener(view -> showShare());
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ShareActivity.class);
        return intent;
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }
    PopupWindow popupWindow;
    Bitmap bitmap;

    private void showShare() {
        // Each tap builds a new popup and overwrites the field, so toReplyOne can only dismiss the
        // most recent one.
        popupWindow = new MyPopTools().getPopWindow(R.layout.fragment_share, this, -1);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View contentView = popupWindow.getContentView();
        popupWindow.setFocusable(true);
        popupWindow.getContentView();
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        LinearLayout showLayout = (LinearLayout) contentView
                .findViewById(R.id.layout_show);
        LinearLayout lookLayout = (LinearLayout) contentView
                .findViewById(R.id.layout_friend);
        TextView cancleTextView = (TextView) contentView
                .findViewById(R.id.tv_cancel);
        showLayout.setOnClickListener((v) -> {
            toReplyOne(1);
        });
        lookLayout.setOnClickListener((v) -> {
            toReplyOne(2);
        });
        cancleTextView.setOnClickListener((v) -> {
            toReplyOne(0);
        });
        // The popup is shown in the window of tvNext with top gravity and zero offsets.
        popupWindow.showAtLocation(binding.tvNext, Gravity.TOP, 0, 0);
    }

    public void toReplyOne(int share_type) {
        // Only types 1 and 2 share. Any other value, including 0 from cancel, falls through to the
        // dismiss below.
        if(share_type == 1 || share_type == 2){
            Context context = provideContext();
            boolean installed = WeChatManager.getInstance(context).iSWXAppInstalledAndSupported();
            if(!installed){
                ToastUtil.showToast(getResources().getString(R.string.wechat_uninstalled));
                // This early return skips the dismiss, so the popup stays open after the
                // not-installed toast.
                return;
            }
            // The capture is taken when the entry is tapped, so it shows the invite code text
            // currently set in the layout.
            bitmap = ImageUtil.loadBitmapFromView(binding.layoutShare);
            // The flag is true for the show entry (1) and false for the friend entry (2).
            WeChatManager.getInstance(this).shareFriendsImage(bitmap,share_type == 1);
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }

}
