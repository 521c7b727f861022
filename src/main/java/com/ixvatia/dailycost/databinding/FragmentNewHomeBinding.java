/*
 * Holds the views of fragment_new_home and seven HomeStatistics variables, mToday through
 * mLastMonth, for the data binding library. Callers get an instance from inflate or bind, which
 * pass the fragment_new_home layout ID and a binding component to ViewDataBinding, and then supply
 * data through the setters. The class and its setters are abstract, so every instance returned is
 * a concrete subclass that implements the setters. The getters only read the protected fields,
 * which hold null until something assigns them.
 */
package com.ixvatia.dailycost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.module.home.HomeStatistics;

public abstract class FragmentNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout advContainer;

  @NonNull
  public final ImageView ivHeader;

  /**
   * The image, layout and text fields come in sets, one per period: for each of last month, last
   * week, month, other day, today, week and yesterday there is an icon, an arrow, a RelativeLayout
   * and four TextViews for cost, income, time and title.
   */
  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivLastMonthArrow;

  @NonNull
  public final ImageView ivLastWeek;

  @NonNull
  public final ImageView ivLastWeekArrow;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final ImageView ivMonthArrow;

  @NonNull
  public final ImageView ivOtherDay;

  @NonNull
  public final ImageView ivOtherDayArrow;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final ImageView ivTodayArrow;

  @NonNull
  public final ImageView ivWeek;

  @NonNull
  public final ImageView ivWeekArrow;

  @NonNull
  public final ImageView ivYesterday;

  @NonNull
  public final ImageView ivYesterdayArrow;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutIncome;

  @NonNull
  public final RelativeLayout layoutLastMonth;

  @NonNull
  public final RelativeLayout layoutLastWeek;

  @NonNull
  public final RelativeLayout layoutMonth;

  @NonNull
  public final RelativeLayout layoutOtherDay;

  @NonNull
  public final RelativeLayout layoutStrategy;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutToday;

  @NonNull
  public final RelativeLayout layoutWeek;

  @NonNull
  public final RelativeLayout layoutYesterday;

  /**
   * stateBar, the tvAll fields and tvBalance sit outside the per-period sets, and none of the
   * seven bindable variables is named for them.
   */
  @NonNull
  public final TextView stateBar;

  @NonNull
  public final TextView tvAllCost;

  @NonNull
  public final TextView tvAllIncome;

  @NonNull
  public final TextView tvAllMonth;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLastMonthCost;

  @NonNull
  public final TextView tvLastMonthIncome;

  @NonNull
  public final TextView tvLastMonthTime;

  @NonNull
  public final TextView tvLastMonthTitle;

  @NonNull
  public final TextView tvLastWeekCost;

  @NonNull
  public final TextView tvLastWeekIncome;

  @NonNull
  public final TextView tvLastWeekTime;

  @NonNull
  public final TextView tvLastWeekTitle;

  @NonNull
  public final TextView tvMonthCost;

  @NonNull
  public final TextView tvMonthIncome;

  @NonNull
  public final TextView tvMonthTime;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvOtherDayCost;

  @NonNull
  public final TextView tvOtherDayIncome;

  @NonNull
  public final TextView tvOtherDayTime;

  @NonNull
  public final TextView tvOtherDayTitle;

  @NonNull
  public final TextView tvTodayCost;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvTodayTime;

  @NonNull
  public final TextView tvTodayTitle;

  @NonNull
  public final TextView tvWeekCost;

  @NonNull
  public final TextView tvWeekIncome;

  @NonNull
  public final TextView tvWeekTime;

  @NonNull
  public final TextView tvWeekTitle;

  @NonNull
  public final TextView tvYesterdayCost;

  @NonNull
  public final TextView tvYesterdayIncome;

  @NonNull
  public final TextView tvYesterdayTime;

  @NonNull
  public final TextView tvYesterdayTitle;

  @Bindable
  protected HomeStatistics mToday;

  @Bindable
  protected HomeStatistics mYesterday;

  @Bindable
  protected HomeStatistics mOtherday;

  @Bindable
  protected HomeStatistics mWeek;

  @Bindable
  protected HomeStatistics mLastWeek;

  @Bindable
  protected HomeStatistics mMonth;

  @Bindable
  protected HomeStatistics mLastMonth;

  /**
   * Protected, and the class is abstract, so only a subclass builds instances. It must pass views
   * in exactly this order, because many parameters share a type and a swap would still compile.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout advContainer, ImageView ivHeader, ImageView ivLastMonth,
      ImageView ivLastMonthArrow, ImageView ivLastWeek, ImageView ivLastWeekArrow,
      ImageView ivMonth, ImageView ivMonthArrow, ImageView ivOtherDay,
      ImageView ivOtherDayArrow, ImageView ivSetting, ImageView ivToday, ImageView ivTodayArrow,
      ImageView ivWeek, ImageView ivWeekArrow, ImageView ivYesterday,
      ImageView ivYesterdayArrow, RelativeLayout layoutHeader, LinearLayout layoutIncome,
      RelativeLayout layoutLastMonth, RelativeLayout layoutLastWeek, RelativeLayout layoutMonth,
      RelativeLayout layoutOtherDay, RelativeLayout layoutStrategy, RelativeLayout layoutTitle,
      RelativeLayout layoutToday, RelativeLayout layoutWeek, RelativeLayout layoutYesterday,
      TextView stateBar, TextView tvAllCost, TextView tvAllIncome, TextView tvAllMonth,
      TextView tvBalance, TextView tvLastMonthCost, TextView tvLastMonthIncome,
      TextView tvLastMonthTime, TextView tvLastMonthTitle, TextView tvLastWeekCost,
      TextView tvLastWeekIncome, TextView tvLastWeekTime, TextView tvLastWeekTitle,
      TextView tvMonthCost, TextView tvMonthIncome, TextView tvMonthTime, TextView tvMonthTitle,
      TextView tvOtherDayCost, TextView tvOtherDayIncome, TextView tvOtherDayTime,
      TextView tvOtherDayTitle, TextView tvTodayCost, TextView tvTodayIncome, TextView tvTodayTime,
      TextView tvTodayTitle, TextView tvWeekCost, TextView tvWeekIncome, TextView tvWeekTime,
      TextView tvWeekTitle, TextView tvYesterdayCost, TextView tvYesterdayIncome,
      TextView tvYesterdayTime, TextView tvYesterdayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advContainer = advContainer;
    this.ivHeader = ivHeader;
    this.ivLastMonth = ivLastMonth;
    this.ivLastMonthArrow = ivLastMonthArrow;
    this.ivLastWeek = ivLastWeek;
    this.ivLastWeekArrow = ivLastWeekArrow;
    this.ivMonth = ivMonth;
    this.ivMonthArrow = ivMonthArrow;
    this.ivOtherDay = ivOtherDay;
    this.ivOtherDayArrow = ivOtherDayArrow;
    this.ivSetting = ivSetting;
    this.ivToday = ivToday;
    this.ivTodayArrow = ivTodayArrow;
    this.ivWeek = ivWeek;
    this.ivWeekArrow = ivWeekArrow;
    this.ivYesterday = ivYesterday;
    this.ivYesterdayArrow = ivYesterdayArrow;
    this.layoutHeader = layoutHeader;
    this.layoutIncome = layoutIncome;
    this.layoutLastMonth = layoutLastMonth;
    this.layoutLastWeek = layoutLastWeek;
    this.layoutMonth = layoutMonth;
    this.layoutOtherDay = layoutOtherDay;
    this.layoutStrategy = layoutStrategy;
    this.layoutTitle = layoutTitle;
    this.layoutToday = layoutToday;
    this.layoutWeek = layoutWeek;
    this.layoutYesterday = layoutYesterday;
    this.stateBar = stateBar;
    this.tvAllCost = tvAllCost;
    this.tvAllIncome = tvAllIncome;
    this.tvAllMonth = tvAllMonth;
    this.tvBalance = tvBalance;
    this.tvLastMonthCost = tvLastMonthCost;
    this.tvLastMonthIncome = tvLastMonthIncome;
    this.tvLastMonthTime = tvLastMonthTime;
    this.tvLastMonthTitle = tvLastMonthTitle;
    this.tvLastWeekCost = tvLastWeekCost;
    this.tvLastWeekIncome = tvLastWeekIncome;
    this.tvLastWeekTime = tvLastWeekTime;
    this.tvLastWeekTitle = tvLastWeekTitle;
    this.tvMonthCost = tvMonthCost;
    this.tvMonthIncome = tvMonthIncome;
    this.tvMonthTime = tvMonthTime;
    this.tvMonthTitle = tvMonthTitle;
    this.tvOtherDayCost = tvOtherDayCost;
    this.tvOtherDayIncome = tvOtherDayIncome;
    this.tvOtherDayTime = tvOtherDayTime;
    this.tvOtherDayTitle = tvOtherDayTitle;
    this.tvTodayCost = tvTodayCost;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayTime = tvTodayTime;
    this.tvTodayTitle = tvTodayTitle;
    this.tvWeekCost = tvWeekCost;
    this.tvWeekIncome = tvWeekIncome;
    this.tvWeekTime = tvWeekTime;
    this.tvWeekTitle = tvWeekTitle;
    this.tvYesterdayCost = tvYesterdayCost;
    this.tvYesterdayIncome = tvYesterdayIncome;
    this.tvYesterdayTime = tvYesterdayTime;
    this.tvYesterdayTitle = tvYesterdayTitle;
  }

  /**
   * How the value is kept and how the views refresh is left to the implementing subclass; getToday
   * returns mToday, so it reflects a call here only if the implementation assigns that field.
   */
  public abstract void setToday(@Nullable HomeStatistics today);

  @Nullable
  public HomeStatistics getToday() {
    return mToday;
  }

  /**
   * Same split as setToday and getToday, as are the remaining five setter and getter pairs; each
   * setter accepts null, as its annotation allows.
   */
  public abstract void setYesterday(@Nullable HomeStatistics yesterday);

  @Nullable
  public HomeStatistics getYesterday() {
    return mYesterday;
  }

  public abstract void setOtherday(@Nullable HomeStatistics otherday);

  @Nullable
  public HomeStatistics getOtherday() {
    return mOtherday;
  }

  public abstract void setWeek(@Nullable HomeStatistics week);

  @Nullable
  public HomeStatistics getWeek() {
    return mWeek;
  }

  public abstract void setLastWeek(@Nullable HomeStatistics lastWeek);

  @Nullable
  public HomeStatistics getLastWeek() {
    return mLastWeek;
  }

  public abstract void setMonth(@Nullable HomeStatistics month);

  @Nullable
  public HomeStatistics getMonth() {
    return mMonth;
  }

  public abstract void setLastMonth(@Nullable HomeStatistics lastMonth);

  @Nullable
  public HomeStatistics getLastMonth() {
    return mLastMonth;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // installed with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_new_home into root according to attachToRoot and binds the
    // result with component; the type argument only fixes the type of the returned binding.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload below, so no parent is involved and the root gets no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the layout is inflated without a parent and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_new_home, using the default component just as the
   * parameterless inflate does.
   */
  public static FragmentNewHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind resolves to ViewDataBinding's static bind(Object, View, int), not to
    // this class's overloads, whose parameters differ. The cast throws ClassCastException if the
    // library returns any other binding type for that layout ID.
    return (FragmentNewHomeBinding)bind(component, view, R.layout.fragment_new_home);
  }
}
