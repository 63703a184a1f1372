/*
 * Holds typed references to the ViewPager2 and two TextViews of the fragment_collect layout, and
 * offers static factories that either inflate that layout or bind an already inflated view. Each
 * public factory passes DataBindingUtil's default component to a deprecated variant that takes the
 * component explicitly. The explicit variants then call ViewDataBinding's static bind or
 * inflateInternal with the fixed fragment_collect layout id.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.jzdj.R;

public abstract class FragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Only stores the views it is handed; the caller resolves and casts them from the inflated
   * hierarchy before this call.
   */
  public FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Deprecated
  public static FragmentCollectBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
  }

  public static FragmentCollectBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back unattached, and LayoutInflater does not apply its
    // layout_ parameters from the XML.
    return (FragmentCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
