/*
 * Shows a two-tab expense and income statistics pager for the HomeStatistics passed in through
 * action. onCreate unpacks the bean's type, index, title and year. It builds one
 * StatisticsItemFragment per tab and hands them to a ViewPager2, which TabLayoutMediator links to
 * the tab strip. Each page change recolours the tab indicator and text through setTablayout.
 */
package com.ixvatia.dailycost.module.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.cyrenex.toolkit.base.EmptyContract
import com.cyrenex.toolkit.base.EmptyPresenter
import com.cyrenex.toolkit.utils.DateUtils
import com.cyrenex.toolkit.view.BaseActivity
import com.cyrenex.toolkit.view.ToolbarHelper
import com.ixvatia.dailycost.databinding.ActivityWeekBinding
import com.ixvatia.dailycost.module.statistics.StatisticsItemFragment

class WeekActivity : BaseActivity<EmptyContract.Presenter>(), EmptyContract.View {
    val subTitle = listOf("支出", "收入")

    var toolbarHolder: ToolbarHelper.ToolbarHolder? = null
    lateinit var binding: ActivityWeekBinding

    lateinit var bean: HomeStatistics
    /**
     * These four are defaults only; onCreate overwrites each one from the bean.
     */
    var index = 1
    var statisticsType = 1
    var title = ""
    var year = 2021

    companion object {
        fun action(context: Context, bean: HomeStatistics) {
            val intent = Intent(context, WeekActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWeekBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws if the activity starts without a bean extra, so action is the expected
        // entry point.
        bean = intent.getParcelableExtra("bean")!!
        statisticsType = bean.type
        index = bean.index
        title = bean.title ?: ""
        year = bean.year

        // A year of 0 is replaced with the current year, so the fragments never receive 0.
        if (year == 0) {
            year = DateUtils.getYear(DateUtils.getCurrentTime())
        }

        toolbarHolder = ToolbarHelper(this).title(title).canBack(true).build()

        // Both tabs share index, type and year and differ only in the third argument: 1 for the
        // expense tab and 2 for income.
        fragmentList.add(StatisticsItemFragment.newInstance(index, statisticsType, 1, 0, 0.0, year))
        fragmentList.add(StatisticsItemFragment.newInstance(index, statisticsType, 2, 0, 0.0, year))
        // Serves the prebuilt fragments by position, so the page count always equals
        // fragmentList.size.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                return fragmentList.size
            }
        }

        // Tab labels come from subTitle by position, so subTitle must stay at least as long as
        // fragmentList or this lookup fails.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = subTitle[position]
        }.attach()
        binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    setTablayout(position)
                }
            })
    }

    /**
     * Position 1 (income) uses #FF7270 and every other position uses #008B00, for both the
     * indicator and the selected text. Unselected text stays #999999.
     */
    fun setTablayout(position: Int) {
        if (1 == position) { //收入
            binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FF7270"))
            binding.tabLayout.setTabTextColors(
                Color.parseColor("#999999"),
                Color.parseColor("#FF7270")
            )
        } else {
            binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#008B00"))
            binding.tabLayout.setTabTextColors(
                Color.parseColor("#999999"),
                Color.parseColor("#008B00")
            )
        }
    }

    /**
     * Initialized when the activity is constructed, before onCreate fills it, even though it is
     * declared below.
     */
    private val fragmentList = ArrayList<Fragment>()

    override fun createPresenter(): EmptyContract.Presenter {
        return EmptyPresenter()
    }
}
