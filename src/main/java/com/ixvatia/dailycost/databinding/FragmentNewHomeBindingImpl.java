/*
 * Maps the home-screen layout's views into fields and fills twenty-four text views from seven
 * HomeStatistics objects: yesterday, month, last month, today, last week, week and other day. Each
 * setter stores its object, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, rebuilds only the strings whose inputs changed, and writes
 * them to their views. The text held by today's getCh() joins the start and end dates of the
 * month, last month, week and last week ranges, so a change to today also refreshes those four
 * range labels. A null statistics object is read as zero amounts and timestamp 0.
 */
package com.ixvatia.dailycost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.StringUtil;
import com.ixvatia.dailycost.R;

public class FragmentNewHomeBindingImpl extends FragmentNewHomeBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are not bound to any expression but still need a field, keyed by resource id,
     * with their slot in the bindings array as the value.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 25 to 61 are assigned here, after the root (slot 0) and the twenty-four bound text
        // views (slots 1 to 24), so every slot below 62 has exactly one owner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_bar, 25);
        sViewsWithIds.put(R.id.layout_title, 26);
        sViewsWithIds.put(R.id.layout_strategy, 27);
        sViewsWithIds.put(R.id.layout_header, 28);
        sViewsWithIds.put(R.id.iv_header, 29);
        sViewsWithIds.put(R.id.iv_setting, 30);
        sViewsWithIds.put(R.id.layout_income, 31);
        sViewsWithIds.put(R.id.tv_all_month, 32);
        sViewsWithIds.put(R.id.layout_today, 33);
        sViewsWithIds.put(R.id.iv_today, 34);
        sViewsWithIds.put(R.id.tv_today_title, 35);
        sViewsWithIds.put(R.id.iv_today_arrow, 36);
        sViewsWithIds.put(R.id.layout_yesterday, 37);
        sViewsWithIds.put(R.id.iv_yesterday, 38);
        sViewsWithIds.put(R.id.tv_yesterday_title, 39);
        sViewsWithIds.put(R.id.iv_yesterday_arrow, 40);
        sViewsWithIds.put(R.id.layout_otherDay, 41);
        sViewsWithIds.put(R.id.iv_otherDay, 42);
        sViewsWithIds.put(R.id.tv_otherDay_title, 43);
        sViewsWithIds.put(R.id.iv_otherDay_arrow, 44);
        sViewsWithIds.put(R.id.layout_week, 45);
        sViewsWithIds.put(R.id.iv_week, 46);
        sViewsWithIds.put(R.id.tv_week_title, 47);
        sViewsWithIds.put(R.id.iv_week_arrow, 48);
        sViewsWithIds.put(R.id.layout_lastWeek, 49);
        sViewsWithIds.put(R.id.iv_lastWeek, 50);
        sViewsWithIds.put(R.id.tv_lastWeek_title, 51);
        sViewsWithIds.put(R.id.iv_lastWeek_arrow, 52);
        sViewsWithIds.put(R.id.layout_month, 53);
        sViewsWithIds.put(R.id.iv_month, 54);
        sViewsWithIds.put(R.id.tv_month_title, 55);
        sViewsWithIds.put(R.id.iv_month_arrow, 56);
        sViewsWithIds.put(R.id.layout_lastMonth, 57);
        sViewsWithIds.put(R.id.iv_lastMonth, 58);
        sViewsWithIds.put(R.id.tv_lastMonth_title, 59);
        sViewsWithIds.put(R.id.iv_lastMonth_arrow, 60);
        // The last slot, 61, is the largest index handed out, which is why mapBindings is asked
        // for an array of 62.
        sViewsWithIds.put(R.id.adv_container, 61);
    }
    /**
     * Root of the inflated layout, taken from slot 0; it is held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the root view once and returns a 62-element array in
     * which each view sits at its assigned slot, which the private constructor then unpacks.
     */
    public FragmentNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the count of observed local fields, matching onFieldChange, which
     * ignores every field change. The casts must follow the parent's parameter order exactly; a
     * swapped index would assign the wrong view or fail with ClassCastException.
     */
    private FragmentNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            );
        // Slot 0 is always the root LinearLayout, independent of sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views found by tag rather than by id have their tags cleared once they are stored in
        // fields, so only the root tag set below stays on the hierarchy.
        this.mboundView0.setTag(null);
        this.tvAllCost.setTag(null);
        this.tvAllIncome.setTag(null);
        this.tvBalance.setTag(null);
        this.tvLastMonthCost.setTag(null);
        this.tvLastMonthIncome.setTag(null);
        this.tvLastMonthTime.setTag(null);
        this.tvLastWeekCost.setTag(null);
        this.tvLastWeekIncome.setTag(null);
        this.tvLastWeekTime.setTag(null);
        this.tvMonthCost.setTag(null);
        this.tvMonthIncome.setTag(null);
        this.tvMonthTime.setTag(null);
        this.tvOtherDayCost.setTag(null);
        this.tvOtherDayIncome.setTag(null);
        this.tvOtherDayTime.setTag(null);
        this.tvTodayCost.setTag(null);
        this.tvTodayIncome.setTag(null);
        this.tvTodayTime.setTag(null);
        this.tvWeekCost.setTag(null);
        this.tvWeekIncome.setTag(null);
        this.tvWeekTime.setTag(null);
        this.tvYesterdayCost.setTag(null);
        this.tvYesterdayIncome.setTag(null);
        this.tvYesterdayTime.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings pass fills every bound text
        // view even though no setter has run yet.
        invalidateAll();
    }

    /**
     * Bit 0x80 is part of every mask tested in executeBindings (0x81, 0x8a, 0xc0 and so on), so
     * one pass after this call rebuilds every string. Assigning rather than OR-ing is enough,
     * because 0x80 already covers the other seven bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set; executeBindings resets the flags to 0, so this
     * turns false after a completed pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by binding variable id to the matching setter. A value of the wrong type throws
     * ClassCastException from the cast, while an unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 goes to yesterday; the other ids map as coded below, and each setter passes the
        // same id to notifyPropertyChanged.
        if (10 == variableId) {
            setYesterday((com.ixvatia.dailycost.module.home.HomeStatistics) variable);
        }
        else if (3 == variableId) {
            setMonth((com.ixvatia.dailycost.module.home.HomeStatistics) variable);
        }
        else if (1 == variableId) {
            setLastMonth((com.ixvatia.dailycost.module.home.HomeStatistics) variable);
        }
        else if (5 == variableId) {
            setToday((com.ixvatia.dailycost.module.home.HomeStatistics) variable);
        }
        else if (2 == variableId) {
            setLastWeek((com.ixvatia.dailycost.module.home.HomeStatistics) variable);
        }
        else if (6 == variableId) {
            setWeek((com.ixvatia.dailycost.module.home.HomeStatistics) variable);
        }
        else if (4 == variableId) {
            setOtherday((com.ixvatia.dailycost.module.home.HomeStatistics) variable);
        }
        else {
            // An unknown id leaves the flags untouched, so no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the bit is set, so a pass that sees bit 0x1 also reads the new
     * object. Passing null is allowed and shows zero values.
     */
    @Override
    public void setYesterday(@Nullable com.ixvatia.dailycost.module.home.HomeStatistics Yesterday) {
        this.mYesterday = Yesterday;
        synchronized(this) {
            // Only this bit is OR-ed in, so pending bits from other setters survive until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that variable 10 changed, then schedules a rebind;
        // several setters called in a row can be served by one pass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds the month amounts, the balance, both all-month views and, together with
     * today's separator, the month date range.
     */
    @Override
    public void setMonth(@Nullable com.ixvatia.dailycost.module.home.HomeStatistics Month) {
        this.mMonth = Month;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the last-month amounts and, together with today's separator, the last-month
     * date range.
     */
    @Override
    public void setLastMonth(@Nullable com.ixvatia.dailycost.module.home.HomeStatistics LastMonth) {
        this.mLastMonth = LastMonth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes today's three views and also every range label, because those labels read
     * today's separator.
     */
    @Override
    public void setToday(@Nullable com.ixvatia.dailycost.module.home.HomeStatistics Today) {
        this.mToday = Today;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives last week's amounts and, together with today, last week's date range.
     */
    @Override
    public void setLastWeek(@Nullable com.ixvatia.dailycost.module.home.HomeStatistics LastWeek) {
        this.mLastWeek = LastWeek;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the week amounts and, together with today, the week date range.
     */
    @Override
    public void setWeek(@Nullable com.ixvatia.dailycost.module.home.HomeStatistics Week) {
        this.mWeek = Week;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x40 affects only the three other-day views and no range label.
     */
    @Override
    public void setOtherday(@Nullable com.ixvatia.dailycost.module.home.HomeStatistics Otherday) {
        this.mOtherday = Otherday;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Returning false means no field change ever triggers a rebind. Changing values inside a
     * HomeStatistics instance that is already set does not update the screen until a setter or
     * invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A setter that runs during this pass then
        // sets its bit for the next pass, and that bit is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so each section of this pass works on the same objects
        // even if a setter replaces a field meanwhile.
        com.ixvatia.dailycost.module.home.HomeStatistics yesterday = mYesterday;
        com.ixvatia.dailycost.module.home.HomeStatistics month = mMonth;
        com.ixvatia.dailycost.module.home.HomeStatistics lastMonth = mLastMonth;
        com.ixvatia.dailycost.module.home.HomeStatistics today = mToday;
        com.ixvatia.dailycost.module.home.HomeStatistics lastWeek = mLastWeek;
        com.ixvatia.dailycost.module.home.HomeStatistics week = mWeek;
        com.ixvatia.dailycost.module.home.HomeStatistics otherday = mOtherday;
        // Every string starts as null. A string whose section is skipped stays null, but its
        // setText call is skipped by the same mask, so a view never receives a value that was not
        // rebuilt.
        java.lang.String yesterdayCost = null;
        java.lang.String yesterdayIncome = null;
        java.lang.String yesterdayTime = null;
        java.lang.String monthStartTime = null;
        java.lang.String monthEndTime = null;
        java.lang.String allCost = null;
        java.lang.String monthCost = null;
        java.lang.String monthIncome = null;
        java.lang.String balance = null;
        java.lang.String lastMonthCost = null;
        java.lang.String lastMonthIncome = null;
        java.lang.String lastMonthStartTime = null;
        java.lang.String lastMonthEndTime = null;
        java.lang.String todayGetCh = null;
        java.lang.String todayTime = null;
        java.lang.String todayCost = null;
        java.lang.String todayIncome = null;
        java.lang.String monthTime = null;
        java.lang.String lastMonthTime = null;
        java.lang.String lastWeekCost = null;
        java.lang.String lastWeekIncome = null;
        java.lang.String lastWeekTime = null;
        java.lang.String weekCost = null;
        java.lang.String weekIncome = null;
        java.lang.String weekTime = null;
        java.lang.String otherdayCost = null;
        java.lang.String otherdayIncome = null;
        java.lang.String otherdayTime = null;

        // Yesterday's views depend only on yesterday (0x1) or a full refresh (0x80).
        if ((dirtyFlags & 0x81L) != 0) {
                int yesterdayGetTotalOut = 0;
                int yesterdayGetTotalIn = 0;
                long yesterdayGetStartData = 0;
                // With a null yesterday the zero defaults are formatted, so its views show zero
                // amounts and a date built from timestamp 0 rather than blanks.
                if (yesterday != null) {
                    yesterdayGetTotalOut = yesterday.getTotalOut();
                    yesterdayGetTotalIn = yesterday.getTotalIn();
                    yesterdayGetStartData = yesterday.getStartData();
                }
                yesterdayCost = StringUtil.formatMoneyByFen_(yesterdayGetTotalOut);
                yesterdayIncome = StringUtil.formatMoneyByFen__(yesterdayGetTotalIn);
                // The same escaped date pattern is used for every date on this screen, so a change
                // to one label's format will differ from the others unless each call is changed.
                yesterdayTime = DateUtils.formarDataByLong("MM\u6708d\u65e5", yesterdayGetStartData);
        }
        // 0x8a adds today's bit to month's. The start and end dates are rebuilt when either
        // changes, because the month range label also needs today's separator.
        if ((dirtyFlags & 0x8aL) != 0) {
                long monthGetStartData = 0;
                long monthGetEndData = 0;
                if (month != null) {
                    monthGetStartData = month.getStartData();
                    monthGetEndData = month.getEndData();
                }
                monthStartTime = DateUtils.formarDataByLong("MM\u6708d\u65e5", monthGetStartData);
                monthEndTime = DateUtils.formarDataByLong("MM\u6708d\u65e5", monthGetEndData);
                // The money values depend on month alone (0x82), so a change to today does not
                // reformat them.
                if ((dirtyFlags & 0x82L) != 0) {
                    int monthGetTotalOut = 0;
                    int monthGetTotalIn = 0;
                    if (month != null) {
                        monthGetTotalOut = month.getTotalOut();
                        monthGetTotalIn = month.getTotalIn();
                    }
                    // The same widened out-total feeds two different formatters: one for the
                    // all-cost view and one for the month-cost view.
                    long monthGetTotalOutLong = monthGetTotalOut;
                    allCost = StringUtil.formatMoneyByFen(monthGetTotalOutLong);
                    monthCost = StringUtil.formatMoneyByFen_(monthGetTotalOutLong);
                    monthIncome = StringUtil.formatMoneyByFen__(monthGetTotalIn);
                    // The balance is income minus spending, taken in int before formatting. For
                    // example, an in-total of 5000 and an out-total of 12000 pass -7000.
                    balance = StringUtil.formatMoneyByFen(monthGetTotalIn - monthGetTotalOut);
                }
        }
        // Last month's dates are rebuilt when last month or today changes (0x8c), while its
        // amounts below need last month's own bit (0x84).
        if ((dirtyFlags & 0x8cL) != 0) {
                if ((dirtyFlags & 0x84L) != 0) {
                    int lastMonthGetTotalOut = 0;
                    int lastMonthGetTotalIn = 0;
                    if (lastMonth != null) {
                        lastMonthGetTotalOut = lastMonth.getTotalOut();
                        lastMonthGetTotalIn = lastMonth.getTotalIn();
                    }
                    lastMonthCost = StringUtil.formatMoneyByFen_(lastMonthGetTotalOut);
                    lastMonthIncome = StringUtil.formatMoneyByFen__(lastMonthGetTotalIn);
                }
                long lastMonthGetStartData = 0;
                long lastMonthGetEndData = 0;
                if (lastMonth != null) {
                    lastMonthGetStartData = lastMonth.getStartData();
                    lastMonthGetEndData = lastMonth.getEndData();
                }
                lastMonthStartTime = DateUtils.formarDataByLong("MM\u6708d\u65e5", lastMonthGetStartData);
                // The end is formatted from one millisecond before getEndData(). An end value that
                // falls exactly at the start of a day is therefore shown as the previous day,
                // while the month and week ranges format their end value unchanged.
                lastMonthEndTime = DateUtils.formarDataByLong("MM\u6708d\u65e5", lastMonthGetEndData - 1L);
        }
        // today's separator is shared by every period time range
        if ((dirtyFlags & 0xbeL) != 0) {
                // Today's own strings are rebuilt only for 0x88, while the separator below is read
                // on every pass that enters the outer block.
                if ((dirtyFlags & 0x88L) != 0) {
                    int todayGetTotalOut = 0;
                    int todayGetTotalIn = 0;
                    long todayGetStartData = 0;
                    if (today != null) {
                        todayGetStartData = today.getStartData();
                        todayGetTotalOut = today.getTotalOut();
                        todayGetTotalIn = today.getTotalIn();
                    }
                    todayTime = DateUtils.formarDataByLong("MM\u6708d\u65e5", todayGetStartData);
                    todayCost = StringUtil.formatMoneyByFen_(todayGetTotalOut);
                    todayIncome = StringUtil.formatMoneyByFen__(todayGetTotalIn);
                }
                // The separator is fetched whenever any range label may be rebuilt. The last-week
                // and week blocks further down read todayGetCh, and their masks fall inside 0xbe,
                // so it is never stale there; a null today leaves it null.
                if (today != null) {
                    todayGetCh = today.getCh();
                }
                // Month start and end strings were computed above under the same mask, so they are
                // always set before being joined here.
                if ((dirtyFlags & 0x8aL) != 0) {
                    monthTime = StringUtil.joinString(monthStartTime, todayGetCh, monthEndTime);
                }
                // Uses the dates computed under the matching 0x8c block above.
                if ((dirtyFlags & 0x8cL) != 0) {
                    lastMonthTime = StringUtil.joinString(lastMonthStartTime, todayGetCh, lastMonthEndTime);
                }
        }
        // 0x98 covers last week and today. The date range is rebuilt in this block, so it needs
        // the separator fetched above.
        if ((dirtyFlags & 0x98L) != 0) {
                // Income and cost come from last week alone (0x10), so a change to today leaves
                // them as they are.
                if ((dirtyFlags & 0x90L) != 0) {
                    int lastWeekGetTotalIn = 0;
                    int lastWeekGetTotalOut = 0;
                    if (lastWeek != null) {
                        lastWeekGetTotalIn = lastWeek.getTotalIn();
                        lastWeekGetTotalOut = lastWeek.getTotalOut();
                    }
                    lastWeekIncome = StringUtil.formatMoneyByFen__(lastWeekGetTotalIn);
                    lastWeekCost = StringUtil.formatMoneyByFen_(lastWeekGetTotalOut);
                }
                long lastWeekGetStartData = 0;
                long lastWeekGetEndData = 0;
                if (lastWeek != null) {
                    lastWeekGetStartData = lastWeek.getStartData();
                    lastWeekGetEndData = lastWeek.getEndData();
                }
                // As for last month, the end date comes from one millisecond before getEndData().
                lastWeekTime = StringUtil.joinString(DateUtils.formarDataByLong("MM\u6708d\u65e5", lastWeekGetStartData), todayGetCh,
                        DateUtils.formarDataByLong("MM\u6708d\u65e5", lastWeekGetEndData - 1L));
        }
        // 0xa8 pairs week with today for the range label; the amounts below need only week's bit
        // (0xa0).
        if ((dirtyFlags & 0xa8L) != 0) {
                if ((dirtyFlags & 0xa0L) != 0) {
                    int weekGetTotalOut = 0;
                    int weekGetTotalIn = 0;
                    if (week != null) {
                        weekGetTotalOut = week.getTotalOut();
                        weekGetTotalIn = week.getTotalIn();
                    }
                    weekCost = StringUtil.formatMoneyByFen_(weekGetTotalOut);
                    weekIncome = StringUtil.formatMoneyByFen__(weekGetTotalIn);
                }
                long weekGetStartData = 0;
                long weekGetEndData = 0;
                if (week != null) {
                    weekGetStartData = week.getStartData();
                    weekGetEndData = week.getEndData();
                }
                // Unlike last week, the week's end timestamp is formatted as given, with nothing
                // subtracted.
                weekTime = StringUtil.joinString(DateUtils.formarDataByLong("MM\u6708d\u65e5", weekGetStartData), todayGetCh,
                        DateUtils.formarDataByLong("MM\u6708d\u65e5", weekGetEndData));
        }
        // Other day shows a single date, needs no separator, and so depends only on its own bit
        // (0x40) or a full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {
                long otherdayGetStartData = 0;
                int otherdayGetTotalIn = 0;
                int otherdayGetTotalOut = 0;
                if (otherday != null) {
                    otherdayGetStartData = otherday.getStartData();
                    otherdayGetTotalIn = otherday.getTotalIn();
                    otherdayGetTotalOut = otherday.getTotalOut();
                }
                otherdayTime = DateUtils.formarDataByLong("MM\u6708d\u65e5", otherdayGetStartData);
                otherdayIncome = StringUtil.formatMoneyByFen__(otherdayGetTotalIn);
                otherdayCost = StringUtil.formatMoneyByFen_(otherdayGetTotalOut);
        }
        // The writes use the same masks as the computations, so each setText receives a string
        // rebuilt in this pass.
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllCost, allCost);
            // tvAllIncome and tvMonthIncome both show the month's income string, while the two
            // cost views use different formatters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllIncome, monthIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, balance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthCost, monthCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthIncome, monthIncome);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastMonthCost, lastMonthCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastMonthIncome, lastMonthIncome);
        }
        // Written under last month's or today's bit, because the label combines last month's dates
        // with today's separator.
        if ((dirtyFlags & 0x8cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastMonthTime, lastMonthTime);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastWeekCost, lastWeekCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastWeekIncome, lastWeekIncome);
        }
        // The range label is refreshed when today changes, but the amounts above it are not.
        if ((dirtyFlags & 0x98L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastWeekTime, lastWeekTime);
        }
        // The month range text shows the result of joinString with today's separator; a null today
        // passes a null separator.
        if ((dirtyFlags & 0x8aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthTime, monthTime);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherDayCost, otherdayCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherDayIncome, otherdayIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherDayTime, otherdayTime);
        }
        // Today's own three views follow only bit 0x8 or a full refresh.
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayCost, todayCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayIncome, todayIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayTime, todayTime);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeekCost, weekCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeekIncome, weekIncome);
        }
        // The week range label follows the same rule as the other range labels: week or today.
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeekTime, weekTime);
        }
        // Yesterday's views are written last, but no view depends on another here, so the order of
        // these blocks does not change the result.
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYesterdayCost, yesterdayCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYesterdayIncome, yesterdayIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYesterdayTime, yesterdayTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yesterday
        flag 1 (0x2L): month
        flag 2 (0x4L): lastMonth
        flag 3 (0x8L): today
        flag 4 (0x10L): lastWeek
        flag 5 (0x20L): week
        flag 6 (0x40L): otherday
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
