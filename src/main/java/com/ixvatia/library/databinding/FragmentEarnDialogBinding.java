/*
 * Holds typed references to the views of the fragment_earn_dialog layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and callers with an already inflated root can
 * call bind directly. bind looks up all 28 child views by id in one fixed order and builds an
 * instance only when every lookup succeeds, so no public field is ever null on a returned object.
 * gdtMediaView and nativeAdContainer use MediaView and NativeAdContainer from the imported native
 * ad package, while the rest are plain framework widgets.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.ixvatia.library.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the layout root through
 * getRoot.
 */
public final class FragmentEarnDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot with its concrete LinearLayout type, which bind
   * enforces by casting.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so after bind returns it needs no
   * null check and never points to a different view.
   */
  @NonNull
  public final RelativeLayout adInfoContainer;

  @NonNull
  public final FrameLayout advContainer;

  @NonNull
  public final TextView btnCta;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final FrameLayout customContainer;

  /**
   * Declared as MediaView, so the view with id gdt_media_view must be that class or a subclass;
   * any other class makes the assignment in bind throw ClassCastException instead of taking the
   * missing-view path.
   */
  @NonNull
  public final MediaView gdtMediaView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRays;

  @NonNull
  public final RelativeLayout layoutUpdate;

  @NonNull
  public final LinearLayout native3img;

  @NonNull
  public final LinearLayout native3imgAdContainer;

  @NonNull
  public final TextView native3imgDesc;

  @NonNull
  public final TextView native3imgTitle;

  /**
   * Same type rule as gdtMediaView: the view with id native_ad_container must be a
   * NativeAdContainer, or bind fails with ClassCastException.
   */
  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvAllgold;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToDouble;

  /**
   * Only bind calls this, after every view has passed its null check. Arguments are matched by
   * position, so swapping two of the same type, such as img1 and img2 or tvTo and tvToDouble,
   * would still compile but bind the wrong views.
   */
  private FragmentEarnDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adInfoContainer, @NonNull FrameLayout advContainer,
      @NonNull TextView btnCta, @NonNull TextView btnDownload,
      @NonNull FrameLayout customContainer, @NonNull MediaView gdtMediaView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView imgLogo,
      @NonNull ImageView imgPoster, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRays, @NonNull RelativeLayout layoutUpdate,
      @NonNull LinearLayout native3img, @NonNull LinearLayout native3imgAdContainer,
      @NonNull TextView native3imgDesc, @NonNull TextView native3imgTitle,
      @NonNull NativeAdContainer nativeAdContainer, @NonNull TextView textDesc,
      @NonNull TextView textTitle, @NonNull TextView tvAllgold, @NonNull TextView tvDownTime,
      @NonNull TextView tvHint, @NonNull TextView tvMoney, @NonNull TextView tvTo,
      @NonNull TextView tvToDouble) {
    this.rootView = rootView;
    this.adInfoContainer = adInfoContainer;
    this.advContainer = advContainer;
    this.btnCta = btnCta;
    this.btnDownload = btnDownload;
    this.customContainer = customContainer;
    this.gdtMediaView = gdtMediaView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgLogo = imgLogo;
    this.imgPoster = imgPoster;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivRays = ivRays;
    this.layoutUpdate = layoutUpdate;
    this.native3img = native3img;
    this.native3imgAdContainer = native3imgAdContainer;
    this.native3imgDesc = native3imgDesc;
    this.native3imgTitle = native3imgTitle;
    this.nativeAdContainer = nativeAdContainer;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.tvAllgold = tvAllgold;
    this.tvDownTime = tvDownTime;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
    this.tvTo = tvTo;
    this.tvToDouble = tvToDouble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; it is the object that bind received, not a
    // copy.
    return rootView;
  }

  @NonNull
  public static FragmentEarnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no LayoutParams from a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than parent,
    // which bind needs. A non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_earn_dialog, parent, false);
    // With attachToParent true the parent must be non-null; a null parent makes the addView call
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after the attach, a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEarnDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup stores its id before searching, so on break the id names the lookup that
    // failed. The code after the block runs only through a break, since the block ends in a
    // return.
    missingId: {
      // The first failure stops all later lookups. If both tv_hint and tv_money are missing, only
      // tv_hint is reported, because it is checked first.
      id = R.id.ad_info_container;
      // The search covers the views below rootView, and returns null when none of them has this
      // id.
      RelativeLayout adInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (adInfoContainer == null) {
        break missingId;
      }

      id = R.id.adv_container;
      FrameLayout advContainer = ViewBindings.findChildViewById(rootView, id);
      if (advContainer == null) {
        break missingId;
      }

      id = R.id.btn_cta;
      TextView btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.custom_container;
      FrameLayout customContainer = ViewBindings.findChildViewById(rootView, id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.gdt_media_view;
      MediaView gdtMediaView = ViewBindings.findChildViewById(rootView, id);
      if (gdtMediaView == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_rays;
      ImageView ivRays = ViewBindings.findChildViewById(rootView, id);
      if (ivRays == null) {
        break missingId;
      }

      id = R.id.layout_update;
      RelativeLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.native_3img;
      LinearLayout native3img = ViewBindings.findChildViewById(rootView, id);
      if (native3img == null) {
        break missingId;
      }

      id = R.id.native_3img_ad_container;
      LinearLayout native3imgAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (native3imgAdContainer == null) {
        break missingId;
      }

      id = R.id.native_3img_desc;
      TextView native3imgDesc = ViewBindings.findChildViewById(rootView, id);
      if (native3imgDesc == null) {
        break missingId;
      }

      id = R.id.native_3img_title;
      TextView native3imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (native3imgTitle == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      NativeAdContainer nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_allgold;
      TextView tvAllgold = ViewBindings.findChildViewById(rootView, id);
      if (tvAllgold == null) {
        break missingId;
      }

      id = R.id.tv_downTime;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_toDouble;
      TextView tvToDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvToDouble == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view. The cast throws ClassCastException if bind
      // is given a root that is not a LinearLayout.
      return new FragmentEarnDialogBinding((LinearLayout) rootView, adInfoContainer, advContainer,
          btnCta, btnDownload, customContainer, gdtMediaView, img1, img2, img3, imgLogo, imgPoster,
          ivClose, ivIcon, ivRays, layoutUpdate, native3img, native3imgAdContainer,
          native3imgDesc, native3imgTitle, nativeAdContainer, textDesc, textTitle, tvAllgold,
          tvDownTime, tvHint, tvMoney, tvTo, tvToDouble);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // says which view is absent. It throws Resources.NotFoundException for an id these resources
    // do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so a caller that catches that type also
    // catches a layout with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
