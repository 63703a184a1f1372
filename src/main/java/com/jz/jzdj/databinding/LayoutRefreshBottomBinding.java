/*
 * Wraps the refresh bottom layout's root FrameLayout in a binding with no child fields; the two
 * inflate overloads inflate the layout and pass it to bind.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jz.jzdj.R;

/**
 * Binding for layout_refresh_bottom, the plain bottom space included in fragment_me. It looks up
 * no children.
 */
public final class LayoutRefreshBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutRefreshBottomBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added afterwards when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_refresh_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshBottomBinding bind(@NonNull View rootView) {
    // No child lookup happens, so this null check is the only validation. A root that is not a
    // FrameLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutRefreshBottomBinding((FrameLayout) rootView);
  }
}
