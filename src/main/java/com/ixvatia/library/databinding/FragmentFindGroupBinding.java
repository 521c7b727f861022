/*
 * Binds the fragment_find_group layout: a LinearLayout root holding a TextView, a Material
 * TabLayout and a NoAnimationViewPager from this project's ui package. Both inflate methods end in
 * bind, which looks the three views up in the order state_bar, tabLayout, viewPager and throws
 * naming the first one that is absent. A returned instance therefore never has a null field.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixvatia.library.R;
import com.ixvatia.library.ui.NoAnimationViewPager;

public final class FragmentFindGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stateBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The view with id viewPager must be a NoAnimationViewPager or a subclass of it; a plain
   * ViewPager there makes bind throw ClassCastException.
   */
  @NonNull
  public final NoAnimationViewPager viewPager;

  private FragmentFindGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView stateBar,
      @NonNull TabLayout tabLayout, @NonNull NoAnimationViewPager viewPager) {
    this.rootView = rootView;
    this.stateBar = stateBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_group, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If state_bar is missing, the break happens before tabLayout or viewPager are searched, so
    // only state_bar is named in the exception.
    missingId: {
      id = R.id.state_bar;
      TextView stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoAnimationViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new FragmentFindGroupBinding((LinearLayout) rootView, stateBar, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
