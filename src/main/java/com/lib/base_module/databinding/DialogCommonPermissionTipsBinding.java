/*
 * Holds direct references to the root LinearLayout and the two text views of the permission tips
 * dialog. inflate loads the layout and hands it to bind. bind looks each view up by id once and
 * throws if one is missing, so callers never search by id themselves.
 */
package com.lib.base_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base_module.R;

public final class DialogCommonPermissionTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private DialogCommonPermissionTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets that parent's layout params, while attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.dialog_common_permission_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonPermissionTipsBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so the exception names the first missing view: tip,
    // or title when tip was found.
    int id = R.id.tip;
    TextView tip = ViewBindings.findChildViewById(rootView, id);
    if (tip != null) {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        // The cast requires the layout's root to be a LinearLayout.
        return new DialogCommonPermissionTipsBinding((LinearLayout) rootView, tip, title);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
