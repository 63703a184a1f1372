/*
 * Gives typed access to the three text buttons of the picker dialog layout, cancel, capture and
 * gallery, under a LinearLayout root. Inflation always runs through bind, which checks the
 * children in that order and throws a NullPointerException carrying the resource name of the first
 * missing one.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.R;

public final class PickerDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView captureBtn;

  @NonNull
  public final TextView galleryBtn;

  public PickerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView captureBtn, @NonNull TextView galleryBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.captureBtn = captureBtn;
    this.galleryBtn = galleryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and only
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before testing the result, so a break leaves id pointing at the
      // absent view; with capture and gallery both missing, only capture_btn is reported.
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.capture_btn;
      TextView captureBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.gallery_btn;
      TextView galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException rather than
      // the missing-view error.
      return new PickerDialogBinding((LinearLayout) rootView, cancelBtn, captureBtn, galleryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
