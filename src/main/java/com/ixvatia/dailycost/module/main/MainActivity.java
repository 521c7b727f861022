/*
 * Runs the app's main tab screen on top of CommonMainActiviy. onCreate inflates the layout, picks
 * a random background for the add-record button and records the current year. The navigation
 * listener handles the statistics and record tabs by opening separate activities instead of
 * switching tabs. The fourth tab opens the yearly statistics screen when commonDataBean has
 * earning turned off. Every other selection goes to the presenter's selectTab, which calls back
 * into setNavPosition. setNavPosition turns the menu id into mCurrentIndex, and setBarColor styles
 * the status bar from that index; onResume reapplies the style.
 */
package com.ixvatia.dailycost.module.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.ResourcesUtils;
import com.cyrenex.toolkit.utils.StatusBarUtil;
import com.cyrenex.toolkit.utils.StringUtil;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.databinding.ActivityMainBinding;
import com.ixvatia.dailycost.manager.AppRouter;
import com.ixvatia.library.module.main.CommonMainActiviy;
import com.ixvatia.library.module.main.IMainContract;

public class MainActivity extends CommonMainActiviy<MainContract.Presenter> implements MainContract.View {
    ActivityMainBinding binding;
    int year;//当前年份，打开统计页时传入

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        createInit();
        StringUtil.setAnimation(binding.cardview,1.01f);
        binding.homeCost.setOnClickListener(v -> {
            AppRouter.toCostRecordActivity(MainActivity.this.provideContext());
        });

        String alphaString = new String(com.ixvatia.library.utils.StringUtil.firstLetter);
        // Math.random() * 23 truncates to an index from 0 to 22, so firstLetter needs at least 23
        // characters. The chosen letter after "a" names the drawable resource.
        char alpha = alphaString.charAt((int) (Math.random() * 23));
        //随机选取记一笔按钮的背景图
        int drableId = ResourcesUtils.getDrableId(provideContext(),"a"+alpha);
        binding.ivAddrecord.setBackground(provideContext().getDrawable(drableId));

        // Read once at creation, so the statistics screen opened from the nav bar gets the year
        // the activity started in.
        year = DateUtils.getCurrentYear();
    }

    @Override
    public void navigationInit() {
        mOnNavigationItemSelectedListener  = new BottomNavigationView.OnNavigationItemSelectedListener(){
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                if (R.id.nav_two == item.getItemId()) {//交易统计
                    AppRouter.toStatisticsActivity(MainActivity.this.provideContext(), year);
                    // Returning false leaves the selection on the current tab, because this item
                    // only launches another screen.
                    return false;
                } else if (R.id.nav_three == item.getItemId()) {  //记一笔
                    AppRouter.toCostRecordActivity(MainActivity.this.provideContext());
                    return false;
                } else if (R.id.nav_four == item.getItemId()) {
                    // If commonDataBean is null or earning is open, this tab falls through to
                    // selectTab like the ordinary tabs.
                    if (commonDataBean!=null && !commonDataBean.getOpenEarn()){
                        AppRouter.toStattisticsYearActivity(provideContext());
                        return false;
                    }
                }
                //记账 report 发现 我的
                MainActivity.this.getPresenter().selectTab(item.getItemId());
                return true;
            }
        };
    }

    @Override
    public void loadDate() {
        super.loadDate();
    }

    @Override
    public IMainContract.Presenter createPresenter() {
        return new MainPresenter();
    }



    @Override
    public void onResume() {
        super.onResume();
        setBarColor();
    }

    @Override
    public void setNavPosition(int position) {
        if (position == R.id.nav_one) {
            mCurrentIndex = 0;
        } else  if (position == R.id.nav_two) {
            mCurrentIndex = 1;
        } else  if (position == R.id.nav_three) {
            mCurrentIndex = 2;
        } else  if (position == R.id.nav_four) {
            mCurrentIndex = 3;
        } else  if (position == R.id.nav_five) {
            mCurrentIndex = 4;
        }
        setBarColor();
    }


    @Override
    public void setBarColor() {
        // Indexes 0 and 4 get a translucent status bar, and all other tabs get a solid white one.
        // Every case uses the dark status-bar theme.
        if (mCurrentIndex == 0 ) {
            StatusBarUtil.setTranslucentStatus(this);
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        }else if (mCurrentIndex == 4 ) {
            StatusBarUtil.setTranslucentStatus(this);
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        } else {
            StatusBarUtil.setStatusBarColor(this,Color.parseColor("#ffffff"));
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        }
    }
}
