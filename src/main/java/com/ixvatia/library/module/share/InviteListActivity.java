/*
 * Shows the user's invite list by hosting InviteFragment in the fl_container layout. A toolbar
 * menu entry opens the bind-invite screen. The activity has no presenter of its own.
 */
package com.ixvatia.library.module.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.ixvatia.library.R;
import com.ixvatia.library.manager.CommonRouter;
import com.ixvatia.library.ui.ToolbarHelper;
import com.ixvatia.library.view.BaseActivity;
import com.ixvatia.library.view.IPresenter;

public class InviteListActivity extends BaseActivity{
    InviteFragment fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_list);
        new ToolbarHelper(this)
                .title("我的邀请")
                .canBack(true)
                .build().toolbar.setOnMenuItemClickListener(onMenuItemClick);
        // After recreation the fragment manager restores the fragment added earlier, so adding
        // another here would stack a duplicate. In that case the fragment field stays null.
        if (savedInstanceState != null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment = InviteFragment.newInstance("", "");
        transaction.add(R.id.fl_container,fragment);
        transaction.commit();
    }

    /**
     * Any item click opens the bind-invite screen, matching the single item added in
     * onCreateOptionsMenu.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener(){
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            CommonRouter.toBindInviteActivity(provideContext());
            return true;
        }
    };

    public static Intent newIntent(Context context) {
        return new Intent(context, InviteListActivity.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds one item in group 1 with id 1 and order 1. As the menu's only item, it is index 0
        // on the next line.
        menu.add(1,1,1,"绑定邀请人");
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public IPresenter createPresenter() {
        // Returns null because this screen makes no requests itself.
        return null;
    }
}
