/*
 * Withdrawal screen. It shows the gold balance passed in the intent, lists the amounts from the
 * presenter's limit query in a three-column grid, and submits the chosen amount through
 * WithDrawFragmentDialog. money holds the chosen amount in fen and applyValue its gold cost, money
 * times 100; only setWithdrawLimit and onItemClick set them. After a successful application,
 * withdrawApplyResult stamps the time in MMKV, marks the user as no longer new, posts the new
 * balance on RxBus and opens the result screen.
 */
package com.cyrenex.media.module.wallet.withdraw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.media.R;
import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.media.databinding.ActivityWithdrawBinding;
import com.cyrenex.media.event.AccountWalletEvent;
import com.cyrenex.media.manager.MediaRouter;
import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.media.utils.MediaUtil;
import com.cyrenex.toolkit.dialog.YSDialog;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.MmkvUtil;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.utils.YSLogUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.ToolbarHelper;

import java.util.Date;
import java.util.List;

public class WithdrawActivity extends BaseActivity<WithdrawContract.Presenter> implements WithdrawContract.View, BaseQuickAdapter.OnItemClickListener {
	ToolbarHelper.ToolbarHolder toolbarHolder;
	ActivityWithdrawBinding binding;
	String goldCoin;
	WithdrawLimitAdapter adapter;
	String appName;
	/**
	 * Balance as an integer, parsed from goldCoin in onCreate and changed in withdrawApplyResult
	 * by the returned gold value.
	 */
	int goldCoinValue;
	int applyValue = 0;
	int money = 0;
	/**
	 * Stays 1 until the limit query says otherwise; while it is 1, the first grid amount cannot be
	 * chosen.
	 */
	int isNew = 1;
	WithdrawLimitBean beanList;
	CommonDataBean commonDataBean;

	private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
		@Override
		public boolean onMenuItemClick(MenuItem menuItem) {
			// Any menu item opens the earn screen.
			MediaRouter.toEarnActivity(provideContext(), commonDataBean);
			return true;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		commonDataBean = MediaUtil.getCommonData(provideContext());
		// With openEarn cleared here, onCreateOptionsMenu adds no task item unless the flag is set
		// again before the menu is built.
		commonDataBean.setOpenEarn(false);
		goldCoin = getIntent().getStringExtra("goldCoin");
		if (TextUtils.isEmpty(goldCoin)) {
			goldCoin = "0";
		}
		// parseInt throws on a non-numeric extra; an absent or empty extra has already become "0".
		goldCoinValue = Integer.parseInt(goldCoin);
		// 10000 gold make one yuan, so a balance of 25000 is formatted from 2.5.
		binding.tvMmm.setText(StringUtil.joinString(StringUtil.formatMoney(goldCoinValue / (double) 10000), "元"));
		toolbarHolder = new ToolbarHelper(this).title("提现").canBack(true).build();
		appName = getResources().getString(R.string.ys_app_name);
		toolbarHolder.toolbar.setOnMenuItemClickListener(onMenuItemClick);
		binding.tvWithdrawGoldcoin.setText(goldCoin);
		binding.recyclerView.setLayoutManager(new GridLayoutManager(provideContext(), 3));
		adapter = new WithdrawLimitAdapter(null);
		binding.recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(this);
		// The grid starts empty; setWithdrawLimit fills it when the query returns.
		getPresenter().queryWithdrawLimit();
		KSringUtil.INSTANCE.setTypeface(binding.tvWithdrawGoldcoin, Typeface.BOLD_ITALIC);
		KSringUtil.INSTANCE.setTypeface(binding.tvGoldcoin, Typeface.BOLD_ITALIC);
		KSringUtil.INSTANCE.setTypeface(binding.tvHint, Typeface.BOLD_ITALIC);
		binding.tvWithdraw.setOnClickListener(v -> {
			// Checks run in order: an amount is set (money stays 0 until the limits load), balance
			// against cost, then the once-per-day date, then check().
			if (money <= 0) {
				return;
			}
			if (goldCoinValue < applyValue) {
				ToastUtil.showToast("您金币不足，赶紧去做任务领金币去哦");
				return;
			}
			// Written by withdrawApplyResult; 0 means no withdrawal time has been stored yet.
			long dateValue = MmkvUtil.getLong("withdraw_date");
			if (dateValue != 0 && DateUtils.isToday(dateValue)) {
				YSDialog dialog = YSDialog.newInstance("温馨提示", "每天只能提现一次哦，明天在来吧",
						"知道了", "#");
				dialog.show(getSupportFragmentManager(), "");
				dialog.setOnDialogListener(new YSDialog.OnDialogListener() {
					@Override
					public void onDialogClick(Boolean confirm) {
					}
				});
				return;
			}
			if (check()) {
				return;
			}
			WithDrawFragmentDialog dialog = WithDrawFragmentDialog.newInstance();
			dialog.setOnDialogListener(new WithDrawFragmentDialog.OnDialogListener() {
				@Override
				public void onDialogClick(Boolean confirm, String account, String strName) {
					if (confirm) {
						String openId = UserManager.getOpenId();
						// money and applyValue are read when the dialog confirms, together with
						// the account and name typed there.
						getPresenter().withdrawApply(appName, money, applyValue, openId, account, strName);
					}
				}
			});
			dialog.show(getSupportFragmentManager(), "");
		});
	}

	@Override
	public WithdrawContract.Presenter createPresenter() {
		return new WithdrawPresenter();
	}

	/**
	 * 启动提现
	 *
	 * @param activity
	 * @param goldCoinValue
	 * @return
	 */
	public static Intent newIntent(Context activity, String goldCoinValue) {
		// The balance travels as a string extra under "goldCoin", the key onCreate reads.
		Intent intent = new Intent(activity, WithdrawActivity.class);
		intent.putExtra("goldCoin", goldCoinValue);
		return intent;
	}

	@Override
	public void setWithdrawLimit(WithdrawLimitBean beanList) {
		if (beanList != null) {
			this.beanList = beanList;
			isNew = beanList.getIsNew();
			if (1 == isNew) {
				toolbarHolder.titleView.setText("提现");
				binding.tvWithdrawHint.setVisibility(View.VISIBLE);
			}
			List<Integer> setDatas = beanList.getSetDatas();
			if (setDatas != null && setDatas.size() > 0) {
				// isNew 0 preselects the first amount, any other value the second, or none when there
				// is only one entry. Amounts are in fen. For example, 30 costs 3000 gold, which is
				// 0.3 yuan.
				if (isNew == 0) {
					money = setDatas.get(0);
				} else {
					money = setDatas.size() > 1 ? setDatas.get(1) : 0;
				}
				// Gold cost is 100 per fen. With isNew 1 and amounts 30, 100 and 500, money
				// becomes 100 and applyValue 10000.
				applyValue = money * 100;
				binding.tvGoldcoin.setText(String.valueOf(applyValue));
			}
			// setIsNew(1) also moves the adapter's highlight to position 1, matching the
			// preselected second amount.
			adapter.setIsNew(isNew);
			adapter.setNewData(beanList.getSetDatas());
		}
	}

	@Override
	public void withdrawApplyResult(EarnGoldCoinBean bean) {
		// This timestamp feeds the once-per-day check in the withdraw click handler.
		MmkvUtil.putLong("withdraw_date", new Date().getTime());
		if (beanList != null) {
			// Reapplying the limits with isNew 1 blocks the first amount and reselects the second.
			beanList.setIsNew(1);
			setWithdrawLimit(beanList);
		}

		if (bean != null) {
			if (adapter.getIndex() == 0) {
				adapter.setIndex(1);
			}
			goldCoinValue = goldCoinValue + bean.getGoldValue();
			binding.tvWithdrawGoldcoin.setText(String.valueOf(goldCoinValue));
			bean.setAllGoldValue(goldCoinValue);
			AccountWalletEvent event = new AccountWalletEvent(goldCoinValue, bean.getGoldValue());
			// WalletFragmentPresenter forwards this event to the wallet view.
			RxBus.getInstance().post(event);
		}
		finish();
		// bean may be null here; it is passed to the result screen as it is.
		MediaRouter.toRewardResultActivity(this, bean);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Position 0 is the new-user amount, refused once isNew is 1.
		if (isNew == 1 && position == 0) {
			ToastUtil.showToast("您已经提现过，不是新人了哦，请选择其他金额进行提现");
			return;
		}
		money = this.adapter.getItem(position);
		YSLogUtil.i("------------------------------------" + money);
		// A non-positive item still overwrites money, which then makes the withdraw button return
		// early.
		if (money > 0) {
			this.adapter.setIndex(position);
			this.adapter.notifyDataSetChanged();
			applyValue = money * 100;
			binding.tvGoldcoin.setText(String.valueOf(applyValue));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (commonDataBean != null) {
			if (commonDataBean.getOpenEarn()) {
				menu.add(1, 1, 1, "任务");
				//获取菜单项
				MenuItem itemAdd = menu.getItem(0);
				//设置在toolbar中显示图标
				itemAdd.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
			}
		}
		// Returning true shows the menu even when no item was added.
		return true;
	}


}
