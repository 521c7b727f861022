/*
 * Turns the activity_day_cost_bill_detail layout into an object that holds direct references to
 * its root LinearLayout and eighteen descendant views. Both inflate overloads end in bind, and
 * bind can also be called on a tree that was already inflated. bind resolves every child by ID and
 * either builds the instance through the private constructor or throws if any child is absent.
 * Every reference is final and set once, so callers read fields instead of repeating lookups.
 */
package com.ixvatia.dailycost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.dailycost.R;

public final class ActivityDayCostBillDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the root to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryTip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTip;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvRecordtime;

  @NonNull
  public final TextView tvRecordtimeTip;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRelationTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTip;

  private ActivityDayCostBillDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountTip, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTip, @NonNull TextView tvCategory, @NonNull TextView tvCategoryTip,
      @NonNull TextView tvDesc, @NonNull TextView tvDescTip, @NonNull TextView tvEdit,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyTip, @NonNull TextView tvRecordtime,
      @NonNull TextView tvRecordtimeTip, @NonNull TextView tvRelation,
      @NonNull TextView tvRelationTip, @NonNull TextView tvTime, @NonNull TextView tvTimeTip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAccount = tvAccount;
    this.tvAccountTip = tvAccountTip;
    this.tvAddress = tvAddress;
    this.tvAddressTip = tvAddressTip;
    this.tvCategory = tvCategory;
    this.tvCategoryTip = tvCategoryTip;
    this.tvDesc = tvDesc;
    this.tvDescTip = tvDescTip;
    this.tvEdit = tvEdit;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
    this.tvRecordtime = tvRecordtime;
    this.tvRecordtimeTip = tvRecordtimeTip;
    this.tvRelation = tvRelation;
    this.tvRelationTip = tvRelationTip;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
  }

  /**
   * Returns the same root instance on every call. The LinearLayout return type spares callers a
   * cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a standalone tree: with no parent, no parent layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static ActivityDayCostBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayCostBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_day_cost_bill_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child is reported only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any existing tree whose root is a LinearLayout. It throws NullPointerException if a
   * required ID is not found beneath the root.
   */
  @NonNull
  public static ActivityDayCostBillDetailBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block.
    int id;
    missingId: {
      // id is set before each search, so when a break leaves the block it still names the view
      // that was not found. For example, if the first nine lookups succeed and tv_edit fails, id
      // equals R.id.tv_edit at the throw.
      id = R.id.iv_icon;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast on assignment, so a view of another class under this ID throws
      // ClassCastException here.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_tip;
      TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_tip;
      TextView tvAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_tip;
      TextView tvCategoryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTip == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_tip;
      TextView tvDescTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTip == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_tip;
      TextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.tv_recordtime;
      TextView tvRecordtime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordtime == null) {
        break missingId;
      }

      id = R.id.tv_recordtime_tip;
      TextView tvRecordtimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordtimeTip == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_relation_tip;
      TextView tvRelationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root cast happens here, after the
      // searches.
      return new ActivityDayCostBillDetailBinding((LinearLayout) rootView, ivIcon, tvAccount,
          tvAccountTip, tvAddress, tvAddressTip, tvCategory, tvCategoryTip, tvDesc, tvDescTip,
          tvEdit, tvMoney, tvMoneyTip, tvRecordtime, tvRecordtimeTip, tvRelation, tvRelationTip,
          tvTime, tvTimeTip);
    }
    // Converts the numeric ID to its resource name in the form package:id/entry, so the message
    // reads "...:id/tv_edit" rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, even if later ones are also absent. No partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
