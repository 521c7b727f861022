/*
 * Hosts the wallet screen: it reads the withdrawable and total coin strings from its intent, hands
 * them to a WalletFragment in fl_container, and sets up a toolbar. Its single menu item opens the
 * withdrawal history.
 */
package com.ixvatia.library.module.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.ixvatia.library.R;
import com.ixvatia.library.manager.StatisticsManager;
import com.ixvatia.library.module.wallet.withdraw.WithdrawListActivity;
import com.ixvatia.library.ui.ToolbarHelper;
import com.ixvatia.library.view.BaseActivity;

public class WalletActivity extends BaseActivity<WalletContract.Presenter> implements WalletContract.View {
    String withdrawGoldCoin, totalGoldCoin;
    WalletFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        // Either extra may be missing and come back null; the fragment then shows "0".
        withdrawGoldCoin = getIntent().getStringExtra("withdrawGoldCoin");
        totalGoldCoin = getIntent().getStringExtra("totalGoldCoin");
        // The click listener goes on the toolbar here, before onCreateOptionsMenu adds the item it
        // reacts to.
        new ToolbarHelper(this)
                .title("我的钱包")
                .canBack(true)//当前界面是否有返回键
                .build().toolbar
                .setOnMenuItemClickListener(onMenuItemClick);
        // After recreation the fragment manager restores the fragment already added, so adding
        // another would stack two; the fragment field stays null in that case.
        if (savedInstanceState != null) return;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        fragment = WalletFragment.newInstance(withdrawGoldCoin, totalGoldCoin);
        fragmentTransaction.add(R.id.fl_container, fragment);
        fragmentTransaction.commit();
    }


    @Override
    public WalletContract.Presenter createPresenter() {
        return new WalletPresenter();
    }

    /**
     * The extra keys must match those read in onCreate, or both values arrive as null.
     */
    public static Intent newIntent(Context context, String withdrawGoldCoin, String totalGoldCoin) {
        Intent intent = new Intent(context, WalletActivity.class);
        intent.putExtra("withdrawGoldCoin", withdrawGoldCoin);
        intent.putExtra("totalGoldCoin", totalGoldCoin);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Group 1, id 1, order 1; it is the menu's only item, which is why getItem(0) reaches it.
        menu.add(1, 1, 1, "提现记录");
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            StatisticsManager.onEvent(provideContext(), "withdraw_list");
            startActivity(WithdrawListActivity.newIntent(provideContext()));
            return true;
        }
    };
}
