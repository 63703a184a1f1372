/*
 * Finds the LinearLayout and title text view of layout_new_home_history_title_item with
 * View.findViewById and keeps them in final fields, beside the FrameLayout root that getRoot
 * returns. Both inflate overloads end in bind, which throws a NullPointerException naming the
 * first of the two ids that is absent.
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
import com.jz.jzdj.R;

/**
 * Binding for layout_new_home_history_title_item, a section title of the home history list.
 */
public final class LayoutNewHomeHistoryTitleItemBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llVideoTitle;

  @NonNull
  public final TextView textTitle;

  private LayoutNewHomeHistoryTitleItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llVideoTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.llVideoTitle = llVideoTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHomeHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHomeHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the single addView below decides whether the view joins the
    // parent.
    View root = inflater.inflate(R.layout.layout_new_home_history_title_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHomeHistoryTitleItemBinding bind(@NonNull View rootView) {
    // findViewById checks the root view itself as well as its descendants.
    LinearLayout llVideoTitle = rootView.findViewById(R.id.ll_video_title);
    if (llVideoTitle == null) {
      throw new NullPointerException("Missing required view with ID: ll_video_title");
    }
    TextView textTitle = rootView.findViewById(R.id.text_title);
    if (textTitle == null) {
      throw new NullPointerException("Missing required view with ID: text_title");
    }
    // Throws ClassCastException if the root is not a FrameLayout.
    return new LayoutNewHomeHistoryTitleItemBinding((FrameLayout) rootView, llVideoTitle, textTitle);
  }
}
