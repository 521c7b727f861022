/*
 * Shows the logged-in user's invite code and lets the user share an image of the share layout
 * through WeChat. Tapping next opens a popup with two share options and a cancel button, routed to
 * toReplyOne with type 1, 2 or 0. toReplyOne records a share event, captures binding.layoutShare
 * as a bitmap for either share type, and dismisses the popup.
 */
package com.ixvatia.library.module.share;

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

import com.ixvatia.library.R;
import com.ixvatia.library.databinding.ActivityShareBinding;
import com.ixvatia.library.manager.StatisticsManager;
import com.ixvatia.library.manager.UserManager;
import com.ixvatia.library.manager.WeChatManager;
import com.ixvatia.library.module.login.UserInfo;
import com.ixvatia.library.module.login.YSAccountInfo;
import com.ixvatia.library.ui.MyPopTools;
import com.ixvatia.library.ui.ToolbarHelper;
import com.ixvatia.library.utils.ImageUtil;
import com.ixvatia.library.utils.ToastUtil;
import com.ixvatia.library.view.BaseActivity;
import com.ixvatia.library.view.IPresenter;

/**
 * 分享
 */
public class ShareActivity extends BaseActivity {
    ActivityShareBinding binding;
    PopupWindow popupWindow;
    Bitmap bitmap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new ToolbarHelper(this)
                .title("分享好友")
                .canBack(true)
                .build();
        // Without a stored account or user info, the code views keep their layout text.
        YSAccountInfo info= UserManager.getUser();
        if(info!=null){
            UserInfo userInfo=info.getUserInfo();
            if(userInfo!=null){
                binding.tvMycodeTip.setText("我的邀请码：");
                binding.tvMycodeValue.setText(userInfo.getMyCode());
            }
        }


        binding.tvNext.setOnClickListener(v->{
            showShare();
        });
    }
    public static Intent newIntent(Context context) {
        return new Intent(context, ShareActivity.class);
    }
    private void showShare() {
        // A new popup is built on each tap, and the field keeps only the latest one, which
        // toReplyOne dismisses.
        popupWindow = new MyPopTools().getPopWindow(R.layout.fragment_share, this,-1);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View v=popupWindow.getContentView();
        popupWindow.setFocusable(true);
        v=popupWindow.getContentView();
        // Made focusable with the input method needed and adjust-resize mode, so the popup takes
        // touch and key focus while shown.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
        final LinearLayout layout_show = (LinearLayout) v.findViewById(R.id.layout_show);
        final LinearLayout layout_friend = (LinearLayout) v.findViewById(R.id.layout_friend);
        final TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);


        layout_show.setOnClickListener(v1 -> toReplyOne(1));
        layout_friend.setOnClickListener(v1 -> toReplyOne(2));
        tv_cancel.setOnClickListener(v1 -> toReplyOne(0));

        // tvNext supplies the window to attach to. Gravity.TOP with zero offsets places the popup
        // at the top of that window.
        popupWindow.showAtLocation(binding.tvNext, Gravity.TOP, 0, 0);

    }

    public void toReplyOne(int type) {
        // The share event is counted for every choice, cancel included.
        StatisticsManager.onEvent(provideContext(),"share");
        if(type==1||type==2){
            // If WeChat is missing or unsupported, the method returns before dismissing, so the
            // popup stays open behind the toast.
            if(!WeChatManager.getInstance(provideContext()).iSWXAppInstalledAndSupported()){
                ToastUtil.showToast(R.string.wechat_uninstalled);
                return;
            }

            // The bitmap is captured at tap time, so it shows whatever the share layout displays
            // at that moment, such as the invite code.
            bitmap = ImageUtil.loadBitmapFromView(binding.layoutShare);

            // Option 1 passes true and option 2 passes false as the second argument to
            // shareFriendsImage.
            WeChatManager.getInstance(ShareActivity.this).shareFriendsImage(bitmap,1==type?true:false);
        }
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }
}
