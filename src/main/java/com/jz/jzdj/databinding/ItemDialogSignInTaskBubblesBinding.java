/*
 * View binding for item_dialog_sign_in_task_bubbles, whose root is itself an AppCompatTextView.
 * Because there are no children to look up, bind casts the single root view into both the rootView
 * field and the bubbleText field, so the two fields refer to the same object.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jz.jzdj.R;

public final class ItemDialogSignInTaskBubblesBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView bubbleText;

  public ItemDialogSignInTaskBubblesBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView bubbleText) {
    this.rootView = rootView;
    this.bubbleText = bubbleText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSignInTaskBubblesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSignInTaskBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout-parameter resolution but without attaching, so bind gets
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_dialog_sign_in_task_bubbles, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSignInTaskBubblesBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done: the bubble text is the root view itself, so binding a view that is
    // not an AppCompatTextView throws ClassCastException.
    AppCompatTextView bubbleText = (AppCompatTextView) rootView;

    return new ItemDialogSignInTaskBubblesBinding((AppCompatTextView) rootView, bubbleText);
  }
}
