/*
 * Wraps the VIP rights item layout: a ConstraintLayout root holding an icon and two text views.
 * The inflate overloads produce the root and pass it to bind, which looks up the three children by
 * ID and stores the root twice, as rootView and as rightsLayout. The first missing child stops the
 * lookups and raises a NullPointerException with its resource name.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jzdj.R;

public final class LayoutVipRightsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightsIcon;

  @NonNull
  public final ConstraintLayout rightsLayout;

  @NonNull
  public final TextView tvRightsTile;

  @NonNull
  public final TextView tvRightsTitle;

  public LayoutVipRightsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightsIcon, @NonNull ConstraintLayout rightsLayout,
      @NonNull TextView tvRightsTile, @NonNull TextView tvRightsTitle) {
    this.rootView = rootView;
    this.ivRightsIcon = ivRightsIcon;
    this.rightsLayout = rightsLayout;
    this.tvRightsTile = tvRightsTile;
    this.tvRightsTitle = tvRightsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipRightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipRightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only when attachToParent is true; a
    // null parent then throws.
    View root = inflater.inflate(R.layout.layout_vip_rights_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipRightsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The icon is checked first, so if it is missing, its ID is reported even when later
      // children are missing too.
      id = R.id.iv_rights_icon;
      ImageView ivRightsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightsIcon == null) {
        break missingId;
      }

      // The root serves as rightsLayout. The cast runs after the icon check, so a wrong root type
      // throws ClassCastException only once the icon has been found.
      ConstraintLayout rightsLayout = (ConstraintLayout) rootView;

      // tv_rights_tile and tv_rights_title are separate IDs and both must exist.
      id = R.id.tv_rights_tile;
      TextView tvRightsTile = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsTile == null) {
        break missingId;
      }

      id = R.id.tv_rights_title;
      TextView tvRightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsTitle == null) {
        break missingId;
      }

      // rootView and rightsLayout receive the same object, so both fields refer to one view.
      return new LayoutVipRightsItemBinding((ConstraintLayout) rootView, ivRightsIcon,
          rightsLayout, tvRightsTile, tvRightsTitle);
    }
    // id holds the last ID tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
