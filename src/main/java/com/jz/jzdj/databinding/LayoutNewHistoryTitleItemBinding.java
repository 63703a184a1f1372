/*
 * Finds the LinearLayout and title text view of layout_new_history_title_item by id under a
 * FrameLayout root, and keeps them in final fields. inflate creates the view without attaching,
 * adds it to the parent only when asked, and passes it to bind. bind throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jzdj.R;

public final class LayoutNewHistoryTitleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so every instance comes from bind with both views confirmed non-null.
   */
  private LayoutNewHistoryTitleItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llRoot, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so that the addView below is the only place the view joins the
    // parent.
    View root = inflater.inflate(R.layout.layout_new_history_title_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHistoryTitleItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error message can name the view that was missing.
    int id;
    missingId: {
      id = R.id.ll_root;
      // The search excludes rootView itself, so ll_root must be a descendant and not the root.
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutNewHistoryTitleItemBinding((FrameLayout) rootView, llRoot, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
