/*
 * Shows one month's bill summary: current and previous balance, income against expense bars, a
 * horizontal per-day cost list, and expense and income category lists. onCreate takes year, month
 * and statisticsType from the intent, wires the three RecyclerViews and requests the month's
 * statistics. The presenter hands the result to setMonthBill, which fills everything. Tapping a
 * category opens the sub-category screen for that month. Every such tap shares one randomNum,
 * created on the first tap and kept for the life of the activity.
 */
package com.ixvatia.dailycost.module.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.ScreenUtil;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.ToolbarHelper;
import com.ixvatia.dailycost.databinding.ActivityMonthBillDetailBinding;
import com.ixvatia.dailycost.manager.AppRouter;
import com.ixvatia.dailycost.module.home.StatisticsItemBean;
import com.ixvatia.dailycost.module.statistics.StaticBillCostBean;
import com.ixvatia.dailycost.module.statistics.StaticBillIncomeBean;
import com.ixvatia.dailycost.module.statistics.StaticBillMonthBean;
import com.ixvatia.dailycost.module.statistics.StaticBillMonthDetailBean;
import com.ixvatia.dailycost.module.statistics.StatisticsAdapter;
import com.ixvatia.dailycost.module.statistics.StatisticsItemAdapter;

import java.util.List;

//账单详情
public class MonthBillDetailActivity extends BaseActivity<MonthBillDetailContract.Presenter> implements MonthBillDetailContract.View {
	ActivityMonthBillDetailBinding binding;
	StatisticsAdapter adapterCategory, adapterCategoryIncome;
	StatisticsItemAdapter itemAdapter;
	LinearLayoutManager linearLayoutManager;
	int statisticsType;
	int year, month;
	/**
	 * 0 means not yet drawn; Math.random returns values in [0, 1), so a draw of exactly 0 is
	 * simply redrawn on the next tap.
	 */
	private double randomNum = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityMonthBillDetailBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		year = DateUtils.getCurrentYear();
		// When the launching intent lacks them, year and month default to the current ones and
		// statistics type defaults to 1.
		year = getIntent().getIntExtra("year", DateUtils.getCurrentYear());
		month = getIntent().getIntExtra("month", DateUtils.getCurrentMonth());
		statisticsType = getIntent().getIntExtra("statisticsType", 1);
		ToolbarHelper.ToolbarHolder holder = new ToolbarHelper(this)
				.title(StringUtil.joinString(String.valueOf(year), "年", String.valueOf(month), "月账单"))
				.canBack(true)
				.build();
		KSringUtil.INSTANCE.setTypeface(new TextView[]{binding.tvCurrentMonthBalance, binding.tvCostMoney,
						binding.tvIncomeMoney, binding.tvDaycostMax, binding.tvDayAvgCost, binding.tvCurrentMonthCoast},
				2);
		KSringUtil.INSTANCE.setTypeface(new TextView[]{holder.titleView}, 3);
		// The expense list is built with 1 and the income list with 2 as the last argument, the
		// same values their click handlers pass to the router.
		adapterCategory = new StatisticsAdapter(this, null, 0, 1);
		binding.recyclerViewCategory.setLayoutManager(StringUtil.getLinearLayoutManager(this));
		binding.recyclerViewCategory.setAdapter(adapterCategory);
		adapterCategoryIncome = new StatisticsAdapter(this, null, 0, 2);
		binding.recyclerViewCategoryIncome.setLayoutManager(StringUtil.getLinearLayoutManager(this));
		binding.recyclerViewCategoryIncome.setAdapter(adapterCategoryIncome);
		itemAdapter = new StatisticsItemAdapter(this, null, statisticsType);
		// Kept as a field so setMonthBill can scroll the day list to its last entry.
		linearLayoutManager = new LinearLayoutManager(provideContext());
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		binding.recyclerViewCost.setLayoutManager(linearLayoutManager);
		binding.recyclerViewCost.setAdapter(itemAdapter);
		StringUtil.addItemDecorationMarginL(provideContext(), binding.recyclerViewCategory, 60);
		StringUtil.addItemDecorationMarginL(provideContext(), binding.recyclerViewCategoryIncome, 60);
		getPresenter().staticBillsByMonth(year, month);
		adapterCategory.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				CostBillBean item = (CostBillBean) adapter.getItem(position);
				if (item != null) {
					// The first tap in either list fixes randomNum, so later taps in both lists
					// pass the same value.
					if (randomNum == 0) {
						randomNum = getRandom();
					}
					String title = StringUtil.joinString(String.valueOf(year), "年", String.valueOf(month), "月", item.getCategoryName(), "类支出明细");
					AppRouter.toStatisticsSubCategoryActivity(provideContext(), month, 4, 1, title, item.getCategoryId(), randomNum, year);

				}

			}

		});

		adapterCategoryIncome.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				CostBillBean item = (CostBillBean) adapter.getItem(position);
				if (item != null) {
					if (randomNum == 0) {
						randomNum = getRandom();
					}
					String title = StringUtil.joinString(String.valueOf(year), "年", String.valueOf(month), "月", item.getCategoryName(), "类收入明细");
					AppRouter.toStatisticsSubCategoryActivity(provideContext(), month, 4, 2, title, item.getCategoryId(), randomNum, year);

				}

			}

		});
	}

	public double getRandom() {
		return Math.random();
	}


	/**
	 * Puts the extras that onCreate reads; type arrives there as statisticsType.
	 */
	public static Intent newIntent(Context context, int year, int month, int type) {
		Intent intent = new Intent(context, MonthBillDetailActivity.class);
		intent.putExtra("year", year);
		intent.putExtra("month", month);
		intent.putExtra("statisticsType", type);
		return intent;
	}

	@Override
	public MonthBillDetailContract.Presenter createPresenter() {
		return new MonthBillDetailPresenter();
	}

	/**
	 * Sets the bar width in dp, converted to pixels; the cast requires the bar to sit in a
	 * LinearLayout.
	 */
	public void setProgress(ProgressBar progressBar, float progress) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
		layoutParams.width = ScreenUtil.dip2px(provideContext(), progress);
		progressBar.setLayoutParams(layoutParams);
	}


	@Override
	public void setMonthBill(StaticBillMonthDetailBean staticBillMonthDetailBean) {
		if (staticBillMonthDetailBean == null) {
			return;
		}

		List<StaticBillMonthBean> balanceList = staticBillMonthDetailBean.getBalanceList();
		List<CostBillBean> categoryList = staticBillMonthDetailBean.getCategoryList();
		// If either list is missing, only the empty layout is shown and nothing else is filled,
		// even when monthCost is present.
		if (balanceList == null || categoryList == null) {
			binding.emptyxx.layoutEmpty.setVisibility(View.VISIBLE);
			return;
		}

		StaticBillCostBean monthCost = staticBillMonthDetailBean.getMonthCost();
		StaticBillIncomeBean inFrom = staticBillMonthDetailBean.getInFrom();
		// Income categories are replaced only when the income block is present; otherwise the list
		// keeps its previous rows.
		if (inFrom != null) {
			List<CostBillBean> categoryListx = inFrom.getCategoryList();
			adapterCategoryIncome.setNewData(categoryListx);
		}
		if (monthCost != null) {
			List<StatisticsItemBean> dayCostListx = monthCost.getDayCostList();
			binding.tvDaycostMax.setText(StringUtil.formatMoneyUnit(monthCost.getDayHigerMoney()));
			binding.tvDayAvgCost.setText(StringUtil.formatMoneyUnit(monthCost.getAvgMoney()));
			binding.tvCurrentMonthCoast.setText(StringUtil.formatMoneyUnit(monthCost.getTotalMoney()));


			int currentYear = DateUtils.getCurrentYear();
			int currentMonth = DateUtils.getCurrentMonth();
			int monthDay = DateUtils.getMonthDay();
			List<StatisticsItemBean> dayCostList = null;
			// For the month in progress, the list is cut to the days elapsed: on day 10 with 31
			// entries, subList(0, 10) keeps indices 0 to 9. Other months show every entry.
			if (year == currentYear && month == currentMonth) {
				dayCostList = dayCostListx.subList(0, monthDay);
			} else {
				dayCostList = dayCostListx;
			}


			// Totals and type are given to the adapter before setNewData hands it the rows.
			itemAdapter.setTotalMoney(this, dayCostList);
			itemAdapter.setType(1);
			itemAdapter.setNewData(dayCostList);
			if (linearLayoutManager != null) {
				// Offset 0 places the last entry at the start edge, e.g. position 9 for ten days,
				// so the list opens at its last entry.
				linearLayoutManager.scrollToPositionWithOffset(dayCostList.size() - 1, 0);
			}
		}
		adapterCategory.setNewData(categoryList);
		if (balanceList != null && balanceList.size() > 0) {

			// One entry fills only the current-balance views. With two or more, index 0 goes to
			// the last-month row and index 1 to the current one, and later entries are ignored.
			if (balanceList.size() == 1) {
				StaticBillMonthBean b1 = balanceList.get(0);
				if (b1 != null) {
					String moneyx = StringUtil.formatMoneyUnit(Math.abs(b1.getBalance()));
					// Only a positive balance gets "+"; zero and negative balances both get "-"
					// before the absolute value.
					binding.tvCurrentMonthBalance.setText(b1.getBalance() > 0 ? "+" + moneyx : "-" + moneyx);
					int outMoneyx = b1.getOutMoney();
					int inMoneyx = b1.getInMoney();
					// The larger amount gets the full 150 dp bar and the other is scaled to it in
					// float: out 200 and in 50 give 150 and 50 * 150 / 200 = 37.5 dp. A tie goes
					// to the else branch with both bars at 150. When both amounts are zero the
					// bars are skipped, which avoids division by zero.
					if (outMoneyx + inMoneyx > 0) {
						if (outMoneyx > inMoneyx) {
							setProgress(binding.proCost, 150);
							setProgress(binding.proIncome, inMoneyx * 150.0F / outMoneyx);
						} else {
							setProgress(binding.proIncome, 150);
							setProgress(binding.proCost, outMoneyx * 150.0F / inMoneyx);
						}
					}

					binding.tvCostMoney.setText(StringUtil.formatMoneyUnit(outMoneyx));
					binding.tvIncomeMoney.setText(StringUtil.formatMoneyUnit(inMoneyx));

				}


			} else {
				StaticBillMonthBean b1 = balanceList.get(0);
				StaticBillMonthBean b2 = balanceList.get(1);
				// The last-month row is made visible only on this path.
				binding.layoutLastMonthBalance.setVisibility(View.VISIBLE);
				if (b1 != null) {
					String money = StringUtil.formatMoneyUnit(Math.abs(b1.getBalance()));
					binding.tvLastMonthBalance.setText(b1.getBalance() > 0 ? "+" + money : "-" + money);
				}
				if (b2 != null) {
					String moneyx = StringUtil.formatMoneyUnit(Math.abs(b2.getBalance()));
					binding.tvCurrentMonthBalance.setText(b2.getBalance() > 0 ? "+" + moneyx : "-" + moneyx);

					int outMoneyx = b2.getOutMoney();
					int inMoneyx = b2.getInMoney();
					// Same bar sizing as the single-entry case, using the second entry's amounts.
					if (outMoneyx + inMoneyx > 0) {
						if (outMoneyx > inMoneyx) {
							setProgress(binding.proCost, 150);
							setProgress(binding.proIncome, inMoneyx * 150.0F / outMoneyx);
						} else {
							setProgress(binding.proIncome, 150);
							setProgress(binding.proCost, outMoneyx * 150.0F / inMoneyx);
						}

					}

					binding.tvCostMoney.setText(StringUtil.formatMoneyUnit(outMoneyx));
					binding.tvIncomeMoney.setText(StringUtil.formatMoneyUnit(inMoneyx));
				}
			}

		}
	}
}
