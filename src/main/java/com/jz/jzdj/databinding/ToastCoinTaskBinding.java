/*
 * Holds the root FrameLayout and message TextView of toast_coin_task. Both inflate overloads end
 * in bind, which looks up the message view by id under the given root and builds the binding.
 * getRoot returns that root.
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
 * Binding for toast_coin_task.xml: the views its callers look up.
 */
public final class ToastCoinTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageText;

  private ToastCoinTaskBinding(@NonNull FrameLayout rootView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCoinTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCoinTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching, when
    // asked, happens in the next step.
    View root = inflater.inflate(R.layout.toast_coin_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCoinTaskBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails if the root is not a FrameLayout.
    return new ToastCoinTaskBinding((FrameLayout) rootView, (TextView) rootView.findViewById(R.id.message_text));
  }
}
