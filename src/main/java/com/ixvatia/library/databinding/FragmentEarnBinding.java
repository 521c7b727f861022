/*
 * Binds the earn fragment layout: a RelativeLayout root with a nested RelativeLayout and a
 * RecyclerView. The inflate methods load R.layout.fragment_earn and call bind. bind looks up
 * layout_soft and then recycler_view, and throws a NullPointerException naming the first one that
 * is absent. Only when both exist does it build the binding, so its fields are never null.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;

public final class FragmentEarnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layoutSoft;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentEarnBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutSoft,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layoutSoft = layoutSoft;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only. The attach step below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_earn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEarnBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookup order sets what is reported. If both views are missing, the message names
        // layout_soft, because the block breaks at the first failure.
        missingId: {
            id = R.id.layout_soft;
            RelativeLayout layoutSoft = rootView.findViewById(id);
            if (layoutSoft == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new FragmentEarnBinding((RelativeLayout) rootView, layoutSoft, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
