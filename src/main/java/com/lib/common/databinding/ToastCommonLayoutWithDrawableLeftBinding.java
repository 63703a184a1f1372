/*
 * Binds the toast layout that shows an icon to the left of its message, rooted in the library's
 * UIConstraintLayout. Both children use the platform ids android.R.id.icon and
 * android.R.id.message, and bind resolves them before building the binding, so the layout file
 * must declare them with those framework ids.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.R;
import com.lib.common.widget.alpha.UIConstraintLayout;

public final class ToastCommonLayoutWithDrawableLeftBinding implements ViewBinding {
  @NonNull
  public final UIConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  public ToastCommonLayoutWithDrawableLeftBinding(@NonNull UIConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView message) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public UIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCommonLayoutWithDrawableLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCommonLayoutWithDrawableLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is a separate, optional step that needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.toast_common_layout_with_drawable_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCommonLayoutWithDrawableLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so when both children are missing the exception names the icon
      // id.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root must be a UIConstraintLayout; another root class fails this cast.
      return new ToastCommonLayoutWithDrawableLeftBinding((UIConstraintLayout) rootView, icon,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
