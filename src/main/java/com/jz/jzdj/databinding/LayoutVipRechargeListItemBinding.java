/*
 * Wraps the VIP recharge list item layout: a ConstraintLayout root and six required text views.
 * inflate creates the root without attaching it, optionally adds it to the parent, and calls bind.
 * bind resolves each child by ID in a fixed order and leaves the block at the first one missing,
 * reporting that ID's resource name in a NullPointerException. Only when all six resolve is the
 * holder built.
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

import com.jz.jzdj.R;

public final class LayoutVipRechargeListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpTime;

  @NonNull
  public final TextView tvUpTimeHint;

  public LayoutVipRechargeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOpenTime, @NonNull TextView tvPayType, @NonNull TextView tvPayTypeHint,
      @NonNull TextView tvTitle, @NonNull TextView tvUpTime, @NonNull TextView tvUpTimeHint) {
    this.rootView = rootView;
    this.tvOpenTime = tvOpenTime;
    this.tvPayType = tvPayType;
    this.tvPayTypeHint = tvPayTypeHint;
    this.tvTitle = tvTitle;
    this.tvUpTime = tvUpTime;
    this.tvUpTimeHint = tvUpTimeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipRechargeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipRechargeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done below so the returned
    // binding wraps the item root.
    View root = inflater.inflate(R.layout.layout_vip_recharge_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipRechargeListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups stop at the first missing view. If both tv_pay_type and tv_up_time were absent, id
      // would still be tv_pay_type when the block exits, so only that one is named.
      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so id always names the view currently being
      // searched for.
      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_hint;
      TextView tvPayTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeHint == null) {
        break missingId;
      }

      // The search covers the whole subtree, so these IDs must be unique within the item.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_time;
      TextView tvUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTime == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor proves all six children exist.
      id = R.id.tv_up_time_hint;
      TextView tvUpTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTimeHint == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a missing child is reported before
      // any ClassCastException from a wrong root type.
      return new LayoutVipRechargeListItemBinding((ConstraintLayout) rootView, tvOpenTime,
          tvPayType, tvPayTypeHint, tvTitle, tvUpTime, tvUpTimeHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
