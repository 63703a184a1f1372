/*
 * Wraps the inflated loading layout, a FrameLayout root holding a Lottie animation view and a tips
 * text view, so callers reach those children through typed fields instead of repeated lookups.
 * Both inflate overloads end in bind, which looks up each required child by id and either builds
 * the binding or throws an exception naming the first id it could not find.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.common.R;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final AppCompatTextView loadingTips;

  public LayoutLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView ivLottie, @NonNull AppCompatTextView loadingTips) {
    this.rootView = rootView;
    this.ivLottie = ivLottie;
    this.loadingTips = loadingTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without attaching; the view is added below only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the child that was missing.
    int id;
    missingId: {
      id = R.id.iv_lottie;
      LottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.loading_tips;
      AppCompatTextView loadingTips = ViewBindings.findChildViewById(rootView, id);
      if (loadingTips == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; any other root type fails this cast.
      return new LayoutLoadingViewBinding((FrameLayout) rootView, ivLottie, loadingTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
