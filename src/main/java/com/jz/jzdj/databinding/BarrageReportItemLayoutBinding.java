/*
 * Wraps R.layout.barrage_report_item_layout, whose only looked-up view is the tvTag TextView,
 * behind typed inflate and bind factories. The three-argument and one-argument inflate calls
 * forward to deprecated overloads with DataBindingUtil's default component, and those call
 * ViewDataBinding.inflateInternal. bind passes the view and layout id to ViewDataBinding.bind.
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
 * Holds the views of R.layout.barrage_report_item_layout that the code looks up.
 */
public abstract class BarrageReportItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTag;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; the single view arrives already
   * cast by the subclass.
   */
  protected BarrageReportItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static BarrageReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Use this form when inflating into a list or other parent, so the item's layout parameters
    // come from that parent. Pass attachToRoot false when the parent adds the view itself, as
    // RecyclerView adapters do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarrageReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarrageReportItemLayoutBinding>inflateInternal(inflater, R.layout.barrage_report_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BarrageReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarrageReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BarrageReportItemLayoutBinding>inflateInternal(inflater, R.layout.barrage_report_item_layout, null, false, component);
  }

  public static BarrageReportItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarrageReportItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BarrageReportItemLayoutBinding)bind(component, view, R.layout.barrage_report_item_layout);
  }
}
