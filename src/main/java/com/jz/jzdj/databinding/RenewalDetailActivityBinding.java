/*
 * Abstract binding type for R.layout.renewal_detail_activity, exposing the back icon, a
 * StatusView, a content LinearLayout, a ContainerView list and a cancel TextView. It has no
 * bindable variables, so callers use it to reach views, not to push data. The subclass finds the
 * views by id and passes them to the constructor already cast. The static inflate and bind
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

/**
 * Holds the views of R.layout.renewal_detail_activity that the code looks up.
 */
public abstract class RenewalDetailActivityBinding extends ViewDataBinding {
  /**
   * Found by the id iv_back; nothing is bound to it here.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  /**
   * The StatusView looked up by the id status_view.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  /**
   * Looked up by the id content_group; a different view from the LinearLayout root the subclass
   * keeps.
   */
  @NonNull
  public final android.widget.LinearLayout contentGroup;

  /**
   * A ContainerView looked up by the id group_list.
   */
  @NonNull
  public final com.lib.common.widget.row.ContainerView groupList;

  /**
   * Looked up by the id tv_renewal_cancel.
   */
  @NonNull
  public final android.widget.TextView tvRenewalCancel;

  /**
   * Arguments come from slots 1 to 5 of the subclass's bindings array; slot 0, the root, is not
   * passed here.
   */
  protected RenewalDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      com.jz.jzdj.ui.view.statusview.StatusView statusView,
      android.widget.LinearLayout contentGroup,
      com.lib.common.widget.row.ContainerView groupList,
      android.widget.TextView tvRenewalCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.statusView = statusView;
    this.contentGroup = contentGroup;
    this.groupList = groupList;
    this.tvRenewalCancel = tvRenewalCancel;
  }

  @NonNull
  public static RenewalDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RenewalDetailActivityBinding>inflateInternal(inflater, R.layout.renewal_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RenewalDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewalDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, which suits an activity that sets the returned root as its
    // content view.
    return ViewDataBinding.<RenewalDetailActivityBinding>inflateInternal(inflater, R.layout.renewal_detail_activity, null, false, component);
  }

  public static RenewalDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewalDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by this layout id, and the result is cast to this type.
    return (RenewalDetailActivityBinding)bind(component, view, R.layout.renewal_detail_activity);
  }
}
