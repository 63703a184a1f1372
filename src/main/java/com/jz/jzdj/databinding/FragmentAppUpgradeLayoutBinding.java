/*
 * Abstract binding of the app-upgrade dialog layout. It exposes four text views (title, content,
 * confirm, cancel) and holds one bindable UpgradeDialogVm. The subclass implements setVm so that
 * storing a model also marks the views for a redraw. getVm returns the last model set, or null.
 * Static inflate and bind methods resolve this layout's id through the data binding library and
 * cast the result to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

/**
 * Holds the views of R.layout.fragment_app_upgrade_layout that the code looks up and the variables it binds.
 */
public abstract class FragmentAppUpgradeLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor. The subclass fills its text from the model.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Final reference to the view whose text, enabled state and click listener the subclass drives
   * from the model.
   */
  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * The subclass sets its click listener and visibility from the model.
   */
  @NonNull
  public final android.widget.TextView tvCancel;

  @Bindable
  protected app.upgrade.vm.UpgradeDialogVm mVm;

  /**
   * Protected: only subclasses call it, passing the four views already mapped.
   */
  protected FragmentAppUpgradeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.TextView tvContent,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
  }

  /**
   * Left abstract so the subclass can raise a dirty bit and schedule a rebind with the store.
   */
  public abstract void setVm(@Nullable app.upgrade.vm.UpgradeDialogVm vm);

  @Nullable
  public app.upgrade.vm.UpgradeDialogVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAppUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the parent gets the tree only when it is true.
    return ViewDataBinding.<FragmentAppUpgradeLayoutBinding>inflateInternal(inflater, R.layout.fragment_app_upgrade_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller adds the root to a container.
    return ViewDataBinding.<FragmentAppUpgradeLayoutBinding>inflateInternal(inflater, R.layout.fragment_app_upgrade_layout, null, false, component);
  }

  public static FragmentAppUpgradeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppUpgradeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result.
    return (FragmentAppUpgradeLayoutBinding)bind(component, view, R.layout.fragment_app_upgrade_layout);
  }
}
