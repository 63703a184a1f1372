/*
 * Binds the layout_detail_bottom_image_ad_view tree, an ad card with close controls, action
 * buttons, title, description, logo and coupon texts, to eighteen typed final fields. Either
 * inflate overload leads into bind, which looks up seventeen children by id in a fixed order and
 * calls the constructor only after every lookup succeeds. A binding returned by bind therefore
 * never holds a null view. The first absent id stops the lookups and becomes a
 * NullPointerException naming that resource. Instances keep no state beyond references to views
 * already in the tree.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.ad.core.widget.AdActionButton;
import com.jz.ad.core.widget.AdActionLayout;
import com.jz.ad.core.widget.AdClickableView;
import com.jz.ad.core.widget.AdCloseView;
import com.jz.ad.core.widget.AdContainerLayout;
import com.jz.ad.core.widget.AdDescriptionView;
import com.jz.ad.core.widget.AdLogoView;
import com.jz.ad.core.widget.AdTitleView;
import com.jz.jzdj.R;

public final class LayoutDetailBottomImageAdViewBinding implements ViewBinding {
  @NonNull
  public final AdClickableView rootView;

  @NonNull
  public final AdCloseView adClose;

  @NonNull
  public final AdCloseView adCouponClose;

  @NonNull
  public final AdActionButton cardDownloadButton;

  @NonNull
  public final AdActionButton couponDownloadButton;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout couponInfoLayout;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final AdActionLayout adActionLayout;

  @NonNull
  public final AdContainerLayout adContentLayout;

  @NonNull
  public final ConstraintLayout couponDetailLayout;

  @NonNull
  public final AdLogoView adTag;

  @NonNull
  public final TextView couponAmountText;

  @NonNull
  public final TextView couponStartTimeText;

  @NonNull
  public final TextView couponUseTipText;

  @NonNull
  public final AdDescriptionView cardAdDescription;

  @NonNull
  public final AdTitleView cardAdTitle;

  @NonNull
  public final TextView couponTipText;

  /**
   * Stores the views as given with no checks; only bind guarantees each argument was actually
   * found, so anyone calling this directly must pass non-null views themselves.
   */
  public LayoutDetailBottomImageAdViewBinding(@NonNull AdClickableView rootView,
      @NonNull AdCloseView adClose, @NonNull AdCloseView adCouponClose,
      @NonNull AdActionButton cardDownloadButton, @NonNull AdActionButton couponDownloadButton,
      @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout couponInfoLayout,
      @NonNull ConstraintLayout leftLayout, @NonNull AdActionLayout adActionLayout,
      @NonNull AdContainerLayout adContentLayout, @NonNull ConstraintLayout couponDetailLayout,
      @NonNull AdLogoView adTag, @NonNull TextView couponAmountText,
      @NonNull TextView couponStartTimeText, @NonNull TextView couponUseTipText,
      @NonNull AdDescriptionView cardAdDescription, @NonNull AdTitleView cardAdTitle,
      @NonNull TextView couponTipText) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adCouponClose = adCouponClose;
    this.cardDownloadButton = cardDownloadButton;
    this.couponDownloadButton = couponDownloadButton;
    this.cardLayout = cardLayout;
    this.couponInfoLayout = couponInfoLayout;
    this.leftLayout = leftLayout;
    this.adActionLayout = adActionLayout;
    this.adContentLayout = adContentLayout;
    this.couponDetailLayout = couponDetailLayout;
    this.adTag = adTag;
    this.couponAmountText = couponAmountText;
    this.couponStartTimeText = couponStartTimeText;
    this.couponUseTipText = couponUseTipText;
    this.cardAdDescription = cardAdDescription;
    this.cardAdTitle = cardAdTitle;
    this.couponTipText = couponTipText;
  }

  @Override
  @NonNull
  public AdClickableView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailBottomImageAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailBottomImageAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the view is added by hand below; attachToParent true therefore
    // requires a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.layout_detail_bottom_image_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailBottomImageAdViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ad_close;
      // Lookups search below rootView, and their order decides which id the exception reports: if
      // ad_close is found but ad_coupon_close is not, id holds R.id.ad_coupon_close at the break
      // and the message ends with that id's full name.
      AdCloseView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.ad_coupon_close;
      AdCloseView adCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (adCouponClose == null) {
        break missingId;
      }

      id = R.id.btn_card_down_load;
      AdActionButton cardDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (cardDownloadButton == null) {
        break missingId;
      }

      id = R.id.btn_coupon_download;
      AdActionButton couponDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (couponDownloadButton == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cl_coupon_info;
      ConstraintLayout couponInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoLayout == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.layout_ad_action;
      AdActionLayout adActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (adActionLayout == null) {
        break missingId;
      }

      id = R.id.layout_ad_content;
      AdContainerLayout adContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (adContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_coupon_detail;
      ConstraintLayout couponDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailLayout == null) {
        break missingId;
      }

      id = R.id.tav_tag1;
      AdLogoView adTag = ViewBindings.findChildViewById(rootView, id);
      if (adTag == null) {
        break missingId;
      }

      id = R.id.tv_ad_coupon_amount;
      TextView couponAmountText = ViewBindings.findChildViewById(rootView, id);
      if (couponAmountText == null) {
        break missingId;
      }

      id = R.id.tv_ad_coupon_start_time;
      TextView couponStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (couponStartTimeText == null) {
        break missingId;
      }

      id = R.id.tv_ad_coupon_use_tip;
      TextView couponUseTipText = ViewBindings.findChildViewById(rootView, id);
      if (couponUseTipText == null) {
        break missingId;
      }

      id = R.id.tv_card_ad_desc;
      AdDescriptionView cardAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardAdDescription == null) {
        break missingId;
      }

      id = R.id.tv_card_ad_title;
      AdTitleView cardAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tip;
      TextView couponTipText = ViewBindings.findChildViewById(rootView, id);
      if (couponTipText == null) {
        break missingId;
      }

      // Reaching this line means all seventeen lookups returned views; the cast fails with
      // ClassCastException unless the layout root is an AdClickableView.
      return new LayoutDetailBottomImageAdViewBinding((AdClickableView) rootView, adClose,
          adCouponClose, cardDownloadButton, couponDownloadButton, cardLayout, couponInfoLayout,
          leftLayout, adActionLayout, adContentLayout, couponDetailLayout, adTag, couponAmountText,
          couponStartTimeText, couponUseTipText, cardAdDescription, cardAdTitle, couponTipText);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view id
    // by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
