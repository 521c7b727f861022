/*
 * Shows the bill-entry screen as two swipeable CostFragment pages joined to a TabLayout: the
 * expense page with type 1 and the income page with type 2. onCreate builds both fragments once,
 * serves them through a FragmentStateAdapter and labels the tabs from a parallel list by index.
 * The page callback recolors the tabs and stores the page's type in newType. Before that,
 * checkPermission either requests the permissions collected in pers with code 10003 or calls
 * toOperate(0) directly.
 */
package com.ixvatia.dailycost.module.bill

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyrenex.toolkit.base.EmptyContract
import com.cyrenex.toolkit.base.EmptyPresenter
import com.cyrenex.toolkit.manager.RxBus
import com.cyrenex.toolkit.view.BaseActivity
import com.cyrenex.toolkit.view.ToolbarHelper
import com.ixvatia.dailycost.R
import com.ixvatia.dailycost.databinding.ActivityCostRecordBinding

import kotlin.jvm.JvmStatic

class CostRecordActivity : BaseActivity<EmptyContract.Presenter?>(),
        EmptyContract.View {

    var pers: MutableList<String> = ArrayList()
    lateinit var toolbarHolder: ToolbarHelper.ToolbarHolder
    lateinit var binding: ActivityCostRecordBinding
    /**
     * Set to the page position plus one, so it matches the type given to that page's fragment: 1
     * for expense, 2 for income.
     */
    var newType = 1
    lateinit var costFragment: CostFragment
    lateinit var incomeFragment: CostFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCostRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        checkPermission()
        toolbarHolder = ToolbarHelper(this)
                .title("")
                .canBack(true)
                .build()
        toolbarHolder.toolbar.setNavigationIcon(R.drawable.nav_delete)
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        //列表
        val fragmentList = ArrayList<Fragment>()
        val tabList = ArrayList<String>()
        tabList.add("支出")
        tabList.add("收入")
        costFragment = CostFragment.newInstance(1)
        incomeFragment = CostFragment.newInstance(2)
        fragmentList.add(costFragment)
        fragmentList.add(incomeFragment)
        // Returns the prebuilt instances by position, so the order of fragmentList decides which
        // type sits on which page.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                return fragmentList.size
            }
        }
        // Tab titles come from tabList at the same index, so tabList and fragmentList must stay in
        // the same order.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab: TabLayout.Tab, position: Int -> tab.text = tabList[position] }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setTablayout(position)
                newType = position + 1
            }
        })
    }

    fun setTablayout(position: Int) {
        // Position 1 is the income page and gets #FF7270. Any other position gets #008B00, and
        // unselected tab text is #999999 in both cases.
        if (1 == position) {
            binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FF7270"))
            binding.tabLayout.setTabTextColors(Color.parseColor("#999999"), Color.parseColor("#FF7270"))
        } else {
            binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#008B00"))
            binding.tabLayout.setTabTextColors(Color.parseColor("#999999"), Color.parseColor("#008B00"))
        }
    }

    override fun createPresenter(): EmptyContract.Presenter? {
        return EmptyPresenter()
    }

    fun checkPermission() {
        permissionItems()
        if (pers.size > 0) {
            // 10003 is the request code that toOperate checks before posting BdLocationEvent.
            ActivityCompat.requestPermissions(this,
                    pers.toTypedArray(),
                    10003)
        } else {
            toOperate(0)
        }
    }

    /**
     * Only code 10003 posts BdLocationEvent. The toOperate(0) call from checkPermission goes only
     * to the base class.
     */
    override fun toOperate(code: Int) {
        super.toOperate(code)
        if (10003==code){
            RxBus.getInstance().post(BdLocationEvent())
        }
    }

    fun permissionItems() {}

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, CostRecordActivity::class.java)
        }
    }
}
