/*
 * Plain view binding, not data binding, for the withdrawal rule item: a FrameLayout root that
 * holds an index text and a rule text. inflate always inflates the layout detached and adds the
 * root to the parent itself only when asked. Every path ends in bind, which looks up both views by
 * id and throws at once if either is absent.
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
import androidx.viewbinding.ViewBindings;

import com.jz.jzdj.R;

public final class LayoutWithDrawalRuleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvRule;

  private LayoutWithDrawalRuleItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvIndex, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithDrawalRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithDrawalRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true while parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_with_drawal_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithDrawalRuleItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block while id still holds the failed lookup lets a single throw
    // site name whichever view was not found.
    missingId: {
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new LayoutWithDrawalRuleItemBinding((FrameLayout) rootView, tvIndex, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
