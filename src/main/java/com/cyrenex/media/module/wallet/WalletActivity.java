/*
 * Wallet screen. It reads the withdrawable and total gold coin strings from its launch intent,
 * passes them into a new WalletFragment and hosts it. A toolbar menu entry opens the withdraw
 * record list. newIntent writes the same two extra keys that onCreate reads, so the keys must
 * change together. A WalletPresenter is created even though WalletContract declares no methods.
 */
package com.cyrenex.media.module.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.cyrenex.media.R;
import com.cyrenex.media.module.wallet.withdraw.WithdrawListActivity;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.ToolbarHelper;

public class WalletActivity extends BaseActivity<WalletContract.Presenter> implements WalletContract.View {
    WalletFragment fragment;
    String totalGoldCoin;
    String withdrawGoldCoin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        // Either extra can be null when the screen is started without newIntent. The fragment then
        // shows "0", because its getString default also covers a null value.
        withdrawGoldCoin = getIntent().getStringExtra("withdrawGoldCoin");
        totalGoldCoin = getIntent().getStringExtra("totalGoldCoin");
        new ToolbarHelper(this).title("我的钱包").canBack(true).build().toolbar
                .setOnMenuItemClickListener(onMenuItemClick);
        // On re-creation the restored fragment is reused, so no second one is added and the
        // fragment field stays null.
        if (savedInstanceState != null) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        fragment = WalletFragment.newInstance(withdrawGoldCoin, totalGoldCoin);
        ft.add(R.id.fl_container, fragment);

        ft.commit();
    }

    @Override
    public WalletContract.Presenter createPresenter() {
        return new WalletPresenter();
    }

    public static Intent newIntent(Context context, String withdrawGoldCoin, String totalGoldCoin) {
        Intent intent = new Intent(context, WalletActivity.class);
        intent.putExtra("withdrawGoldCoin", withdrawGoldCoin);
        intent.putExtra("totalGoldCoin", totalGoldCoin);
        return intent;
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menu) {
            // The listener does not check the item, so any toolbar menu click opens the withdraw
            // list.
            startActivity(WithdrawListActivity.newIntent(provideContext()));

            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.FIRST, Menu.FIRST, 1, "提现记录");
        menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }
}
