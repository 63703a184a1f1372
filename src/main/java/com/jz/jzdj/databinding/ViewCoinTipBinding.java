/*
 * Wraps the view_coin_tip layout, a FrameLayout root holding one TextView, tvTip. It uses view
 * binding with no variables or rebinds. Both inflate forms end in bind, which casts the root and
 * finds tv_tip by id. The private constructor keeps bind as the only way to build an instance.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jz.jzdj.R;

/**
 * Binding for view_coin_tip.xml: the views its callers look up.
 */
public final class ViewCoinTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTip;

  private ViewCoinTipBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoinTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoinTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so parent only supplies layout parameters; attaching is
    // done below by hand so bind still receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.view_coin_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoinTipBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, with the message rootView, despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // rootView must be a FrameLayout, or the cast throws ClassCastException; tvTip is found by
    // R.id.tv_tip beneath it.
    return new ViewCoinTipBinding((FrameLayout) rootView, (TextView) rootView.findViewById(R.id.tv_tip));
  }
}
