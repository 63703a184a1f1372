/*
 * Wraps the video section item layout: a ConstraintLayout root and one required section label. The
 * inflate overloads create the root and delegate to bind, which resolves the label by ID and
 * returns the holder. The root is stored twice, as rootView and rootLayout, so both fields always
 * point at one object. A missing label ends in a NullPointerException naming its resource.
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

public final class LayoutVideoSectionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvSection;

  public LayoutVideoSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvSection) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; addView below attaches the root only when the caller asks, and throws
    // if that parent is null.
    View root = inflater.inflate(R.layout.layout_video_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoSectionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The cast runs before the label lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-view error can be raised.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_section;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout parameters, so changes made through
      // either field affect the same view.
      return new LayoutVideoSectionItemBinding(rootLayout, rootLayout, tvSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
