/*
 * Binds the fragment_cost layout to typed fields so callers reach its views without looking up ids
 * themselves. inflate builds the view tree from the layout resource and may add it to a parent,
 * then hands the root to bind. bind looks up each of the 53 required child views by id and passes
 * them all to the private constructor, so every binding it returns has every field set. If a view
 * is missing, bind stops at the first missing id in its fixed lookup order and throws
 * NullPointerException with that resource's name. The root must be a LinearLayout or the cast in
 * bind fails.
 */
package com.ixvatia.dailycost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixvatia.dailycost.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final. A
 * binding therefore always points at the one view tree it was built from; inflating again gives a
 * new binding with new view objects.
 */
public final class FragmentCostBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout; it is not looked up by id like the
   * child views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView btnAddress;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnRelation;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeleteAddress;

  @NonNull
  public final ImageView ivDeletePay;

  @NonNull
  public final ImageView ivDeleteRelation;

  @NonNull
  public final ImageView ivInputAddress;

  @NonNull
  public final ImageView ivRelation;

  @NonNull
  public final TextView lately;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutAddressRight;

  @NonNull
  public final RelativeLayout layoutBank;

  @NonNull
  public final RelativeLayout layoutCondition;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final RelativeLayout layoutRelation;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTip;

  /**
   * Typed ImageView, not TextView, because bind assigns the tv_back lookup to an ImageView;
   * TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCategory;

  /**
   * Typed ImageView like tvBack; the tv_category_edit lookup in bind is assigned to an ImageView.
   */
  @NonNull
  public final ImageView tvCategoryEdit;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  /**
   * Also an ImageView despite the tv prefix, matching the type bind uses for tv_hyphen.
   */
  @NonNull
  public final ImageView tvHyphen;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvRelationName;

  @NonNull
  public final TextView tvRelationTip;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSubcategory;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvZero;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are positional and many share a type. Two TextViews swapped here or in bind's call
   * would compile and bind the wrong views, so the parameter order must match the call at the end
   * of bind exactly.
   */
  private FragmentCostBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull TextView btnAddress, @NonNull TextView btnPay, @NonNull TextView btnRelation,
      @NonNull CardView cardview, @NonNull ImageView ivAddress, @NonNull ImageView ivBank,
      @NonNull ImageView ivCategory, @NonNull ImageView ivDelete, @NonNull ImageView ivDeleteAddress,
      @NonNull ImageView ivDeletePay, @NonNull ImageView ivDeleteRelation,
      @NonNull ImageView ivInputAddress, @NonNull ImageView ivRelation, @NonNull TextView lately,
      @NonNull RelativeLayout layoutAddress, @NonNull LinearLayout layoutAddressRight,
      @NonNull RelativeLayout layoutBank, @NonNull RelativeLayout layoutCondition,
      @NonNull LinearLayout layoutOther, @NonNull RelativeLayout layoutRelation,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAccountTip, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTip, @NonNull ImageView tvBack, @NonNull TextView tvCardName,
      @NonNull TextView tvCategory, @NonNull ImageView tvCategoryEdit, @NonNull TextView tvCost,
      @NonNull TextView tvDesc, @NonNull TextView tvDot, @NonNull TextView tvEight,
      @NonNull TextView tvEqual, @NonNull TextView tvFive, @NonNull TextView tvFour,
      @NonNull ImageView tvHyphen, @NonNull TextView tvMinus, @NonNull TextView tvMoney,
      @NonNull TextView tvNine, @NonNull TextView tvOne, @NonNull TextView tvPlus,
      @NonNull TextView tvRelationName, @NonNull TextView tvRelationTip,
      @NonNull TextView tvSeven, @NonNull TextView tvSix, @NonNull TextView tvSubcategory,
      @NonNull TextView tvThree, @NonNull TextView tvTime, @NonNull TextView tvTwo,
      @NonNull TextView tvUnit, @NonNull TextView tvZero, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.all = all;
    this.btnAddress = btnAddress;
    this.btnPay = btnPay;
    this.btnRelation = btnRelation;
    this.cardview = cardview;
    this.ivAddress = ivAddress;
    this.ivBank = ivBank;
    this.ivCategory = ivCategory;
    this.ivDelete = ivDelete;
    this.ivDeleteAddress = ivDeleteAddress;
    this.ivDeletePay = ivDeletePay;
    this.ivDeleteRelation = ivDeleteRelation;
    this.ivInputAddress = ivInputAddress;
    this.ivRelation = ivRelation;
    this.lately = lately;
    this.layoutAddress = layoutAddress;
    this.layoutAddressRight = layoutAddressRight;
    this.layoutBank = layoutBank;
    this.layoutCondition = layoutCondition;
    this.layoutOther = layoutOther;
    this.layoutRelation = layoutRelation;
    this.tabLayout = tabLayout;
    this.tvAccountTip = tvAccountTip;
    this.tvAddress = tvAddress;
    this.tvAddressTip = tvAddressTip;
    this.tvBack = tvBack;
    this.tvCardName = tvCardName;
    this.tvCategory = tvCategory;
    this.tvCategoryEdit = tvCategoryEdit;
    this.tvCost = tvCost;
    this.tvDesc = tvDesc;
    this.tvDot = tvDot;
    this.tvEight = tvEight;
    this.tvEqual = tvEqual;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvHyphen = tvHyphen;
    this.tvMinus = tvMinus;
    this.tvMoney = tvMoney;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvPlus = tvPlus;
    this.tvRelationName = tvRelationName;
    this.tvRelationTip = tvRelationTip;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvSubcategory = tvSubcategory;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTwo = tvTwo;
    this.tvUnit = tvUnit;
    this.tvZero = tvZero;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to LinearLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. LayoutInflater then has no parent to build layout params for the root, so
   * layout_ attributes on the layout's root element are not applied, and the result is attached to
   * nothing.
   */
  @NonNull
  public static FragmentCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly;
   * with false, parent is used only to build layout params.
   */
  @NonNull
  public static FragmentCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. LayoutInflater returns
    // the parent rather than the layout root when it attaches, and bind needs the layout root.
    // Passing parent still lets the root get layout params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_cost, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind; bind only searches below root, so
      // whether root is attached makes no difference to the lookups.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, not only on one made by inflate
   * here; the view does not have to be attached to a window.
   */
  @NonNull
  public static FragmentCostBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged by a break, so after the labeled block it holds
    // the id of the lookup that failed.
    int id;
    // The only way out of this block without returning is a break, so the code after it runs only
    // when a lookup found nothing.
    missingId: {
      id = R.id.all;
      // Example: if a layout lacks iv_bank, the lookups for all through iv_category succeed,
      // iv_bank returns null, and the break leaves id equal to R.id.iv_bank. The exception then
      // names iv_bank; views later in the order are never checked.
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.btn_address;
      TextView btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_relation;
      TextView btnRelation = ViewBindings.findChildViewById(rootView, id);
      if (btnRelation == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete_address;
      ImageView ivDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAddress == null) {
        break missingId;
      }

      id = R.id.iv_delete_pay;
      ImageView ivDeletePay = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePay == null) {
        break missingId;
      }

      id = R.id.iv_delete_relation;
      ImageView ivDeleteRelation = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteRelation == null) {
        break missingId;
      }

      id = R.id.iv_input_address;
      ImageView ivInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivInputAddress == null) {
        break missingId;
      }

      id = R.id.iv_relation;
      ImageView ivRelation = ViewBindings.findChildViewById(rootView, id);
      if (ivRelation == null) {
        break missingId;
      }

      id = R.id.lately;
      TextView lately = ViewBindings.findChildViewById(rootView, id);
      if (lately == null) {
        break missingId;
      }

      id = R.id.layout_address;
      RelativeLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_address_right;
      LinearLayout layoutAddressRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressRight == null) {
        break missingId;
      }

      id = R.id.layout_bank;
      RelativeLayout layoutBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBank == null) {
        break missingId;
      }

      id = R.id.layout_condition;
      RelativeLayout layoutCondition = ViewBindings.findChildViewById(rootView, id);
      if (layoutCondition == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layout_relation;
      RelativeLayout layoutRelation = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelation == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // findChildViewById is generic and takes its return type from this assignment. If the view
      // under tv_back is of an unrelated class, a ClassCastException is thrown here instead of the
      // missing-view exception.
      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_edit;
      ImageView tvCategoryEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryEdit == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      TextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_equal;
      TextView tvEqual = ViewBindings.findChildViewById(rootView, id);
      if (tvEqual == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_hyphen;
      ImageView tvHyphen = ViewBindings.findChildViewById(rootView, id);
      if (tvHyphen == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_nine;
      TextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_relation_name;
      TextView tvRelationName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationName == null) {
        break missingId;
      }

      id = R.id.tv_relation_tip;
      TextView tvRelationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationTip == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_subcategory;
      TextView tvSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcategory == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_zero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // The last required lookup; when it succeeds, every local passed to the constructor below is
      // non-null.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, not found by id, so a root that is not a LinearLayout fails with
      // ClassCastException here even when every child lookup succeeded.
      return new FragmentCostBinding((LinearLayout) rootView, all, btnAddress, btnPay, btnRelation,
          cardview, ivAddress, ivBank, ivCategory, ivDelete, ivDeleteAddress, ivDeletePay,
          ivDeleteRelation, ivInputAddress, ivRelation, lately, layoutAddress, layoutAddressRight,
          layoutBank, layoutCondition, layoutOther, layoutRelation, tabLayout, tvAccountTip,
          tvAddress, tvAddressTip, tvBack, tvCardName, tvCategory, tvCategoryEdit, tvCost, tvDesc,
          tvDot, tvEight, tvEqual, tvFive, tvFour, tvHyphen, tvMinus, tvMoney, tvNine, tvOne,
          tvPlus, tvRelationName, tvRelationTip, tvSeven, tvSix, tvSubcategory, tvThree, tvTime,
          tvTwo, tvUnit, tvZero, viewPager);
    }
    // Turns the numeric id into its full resource name for the message, using the resources of the
    // view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is reported per call; once that view is restored, a later call can
    // name the next missing one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
