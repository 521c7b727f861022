/*
 * Shows income and cost totals for seven time ranges on the home tab: today, yesterday, the day
 * before, this week, last week, this month and last month. On the first show of each view,
 * initTime fixes the range boundaries in epoch milliseconds and binds placeholder HomeStatistics
 * objects. It then asks the presenter for one total per range, tagged 1 to 7, and setContent swaps
 * in the matching binding variable from that tag. A BillUpdateEvent reloads only the ranges that
 * contain the bill's time, while timeUI applies settings changes to block visibility and the
 * header. initTime must run before any range load, because every range is read from the fields it
 * fills.
 */
package com.ixvatia.dailycost.module.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.miui.zeus.mimo.sdk.BannerAd
import com.cyrenex.account.manager.AccountRouter
import com.cyrenex.account.manager.UserManager
import com.cyrenex.media.bean.AdvParamBean
import com.cyrenex.media.bean.CommonDataBean
import com.cyrenex.media.bean.SetParamInfo
import com.cyrenex.media.manager.AdvBannerManager
import com.cyrenex.media.utils.KSringUtil
import com.cyrenex.media.utils.MediaUtil
import com.cyrenex.toolkit.utils.DateUtils
import com.cyrenex.toolkit.utils.GlideUtil
import com.cyrenex.toolkit.utils.MmkvUtil
import com.cyrenex.toolkit.utils.ResourcesUtils
import com.cyrenex.toolkit.utils.ScreenUtil
import com.cyrenex.toolkit.utils.StatusBarUtil
import com.cyrenex.toolkit.utils.StringUtil
import com.cyrenex.toolkit.utils.StringUtil.Companion.joinString
import com.cyrenex.toolkit.utils.StringUtil.Companion.visibilityStatus
import com.cyrenex.toolkit.view.BaseActivity
import com.cyrenex.toolkit.view.BaseFragment
import com.qq.e.ads.banner2.UnifiedBannerView
import com.tencent.mmkv.MMKV
import com.ixvatia.dailycost.R
import com.ixvatia.dailycost.databinding.FragmentNewHomeBinding
import com.ixvatia.dailycost.event.BillUpdateEvent
import com.ixvatia.dailycost.ui.event.HomeUIEvent
import kotlin.properties.Delegates

/**
 * Acts as the View of NewHomeContract, and createPresenter supplies a NewHomePresenter as its
 * presenter.
 */
class NewHomeFragment : BaseFragment<NewHomeContract.Presenter>(), NewHomeContract.View {

    private var mParam1: String? = null
    private var mParam2: String? = null
    private var _binding: FragmentNewHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window `_binding!!` throws
     * NullPointerException.
     */
    private val binding: FragmentNewHomeBinding get() = _binding!!
    /**
     * Assigned in onViewCreated, and reading it before then throws IllegalStateException from the
     * notNull delegate.
     */
    var headerStatus by Delegates.notNull<Boolean>()
    /**
     * Holds a drawable resource id. It is replaced by the stored choice on first show and by
     * timeUI code 88, and is passed as `type` when opening the single-day detail screens.
     */
    var headerImage = R.drawable.aaa
    /**
     * Calendar year used as `year` for this week and this month, and as the base for last month's
     * year when it is January.
     */
    var year by Delegates.notNull<Int>()
    var setParamInfo: SetParamInfo? = null
    var commonDataBean: CommonDataBean? = null
    var mmkv: MMKV? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, mParam1 and commonDataBean stay null, and the ad banner in
        // onViewCreated then stays hidden.
        arguments?.let {
            mParam1 = it.getString(ARG_PARAM1)
            commonDataBean = it.getParcelable<CommonDataBean>("param2")
        }
        setParamInfo = MediaUtil.getSetParamInfo(requireActivity())
        mmkv = MMKV.defaultMMKV()
        year = DateUtils.getCurrentYear()
    }

    /**
     * Range boundaries in epoch milliseconds; they stay 0 until initTime runs on the first show.
     */
    var currentStart = 0L
    var yestodayStart = 0L
    var otherdayStart = 0L
    var currentWeekTime = 0L
    var lastWeeKTime = 0L
    var currentMonthTime = 0L
    var lastMonthTime = 0L
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    var daystepTime = 86400000L
    /**
     * Steps back from the time DateUtils returns for 00:00 in whole days. For example,
     * getWeekDay() returning 2 puts currentWeekTime 172,800,000 ms before currentStart, and
     * lastWeeKTime a further 604,800,000 ms back. Month starts come from DateUtils.getMonthFirst
     * with offsets 0 and -1.
     */
    fun initTime() {
        currentStart = DateUtils.getTimeByHourMin(0, 0)
        yestodayStart = currentStart - daystepTime
        otherdayStart = yestodayStart - daystepTime
        val weekDay = DateUtils.getWeekDay()
        currentWeekTime = currentStart - weekDay * daystepTime
        lastWeeKTime = currentWeekTime - 7 * daystepTime
        currentMonthTime = DateUtils.getMonthFirst(0)
        lastMonthTime = DateUtils.getMonthFirst(-1)
    }

    /** BaseFragment calls onShow(true) each time the tab comes into view; the set-up below runs on the first for each view. */
    private var shown = false

    override fun onShow(isFirstShow: Boolean) {
        super.onShow(isFirstShow)
        if (isFirstShow && !shown) {
            shown = true
            presenter?.start()
            // initTime must run before the HomeStatistics constructors and loadData(1) below,
            // which read the boundary fields.
            timeStatus()
            initTime()

            // Looks up the drawable id for the stored resource name under "key_home_header", with
            // "aab" as the default name and as the fallback.
            headerImage = ResourcesUtils.getDrableId(
                requireActivity(), mmkv?.decodeString("key_home_header", "aab"), "aab"
            )
            GlideUtil.loadImage(requireActivity(), headerImage, binding.ivHeader)

            // The single-day blocks are built from a start time alone, while the week and month
            // blocks take an explicit start and end; the current ranges end at the present moment.
            binding.today = HomeStatistics(currentStart)
            binding.yesterday = HomeStatistics(yestodayStart)
            binding.otherday = HomeStatistics(otherdayStart)
            binding.week = HomeStatistics(currentWeekTime, DateUtils.getCurrentTime())
            binding.lastWeek = HomeStatistics(lastWeeKTime, currentWeekTime)
            binding.month = HomeStatistics(currentMonthTime, DateUtils.getCurrentTime())
            binding.lastMonth = HomeStatistics(lastMonthTime, currentMonthTime)
            binding.ivSetting.setOnClickListener {
                SetHomeActivity.action(requireActivity(), headerImage)
            }
            // Fetches the seven totals; this does nothing when the user is not logged in.
            loadData(1)
            // Category and relation data loads when logged in, or when not logged in and the
            // "costStatus" flag is false.
            if (UserManager.isLogin()) {
                loadData()
            } else if (!MmkvUtil.getBoolean("costStatus")) {
                loadData()
            }
            // Images and accounts load whatever the login state.
            presenter!!.loadImages()
            presenter!!.loadAccounts(0)
        }
    }

    /**
     * Issues the category, sub-category and relation loads, with 0 as the argument for relations.
     */
    override fun loadData() {
        presenter!!.loadCategorys()
        presenter!!.loadSubCategorys()
        presenter!!.loadRelations(0)
    }

    /**
     * Shows or hides the seven blocks from the MMKV keys key_home_time0 to key_home_time6, in the
     * same order as timeUI positions 0 to 6. If mmkv is null, nothing changes.
     */
    fun timeStatus() {
        mmkv?.run {
            binding.layoutToday.visibility = decodeBool("key_home_time0").visibilityStatus()
            binding.layoutYesterday.visibility = decodeBool("key_home_time1").visibilityStatus()
            binding.layoutOtherDay.visibility = decodeBool("key_home_time2").visibilityStatus()
            binding.layoutWeek.visibility = decodeBool("key_home_time3").visibilityStatus()
            binding.layoutLastWeek.visibility = decodeBool("key_home_time4").visibilityStatus()
            binding.layoutMonth.visibility = decodeBool("key_home_time5").visibilityStatus()
            binding.layoutLastMonth.visibility = decodeBool("key_home_time6").visibilityStatus()
        }
    }

    /**
     * The index argument is ignored. When logged in, it issues one request per range tagged 1 to
     * 7, and setContent routes each result by that tag. Past ranges end where the next range
     * begins, for example yesterday runs from yestodayStart to currentStart.
     */
    override fun loadData(index: Int) {
        if (UserManager.isLogin()) {
            loadData(currentStart, DateUtils.getCurrentTime(), 1)
            loadData(yestodayStart, currentStart, 2)
            loadData(otherdayStart, yestodayStart, 3)
            loadData(currentWeekTime, DateUtils.getCurrentTime(), 4)
            loadData(lastWeeKTime, currentWeekTime, 5)
            loadData(currentMonthTime, DateUtils.getCurrentTime(), 6)
            loadData(lastMonthTime, currentMonthTime, 7)
        }
    }

    /**
     * Reloads each range whose bounds contain the bill time, with both ends inclusive, and does no
     * login check. A bill from yesterday afternoon matches range 2. It also matches 4 and 6 when
     * yesterday falls in this week and this month. A time exactly equal to currentStart matches
     * both 1 and 2.
     */
    override fun loadData(event: BillUpdateEvent) {
        var time = event.time
        if (time <= DateUtils.getCurrentTime() && currentStart <= time) {
            loadData(currentStart, DateUtils.getCurrentTime(), 1)
        }
        if (time <= currentStart && yestodayStart <= time) {
            loadData(yestodayStart, currentStart, 2)
        }
        if (time <= yestodayStart && otherdayStart <= time) {
            loadData(otherdayStart, yestodayStart, 3)
        }
        if (time <= DateUtils.getCurrentTime() && currentWeekTime <= time) {
            loadData(currentWeekTime, DateUtils.getCurrentTime(), 4)
        }
        if (time <= currentWeekTime && lastWeeKTime <= time) {
            loadData(lastWeeKTime, currentWeekTime, 5)
        }
        if (time <= DateUtils.getCurrentTime() && currentMonthTime <= time) {
            loadData(currentMonthTime, DateUtils.getCurrentTime(), 6)
        }
        if (time <= currentMonthTime && lastMonthTime <= time) {
            loadData(lastMonthTime, currentMonthTime, 7)
        }

    }

    /**
     * For codes 0 to 6, bean.status is used directly as a View visibility value. For code 88 it is
     * used as a drawable resource id.
     */
    override fun timeUI(bean: HomeUIEvent) {
        // 0..6 toggle a time block, 88 changes the header image, 87 the header visibility
        when (bean.position) {
            0 -> {
                binding.layoutToday.visibility = bean.status
            }

            1 -> {
                binding.layoutYesterday.visibility = bean.status
            }

            2 -> {
                binding.layoutOtherDay.visibility = bean.status
            }

            3 -> {
                binding.layoutWeek.visibility = bean.status
            }

            4 -> {
                binding.layoutLastWeek.visibility = bean.status
            }

            5 -> {
                binding.layoutMonth.visibility = bean.status
            }

            6 -> {
                binding.layoutLastMonth.visibility = bean.status
            }

            // The new id is kept for later detail-screen launches but is not written to MMKV here.
            88 -> {
                headerImage = bean.status
                GlideUtil.loadImage(requireActivity(), headerImage, binding.ivHeader)
            }

            87 -> {
                setHeaderStatus(bean)
            }
        }
    }

    /**
     * bean.status sets the visibility of the status-bar spacer and title. bean.sta true selects a
     * light status bar (dark theme false), and false selects dark.
     */
    fun setHeaderStatus(bean: HomeUIEvent) {
        binding.stateBar.visibility = bean.status
        binding.layoutTitle.visibility = bean.status
        if (bean.sta) {
            StatusBarUtil.setStatusBarDarkTheme(requireActivity(), false)
        } else {
            StatusBarUtil.setStatusBarDarkTheme(requireActivity(), true)
        }
    }

    /**
     * Uses a safe call, so the request is silently skipped while presenter is null.
     */
    fun loadData(startTime: Long, endTime: Long, index: Int) {
        presenter?.staticBillsByTimes(startTime, endTime, index)
    }

    override fun createPresenter(): NewHomeContract.Presenter {
        return NewHomePresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is inflated unattached; the container only supplies layout parameters.
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_new_home, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The banner shows only when openEarn is true and advStatus is non-empty and contains
        // "chb"; the `!!` is reached only after the emptiness check has passed.
        setAdvStatus(commonDataBean?.openEarn==true && !TextUtils.isEmpty(commonDataBean?.advStatus) && commonDataBean?.advStatus!!.contains("chb")
        )

        binding.tvAllMonth.text = DateUtils.getCurrentMonth().toString()
        // Defaults to true both when the key is absent and when mmkv is null.
        headerStatus = mmkv?.decodeBool("key_home_header_status", true) ?: true
        // Reuses the timeUI code 87 path so that the startup state and later settings changes
        // share one code path, with sta carrying headerStatus and status the visibility value
        // derived from its negation.
        setHeaderStatus(
            HomeUIEvent(
                87,
                headerStatus,
                StringUtil.getVisibilityValue(!headerStatus)
            )
        )

        KSringUtil.setTypeface(
            arrayOf(
                binding.tvAllIncome,
                binding.tvAllCost,
                binding.tvBalance,
                binding.tvAllMonth
            ),
            3
        )
        KSringUtil.setTypeface(
            arrayOf(
                binding.tvTodayTime,
                binding.tvTodayIncome,
                binding.tvTodayCost
            ),
            3
        )
        KSringUtil.setTypeface(
            arrayOf(
                binding.tvYesterdayTime,
                binding.tvYesterdayIncome,
                binding.tvYesterdayCost
            ),
            3
        )
        KSringUtil.setTypeface(
            arrayOf(
                binding.tvOtherDayTime,
                binding.tvOtherDayIncome,
                binding.tvOtherDayCost
            ),
            3
        )
        KSringUtil.setTypeface(
            arrayOf(
                binding.tvWeekTime,
                binding.tvWeekIncome,
                binding.tvWeekCost
            ),
            3
        )
        KSringUtil.setTypeface(
            arrayOf(
                binding.tvLastWeekTime,
                binding.tvLastWeekIncome,
                binding.tvLastWeekCost
            ),
            3
        )
        KSringUtil.setTypeface(
            arrayOf(
                binding.tvMonthTime,
                binding.tvMonthIncome,
                binding.tvMonthCost
            ),
            3
        )
        KSringUtil.setTypeface(
            arrayOf(
                binding.tvLastMonthTime,
                binding.tvLastMonthIncome,
                binding.tvLastMonthCost
            ),
            3
        )
        // Each block's click listener follows one pattern: when logged in, it fills the block's
        // HomeStatistics with a title and tags and opens a screen; otherwise it routes to login.
        // If the binding variable is null, the click does nothing.
        binding.layoutToday.setOnClickListener {
            binding.today?.let {
                if (UserManager.isLogin()) {
                    it.title = binding.tvTodayTitle.text.toString()
                    it.index = 1
                    it.type = headerImage
                    HomeDetailActivity.action(requireActivity(), it)
                } else {
                    AccountRouter.toLoginActivity(requireActivity())
                }
            }
        }
        binding.layoutYesterday.setOnClickListener {
            binding.yesterday?.let {
                if (UserManager.isLogin()) {
                    it.title = binding.tvYesterdayTitle.text.toString()
                    it.index = 2
                    it.type = headerImage
                    HomeDetailActivity.action(requireActivity(), it)
                } else {
                    AccountRouter.toLoginActivity(requireActivity())
                }
            }
        }
        binding.layoutOtherDay.setOnClickListener {
            binding.otherday?.let {
                if (UserManager.isLogin()) {
                    it.title = binding.tvOtherDayTitle.text.toString()
                    it.index = 3
                    it.type = headerImage
                    HomeDetailActivity.action(requireActivity(), it)
                } else {
                    AccountRouter.toLoginActivity(requireActivity())
                }
            }
        }
        // Week blocks use type 1 and month blocks type 2; index is the week or month number, and
        // the title joins the block title and time text with "/".
        binding.layoutWeek.setOnClickListener {
            binding.week?.let {
                if (UserManager.isLogin()) {
                    it.title =
                        binding.tvWeekTitle.text.toString().joinString("/", binding.tvWeekTime.text.toString())
                    it.type = 1
                    it.index = DateUtils.getCurrentWeek()
                    it.year = year
                    WeekActivity.action(requireActivity(), it)
                } else {
                    AccountRouter.toLoginActivity(requireActivity())
                }

            }
        }
        binding.layoutLastWeek.setOnClickListener {
            binding.lastWeek?.let {
                if (UserManager.isLogin()) {
                    it.title =
                        binding.tvLastWeekTitle.text.toString().joinString("/", binding.tvLastWeekTime.text.toString())
                    it.type = 1
                    // The previous week is the one holding the day before this week's Monday, so
                    // in week 1 it is the last week of the year before.
                    it.index = DateUtils.getWeek(currentWeekTime - 1)
                    // The year is taken from the same instant as the week, so the pair stays
                    // consistent across a year boundary.
                    it.year = DateUtils.getYear(currentWeekTime - 1)
                    WeekActivity.action(requireActivity(), it)
                } else {
                    AccountRouter.toLoginActivity(requireActivity())
                }
            }
        }
        binding.layoutMonth.setOnClickListener {
            binding.month?.let {
                if (UserManager.isLogin()) {
                    it.title = binding.tvMonthTitle.text.toString().joinString("/", binding.tvMonthTime.text.toString())
                    it.type = 2
                    it.index = DateUtils.getCurrentMonth()
                    it.year = year
                    WeekActivity.action(requireActivity(), it)
                } else {
                    AccountRouter.toLoginActivity(requireActivity())
                }
            }
        }
        binding.layoutLastMonth.setOnClickListener {
            binding.lastMonth?.let {
                if (UserManager.isLogin()) {
                    it.title =
                        binding.tvLastMonthTitle.text.toString().joinString("/", binding.tvLastMonthTime.text.toString())
                    it.type = 2
                    val month = DateUtils.getCurrentMonth()
                    // Wraps January back to the previous year. Month 1 gives index 12 and year -
                    // 1, while month 7 gives index 6 and the same year.
                    it.index = if (month == 1) 12 else month - 1
                    it.year = if (month == 1) year - 1 else year
                    WeekActivity.action(requireActivity(), it)
                } else {
                    AccountRouter.toLoginActivity(requireActivity())
                }
            }
        }

    }

    /**
     * Maps tags 1 to 7 to the seven binding variables, the same numbering used by loadData(index)
     * and loadData(event). Any other index is ignored.
     */
    override fun setContent(content: HomeStatistics, index: Int) {
        content?.let {
            when (index) {
                1 -> {
                    binding.today = content
                }

                2 -> {
                    binding.yesterday = content
                }

                3 -> {
                    binding.otherday = content
                }

                4 -> {
                    binding.week = content
                }

                5 -> {
                    binding.lastWeek = content
                }

                6 -> {
                    binding.month = content
                }

                7 -> {
                    binding.lastMonth = content
                }
            }
        }

    }

    /**
     * Resetting shown makes the next view's first show repeat the setup, including binding fresh
     * placeholders and reloading data.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        shown = false
    }

    /**
     * Sizes the banner from the screen width in dp, passing the width, width / 6.4 and width ×
     * 0.5. A 360 dp screen gives 360, 56.25 and 180. When status is false, the container is only
     * hidden and no banner is requested.
     */
    override fun setAdvStatus(status: Boolean) {
        if (status) {
            binding.advContainer.visibility = View.VISIBLE
            var width = ScreenUtil.getScreenWidthDP(requireContext())
            AdvBannerManager.banner(
                activity as BaseActivity<*>?,
                binding.advContainer,
                AdvParamBean(
                    resources.getString(R.string.tt_banner_home),
                    resources.getString(R.string.tx_banner_home),
                    resources.getString(R.string.xm_banner_home),
                    resources.getString(R.string.xm_banner_home),
                    width,
                    width / 6.4f,
                    width * 0.5f,
                    3
                ),
                object : AdvBannerManager.OnAdvListener {
                    // Nothing is done when the banner manager reports a destroyed ad.
                    override fun onAdvDestroy(
                        tt: TTNativeExpressAd?,
                        tx: UnifiedBannerView?,
                        xm: BannerAd?
                    ) {
                    }
                })
        } else {
            binding.advContainer.visibility = View.GONE
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: String?, commonDataBean: CommonDataBean?): NewHomeFragment {
            val fragment = NewHomeFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putParcelable("param2", commonDataBean)
            fragment.arguments = args
            return fragment
        }
    }
}
