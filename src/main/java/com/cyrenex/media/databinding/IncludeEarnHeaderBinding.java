/*
 * Gives typed, direct access to the twenty-four id-bearing child views of the include_earn_header
 * layout and to its RelativeLayout root. Callers read fields instead of calling findViewById. Both
 * inflate overloads end in bind, which is the only place an instance is built. inflate creates the
 * view tree from the layout resource and can add it to a parent. bind then looks up each id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Once built,
 * every field is final, so a binding always describes the one tree it was created from.
 */
package com.cyrenex.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.media.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the inflated tree
 * through getRoot; the public fields are shared handles, and anyone holding the binding can change
 * the views they point to.
 */
public final class IncludeEarnHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRedpacket;

  @NonNull
  public final LinearLayout layoutHide;

  @NonNull
  public final RelativeLayout layoutRedpacket;

  @NonNull
  public final RelativeLayout layoutRedpacketTitle;

  @NonNull
  public final LinearLayout layoutWeather;

  /**
   * Typed as plain View, so whatever view class carries this id in the layout is accepted without
   * a cast failure in bind.
   */
  @NonNull
  public final View line;

  /**
   * Only the RecyclerView itself is held here; nothing in this class sets an adapter or layout
   * manager, so whoever uses the binding must do that before items can show.
   */
  @NonNull
  public final RecyclerView recyclerViewRedpacket;

  @NonNull
  public final RecyclerView recyclerViewSign;

  @NonNull
  public final TextView stateBar;

  /**
   * This is the androidx.appcompat Toolbar; if the layout put another Toolbar class under this id,
   * the typed assignment in bind would throw a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvGoldValue;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRedbagTip;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignDays;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTomorrowGold;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWeatherDetail;

  /**
   * Private, so bind is the only caller and every argument has already been checked as non-null;
   * most parameters are TextView, so swapping two of them in bind's call would still compile but
   * wire the wrong views.
   */
  private IncludeEarnHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRedpacket,
      @NonNull LinearLayout layoutHide, @NonNull RelativeLayout layoutRedpacket,
      @NonNull RelativeLayout layoutRedpacketTitle, @NonNull LinearLayout layoutWeather,
      @NonNull View line, @NonNull RecyclerView recyclerViewRedpacket,
      @NonNull RecyclerView recyclerViewSign, @NonNull TextView stateBar, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvGoldValue, @NonNull TextView tvMethod,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvRedbagTip,
      @NonNull TextView tvSign, @NonNull TextView tvSignDays, @NonNull TextView tvSignTime,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTomorrowGold,
      @NonNull TextView tvWeatherDesc, @NonNull TextView tvWeatherDetail) {
    this.rootView = rootView;
    this.ivRedpacket = ivRedpacket;
    this.layoutHide = layoutHide;
    this.layoutRedpacket = layoutRedpacket;
    this.layoutRedpacketTitle = layoutRedpacketTitle;
    this.layoutWeather = layoutWeather;
    this.line = line;
    this.recyclerViewRedpacket = recyclerViewRedpacket;
    this.recyclerViewSign = recyclerViewSign;
    this.stateBar = stateBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvGoldValue = tvGoldValue;
    this.tvMethod = tvMethod;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRedbagTip = tvRedbagTip;
    this.tvSign = tvSign;
    this.tvSignDays = tvSignDays;
    this.tvSignTime = tvSignTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTomorrowGold = tvTomorrowGold;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWeatherDetail = tvWeatherDetail;
  }

  /**
   * Returns the same view bind received, narrowed from View to RelativeLayout by the covariant
   * return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from and the root's
   * layout_ attributes take effect only once the caller adds the view somewhere.
   */
  @NonNull
  public static IncludeEarnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEarnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root, not the parent; the
    // parent, if given, only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_earn_header, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so when a view is missing the exception is thrown even though the tree
    // is already attached to the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, such as one from an include tag; the root must be a
   * RelativeLayout, but that cast is only checked after every lookup has succeeded.
   */
  @NonNull
  public static IncludeEarnHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The order of lookups decides the error message: if both iv_redpacket and tv_weather_detail
    // are missing, only iv_redpacket is reported, because the block exits at the first null.
    missingId: {
      id = R.id.iv_redpacket;
      // findChildViewById returns null when no view has this id; otherwise the generic result is
      // cast to the declared local type, here ImageView.
      ImageView iv_redpacket = ViewBindings.findChildViewById(rootView, id);
      if (iv_redpacket == null) {
        break missingId;
      }

      id = R.id.layout_hide;
      LinearLayout layout_hide = ViewBindings.findChildViewById(rootView, id);
      if (layout_hide == null) {
        break missingId;
      }

      id = R.id.layout_redpacket;
      RelativeLayout layout_redpacket = ViewBindings.findChildViewById(rootView, id);
      if (layout_redpacket == null) {
        break missingId;
      }

      id = R.id.layout_redpacket_title;
      RelativeLayout layout_redpacket_title = ViewBindings.findChildViewById(rootView, id);
      if (layout_redpacket_title == null) {
        break missingId;
      }

      id = R.id.layout_weather;
      LinearLayout layout_weather = ViewBindings.findChildViewById(rootView, id);
      if (layout_weather == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view_redpacket;
      RecyclerView recycler_view_redpacket = ViewBindings.findChildViewById(rootView, id);
      if (recycler_view_redpacket == null) {
        break missingId;
      }

      id = R.id.recycler_view_sign;
      RecyclerView recycler_view_sign = ViewBindings.findChildViewById(rootView, id);
      if (recycler_view_sign == null) {
        break missingId;
      }

      id = R.id.state_bar;
      TextView state_bar = ViewBindings.findChildViewById(rootView, id);
      if (state_bar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbar_title = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_title == null) {
        break missingId;
      }

      id = R.id.tv_goldValue;
      TextView tv_goldValue = ViewBindings.findChildViewById(rootView, id);
      if (tv_goldValue == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tv_method = ViewBindings.findChildViewById(rootView, id);
      if (tv_method == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tv_money = ViewBindings.findChildViewById(rootView, id);
      if (tv_money == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tv_name = ViewBindings.findChildViewById(rootView, id);
      if (tv_name == null) {
        break missingId;
      }

      id = R.id.tv_redbag_tip;
      TextView tv_redbag_tip = ViewBindings.findChildViewById(rootView, id);
      if (tv_redbag_tip == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tv_sign = ViewBindings.findChildViewById(rootView, id);
      if (tv_sign == null) {
        break missingId;
      }

      id = R.id.tv_signDays;
      TextView tv_signDays = ViewBindings.findChildViewById(rootView, id);
      if (tv_signDays == null) {
        break missingId;
      }

      id = R.id.tv_signTime;
      TextView tv_signTime = ViewBindings.findChildViewById(rootView, id);
      if (tv_signTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tv_status = ViewBindings.findChildViewById(rootView, id);
      if (tv_status == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tv_time = ViewBindings.findChildViewById(rootView, id);
      if (tv_time == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_gold;
      TextView tv_tomorrow_gold = ViewBindings.findChildViewById(rootView, id);
      if (tv_tomorrow_gold == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      TextView tv_weather_desc = ViewBindings.findChildViewById(rootView, id);
      if (tv_weather_desc == null) {
        break missingId;
      }

      id = R.id.tv_weather_detail;
      TextView tv_weather_detail = ViewBindings.findChildViewById(rootView, id);
      if (tv_weather_detail == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view; the RelativeLayout cast here
      // throws a ClassCastException if the root is of another type.
      return new IncludeEarnHeaderBinding((RelativeLayout) rootView, iv_redpacket, layout_hide,
          layout_redpacket, layout_redpacket_title, layout_weather, line, recycler_view_redpacket,
          recycler_view_sign, state_bar, toolbar, toolbar_title, tv_goldValue, tv_method, tv_money,
          tv_name, tv_redbag_tip, tv_sign, tv_signDays, tv_signTime, tv_status, tv_time,
          tv_tomorrow_gold, tv_weather_desc, tv_weather_detail);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns that
    // int into the full package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers rely on the @NonNull result of bind and
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
