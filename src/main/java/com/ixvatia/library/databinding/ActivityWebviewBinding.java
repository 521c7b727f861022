/*
 * Wraps the activity_webview layout: a LinearLayout root holding an ad FrameLayout, a WebView and
 * a ProgressBar. layoutRoot is the root itself, so it and rootView are the same view. inflate
 * builds the tree and calls bind, which looks up the three children by ID in order and builds the
 * binding only when all are present.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout advContainer;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ProgressBar webviewProgressbar;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout advContainer, @NonNull LinearLayout layoutRoot, @NonNull WebView webview,
      @NonNull ProgressBar webviewProgressbar) {
    this.rootView = rootView;
    this.advContainer = advContainer;
    this.layoutRoot = layoutRoot;
    this.webview = webview;
    this.webviewProgressbar = webviewProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; a true attachToParent adds the view afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; for example, if webview_progressbar is missing, adv_container
    // and webview pass first and the exception names webview_progressbar.
    int id;
    missingId: {
      id = R.id.adv_container;
      FrameLayout advContainer = rootView.findViewById(id);
      if (advContainer == null) {
        break missingId;
      }

      // layoutRoot is taken by casting the root rather than by lookup, so it has no ID check; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_progressbar;
      ProgressBar webviewProgressbar = rootView.findViewById(id);
      if (webviewProgressbar == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, advContainer, layoutRoot, webview,
          webviewProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
