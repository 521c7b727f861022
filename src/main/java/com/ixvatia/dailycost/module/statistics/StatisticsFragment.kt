/*
 * Runs the statistics tab: a header with week, month and year selectors over a ViewPager2 of three
 * StatisticsItemFragment pages, plus a popup that switches between cost and income. onCreate reads
 * the arguments and fills the picker option lists and current week, month and year. onViewCreated
 * binds those values into the header, and the first onShow builds the pages. Tab taps, swipes and
 * picker results all update the shared fields index, type, weekIndex, monthIndex and yearIndex.
 * Changes are broadcast through RxBus as SwitchTypeEvent or StatisticsConditionEvent, with the
 * dimension sent as index + 1.
 */
package com.ixvatia.dailycost.module.statistics

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cyrenex.account.manager.AccountRouter
import com.cyrenex.account.manager.UserManager
import com.cyrenex.toolkit.bean.PickerBean
import com.cyrenex.toolkit.manager.RxBus
import com.cyrenex.toolkit.pickerview.PickerItemFragmentDialog
import com.cyrenex.toolkit.utils.DateUtils
import com.cyrenex.toolkit.view.BaseFragment
import com.ixvatia.dailycost.R
import com.ixvatia.dailycost.databinding.FragmentStatisticsBinding
import com.ixvatia.dailycost.event.StatisticsConditionEvent
import com.ixvatia.dailycost.event.SwitchTypeEvent
import com.ixvatia.dailycost.manager.AppRouter

/**
 * 统计tab
 */
class StatisticsFragment : BaseFragment<StatisticsContract.Presenter>(), StatisticsContract.View {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding below throws a
     * NullPointerException if read outside that window.
     */
    private var _binding: FragmentStatisticsBinding? = null
    private val binding get() = _binding!!

    /**
     * Defaults to 2021 and stays so only when the fragment has no arguments; it is passed to every
     * page and replaced when a year is picked on the year tab.
     */
    var year = 2021
    /**
     * Selected tab position (0 week, 1 month, 2 year), kept in step with the pager; it decides
     * which picker opens and the dimension sent in events.
     */
    private var index = 0
    private var weekIndex: Int = 0
    private var monthIndex: Int = 0
    private var yearIndex: Int = 0
    /**
     * 1 is cost (支出) and 2 is income (收入), as chanageColor and the popup buttons use it; any value
     * other than 2 gets cost styling.
     */
    private var type = 1

    var fragments: MutableList<Fragment>? = null

    /**
     * Picker column options, held as decimal strings and parsed back with toInt when a choice is
     * confirmed.
     */
    private var listWeek: MutableList<String>? = null
    private var listMonth: MutableList<String>? = null
    private var listYear: MutableList<String>? = null

    /**
     * Created once in onCreate and reused; showAddWindow replaces its content view on every call.
     */
    private var mPopupWindow: PopupWindow? = null

    override fun createPresenter(): StatisticsContract.Presenter {
        return StatisticsPresenter()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(type: Int, year: Int): StatisticsFragment {
            val fragment = StatisticsFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, type)
            args.putInt(ARG_PARAM2, year)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments at all, type stays 1 and year stays 2021; with arguments but a missing
        // key, type falls back to 1 and year to the current year.
        arguments?.let {
            type = it.getInt(ARG_PARAM1, 1)
            year = it.getInt(ARG_PARAM2, DateUtils.getCurrentYear())
        }
        getPresenter().start()

        // 设置周月选择器数据
        listWeek = ArrayList()
        listMonth = ArrayList()
        listYear = ArrayList()

        weekIndex = DateUtils.getCurrentWeek()
        monthIndex = DateUtils.getCurrentMonth()
        // yearIndex holds a calendar year such as 2024, not a list position, and is later shown
        // and sent as that year.
        yearIndex = DateUtils.getCurrentYear()

        // "1 until 53" stops before 53, giving 52 entries "1" to "52".
        for (i in 1 until 53) {
            listWeek?.add(i.toString())
        }
        // Month options "1" to "12".
        for (i in 1 until 13) {
            listMonth?.add(i.toString())
        }
        // Inclusive range, so a current year of 2024 gives five entries "2020" to "2024".
        for (i in 2020..yearIndex) {
            listYear?.add(i.toString())
        }
        fragments = ArrayList()
        // The popup is built here because the fragment is attached to its activity by onCreate.
        mPopupWindow = PopupWindow(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_statistics, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // The week and month headers use year from the arguments, while the year header uses
        // yearIndex, the current calendar year.
        setWeekText(year, weekIndex)
        setMonthText(year, monthIndex)
        setYearText(yearIndex)
        chanageColor()
        setClick()

        // Shows or hides the login overlay for the current login state.
        login(UserManager.isLogin())
    }

    fun setWeekText(year: Int, index: Int) {
        binding.yearWeek = year
        binding.week = index
    }

    fun setMonthText(year: Int, index: Int) {
        binding.yearMonth = year
        binding.month = index
    }

    fun setYearText(index: Int) {
        binding.year = index
    }

    /**
     * Restyles the label, header and the three tab backgrounds and underlines for the current
     * type; called at view creation and on each type switch.
     */
    fun chanageColor() {
        if (2 == type) {
            binding.tvStatus.text = "收入"
            binding.tvStatus.setTextColor(resources.getColor(R.color.income_color))
            binding.layoutHeader.background = resources.getDrawable(R.drawable.statistics_header_income)
            binding.layoutWeek.background = resources.getDrawable(R.drawable.statistic_item_selector_income)
            binding.layoutMonth.background = resources.getDrawable(R.drawable.statistic_item_selector_income)
            binding.layoutYear.background = resources.getDrawable(R.drawable.statistic_item_selector_income)
            binding.line1.setBackgroundColor(resources.getColor(R.color.income_color))
            binding.line2.setBackgroundColor(resources.getColor(R.color.income_color))
            binding.line3.setBackgroundColor(resources.getColor(R.color.income_color))
        } else {
            binding.tvStatus.text = "支出"
            binding.tvStatus.setTextColor(resources.getColor(R.color.cost_color))
            binding.layoutHeader.background = resources.getDrawable(R.drawable.statistics_header_cost)
            binding.layoutWeek.background = resources.getDrawable(R.drawable.statistic_item_selector_cost)
            binding.layoutMonth.background = resources.getDrawable(R.drawable.statistic_item_selector_cost)
            binding.layoutYear.background = resources.getDrawable(R.drawable.statistic_item_selector_cost)
            binding.line1.setBackgroundColor(resources.getColor(R.color.cost_color))
            binding.line2.setBackgroundColor(resources.getColor(R.color.cost_color))
            binding.line3.setBackgroundColor(resources.getColor(R.color.cost_color))
        }
    }

    /**
     * Marks exactly one tab selected; any value other than 0, 1 or 2 leaves the tabs unchanged.
     */
    private fun setSelect(itemIndex: Int) {
        when (itemIndex) {
            0 -> {
                binding.layoutWeek.isSelected = true
                binding.layoutMonth.isSelected = false
                binding.layoutYear.isSelected = false
            }
            1 -> {
                binding.layoutWeek.isSelected = false
                binding.layoutMonth.isSelected = true
                binding.layoutYear.isSelected = false
            }
            2 -> {
                binding.layoutWeek.isSelected = false
                binding.layoutMonth.isSelected = false
                binding.layoutYear.isSelected = true
            }
        }
    }

    override fun reLoadData() {
        super.reLoadData()
    }

    // BaseFragment calls onShow(true) each time the page comes into view; the pages are built on the
    // first, while fragments is still empty.
    override fun onShow(isFirstShow: Boolean) {
        super.onShow(isFirstShow)
        if (isFirstShow && fragments.isNullOrEmpty()) {
            initData()
        }
    }

    /**
     * 初始化数据
     */
    fun initData() {
        // Cleared first so calling initData again does not append a second set of pages.
        fragments?.clear()
        // Highlights the week tab to match the pager's first page.
        setSelect(0)
        // The pager gets three pages, week at position 0, month at 1 and year at 2. The second
        // argument (1 = week, 2 = month, 3 = year) matches the index + 1 dimension sent in events.
        fragments?.add(StatisticsItemFragment.newInstance(weekIndex, 1, type, 0, 0.0, year))
        fragments?.add(StatisticsItemFragment.newInstance(monthIndex, 2, type, 0, 0.0, year))
        fragments?.add(StatisticsItemFragment.newInstance(yearIndex, 3, type, 0, 0.0, year))

        // createFragment returns the prebuilt instances from the list instead of making new ones,
        // so each position always gets the same fragment object.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments!![position]
            }

            override fun getItemCount(): Int {
                return fragments!!.size
            }
        }

        // Keeps the tab highlight and index in step with swipes. It is registered only when initData
        // runs, which onShow does on the first show.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Recording the swiped-to position means a later tap on that tab counts as tapping
                // the selected tab and opens its picker.
                index = position
                setSelect(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * 设置点击
     */
    fun setClick() {
        // The bill and export actions require login; otherwise the login page opens instead.
        binding.tvBill.setOnClickListener {
            if (UserManager.isLogin()) {
                AppRouter.toStattisticsYearActivity(requireActivity())
            } else {
                AccountRouter.toLoginActivity(requireActivity())
            }
        }
        binding.tvExport.setOnClickListener {
            if (UserManager.isLogin()) {
                AppRouter.toExportPage(provideContext())
            } else {
                AccountRouter.toLoginActivity(requireActivity())
            }
        }
        // A tap on an unselected tab only switches to it; a tap on the tab already selected opens
        // its picker. For example, with index 1, the first tap on week moves to page 0, and a
        // second tap opens the year-and-week picker.
        binding.layoutWeek.setOnClickListener {
            if (index == 0) {
                setCondition("按周统计", listYear, yearIndex.toString(), "年", listWeek, weekIndex.toString(), "周")
            }
            index = 0
            setSelect(0)
            binding.viewPager.currentItem = index
        }
        binding.layoutMonth.setOnClickListener {
            if (index == 1) {
                setCondition("按月统计", listYear, yearIndex.toString(), "年", listMonth, monthIndex.toString(), "月")
            }
            index = 1
            setSelect(1)
            binding.viewPager.currentItem = index
        }
        binding.layoutYear.setOnClickListener {
            if (index == 2) {
                // The year picker shows listYear in both columns, both preset to yearIndex.
                setCondition("按年统计", listYear, yearIndex.toString(), "年", listYear, yearIndex.toString(), "年")
            }
            index = 2
            setSelect(2)
            binding.viewPager.currentItem = index
        }
        binding.layoutSwitch.setOnClickListener {
            showAddWindow()
        }
        binding.tvLogin.setOnClickListener {
            AccountRouter.toLoginActivity(requireActivity())
        }
    }

    private fun showAddWindow() {
        if (mPopupWindow != null) {
            // A fresh content view is inflated on every call, so the button listeners below are
            // always attached to the view being shown.
            val btnView: View = LayoutInflater.from(activity).inflate(R.layout.cost_pop, null)
            mPopupWindow?.contentView = btnView
            mPopupWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
            mPopupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mPopupWindow?.animationStyle = R.style.pop_add
            mPopupWindow?.isFocusable = true
            mPopupWindow?.isTouchable = true
            mPopupWindow?.isOutsideTouchable = true
            // Drops the popup below the status label, shifted 100 pixels to the left.
            mPopupWindow?.showAsDropDown(binding.tvStatus, -100, 0)
            mPopupWindow?.setOnDismissListener {
            }
        }
        // mPopupWindow is always set in onCreate, so the !! holds once onCreate has run.
        val button1: TextView = mPopupWindow!!.contentView.findViewById<View>(R.id.tv_cost) as TextView
        val button2: TextView = mPopupWindow!!.contentView.findViewById<View>(R.id.tv_income) as TextView

        // The button for the current type is drawn in colorPrimary and the other in white.
        button1.setTextColor(
            if (1 == type) resources.getColor(R.color.colorPrimary) else resources.getColor(
                R.color.white
            )
        )
        button2.setTextColor(
            if (2 == type) resources.getColor(R.color.colorPrimary) else resources.getColor(
                R.color.white
            )
        )
        // tv_cost sets type 1 and tv_income sets type 2, and either one closes the popup.
        button1.setOnClickListener {
            chanageType(1)
            mPopupWindow!!.dismiss()
        }
        button2.setOnClickListener {
            chanageType(2)
            mPopupWindow!!.dismiss()
        }
    }

    /**
     * Does nothing when the type is unchanged; otherwise it restyles and posts the new type with
     * the tab dimension. For example, switching to income on the month tab posts
     * SwitchTypeEvent(2, 2).
     */
    fun chanageType(newType: Int) {
        if (type != newType) {
            type = newType
            chanageColor()
            RxBus.getInstance().post(SwitchTypeEvent(type, index + 1))
        }
    }

    fun setCondition(
        title: String?,
        listOne: MutableList<String>?,
        selectItemOne: String?,
        labelOne: String,
        list: MutableList<String>?,
        selectItem: String?,
        label: String
    ) {
        // The casts succeed because onCreate creates every list as an ArrayList; a null list stays
        // null.
        val bean = PickerBean(
            title,
            listOne as ArrayList<String>?,
            selectItemOne,
            labelOne,
            list as ArrayList<String>?,
            selectItem,
            label
        )
        PickerItemFragmentDialog.newInstance(bean).also {
            it.setOnItemSelectedListener { isOk, itemOne, item, _ ->
                if (isOk) {
                    // Both values come from the numeric option lists, so toInt parses them; a
                    // non-numeric string would throw NumberFormatException here.
                    val typeOne = itemOne.toInt()
                    // This local type shadows the field, so a picker result never changes the cost
                    // or income type.
                    val type = item.toInt()

                    // Reads index when the choice is confirmed, so the result goes to the tab that
                    // is selected then.
                    when (index) {
                        0 -> {
                            yearIndex = typeOne
                            weekIndex = type
                            setWeekText(typeOne, type)
                        }
                        1 -> {
                            yearIndex = typeOne
                            monthIndex = type
                            setMonthText(typeOne, type)
                        }
                        // On the year tab both columns are years; the second column is used as
                        // both yearIndex and year.
                        2 -> {
                            yearIndex = type
                            year = type
                            setYearText(type)
                        }
                    }
                    // The dimension is index + 1. For example, choosing 2023 and 5 on the month
                    // tab posts StatisticsConditionEvent(2, 2023, 5).
                    RxBus.getInstance().post(StatisticsConditionEvent((index + 1), typeOne, type))
                }
            }
            it.show(parentFragmentManager, "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view. Emptying fragments lets onShow's isNullOrEmpty check
        // pass again, so the pages can be rebuilt for a new view.
        _binding = null
        fragments?.clear()
    }

    /**
     * The login overlay is visible only while logged out.
     */
    override fun login(isLogin: Boolean) {
        binding.layoutLogin.visibility = if (isLogin) View.GONE else View.VISIBLE
    }
}
