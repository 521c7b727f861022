/*
 * Binds the activity_export layout: a LinearLayout root plus twelve descendants, among them one
 * EditText and two RelativeLayout containers. Both inflate overloads end in bind. bind looks each
 * ID up in a fixed order and either constructs the binding or throws on the first ID it cannot
 * find.
 */
package com.ixvatia.dailycost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.dailycost.R;

public final class ActivityExportBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind's cast requires the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailDesc;

  @NonNull
  public final EditText emailEdit;

  /**
   * The RelativeLayout containers are bound as well as the views inside them, so callers can reach
   * a whole row and its children.
   */
  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final ImageView endRightArrow;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView mailText;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView secondPart;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView tvExport;

  /**
   * Private, so instances come only from bind, after all twelve lookups have succeeded.
   */
  private ActivityExportBinding(@NonNull LinearLayout rootView, @NonNull TextView emailDesc,
      @NonNull EditText emailEdit, @NonNull RelativeLayout endLayout,
      @NonNull ImageView endRightArrow, @NonNull TextView endText, @NonNull TextView endTimeText,
      @NonNull TextView mailText, @NonNull ImageView rightArrow, @NonNull TextView secondPart,
      @NonNull RelativeLayout startLayout, @NonNull TextView startTimeText,
      @NonNull TextView tvExport) {
    this.rootView = rootView;
    this.emailDesc = emailDesc;
    this.emailEdit = emailEdit;
    this.endLayout = endLayout;
    this.endRightArrow = endRightArrow;
    this.endText = endText;
    this.endTimeText = endTimeText;
    this.mailText = mailText;
    this.rightArrow = rightArrow;
    this.secondPart = secondPart;
    this.startLayout = startLayout;
    this.startTimeText = startTimeText;
    this.tvExport = tvExport;
  }

  /**
   * Returns the stored root and never re-inflates.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent with no attachment.
   */
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the layout's own root comes back. The parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.activity_export, parent, false);
    // A null parent combined with attachToParent true fails at addView, so attachment needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the returned root, whether or not it was attached.
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, provided its root is a LinearLayout and every listed ID
   * exists below it.
   */
  @NonNull
  public static ActivityExportBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block.
    int id;
    missingId: {
      // Updating id before each lookup lets the code after the block name whichever view broke
      // out. For example, if emailDesc and emailEdit resolve but endLayout does not, the message
      // names endLayout.
      id = R.id.emailDesc;
      TextView emailDesc = ViewBindings.findChildViewById(rootView, id);
      if (emailDesc == null) {
        break missingId;
      }

      id = R.id.emailEdit;
      // The lookup result is cast to EditText on assignment, so the view under emailEdit must be
      // an EditText or a subclass of it.
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.endLayout;
      RelativeLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.endRightArrow;
      ImageView endRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (endRightArrow == null) {
        break missingId;
      }

      id = R.id.endText;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.endTimeText;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.mailText;
      TextView mailText = ViewBindings.findChildViewById(rootView, id);
      if (mailText == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.secondPart;
      TextView secondPart = ViewBindings.findChildViewById(rootView, id);
      if (secondPart == null) {
        break missingId;
      }

      id = R.id.startLayout;
      RelativeLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.startTimeText;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all children were found, so a missing ID is reported
      // before a wrong root type.
      return new ActivityExportBinding((LinearLayout) rootView, emailDesc, emailEdit, endLayout,
          endRightArrow, endText, endTimeText, mailText, rightArrow, secondPart, startLayout,
          startTimeText, tvExport);
    }
    // getResourceName yields package:id/entry, which makes the failing view identifiable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID appears in the message, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
