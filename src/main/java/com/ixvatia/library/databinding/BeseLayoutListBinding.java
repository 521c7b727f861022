/*
 * Binds R.layout.bese_layout_list, a layout that exposes only its FrameLayout root and no child
 * views. inflate loads the layout, optionally adds it to a parent, then calls bind. With no
 * children to look up, bind only checks the root for null before wrapping it.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;

public final class BeseLayoutListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private BeseLayoutListBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeseLayoutListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeseLayoutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bese_layout_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeseLayoutListBinding bind(@NonNull View rootView) {
        // This explicit check fails right away with a message naming rootView, instead of passing
        // null on to the constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new BeseLayoutListBinding((FrameLayout) rootView);
    }
}
