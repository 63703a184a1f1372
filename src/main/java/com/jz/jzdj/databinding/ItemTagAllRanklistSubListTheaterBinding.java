/*
 * Declares the typed handle for the item_tag_all_ranklist_sub_list_theater layout. Unlike the
 * other item bindings it exposes no view fields and binds a plain String instead of a model
 * object. The subclass implements setText and the view updates. Every inflate and bind overload
 * resolves to a ViewDataBinding call with this one layout id, and those without a component fill
 * in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTagAllRanklistSubListTheaterBinding extends ViewDataBinding {
  /**
   * Last string passed to setText. It may be null, and getText returns it even before the view is
   * rebound.
   */
  @Bindable
  public String mText;

  public ItemTagAllRanklistSubListTheaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the subclass both direct calls and setVariable go through this setter, which stores the
   * string and schedules a rebind.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemTagAllRanklistSubListTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagAllRanklistSubListTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTagAllRanklistSubListTheaterBinding>inflateInternal(inflater, R.layout.item_tag_all_ranklist_sub_list_theater, null, false,
        component);
  }

  @NonNull
  public static ItemTagAllRanklistSubListTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagAllRanklistSubListTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagAllRanklistSubListTheaterBinding>inflateInternal(inflater, R.layout.item_tag_all_ranklist_sub_list_theater, root, attachToRoot, component);
  }

  public static ItemTagAllRanklistSubListTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagAllRanklistSubListTheaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTagAllRanklistSubListTheaterBinding)bind(component, view, R.layout.item_tag_all_ranklist_sub_list_theater);
  }
}
