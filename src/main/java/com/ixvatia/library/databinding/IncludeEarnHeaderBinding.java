/*
 * Binds the views of the include_earn_header layout to typed fields so callers can read them
 * without their own lookups. The inflate overloads build the view tree from the layout and hand it
 * to bind. bind looks up twenty-four child views by ID in a fixed order and stops at the first one
 * it cannot find. When every lookup succeeds, bind passes the root and all children to the private
 * constructor; otherwise it throws a NullPointerException naming the missing ID. getRoot returns
 * the same RelativeLayout that bind received.
 */
package com.ixvatia.library.databinding;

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

import com.ixvatia.library.R;

public final class IncludeEarnHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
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

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerViewRedpacket;

  @NonNull
  public final RecyclerView recyclerViewSign;

  @NonNull
  public final TextView stateBar;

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
   * Only stores references and does no lookups or checks of its own, so any new argument must also
   * be found and null-checked in bind before this call.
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes null and false, so the result is detached and the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static IncludeEarnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEarnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the root view, not the parent, comes back;
    // the parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.include_earn_header, parent, false);
    // Attaching is done by hand after inflating; if attachToParent is true while parent is null,
    // the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEarnHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out to the error code below
    // the block, while full success returns from inside it.
    missingId: {
      // findViewById searches rootView and its descendants; a view of the wrong class with this ID
      // fails the cast with a ClassCastException rather than reaching the null check.
      id = R.id.iv_redpacket;
      ImageView ivRedpacket = (ImageView) rootView.findViewById(id);
      if (ivRedpacket == null) {
        break missingId;
      }

      id = R.id.layout_hide;
      LinearLayout layoutHide = (LinearLayout) rootView.findViewById(id);
      if (layoutHide == null) {
        break missingId;
      }

      id = R.id.layout_redpacket;
      RelativeLayout layoutRedpacket = (RelativeLayout) rootView.findViewById(id);
      if (layoutRedpacket == null) {
        break missingId;
      }

      id = R.id.layout_redpacket_title;
      RelativeLayout layoutRedpacketTitle = (RelativeLayout) rootView.findViewById(id);
      if (layoutRedpacketTitle == null) {
        break missingId;
      }

      id = R.id.layout_weather;
      LinearLayout layoutWeather = (LinearLayout) rootView.findViewById(id);
      if (layoutWeather == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here, so any View type with this ID is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view_redpacket;
      RecyclerView recyclerViewRedpacket = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewRedpacket == null) {
        break missingId;
      }

      id = R.id.recycler_view_sign;
      RecyclerView recyclerViewSign = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewSign == null) {
        break missingId;
      }

      id = R.id.state_bar;
      TextView stateBar = (TextView) rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_goldValue;
      TextView tvGoldValue = (TextView) rootView.findViewById(id);
      if (tvGoldValue == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = (TextView) rootView.findViewById(id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_redbag_tip;
      TextView tvRedbagTip = (TextView) rootView.findViewById(id);
      if (tvRedbagTip == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_signDays;
      TextView tvSignDays = (TextView) rootView.findViewById(id);
      if (tvSignDays == null) {
        break missingId;
      }

      id = R.id.tv_signTime;
      TextView tvSignTime = (TextView) rootView.findViewById(id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_gold;
      TextView tvTomorrowGold = (TextView) rootView.findViewById(id);
      if (tvTomorrowGold == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      TextView tvWeatherDesc = (TextView) rootView.findViewById(id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tv_weather_detail;
      TextView tvWeatherDetail = (TextView) rootView.findViewById(id);
      if (tvWeatherDetail == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so binding a root of another class throws
      // ClassCastException even after all children were found.
      return new IncludeEarnHeaderBinding((RelativeLayout) rootView, ivRedpacket, layoutHide,
          layoutRedpacket, layoutRedpacketTitle, layoutWeather, line, recyclerViewRedpacket,
          recyclerViewSign, stateBar, toolbar, toolbarTitle, tvGoldValue, tvMethod, tvMoney, tvName,
          tvRedbagTip, tvSign, tvSignDays, tvSignTime, tvStatus, tvTime, tvTomorrowGold,
          tvWeatherDesc, tvWeatherDetail);
    }
    // Reached only after a break; getResourceName turns the stored ID into its package:type/entry
    // form. For example, if every view up to tv_signTime is present but tv_status is absent, id
    // still holds R.id.tv_status and the message ends with a name such as <package>:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
