/*
 * Abstract data-binding type for the statistics layout. It holds the fourteen views that have ids
 * and five int variables describing the period shown in each tab. Setters are abstract so the
 * concrete class can record which value changed and schedule a rebind, while getters return the
 * stored fields. The static inflate and bind methods go through ViewDataBinding with the
 * fragment_statistics layout id and the default binding component.
 */
package com.ixvatia.dailycost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvatia.dailycost.R;

/**
 * Data-binding class for R.layout.fragment_statistics: the week, month and year tabs show their
 * int variables; FragmentStatisticsBindingImpl writes them into the tab texts.
 */
public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHeader;
  @NonNull
  public final LinearLayout layoutLogin;
  @NonNull
  public final LinearLayout layoutMonth;
  @NonNull
  public final LinearLayout layoutSwitch;
  @NonNull
  public final LinearLayout layoutWeek;
  @NonNull
  public final LinearLayout layoutYear;
  @NonNull
  public final View line1;
  @NonNull
  public final View line2;
  @NonNull
  public final View line3;
  @NonNull
  public final TextView tvBill;
  @NonNull
  public final TextView tvExport;
  @NonNull
  public final TextView tvLogin;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected int mYearWeek;
  @Bindable
  protected int mWeek;
  @Bindable
  protected int mYearMonth;
  @Bindable
  protected int mMonth;
  @Bindable
  protected int mYear;

  /**
   * Views arrive in the order of the subclass's mapped slots; the three tagged tab texts are not
   * among them.
   */
  protected FragmentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHeader, LinearLayout layoutLogin, LinearLayout layoutMonth,
      LinearLayout layoutSwitch, LinearLayout layoutWeek, LinearLayout layoutYear, View line1,
      View line2, View line3, TextView tvBill, TextView tvExport, TextView tvLogin,
      TextView tvStatus, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.layoutLogin = layoutLogin;
    this.layoutMonth = layoutMonth;
    this.layoutSwitch = layoutSwitch;
    this.layoutWeek = layoutWeek;
    this.layoutYear = layoutYear;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvBill = tvBill;
    this.tvExport = tvExport;
    this.tvLogin = tvLogin;
    this.tvStatus = tvStatus;
    this.viewPager = viewPager;
  }

  /**
   * Only going through a setter marks the value dirty and gets the tab text rewritten.
   */
  public abstract void setYearWeek(int yearWeek);

  /**
   * Returns the stored value even if the next binding pass has not written it to the view yet.
   */
  public int getYearWeek() {
    return mYearWeek;
  }

  public abstract void setWeek(int week);

  public int getWeek() {
    return mWeek;
  }

  public abstract void setYearMonth(int yearMonth);

  public int getYearMonth() {
    return mYearMonth;
  }

  public abstract void setMonth(int month);

  public int getMonth() {
    return mMonth;
  }

  public abstract void setYear(int year);

  public int getYear() {
    return mYear;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding chosen for its root.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater,
        R.layout.fragment_statistics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentStatisticsBinding bind(@NonNull View view) {
    // The cast assumes view is the root of a fragment_statistics layout.
    return (FragmentStatisticsBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_statistics);
  }
}
