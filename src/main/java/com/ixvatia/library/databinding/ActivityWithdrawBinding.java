/*
 * Binds the withdraw screen layout, giving typed access to its RecyclerView and eight TextViews.
 * Either inflate method loads R.layout.activity_withdraw and calls bind. bind looks up the nine
 * views one by one in a fixed order. It builds the binding only if all of them are present;
 * otherwise it throws a NullPointerException naming the first missing id. The fields are final, so
 * each binding keeps pointing at the views of the one root it was built from.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;

public final class ActivityWithdrawBinding implements ViewBinding {
    /**
     * Reached only through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvGoldcoin;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvMmm;

    @NonNull
    public final TextView tvScoreTip;

    @NonNull
    public final TextView tvWithdraw;

    @NonNull
    public final TextView tvWithdrawGoldcoin;

    @NonNull
    public final TextView tvWithdrawHint;

    @NonNull
    public final TextView tvWithdrawTitle;

    /**
     * Private, so every instance has passed the null checks in bind.
     */
    private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvGoldcoin, @NonNull TextView tvHint, @NonNull TextView tvMmm,
            @NonNull TextView tvScoreTip, @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawGoldcoin,
            @NonNull TextView tvWithdrawHint, @NonNull TextView tvWithdrawTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvGoldcoin = tvGoldcoin;
        this.tvHint = tvHint;
        this.tvMmm = tvMmm;
        this.tvScoreTip = tvScoreTip;
        this.tvWithdraw = tvWithdraw;
        this.tvWithdrawGoldcoin = tvWithdrawGoldcoin;
        this.tvWithdrawHint = tvWithdrawHint;
        this.tvWithdrawTitle = tvWithdrawTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the case with no parent: the root is inflated without parent layout params
        // and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is handed to the inflater only for layout params, with attachToRoot false.
        // The manual addView that follows means a null parent fails when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block acts as a single exit: any missing view breaks out to the error path
        // below, with id still holding the id that failed. The lookups run in the same order as
        // the constructor arguments.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_goldcoin;
            TextView tvGoldcoin = rootView.findViewById(id);
            if (tvGoldcoin == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_mmm;
            TextView tvMmm = rootView.findViewById(id);
            if (tvMmm == null) {
                break missingId;
            }

            id = R.id.tv_score_tip;
            TextView tvScoreTip = rootView.findViewById(id);
            if (tvScoreTip == null) {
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

            id = R.id.tv_withdraw_hint;
            TextView tvWithdrawHint = rootView.findViewById(id);
            if (tvWithdrawHint == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_title;
            TextView tvWithdrawTitle = rootView.findViewById(id);
            if (tvWithdrawTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so bind throws ClassCastException for a root
            // of another type.
            return new ActivityWithdrawBinding((LinearLayout) rootView, recyclerView, tvGoldcoin, tvHint, tvMmm,
                    tvScoreTip, tvWithdraw, tvWithdrawGoldcoin, tvWithdrawHint, tvWithdrawTitle);
        }
        // getResourceName turns the int id into its full resource name for the message. It runs
        // only when a lookup has failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
