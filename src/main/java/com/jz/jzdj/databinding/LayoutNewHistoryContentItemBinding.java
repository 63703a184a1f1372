/*
 * Looks up the nine child views of layout_new_history_content_item by id and holds them in final
 * fields. The FrameLayout root is kept privately and returned by getRoot. inflate never lets the
 * inflater attach the view; it adds the view to the parent itself when asked and then hands it to
 * bind. bind checks each id in a fixed order, stops at the first missing view, and throws a
 * NullPointerException naming that view's resource.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jzdj.R;

public final class LayoutNewHistoryContentItemBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is distinct from layoutRoot, which bind finds among
   * the root's descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final ConstraintLayout clPlay;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabelContent;

  @NonNull
  public final LinearLayout llDescTag;

  /**
   * Found under R.id.tv_end_first.
   */
  @NonNull
  public final TextView tvEndFIirst;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView playImg;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private LayoutNewHistoryContentItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutRoot, @NonNull ConstraintLayout clPlay, @NonNull ImageView ivStatus, @NonNull TextView tvContent, @NonNull TextView tvLabelContent, @NonNull LinearLayout llDescTag, @NonNull TextView tvEndFIirst, @NonNull TextView tvDesc, @NonNull ImageView playImg) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.clPlay = clPlay;
    this.ivStatus = ivStatus;
    this.tvContent = tvContent;
    this.tvLabelContent = tvLabelContent;
    this.llDescTag = llDescTag;
    this.tvEndFIirst = tvEndFIirst;
    this.tvDesc = tvDesc;
    this.playImg = playImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHistoryContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHistoryContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take the parent's layout params without
    // adding the view, so the view is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.layout_new_history_content_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHistoryContentItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.layout_root;
      // ViewBindings.findChildViewById searches the root's descendants but skips the root itself.
      FrameLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.cl_play;
      ConstraintLayout clPlay = ViewBindings.findChildViewById(rootView, id);
      if (clPlay == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label_content;
      TextView tvLabelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContent == null) {
        break missingId;
      }

      id = R.id.ll_desc_tag;
      LinearLayout llDescTag = ViewBindings.findChildViewById(rootView, id);
      if (llDescTag == null) {
        break missingId;
      }

      id = R.id.tv_end_first;
      TextView tvEndFIirst = ViewBindings.findChildViewById(rootView, id);
      if (tvEndFIirst == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new LayoutNewHistoryContentItemBinding((FrameLayout) rootView, layoutRoot, clPlay, ivStatus, tvContent, tvLabelContent, llDescTag, tvEndFIirst, tvDesc, playImg);
    }
    // getResourceName turns the int id into a readable name in package:id/entry form, for example
    // ending in id/tv_desc, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
