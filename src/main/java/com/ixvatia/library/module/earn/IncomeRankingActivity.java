/*
 * Shows income rankings as pages in a ViewPager2 linked to a TabLayout. The fragments and titles
 * lists are built in step, index for index, so the adapter and the tab mediator read the same
 * position. The real-time page (type 1) is added first only when the store resource or the
 * goldSort setting allows it. Otherwise the tab bar is hidden and only yesterday's ranking (type
 * 2) appears. The activity has no presenter.
 */
package com.ixvatia.library.module.earn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvatia.library.R;
import com.ixvatia.library.databinding.ActivityIncomeRankingBinding;
import com.ixvatia.library.model.CommonDataBean;
import com.ixvatia.library.ui.ToolbarHelper;
import com.ixvatia.library.utils.StringUtil;
import com.ixvatia.library.view.BaseActivity;
import com.ixvatia.library.view.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class IncomeRankingActivity extends BaseActivity{
ActivityIncomeRankingBinding binding;
List<Fragment> fragments;
List<String> titles;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityIncomeRankingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fragments=new ArrayList<>();
        titles=new ArrayList<>();
        String title="昨日金币排行榜";
        CommonDataBean commonData = StringUtil.getCommonData(provideContext());
        // The real-time page is enabled either by the build's store string resource or by goldSort
        // equal to 1 in the stored common data. A null commonData counts as not enabled.
        if ("ixvatia".equals(getResources().getString(R.string.store))||(commonData!=null&&1 == commonData.getGoldSort())){
            titles.add("今日实时排行榜");
            fragments.add(IncomeSortFragment.newInstance(1,""));
            title="金币排行榜";
        }else {
            // With a single page there is nothing to switch between, so the tab strip is hidden
            // and the toolbar keeps the yesterday title.
            binding.tabLayout.setVisibility(View.GONE);
        }
        // The title was chosen above, so the toolbar must be built after the branch has run.
        new ToolbarHelper(this).title(title).canBack(true).build();
        titles.add("昨日收入排行榜");
        fragments.add(IncomeSortFragment.newInstance(2,""));
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances created in onCreate rather than new ones. The position
                // indexes straight into the fragments list.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // The true argument is autoRefresh: the tabs are rebuilt if the adapter's data changes.
        // Each tab takes its text from titles at the same index as its page.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
    }

    @Override
    public IPresenter createPresenter() {
        // Returns null because this screen loads no data itself. Each IncomeSortFragment has its
        // own presenter.
        return null;
    }
    public static Intent newIntent(Context context){
        return new Intent(context,IncomeRankingActivity.class);
    }
}
