/*
 * Binds a layout with a FrameLayout root and ten required children: a download text, a card
 * container, two FrameLayout slots, a logo, a tag view and four texts. inflate creates the tree,
 * optionally adds it to a parent, and hands the root to bind. bind finds every child by id and
 * builds the binding, or throws naming the first id it could not find. The resulting fields stay
 * fixed for the life of the binding, and getRoot returns the bound FrameLayout.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.TagAdView;
import com.lib.common.widget.alpha.UIImageView;

public final class MediationDetailLiveAdViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCardDownLoad;

  @NonNull
  public final ConstraintLayout clCard;

  /**
   * A plain FrameLayout found under fl_head; bind only checks that it exists and is of this type.
   */
  @NonNull
  public final FrameLayout flHead;

  /**
   * Although its name begins with iv, this is a plain FrameLayout, unlike the UIFrameLayout used
   * under the same id in the bottom video-and-live binding.
   */
  @NonNull
  public final FrameLayout ivListitemVideo;

  @NonNull
  public final UIImageView ivLogo;

  @NonNull
  public final TagAdView tavTag1;

  @NonNull
  public final TextView tvAdDyTag;

  @NonNull
  public final TextView tvCardAdDesc;

  @NonNull
  public final TextView tvCardAdTitle;

  @NonNull
  public final TextView tvFansAndLook;

  /**
   * Fields are copied in parameter order; bind passes the views in that same order.
   */
  public MediationDetailLiveAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCardDownLoad, @NonNull ConstraintLayout clCard,
      @NonNull FrameLayout flHead, @NonNull FrameLayout ivListitemVideo,
      @NonNull UIImageView ivLogo, @NonNull TagAdView tavTag1, @NonNull TextView tvAdDyTag,
      @NonNull TextView tvCardAdDesc, @NonNull TextView tvCardAdTitle,
      @NonNull TextView tvFansAndLook) {
    this.rootView = rootView;
    this.btnCardDownLoad = btnCardDownLoad;
    this.clCard = clCard;
    this.flHead = flHead;
    this.ivListitemVideo = ivListitemVideo;
    this.ivLogo = ivLogo;
    this.tavTag1 = tavTag1;
    this.tvAdDyTag = tvAdDyTag;
    this.tvCardAdDesc = tvCardAdDesc;
    this.tvCardAdTitle = tvCardAdTitle;
    this.tvFansAndLook = tvFansAndLook;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationDetailLiveAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and its root layout
    // parameters come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationDetailLiveAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout parameters, and the addView
    // below does the attaching when requested.
    View root = inflater.inflate(R.layout.mediation_detail_live_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still leaves root added to parent.
    return bind(root);
  }

  @NonNull
  public static MediationDetailLiveAdViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // The stop-at-first-miss order makes reports predictable. With fl_head and tv_fans_and_look
    // both missing, the block is left at the third lookup, and only fl_head is named.
    missingId: {
      id = R.id.btn_card_down_load;
      TextView btnCardDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnCardDownLoad == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_listitem_video;
      FrameLayout ivListitemVideo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_ad_dy_tag;
      TextView tvAdDyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDyTag == null) {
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

      id = R.id.tv_fans_and_look;
      TextView tvFansAndLook = ViewBindings.findChildViewById(rootView, id);
      if (tvFansAndLook == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so no field of the new binding is null; the
      // cast still requires the root to be a FrameLayout.
      return new MediationDetailLiveAdViewBinding((FrameLayout) rootView, btnCardDownLoad, clCard,
          flHead, ivListitemVideo, ivLogo, tavTag1, tvAdDyTag, tvCardAdDesc, tvCardAdTitle,
          tvFansAndLook);
    }
    // Turns the failing int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
