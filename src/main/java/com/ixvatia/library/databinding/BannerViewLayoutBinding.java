/*
 * Binds the banner layout made of a page indicator LinearLayout and a NoScrollViewPager under a
 * RelativeLayout root. The inflate methods load R.layout.banner_view_layout and hand the root to
 * bind. bind finds lineIndicator and viewPager, throwing a NullPointerException naming whichever
 * is missing first. The root itself is exposed twice: through getRoot and through the public
 * rootView field.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;
import com.ixvatia.library.ui.NoScrollViewPager;

public final class BannerViewLayoutBinding implements ViewBinding {
    /**
     * Backing field for getRoot. The trailing underscore keeps it apart from the public rootView
     * field.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final LinearLayout lineIndicator;

    /**
     * The same object as the one getRoot returns, since bind passes the single root cast to
     * RelativeLayout for both constructor slots.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NoScrollViewPager viewPager;

    private BannerViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lineIndicator,
            @NonNull RelativeLayout rootView_, @NonNull NoScrollViewPager viewPager) {
        // The parameter names are crossed with the field names here. Both arguments receive the
        // same root from bind, so the two fields end up holding the same view.
        this.rootView_ = rootView;
        this.lineIndicator = lineIndicator;
        this.rootView = rootView_;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static BannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.banner_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerViewLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.lineIndicator;
            LinearLayout lineIndicator = rootView.findViewById(id);
            if (lineIndicator == null) {
                break missingId;
            }

            // The root itself takes the place of a child lookup, so it needs no null check and no
            // id.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.viewPager;
            NoScrollViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast twice, once per constructor slot, so a non-RelativeLayout root
            // throws ClassCastException.
            return new BannerViewLayoutBinding((RelativeLayout) rootView, lineIndicator, rootView_, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
