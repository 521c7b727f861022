/*
 * Screen that hosts the withdrawal history fragment in fl_container under a toolbar with a back
 * button.
 */
package com.ixvatia.library.module.wallet.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.ixvatia.library.R;
import com.ixvatia.library.ui.ToolbarHelper;
import com.ixvatia.library.view.BaseActivity;
import com.ixvatia.library.view.IPresenter;

public class WithdrawListActivity extends BaseActivity {

    WithdrawFragment fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_list);
        ToolbarHelper toolbarHelper = new ToolbarHelper(this);
        toolbarHelper.title("提现记录").canBack(true).build();
        // After recreation the fragment manager has already restored the fragment, so it is looked
        // up by container id instead of adding a second copy.
        if (savedInstanceState != null) {
            fragment = (WithdrawFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        }
        if (fragment == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            fragment = WithdrawFragment.newInstance("","");
            transaction.add(R.id.fl_container, fragment);
            transaction.commit();
        }

    }
    public static Intent newIntent(Context context) {
        return new Intent(context, WithdrawListActivity.class);
    }

    @Override
    public IPresenter createPresenter() {
        // No presenter is needed for this screen, so null is returned.
        return null;
    }
}
