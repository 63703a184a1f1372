/*
 * Holds the eleven child views of an inflated layout whose root is a FrameLayout: a close image, a
 * download text, a card container, four list images, a logo, a tag view, a description and a
 * title. Both inflate overloads finish in bind, which finds each child by id once and passes it to
 * the constructor. The fields are final and set only there, so callers read them directly and
 * never repeat a lookup. getRoot returns the same FrameLayout bind received, and that is the view
 * to place in a hierarchy.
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
import com.lib.common.widget.alpha.UITextView;

public final class MediationDetailBottomImageAdViewBinding implements ViewBinding {
  /**
   * Also the value of getRoot; it is set only after every child lookup in bind has succeeded.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final UITextView btnCardDownLoad;

  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Unlike the three numbered images, this one is a UIImageView. bind assigns the found view to
   * that type, so a different class in the layout fails with ClassCastException.
   */
  @NonNull
  public final UIImageView ivListitemImage;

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
   * Stores the views as given without checking them. Only bind confirms that each one exists, so a
   * direct caller must pass the layout's own views.
   */
  public MediationDetailBottomImageAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView adClose, @NonNull UITextView btnCardDownLoad,
      @NonNull ConstraintLayout clCard, @NonNull UIImageView ivListitemImage,
      @NonNull ImageView ivListitemImage1, @NonNull ImageView ivListitemImage2,
      @NonNull ImageView ivListitemImage3, @NonNull UIImageView ivLogo,
      @NonNull TagAdView tavTag1, @NonNull TextView tvCardAdDesc, @NonNull TextView tvCardAdTitle) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.btnCardDownLoad = btnCardDownLoad;
    this.clCard = clCard;
    this.ivListitemImage = ivListitemImage;
    this.ivListitemImage1 = ivListitemImage1;
    this.ivListitemImage2 = ivListitemImage2;
    this.ivListitemImage3 = ivListitemImage3;
    this.ivLogo = ivLogo;
    this.tavTag1 = tavTag1;
    this.tvCardAdDesc = tvCardAdDesc;
    this.tvCardAdTitle = tvCardAdTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationDetailBottomImageAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationDetailBottomImageAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view afterwards; parent is still given so
    // the root gets layout parameters built by it. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.mediation_detail_bottom_image_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MediationDetailBottomImageAdViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, with ad_close present
    // but btn_card_down_load absent, id still holds R.id.btn_card_down_load when the block is
    // left, and cl_card and the later ids are never searched.
    missingId: {
      id = R.id.ad_close;
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.btn_card_down_load;
      UITextView btnCardDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnCardDownLoad == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image;
      UIImageView ivListitemImage = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all eleven lookups returned non-null. The cast of rootView to
      // FrameLayout is the last check and throws ClassCastException for any other root type.
      return new MediationDetailBottomImageAdViewBinding((FrameLayout) rootView, adClose,
          btnCardDownLoad, clCard, ivListitemImage, ivListitemImage1, ivListitemImage2,
          ivListitemImage3, ivLogo, tavTag1, tvCardAdDesc, tvCardAdTitle);
    }
    // getResourceName gives the package:type/entry form, so the message ends with a name such as
    // id/btn_card_down_load rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
