/*
 * Declares typed view handles and one bindable variable for the theater-detail screen, plus static
 * factories that produce the binding. Each public final field is set once in the constructor from
 * views that a concrete subclass looks up, so callers reach views by field instead of by
 * findViewById. The inflate overloads load R.layout.activity_theater_detail, and the bind
 * overloads wrap a view tree that was already inflated from it. The shorter overloads forward to
 * the component-taking forms with the default component. The follow view model is written by the
 * subclass's setFollowVM and read back through getFollowVM.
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
 * Holds the views of R.layout.activity_theater_detail that the code looks up and the variables it binds.
 */
public abstract class ActivityTheaterDetailBinding extends ViewDataBinding {
  /**
   * Fields are declared in the same order as the constructor parameters. The subclass fills each
   * one from a fixed slot of the view array it maps, starting with statusView at slot 1.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestScroll;

  @NonNull
  public final android.widget.LinearLayout headerLay;

  @NonNull
  public final com.jz.jzdj.ui.activity.ClipImageView topCover;

  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView cover;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView theme;

  @NonNull
  public final android.widget.TextView pv;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvGoScore;

  @NonNull
  public final android.widget.ImageView ivGoScore;

  @NonNull
  public final com.jz.jzdj.ui.view.MoreTextView desc;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTags;

  @NonNull
  public final android.widget.LinearLayout enterBookLay;

  @NonNull
  public final android.widget.TextView tvEnterBook;

  @NonNull
  public final android.widget.TextView bookCount;

  @NonNull
  public final android.widget.TextView tvBook;

  @NonNull
  public final android.widget.TextView updateStatus;

  @NonNull
  public final android.widget.TextView updateDesc;

  @NonNull
  public final android.widget.LinearLayout updateTimeLay;

  @NonNull
  public final android.widget.TextView updateTimeDesc;

  /**
   * Stored as a plain android.view.View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.LinearLayout rankRecommend;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSection;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChapter;

  @NonNull
  public final android.widget.TextView chapterHint;

  @NonNull
  public final android.widget.TextView tvRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  @NonNull
  public final android.view.View toolBar;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView topTitle;

  @NonNull
  public final android.widget.TextView qbtnPlay;

  @NonNull
  public final android.widget.TextView qbtnCollect;

  /**
   * Kept here so getFollowVM can read it, but the shown code writes it only in the subclass's
   * setFollowVM. It stays null until that method is called with a value, and it is null again
   * whenever null is passed.
   */
  @Bindable
  protected com.jz.jzdj.data.response.FollowInfoSyncVM mFollowVM;

  protected ActivityTheaterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jz.jzdj.ui.view.statusview.StatusView statusView,
      androidx.core.widget.NestedScrollView nestScroll,
      android.widget.LinearLayout headerLay,
      com.jz.jzdj.ui.activity.ClipImageView topCover,
      com.jz.jzdj.ui.view.TagImageView cover,
      android.widget.TextView title,
      android.widget.TextView theme,
      android.widget.TextView pv,
      android.widget.TextView tvScore,
      android.widget.TextView tvGoScore,
      android.widget.ImageView ivGoScore,
      com.jz.jzdj.ui.view.MoreTextView desc,
      androidx.recyclerview.widget.RecyclerView rvTags,
      android.widget.LinearLayout enterBookLay,
      android.widget.TextView tvEnterBook,
      android.widget.TextView bookCount,
      android.widget.TextView tvBook,
      android.widget.TextView updateStatus,
      android.widget.TextView updateDesc,
      android.widget.LinearLayout updateTimeLay,
      android.widget.TextView updateTimeDesc,
      android.view.View line,
      android.widget.LinearLayout rankRecommend,
      androidx.recyclerview.widget.RecyclerView rvSection,
      androidx.recyclerview.widget.RecyclerView rvChapter,
      android.widget.TextView chapterHint,
      android.widget.TextView tvRefresh,
      androidx.recyclerview.widget.RecyclerView mRecyclerView,
      androidx.constraintlayout.widget.ConstraintLayout clToolbar,
      android.view.View toolBar,
      android.widget.ImageView toolbarBack,
      android.widget.TextView topTitle,
      android.widget.TextView qbtnPlay,
      android.widget.TextView qbtnCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.nestScroll = nestScroll;
    this.headerLay = headerLay;
    this.topCover = topCover;
    this.cover = cover;
    this.title = title;
    this.theme = theme;
    this.pv = pv;
    this.tvScore = tvScore;
    this.tvGoScore = tvGoScore;
    this.ivGoScore = ivGoScore;
    this.desc = desc;
    this.rvTags = rvTags;
    this.enterBookLay = enterBookLay;
    this.tvEnterBook = tvEnterBook;
    this.bookCount = bookCount;
    this.tvBook = tvBook;
    this.updateStatus = updateStatus;
    this.updateDesc = updateDesc;
    this.updateTimeLay = updateTimeLay;
    this.updateTimeDesc = updateTimeDesc;
    this.line = line;
    this.rankRecommend = rankRecommend;
    this.rvSection = rvSection;
    this.rvChapter = rvChapter;
    this.chapterHint = chapterHint;
    this.tvRefresh = tvRefresh;
    this.mRecyclerView = mRecyclerView;
    this.clToolbar = clToolbar;
    this.toolBar = toolBar;
    this.toolbarBack = toolbarBack;
    this.topTitle = topTitle;
    this.qbtnPlay = qbtnPlay;
    this.qbtnCollect = qbtnCollect;
  }

  /**
   * Abstract, so the concrete binding decides how a new value marks pending work and schedules a
   * rebind.
   */
  public abstract void setFollowVM(@Nullable com.jz.jzdj.data.response.FollowInfoSyncVM followVM);

  /**
   * Returns whatever setFollowVM last stored, including null.
   */
  @Nullable
  public com.jz.jzdj.data.response.FollowInfoSyncVM getFollowVM() {
    return mFollowVM;
  }

  /**
   * Forwards with the default component. The inflated tree is added to root only when root is
   * non-null and attachToRoot is true.
   */
  @NonNull
  public static ActivityTheaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout id through the library and returns the binding attached to the
   * result. The component, possibly null, is passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityTheaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTheaterDetailBinding>inflateInternal(inflater, R.layout.activity_theater_detail, root, attachToRoot, component);
  }

  /**
   * Forwards with the default component. The two-argument form it calls inflates with a null
   * parent and attachToRoot set to false.
   */
  @NonNull
  public static ActivityTheaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Because there is no parent, the returned root is not attached to any view group.
   */
  @NonNull
  @Deprecated
  public static ActivityTheaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTheaterDetailBinding>inflateInternal(inflater, R.layout.activity_theater_detail, null, false, component);
  }

  /**
   * Expects a view tree that was inflated from activity_theater_detail.
   */
  public static ActivityTheaterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheaterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, relying on the layout id to select this binding
    // class.
    return (ActivityTheaterDetailBinding)bind(component, view, R.layout.activity_theater_detail);
  }
}
