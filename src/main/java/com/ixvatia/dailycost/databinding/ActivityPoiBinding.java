/*
 * Binds the place-search layout, a RelativeLayout holding a search-results container and two
 * RecyclerViews, to typed fields. inflate inflates and then binds. bind looks up the three
 * children by id, in order, and throws on the first one it cannot find.
 */
package com.ixvatia.dailycost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.dailycost.R;

public final class ActivityPoiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutSearchShow;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewSearch;

    /**
     * Private; bind is the only caller, and it passes only views it has already found.
     */
    private ActivityPoiBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutSearchShow, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewSearch) {
        this.rootView = rootView;
        this.layoutSearchShow = layoutSearchShow;
        this.recyclerView = recyclerView;
        this.recyclerViewSearch = recyclerViewSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPoiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout root, not the parent, reaches bind.
        // Attaching is done separately, and only if asked for.
        View root = inflater.inflate(R.layout.activity_poi, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's RelativeLayout root, or the cast below fails with
     * ClassCastException after all three lookups pass.
     */
    @NonNull
    public static ActivityPoiBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error path at the first missing view.
        int id;
        // id outlives the block so the error path can name the failed lookup.
        missingId: {
            id = R.id.layout_search_show;
            LinearLayout layoutSearchShow = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchShow == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_view_search;
            RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSearch == null) {
                break missingId;
            }

            // Reached only if recycler_view, recycler_view_search and layout_search_show were all
            // found.
            return new ActivityPoiBinding((RelativeLayout) rootView, layoutSearchShow, recyclerView,
                    recyclerViewSearch);
        }
        // Turns the failing id into its package:type/entry name, which the exception message then
        // uses.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
