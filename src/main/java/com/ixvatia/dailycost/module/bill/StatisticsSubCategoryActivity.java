/*
 * Opens a detail screen for one category's statistics over a week, month or year. onCreate reads
 * the launch extras that newIntent packs and builds the toolbar title from them. It then hosts a
 * StatisticsItemFragment that receives the same values. Extras missing from the intent fall back
 * to defaults, and the year defaults to the current year.
 */
package com.ixvatia.dailycost.module.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.IPresenter;
import com.cyrenex.toolkit.view.ToolbarHelper;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.module.statistics.StatisticsItemFragment;

public class StatisticsSubCategoryActivity extends BaseActivity {
    /**
     * Each field holds one launch extra read in onCreate, and title is built from them.
     */
    int keyword;
    int statisticsType;
    int type;
    long categoryId = 0;
    String categoryName;
    double randomNum = 0;
    String title;
    int year;

    @Override
    public IPresenter createPresenter() {
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_sub_category);
        keyword = getIntent().getIntExtra("keyword", 1);
        statisticsType = getIntent().getIntExtra("statisticsType", 1);
        type = getIntent().getIntExtra("type", 1);
        categoryId = getIntent().getLongExtra("categoryId", 0);
        categoryName = getIntent().getStringExtra("categoryName");
        randomNum = getIntent().getDoubleExtra("randomNum", 0);
        year = getIntent().getIntExtra("year", DateUtils.getCurrentYear());
        // When statisticsType is 1 or 2, the title is a numbered week or month with keyword as the
        // number, and 3 gives a year title. Each ends in an expense label when type is 1 and an
        // income label otherwise. Any other value leaves title null.
        switch (statisticsType) {
            case 1:
                title = StringUtil.joinString("第", String.valueOf(keyword), "周", categoryName, type == 1 ? "类支出明细" : "类收入明细");
                break;
            case 2:
                title = StringUtil.joinString("第", String.valueOf(keyword), "月", categoryName, type == 1 ? "类支出明细" : "类收入明细");
                break;
            case 3:
                title = StringUtil.joinString(String.valueOf(year), "年", categoryName, type == 1 ? "类支出明细" : "类收入明细");
                break;
            case 4:
                // Case 4 shows only the category name, and the fragment receives 2, the same value
                // as the month case.
                statisticsType = 2;
                title = categoryName;
                break;
        }
        new ToolbarHelper(this).title(title).canBack(true).build();
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // another here would stack a second copy in the container.
        if (savedInstanceState != null) return;
        //获取fragment的管理对象
        FragmentManager fragmentManager = getSupportFragmentManager();
        //开启事务
        FragmentTransaction transcaction = fragmentManager.beginTransaction();
        transcaction.add(R.id.container, StatisticsItemFragment.newInstance(keyword, statisticsType, type, categoryId, randomNum, year));
        transcaction.commit();
    }


    /**
     * The extra keys here must match the ones read in onCreate. categoryName is the only one read
     * without a default.
     */
    public static Intent newIntent(Context c, int keyword, int statisticsType, int type, String categoryName, long categoryId, double randomNum, int year) {
        Intent intent = new Intent(c, StatisticsSubCategoryActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("statisticsType", statisticsType);
        intent.putExtra("type", type);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("randomNum", randomNum);
        intent.putExtra("year", year);
        return intent;
    }
}
