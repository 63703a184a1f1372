/*
 * Binds a layout rooted at a FrameLayout with fifteen required children: a download text, an
 * app-info container, a card container, four list images, a logo, a tag view, a title and
 * description, and four more texts for developer, permission, privacy and version. The inflate
 * overloads only create the tree and delegate to bind. bind performs one lookup per child in
 * declaration order, and the binding object then serves as a fixed handle to those views for as
 * long as the caller keeps it. This variant's button and main image are plain TextView and
 * ImageView, unlike the bottom variants.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.TagAdView;
import com.lib.common.widget.alpha.UIImageView;

public final class MediationDetailImageAdViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as a plain TextView, so any TextView subclass placed under btn_card_down_load is
   * accepted by bind.
   */
  @NonNull
  public final TextView btnCardDownLoad;

  /**
   * Container for the four app-info texts. bind checks for it separately from those texts, so each
   * of the five must exist on its own.
   */
  @NonNull
  public final ConstraintLayout clAppInfo;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivListitemImage;

  @NonNull
  public final ImageView ivListitemImage1;

  @NonNull
  public final ImageView ivListitemImage2;

  @NonNull
  public final ImageView ivListitemImage3;

  @NonNull
  public final UIImageView ivLogo;

  @NonNull
  public final TagAdView tavTag1;

  @NonNull
  public final TextView tvCardAdDesc;

  @NonNull
  public final TextView tvCardAdTitle;

  /**
   * The four texts from here down are looked up last in bind, so they are reported only when every
   * earlier child was found.
   */
  @NonNull
  public final TextView tvDeveloper;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvVersion;

  /**
   * The sixteen parameters follow the field order. bind calls this in the same order, so a new
   * view must be added at the same position in both places.
   */
  public MediationDetailImageAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCardDownLoad, @NonNull ConstraintLayout clAppInfo,
      @NonNull ConstraintLayout clCard, @NonNull ImageView ivListitemImage,
      @NonNull ImageView ivListitemImage1, @NonNull ImageView ivListitemImage2,
      @NonNull ImageView ivListitemImage3, @NonNull UIImageView ivLogo,
      @NonNull TagAdView tavTag1, @NonNull TextView tvCardAdDesc, @NonNull TextView tvCardAdTitle,
      @NonNull TextView tvDeveloper, @NonNull TextView tvPermission, @NonNull TextView tvPrivacy,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCardDownLoad = btnCardDownLoad;
    this.clAppInfo = clAppInfo;
    this.clCard = clCard;
    this.ivListitemImage = ivListitemImage;
    this.ivListitemImage1 = ivListitemImage1;
    this.ivListitemImage2 = ivListitemImage2;
    this.ivListitemImage3 = ivListitemImage3;
    this.ivLogo = ivLogo;
    this.tavTag1 = tavTag1;
    this.tvCardAdDesc = tvCardAdDesc;
    this.tvCardAdTitle = tvCardAdTitle;
    this.tvDeveloper = tvDeveloper;
    this.tvPermission = tvPermission;
    this.tvPrivacy = tvPrivacy;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationDetailImageAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that yields an unattached tree without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationDetailImageAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is hard-coded here whatever the caller asked for; attaching happens below so that bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.mediation_detail_image_ad_view, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationDetailImageAdViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // Each step writes the id first and then searches, so leaving the block at any point keeps the
    // id that failed. For example, if only tv_permission is absent, thirteen lookups succeed, the
    // fourteenth fails, and id holds R.id.tv_permission.
    missingId: {
      id = R.id.btn_card_down_load;
      TextView btnCardDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnCardDownLoad == null) {
        break missingId;
      }

      id = R.id.cl_app_info;
      ConstraintLayout clAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAppInfo == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image;
      ImageView ivListitemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemImage == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image1;
      ImageView ivListitemImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemImage1 == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image2;
      ImageView ivListitemImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemImage2 == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image3;
      ImageView ivListitemImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemImage3 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      UIImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tav_tag1;
      TagAdView tavTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tavTag1 == null) {
        break missingId;
      }

      id = R.id.tv_card_ad_desc;
      TextView tvCardAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_ad_title;
      TextView tvCardAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAdTitle == null) {
        break missingId;
      }

      // The four app-info texts are required just like the card views, so a layout that drops any
      // one of them cannot be bound at all.
      id = R.id.tv_developer;
      TextView tvDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloper == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // All fifteen views are non-null at this point. Casting rootView to FrameLayout is the last
      // requirement on the layout.
      return new MediationDetailImageAdViewBinding((FrameLayout) rootView, btnCardDownLoad,
          clAppInfo, clCard, ivListitemImage, ivListitemImage1, ivListitemImage2, ivListitemImage3,
          ivLogo, tavTag1, tvCardAdDesc, tvCardAdTitle, tvDeveloper, tvPermission, tvPrivacy,
          tvVersion);
    }
    // The resource name replaces the raw integer in the message, e.g. a name ending in
    // id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
