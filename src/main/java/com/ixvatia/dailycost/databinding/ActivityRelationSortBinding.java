/*
 * Binds the relation sorting layout, whose root is a LinearLayout, to typed fields. These are a
 * text entry, an add row with its label, a content container and a DragFlowLayout. inflate always
 * inflates detached and then calls bind. bind looks up each of the five children by id, in order,
 * and throws on the first one missing. Only when all five are found does it call the private
 * constructor.
 */
package com.ixvatia.dailycost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.ixvatia.dailycost.R;

public final class ActivityRelationSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    /**
     * DragFlowLayout comes from an outside library; bind finds it by id and assigns it to this
     * type like any other view.
     */
    @NonNull
    public final DragFlowLayout flowLayout;

    @NonNull
    public final RelativeLayout layoutAdd;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView tvAdd;

    /**
     * Stores exactly what bind found; with no checks of its own, it depends on bind for non-null
     * arguments.
     */
    private ActivityRelationSortBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
            @NonNull DragFlowLayout flowLayout, @NonNull RelativeLayout layoutAdd,
            @NonNull LinearLayout layoutContent, @NonNull TextView tvAdd) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.flowLayout = flowLayout;
        this.layoutAdd = layoutAdd;
        this.layoutContent = layoutContent;
        this.tvAdd = tvAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRelationSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRelationSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself, which bind needs; with
        // true it would return the parent.
        View root = inflater.inflate(R.layout.activity_relation_sort, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRelationSortBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error path at the first missing view.
        int id;
        // id is kept outside the block so that, after a break, it names the lookup that failed.
        // et_content is checked first and tv_add last, so with both absent only et_content is
        // reported.
        missingId: {
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.flow_layout;
            DragFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.layout_add;
            RelativeLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdd == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            // rootView must be this layout's LinearLayout root, or this cast throws
            // ClassCastException even after all five lookups succeed.
            return new ActivityRelationSortBinding((LinearLayout) rootView, etContent, flowLayout,
                    layoutAdd, layoutContent, tvAdd);
        }
        // getResourceName gives the full package:type/entry name of the failing id. A missing
        // flow_layout yields a message ending in id/flow_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
