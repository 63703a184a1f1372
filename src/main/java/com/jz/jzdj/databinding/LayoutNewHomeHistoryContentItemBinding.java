/*
 * Finds seven views of the home history row with View.findViewById and wraps them, together with
 * the FrameLayout root, in an immutable holder. The inflate overloads all end in bind. bind checks
 * the views in a fixed order, starting with the cover and ending with the title, and throws a
 * NullPointerException naming the first one absent.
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
import com.jz.jzdj.R;

/**
 * Binding for layout_new_home_history_content_item, a history row of the home history list: check
 * mark, cover, title, episode text, update label and the play button's two texts.
 */
public final class LayoutNewHomeHistoryContentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivVideoPic;

  @NonNull
  public final TextView tvBtnTime;

  @NonNull
  public final TextView tvBtnTitle;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVideoDesc;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so every instance comes from bind with all seven views confirmed non-null.
   */
  private LayoutNewHomeHistoryContentItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivVideoPic, @NonNull TextView tvBtnTime, @NonNull TextView tvBtnTitle, @NonNull TextView tvCheck, @NonNull TextView tvStatus, @NonNull TextView tvVideoDesc, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideoPic = ivVideoPic;
    this.tvBtnTime = tvBtnTime;
    this.tvBtnTitle = tvBtnTitle;
    this.tvCheck = tvCheck;
    this.tvStatus = tvStatus;
    this.tvVideoDesc = tvVideoDesc;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHomeHistoryContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHomeHistoryContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens below so the view is added once.
    View root = inflater.inflate(R.layout.layout_new_home_history_content_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHomeHistoryContentItemBinding bind(@NonNull View rootView) {
    // View.findViewById also matches the root itself, unlike ViewBindings.findChildViewById, so
    // any of these ids could be on the root.
    ImageView ivVideoPic = rootView.findViewById(R.id.iv_video_pic);
    if (ivVideoPic == null) {
      // The id name is written into the message directly, so no resource lookup is needed to
      // report it.
      throw new NullPointerException("Missing required view with ID: iv_video_pic");
    }
    TextView tvBtnTime = rootView.findViewById(R.id.tv_btn_time);
    if (tvBtnTime == null) {
      throw new NullPointerException("Missing required view with ID: tv_btn_time");
    }
    TextView tvBtnTitle = rootView.findViewById(R.id.tv_btn_title);
    if (tvBtnTitle == null) {
      throw new NullPointerException("Missing required view with ID: tv_btn_title");
    }
    TextView tvCheck = rootView.findViewById(R.id.tv_check);
    if (tvCheck == null) {
      throw new NullPointerException("Missing required view with ID: tv_check");
    }
    TextView tvStatus = rootView.findViewById(R.id.tv_status);
    if (tvStatus == null) {
      throw new NullPointerException("Missing required view with ID: tv_status");
    }
    TextView tvVideoDesc = rootView.findViewById(R.id.tv_video_desc);
    if (tvVideoDesc == null) {
      throw new NullPointerException("Missing required view with ID: tv_video_desc");
    }
    TextView tvVideoTitle = rootView.findViewById(R.id.tv_video_title);
    if (tvVideoTitle == null) {
      throw new NullPointerException("Missing required view with ID: tv_video_title");
    }
    // Throws ClassCastException if the root is not a FrameLayout.
    return new LayoutNewHomeHistoryContentItemBinding((FrameLayout) rootView, ivVideoPic, tvBtnTime, tvBtnTitle, tvCheck, tvStatus, tvVideoDesc, tvVideoTitle);
  }
}
