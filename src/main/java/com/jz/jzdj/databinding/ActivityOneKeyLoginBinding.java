/*
 * Binding type for the activity_one_key_login layout with no view fields and no variables, only
 * static bind and inflate entry points. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to the @Deprecated ones. Those call ViewDataBinding.bind
 * or inflateInternal with R.layout.activity_one_key_login and cast the result to this type.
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

public abstract class ActivityOneKeyLoginBinding extends ViewDataBinding {
  /**
   * Takes only what ViewDataBinding needs, and ActivityOneKeyLoginBindingImpl passes 0 for the
   * local field count.
   */
  public ActivityOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ActivityOneKeyLoginBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOneKeyLoginBinding)bind(component, view, R.layout.activity_one_key_login);
  }

  /**
   * The view must be the root of a tree inflated from activity_one_key_login, since the cast
   * depends on that layout id.
   */
  public static ActivityOneKeyLoginBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneKeyLoginBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOneKeyLoginBinding)inflateInternal(inflater, R.layout.activity_one_key_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOneKeyLoginBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOneKeyLoginBinding)inflateInternal(inflater, R.layout.activity_one_key_login, null, false, component);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached tree, and attaching it is up to the caller.
   */
  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
