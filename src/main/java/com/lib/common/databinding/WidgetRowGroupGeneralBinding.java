/*
 * Binds the general row group layout, whose only exposed view is its LinearLayout root. No child
 * lookup happens: bind casts the root and uses it as both rootView and content, so both fields
 * refer to the same view object.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.common.R;

public final class WidgetRowGroupGeneralBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  public WidgetRowGroupGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRowGroupGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRowGroupGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_row_group_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRowGroupGeneralBinding bind(@NonNull View rootView) {
    // Checked explicitly because no id lookup follows that would otherwise fail; a null root
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout content = (LinearLayout) rootView;

    return new WidgetRowGroupGeneralBinding((LinearLayout) rootView, content);
  }
}
