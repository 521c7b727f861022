/*
 * Hosts the invite list fragment under a toolbar whose one menu entry opens the bind-invite
 * screen. onCreateOptionsMenu adds that entry, and the listener set on the toolbar in onCreate
 * routes any menu item click to MediaRouter.toBindInviteActivity.
 */
package com.cyrenex.media.module.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.cyrenex.media.R;
import com.cyrenex.media.manager.MediaRouter;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.IPresenter;
import com.cyrenex.toolkit.view.ToolbarHelper;

public class InviteListActivity extends BaseActivity {
    InviteFragment fragment;
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // 显示绑定邀请人填写页面
            MediaRouter.toBindInviteActivity(provideContext());
            // Returning true marks the click as handled.
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_list);
        new ToolbarHelper(this).title("我的邀请").canBack(true).build().toolbar
                .setOnMenuItemClickListener(onMenuItemClick);
        // On re-creation the fragment manager restores the fragment it already added, so returning
        // here avoids stacking a second copy; the fragment field then stays null.
        if (savedInstanceState != null) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        fragment = InviteFragment.newInstance("", "");
        ft.add(R.id.fl_container, fragment);
        ft.commit();
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, InviteListActivity.class);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu.FIRST serves as both group and item id. Because this is the only item added here,
        // getItem(0) on the next line is this entry.
        menu.add(Menu.FIRST, Menu.FIRST, 1, "绑定邀请人");
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }
}
