/*
 * Binds the views of the activity_setting layout for typed access. Both inflate overloads end in
 * bind, which looks up each required child by id, in a fixed order, inside a labelled block. The
 * first lookup that finds nothing breaks out of the block, and that view's resource name goes into
 * a NullPointerException, so an instance exists only when every field is non-null. The fields are
 * set once in the private constructor and never change.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.library.R;

/**
 * Holds the views of R.layout.activity_setting: cache, update, about, day switch, host field and the account rows.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's root; bind casts it to LinearLayout, so a root of another type ends in a
   * ClassCastException rather than a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutCache;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final RelativeLayout layoutUpdate;

  @NonNull
  public final RelativeLayout layoutAbout;

  @NonNull
  public final RelativeLayout layoutDay;

  @NonNull
  public final SwitchCompat stDay;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvExit;

  /**
   * Private: instances come only from bind, after every view has been found, so callers never see
   * a partly filled binding.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutCache, @NonNull TextView tvCache, @NonNull RelativeLayout layoutUpdate, @NonNull RelativeLayout layoutAbout, @NonNull RelativeLayout layoutDay, @NonNull SwitchCompat stDay, @NonNull EditText tvContent, @NonNull LinearLayout layoutAccount, @NonNull TextView tvLogout, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.layoutCache = layoutCache;
    this.tvCache = tvCache;
    this.layoutUpdate = layoutUpdate;
    this.layoutAbout = layoutAbout;
    this.layoutDay = layoutDay;
    this.stDay = stDay;
    this.tvContent = tvContent;
    this.layoutAccount = layoutAccount;
    this.tvLogout = tvLogout;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no LayoutParams until something adds
    // it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching, so that inflate returns the layout
    // root and not the parent; the parent is still passed so the root gets LayoutParams of the
    // parent's type. When attachToParent is true, parent must not be null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the message names only
      // the first missing one in this sequence.
      id = R.id.layout_cache;
      // Searches below rootView for the id and yields null when it is absent, which is the case
      // each following check handles.
      RelativeLayout layoutCache = ViewBindings.findChildViewById(rootView, id);
      if (layoutCache == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.layout_update;
      RelativeLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.layout_about;
      RelativeLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_day;
      RelativeLayout layoutDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDay == null) {
        break missingId;
      }

      id = R.id.st_day;
      SwitchCompat stDay = ViewBindings.findChildViewById(rootView, id);
      if (stDay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.layout_account;
      LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, layoutCache, tvCache, layoutUpdate, layoutAbout, layoutDay, stDay, tvContent, layoutAccount, tvLogout, tvExit);
    }
    // getResourceName gives the id in package:type/name form, which makes the message readable
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
