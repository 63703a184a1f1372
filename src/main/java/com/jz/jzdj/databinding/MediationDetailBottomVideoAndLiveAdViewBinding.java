/*
 * Keeps the eight child views of an inflated layout rooted at a FrameLayout: a close image, a
 * download text, a card container, a UIFrameLayout slot, a logo, a tag view, a description and a
 * title. Each inflate overload creates the view tree and then calls bind. bind resolves every
 * child by id, either constructs the binding or throws on the first id it cannot find, and getRoot
 * returns the bound FrameLayout.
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
import com.lib.common.widget.alpha.UIFrameLayout;
import com.lib.common.widget.alpha.UIImageView;
import com.lib.common.widget.alpha.UITextView;

public final class MediationDetailBottomVideoAndLiveAdViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final UITextView btnCardDownLoad;

  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Despite its prefix this is a UIFrameLayout. bind assigns the view under iv_listitem_video to
   * that type, so the layout must declare that class or a subclass.
   */
  @NonNull
  public final UIFrameLayout ivListitemVideo;

  @NonNull
  public final UIImageView ivLogo;

  @NonNull
  public final TagAdView tavTag1;

  @NonNull
  public final TextView tvCardAdDesc;

  @NonNull
  public final TextView tvCardAdTitle;

  /**
   * Assigns the fields as passed. Non-null is guaranteed only when the views come through bind.
   */
  public MediationDetailBottomVideoAndLiveAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView adClose, @NonNull UITextView btnCardDownLoad,
      @NonNull ConstraintLayout clCard, @NonNull UIFrameLayout ivListitemVideo,
      @NonNull UIImageView ivLogo, @NonNull TagAdView tavTag1, @NonNull TextView tvCardAdDesc,
      @NonNull TextView tvCardAdTitle) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.btnCardDownLoad = btnCardDownLoad;
    this.clCard = clCard;
    this.ivListitemVideo = ivListitemVideo;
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
  public static MediationDetailBottomVideoAndLiveAdViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, giving a detached tree whose root layout
    // parameters were not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationDetailBottomVideoAndLiveAdViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it only uses parent to build layout parameters.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mediation_detail_bottom_video_and_live_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach is done before binding, so a failed lookup leaves root already inside parent.
    return bind(root);
  }

  @NonNull
  public static MediationDetailBottomVideoAndLiveAdViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // The order of ids here fixes which one is reported when several are absent. If both
    // iv_listitem_video and tv_card_ad_title are missing, only iv_listitem_video is named because
    // the block is left there.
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

      id = R.id.iv_listitem_video;
      UIFrameLayout ivListitemVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemVideo == null) {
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

      // Runs once all eight children are found. The final cast requires the root itself to be a
      // FrameLayout.
      return new MediationDetailBottomVideoAndLiveAdViewBinding((FrameLayout) rootView, adClose,
          btnCardDownLoad, clCard, ivListitemVideo, ivLogo, tavTag1, tvCardAdDesc, tvCardAdTitle);
    }
    // Converts the int id left in id into its resource name, so the message names the missing view
    // and not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
