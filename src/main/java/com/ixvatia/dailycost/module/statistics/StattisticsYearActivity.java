/*
 * Yearly bill screen. onCreate builds the view, starts the presenter and loads the current year,
 * and setContent fills the three totals and the month list from the answer. mYear is the one piece
 * of state, shared by the year label, the year picker and month taps. Choosing a year in the
 * picker updates mYear, relabels the screen and reloads. Tapping a month row opens that month's
 * bill detail for mYear.
 */
package com.ixvatia.dailycost.module.statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.toolkit.pickerview.DatePickerFragmentDialog;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.ToolbarHelper;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.databinding.ActivityStattisticsYearBinding;
import com.ixvatia.dailycost.manager.AppRouter;

public class StattisticsYearActivity extends BaseActivity<StatisticsYearContract.Presenter> implements StatisticsYearContract.View, BaseQuickAdapter.OnItemClickListener {

    ActivityStattisticsYearBinding binding;
    StatisticsYearAdapter adapter;
    /**
     * Overwritten with the current year in onCreate before any use.
     */
    int mYear = 2020;
    View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStattisticsYearBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new ToolbarHelper(this)
                .title("账单")
                .build();

        mYear = DateUtils.getCurrentYear();
        emptyView = getLayoutInflater().inflate(R.layout.view_empty_default, null);
        // Starts with no data; rows arrive through setContent.
        adapter = new StatisticsYearAdapter(null);
        adapter.setEmptyView(emptyView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(provideContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        KSringUtil.INSTANCE.setTypeface(new TextView[]{binding.tvCost, binding.tvIncome, binding.tvBalance, binding.tvYear},
                2);
        StringUtil.addItemDecorationMarginL(provideContext(), binding.recyclerView, 14, true);

        getPresenter().start();
        setYear(mYear);
        loadData(mYear);

        binding.layoutData.setOnClickListener(v -> {
            // A new picker is built on each tap and receives the current mYear.
            DatePickerFragmentDialog fragmentDialog = DatePickerFragmentDialog.newInstance("选择年份", 1, mYear, 1, 1);
            fragmentDialog.setOnDateChooseListener(new DatePickerFragmentDialog.OnDateChooseListener() {
                @Override
                public void onDateChoose(int year, int monthOfYear, int dayOfMonth) {
                    // Only the year is used; the chosen month and day are ignored. The year is
                    // stored before relabeling and loading, so later month taps use it.
                    mYear = year;
                    setYear(mYear);
                    loadData(mYear);
                }
            });
            fragmentDialog.show(getSupportFragmentManager(), "");
        });
    }

    public void setYear(int year) {
        binding.tvYear.setText(String.valueOf(year));
    }

    private void loadData(int year) {
        getPresenter().staticBillsByYear(year);
    }

    @Override
    public StatisticsYearContract.Presenter createPresenter() {
        return new StatisticsYearPresenter();
    }

    @Override
    public void setContent(StaticBillYearBean data) {
        // A null answer leaves the previous list and totals in place.
        if (null != data) {
            // An empty month list makes the adapter show emptyView.
            adapter.setNewData(data.getCostMonthList());
            binding.tvCost.setText(StringUtil.formatMoneyUnit(data.getTotalOut()));
            binding.tvIncome.setText(StringUtil.formatMoneyUnit(data.getTotalIn()));
            binding.tvBalance.setText(StringUtil.formatMoneyUnit(data.getTotalBalance()));
        }
    }

    /**
     * The intent carries no extras, so the screen always opens on the current year.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, StattisticsYearActivity.class);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's month is paired with mYear, the year most recently chosen.
        StaticBillMonthBean bean = (StaticBillMonthBean) adapter.getItem(position);
        if (null != bean) {
            AppRouter.toMonthBillDetailActivity(provideContext(), mYear, bean.getMonth(), 2);
        }
    }

}
