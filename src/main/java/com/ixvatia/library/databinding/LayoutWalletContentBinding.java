/*
 * Binds the layout_wallet_content layout, a RelativeLayout root with eleven required children: a
 * LinearLayout layoutIncome, a RelativeLayout layoutWithdraw, a plain View line and eight
 * TextViews. Both inflate overloads build the tree and pass the root to bind. bind resolves each
 * child by id in a fixed order and only then calls the private constructor, so a returned holder
 * never has a null field. The fields are final and public, and callers read the views straight
 * from them.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;

public final class LayoutWalletContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutIncome;

  @NonNull
  public final RelativeLayout layoutWithdraw;

  /**
   * Declared as View, so bind accepts any view class under the id line without a cast.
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
      @NonNull LinearLayout layoutIncome, @NonNull RelativeLayout layoutWithdraw,
      @NonNull View line, @NonNull TextView tvAllTip, @NonNull TextView tvScale,
      @NonNull TextView tvScoreTip, @NonNull TextView tvTodayTip,
      @NonNull TextView tvTodaygoldcoin, @NonNull TextView tvTotalGoldcoin,
      @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawGoldcoin) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView on request means parent must be
    // non-null in that case. With the one-argument overload, the root stays detached.
    View root = inflater.inflate(R.layout.layout_wallet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletContentBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in the order of the constructor's parameters. Each assigns id first,
    // so the first null breaks out with id naming that view; for example, tv_scale when the first
    // four were found.
    missingId: {
      id = R.id.layout_income;
      LinearLayout layoutIncome = rootView.findViewById(id);
      if (layoutIncome == null) {
        break missingId;
      }

      id = R.id.layout_withdraw;
      // The generic findViewById infers RelativeLayout here. A view with the id layout_withdraw
      // but of another class throws ClassCastException instead of breaking.
      RelativeLayout layoutWithdraw = rootView.findViewById(id);
      if (layoutWithdraw == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_all_tip;
      TextView tvAllTip = rootView.findViewById(id);
      if (tvAllTip == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = rootView.findViewById(id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_score_tip;
      TextView tvScoreTip = rootView.findViewById(id);
      if (tvScoreTip == null) {
        break missingId;
      }

      id = R.id.tv_today_tip;
      TextView tvTodayTip = rootView.findViewById(id);
      if (tvTodayTip == null) {
        break missingId;
      }

      id = R.id.tv_todaygoldcoin;
      TextView tvTodaygoldcoin = rootView.findViewById(id);
      if (tvTodaygoldcoin == null) {
        break missingId;
      }

      id = R.id.tv_totalGoldcoin;
      TextView tvTotalGoldcoin = rootView.findViewById(id);
      if (tvTotalGoldcoin == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdrawGoldcoin;
      TextView tvWithdrawGoldcoin = rootView.findViewById(id);
      if (tvWithdrawGoldcoin == null) {
        break missingId;
      }

      // The root cast comes last, after all eleven views were found, so a root of another class is
      // reported only once every child exists.
      return new LayoutWalletContentBinding((RelativeLayout) rootView, layoutIncome,
          layoutWithdraw, line, tvAllTip, tvScale, tvScoreTip, tvTodayTip, tvTodaygoldcoin,
          tvTotalGoldcoin, tvWithdraw, tvWithdrawGoldcoin);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
