/*
 * Wraps an inflated layout_wallet_content view tree and keeps eleven child views in final fields:
 * an income LinearLayout, a withdraw RelativeLayout, a plain divider View and eight text views.
 * Both inflate overloads create the tree and pass its root to bind. bind looks the children up by
 * id in a fixed order, stops at the first miss and throws with that view's resource name, so a
 * binding exists only when all eleven were found. The root is cast to RelativeLayout when the
 * instance is built.
 */
package com.cyrenex.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.media.R;

public final class LayoutWalletContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so the layout's income view must be a LinearLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout layoutIncome;

  @NonNull
  public final RelativeLayout layoutWithdraw;

  /**
   * Kept as a plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAllTip;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvScoreTip;

  @NonNull
  public final TextView tvTodayTip;

  @NonNull
  public final TextView tvTodaygoldcoin;

  @NonNull
  public final TextView tvTotalGoldcoin;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawGoldcoin;

  private LayoutWalletContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutIncome, @NonNull RelativeLayout layoutWithdraw, @NonNull View line,
      @NonNull TextView tvAllTip, @NonNull TextView tvScale, @NonNull TextView tvScoreTip,
      @NonNull TextView tvTodayTip, @NonNull TextView tvTodaygoldcoin,
      @NonNull TextView tvTotalGoldcoin, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawGoldcoin) {
    this.rootView = rootView;
    this.layoutIncome = layoutIncome;
    this.layoutWithdraw = layoutWithdraw;
    this.line = line;
    this.tvAllTip = tvAllTip;
    this.tvScale = tvScale;
    this.tvScoreTip = tvScoreTip;
    this.tvTodayTip = tvTodayTip;
    this.tvTodaygoldcoin = tvTodaygoldcoin;
    this.tvTotalGoldcoin = tvTotalGoldcoin;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawGoldcoin = tvWithdrawGoldcoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the next step, where a true
    // flag needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_wallet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletContentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.layout_income;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of breaking out.
      LinearLayout layoutIncome = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncome == null) {
        break missingId;
      }

      id = R.id.layout_withdraw;
      // As with the income view, a view found under this id but not a RelativeLayout throws
      // ClassCastException rather than being reported as missing.
      RelativeLayout layoutWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdraw == null) {
        break missingId;
      }

      id = R.id.line;
      // Accepts any view type found under this id, so only its absence can stop the bind here.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_all_tip;
      // The eight text views are checked in field order; if for example tv_scale and tv_withdraw
      // were both absent, only tv_scale would be named.
      TextView tvAllTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTip == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_score_tip;
      TextView tvScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTip == null) {
        break missingId;
      }

      id = R.id.tv_today_tip;
      TextView tvTodayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTip == null) {
        break missingId;
      }

      id = R.id.tv_todaygoldcoin;
      TextView tvTodaygoldcoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaygoldcoin == null) {
        break missingId;
      }

      id = R.id.tv_totalGoldcoin;
      TextView tvTotalGoldcoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoldcoin == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdrawGoldcoin;
      TextView tvWithdrawGoldcoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawGoldcoin == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new LayoutWalletContentBinding((RelativeLayout) rootView, layoutIncome, layoutWithdraw,
          line, tvAllTip, tvScale, tvScoreTip, tvTodayTip, tvTodaygoldcoin, tvTotalGoldcoin,
          tvWithdraw, tvWithdrawGoldcoin);
    }
    // id holds the last value assigned before the break, the id whose lookup came back null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
