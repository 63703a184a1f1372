/*
 * Builds a binding over the similar tip item layout: the root FrameLayout and tvTip. Both inflate
 * overloads end in bind, which alone calls the private constructor.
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
 * Binding for layout_search_similar_tip_item.xml: the views its callers look up.
 */
public final class LayoutSearchSimilarTipItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTip;

  private LayoutSearchSimilarTipItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchSimilarTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSimilarTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only lends layout params. The root is added below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_similar_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSimilarTipItemBinding bind(@NonNull View rootView) {
    // The root is the only value checked; the tv_tip lookup result goes straight into the field. A
    // root that is not a FrameLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutSearchSimilarTipItemBinding((FrameLayout) rootView, (TextView) rootView.findViewById(R.id.tv_tip));
  }
}
