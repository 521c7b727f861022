/*
 * Hosts WithdrawFragment in fl_container under a toolbar with a back button and uses no presenter.
 */
package com.cyrenex.media.module.wallet.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.cyrenex.media.R;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.IPresenter;
import com.cyrenex.toolkit.view.ToolbarHelper;

public class WithdrawListActivity extends BaseActivity {
	WithdrawFragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdraw_list);
		new ToolbarHelper(this)
				.title("提现记录")
				.canBack(true)
				.build();
		// After recreation the fragment manager has already restored the fragment, so it is looked
		// up instead of added again, which would stack a second copy.
		if (savedInstanceState != null) {
			fragment = (WithdrawFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
			return;
		}
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragment = WithdrawFragment.newInstance("", "");
		fragmentTransaction.add(R.id.fl_container, fragment);
		fragmentTransaction.commit();
	}

	public static Intent newIntent(Context activity) {
		Intent intent = new Intent(activity, WithdrawListActivity.class);
		return intent;
	}

	@Override
	public IPresenter createPresenter() {
		// Returns no presenter for this host activity.
		return null;
	}
}
