/*
 * Holds the views of the activity_simple layout that carry ids, and builds that binding from a
 * layout inflater or from an existing view. The public bind and inflate methods fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated variants that take a
 * component. Those variants call ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_simple and cast the result. ActivitySimpleBindingImpl supplies the concrete
 * views to the constructor from its bindings array.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySimpleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerView theaterList;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * This is the only view here that the concrete binding changes after setup: the first bind clips
   * it to a round rect of radius 100.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Each view argument must be the view at the matching slot of the subclass's bindings array.
   * _localFieldCount is the number of observed fields the subclass tracks, which is zero for this
   * layout.
   */
  public ActivitySimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomLayout, ImageView logoImage, RecyclerView theaterList,
      ImageView searchImage, SmartRefreshLayout refreshLayout, StatusBarPlaceHolder statusBar,
      ConstraintLayout topLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomLayout = clBottomLayout;
    this.logoImage = logoImage;
    this.theaterList = theaterList;
    this.searchImage = searchImage;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.topLayout = topLayout;
    this.titleText = titleText;
  }

  @Deprecated
  public static ActivitySimpleBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // The cast assumes that the binding the data-binding registry builds for
    // R.layout.activity_simple is this type or a subclass of it.
    return (ActivitySimpleBinding)bind(component, root, R.layout.activity_simple);
  }

  public static ActivitySimpleBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySimpleBinding)inflateInternal(inflater, R.layout.activity_simple, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached from any view
    // group.
    return (ActivitySimpleBinding)inflateInternal(inflater, R.layout.activity_simple, null, false, component);
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
