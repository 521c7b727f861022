/*
 * Shows the gold/income ranking screen as a ViewPager2 of IncomeSortFragment pages with a tab
 * strip. onCreate decides from a store string resource and the common data whether to include the
 * real-time board. It then fills the parallel titles and fragments lists. Both the pager adapter
 * and TabLayoutMediator read those lists by position.
 */
package com.cyrenex.media.module.earn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cyrenex.media.R;
import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.databinding.ActivityIncomeRankingBinding;
import com.cyrenex.media.utils.MediaUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.IPresenter;
import com.cyrenex.toolkit.view.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 收入排行榜
 */
public class IncomeRankingActivity extends BaseActivity {

    ActivityIncomeRankingBinding binding;
    /**
     * fragments and titles are parallel lists: titles at index i labels the page built from
     * fragments at index i, so entries must be appended to both together.
     */
    List<Fragment> fragments;
    List<String> titles;

    public static Intent newIntent(Context context){
        Intent intent = new Intent(context, IncomeRankingActivity.class);
        return intent;
    }
    /**
     * This screen has no presenter of its own; each page fragment creates its own.
     */
    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIncomeRankingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        //渠道为yuanshi或goldSort值为1时，显示实时排行榜和昨日排行榜，否则仅显示昨日排行榜。
        CommonDataBean dataBean = MediaUtil.getCommonData(provideContext());
        // The real-time board (type 1) is added first, and only when the store string is "ixvatia"
        // or goldSort is 1. If the common data is null, only yesterday's board is shown.
        if("ixvatia".equals(getResources().getString(R.string.store)) ||(dataBean != null && 1 == dataBean.getGoldSort())){
            new ToolbarHelper(this).title("金币排行榜").canBack(true).build();
            titles.add("今日实时排行榜");
            fragments.add(IncomeSortFragment.newInstance(1,""));

        }else{
            new ToolbarHelper(this).title("昨日金币排行榜").canBack(true).build();
            // With only one page the tab strip is hidden, so the toolbar title alone names the
            // board.
            binding.tabLayout.setVisibility(View.GONE);
        }
        // Yesterday's board (type 2) is appended last. It is page 0 when shown alone and page 1
        // after the real-time board.
        titles.add("昨日收入排行榜");
        fragments.add(IncomeSortFragment.newInstance(2, ""));

        // The adapter returns the prebuilt fragment instances rather than constructing a new one
        // per position.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // Passing true for autoRefresh rebuilds the tabs if the adapter's data changes. Each tab
        // takes its text from titles at the same position.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
    }
}
