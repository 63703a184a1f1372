/*
 * Ties the chapter item layout's root FrameLayout and its three children, one TextView and two
 * ImageViews, to typed final fields. Both inflate overloads end in bind, the only caller of the
 * private constructor, so every instance has passed the lookup check for all three children.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jzdj.R;

public final class LayoutPlayletChapterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSelected;

  private LayoutPlayletChapterItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvChapter, @NonNull ImageView ivLock, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.tvChapter = tvChapter;
    this.ivLock = ivLock;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayletChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayletChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can supply layout params while the root stays
    // detached. The root is added only when attachToParent is true, and a null parent then throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_playlet_chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayletChapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so breaking out leaves the id of the
    // first missing view. With iv_lock absent, the exception names iv_lock even if iv_selected is
    // absent too.
    missingId: {
      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LayoutPlayletChapterItemBinding((FrameLayout) rootView, tvChapter, ivLock, ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
