/*
 * Holds typed references to the views of the activity_rank_list layout plus a bindable
 * RankListPageVm, and provides static bind and inflate entry points for it. The constructor stores
 * nine views in final fields. The page model is the only mutable state: it is read through
 * getPageVm and written through the abstract setPageVm that a concrete subclass supplies. The
 * non-deprecated factories pass DataBindingUtil.getDefaultComponent() to @Deprecated overloads,
 * which call bind or inflateInternal with R.layout.activity_rank_list and cast the result.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.activity.rank.model.RankListPageVm;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.jzdj.ui.view.statusview.StatusView;

public abstract class ActivityRankListBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatImageView ivRankBack;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageView helpButton;

  @NonNull
  public final AppCompatImageView ruleButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final StatusBarPlaceHolder statusBarPlaceHolder;

  @NonNull
  public final StatusView statusView;

  @Bindable
  public RankListPageVm mPageVm;

  /**
   * The parameter order must match the positional arguments a subclass passes, or views land in
   * the wrong fields or a cast fails.
   */
  public ActivityRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, AppCompatImageView ivRankBack, AppCompatImageView shareButton,
      AppCompatImageView helpButton, AppCompatImageView ruleButton, RecyclerView recycler,
      Space spaceView, StatusBarPlaceHolder statusBarPlaceHolder, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.ivRankBack = ivRankBack;
    this.shareButton = shareButton;
    this.helpButton = helpButton;
    this.ruleButton = ruleButton;
    this.recycler = recycler;
    this.spaceView = spaceView;
    this.statusBarPlaceHolder = statusBarPlaceHolder;
    this.statusView = statusView;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and when the views refresh.
   * getPageVm reflects a value only once the setter has written mPageVm.
   */
  public abstract void setPageVm(@Nullable RankListPageVm pageVm);

  /**
   * Returns mPageVm as it stands, which is null before any setPageVm call.
   */
  @Nullable
  public RankListPageVm getPageVm() {
    return mPageVm;
  }

  @Deprecated
  public static ActivityRankListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRankListBinding)bind(component, view, R.layout.activity_rank_list);
  }

  /**
   * Reuses an existing view tree. The cast to ActivityRankListBinding depends on that view having
   * been inflated from activity_rank_list.
   */
  public static ActivityRankListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root to root itself.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRankListBinding)inflateInternal(inflater, R.layout.activity_rank_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRankListBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRankListBinding)inflateInternal(inflater, R.layout.activity_rank_list, null, false, component);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back with no parent.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
