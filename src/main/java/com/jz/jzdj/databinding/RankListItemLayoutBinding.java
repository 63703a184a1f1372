/*
 * Abstract binding type for R.layout.rank_list_item_layout, exposing the row's root, index, cover,
 * title, description and hot views, plus one bindable RankListItemVm. The subclass passes the
 * views to the constructor already cast. setVm is left abstract so the subclass can mark the
 * binding dirty and schedule a rebind, while getVm returns the stored field. The static inflate
 * and bind overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one.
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
 * Holds the views of R.layout.rank_list_item_layout that the code looks up and the variables it binds.
 */
public abstract class RankListItemLayoutBinding extends ViewDataBinding {
  /**
   * The row's root view; a click listener from the view model is set on it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  /**
   * Shows the value of the view model's getIndex().
   */
  @NonNull
  public final android.widget.TextView tvIndex;

  /**
   * Not given any bound value; the implementation finds it by id instead of by a binding tag.
   */
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvHot;

  /**
   * Written by setVm in the subclass and read by executeBindings; null blanks the text views.
   */
  @Bindable
  protected com.jz.jzdj.ui.activity.rank.model.RankListItemVm mVm;

  /**
   * Every view argument comes from the subclass's mapped bindings array, cast to the type declared
   * here.
   */
  protected RankListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.TextView tvIndex,
      android.widget.ImageView ivCover,
      android.widget.TextView tvTitle,
      android.widget.TextView tvDesc,
      android.widget.TextView tvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvIndex = tvIndex;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvHot = tvHot;
  }

  /**
   * Implementations must store vm into mVm and mark the binding dirty, so that executeBindings
   * picks up the change.
   */
  public abstract void setVm(@Nullable com.jz.jzdj.ui.activity.rank.model.RankListItemVm vm);

  @Nullable
  public com.jz.jzdj.ui.activity.rank.model.RankListItemVm getVm() {
    // Returns the last value given to setVm, or null before any call.
    return mVm;
  }

  @NonNull
  public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters, the
    // usual choice for list item views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankListItemLayoutBinding>inflateInternal(inflater, R.layout.rank_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach; the returned root has no parent yet.
    return ViewDataBinding.<RankListItemLayoutBinding>inflateInternal(inflater, R.layout.rank_list_item_layout, null, false, component);
  }

  public static RankListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts it to this type.
    return (RankListItemLayoutBinding)bind(component, view, R.layout.rank_list_item_layout);
  }
}
