/*
 * Declares the typed view fields and the bindable model slot for the item_collection_top_videos
 * layout, plus static factories that inflate or bind that layout. Each inflate overload funnels
 * into the four-argument form, which lets ViewDataBinding.inflateInternal inflate the layout and
 * construct the concrete binding. The bind overloads similarly cast the result of
 * ViewDataBinding.bind for the same layout id. The concrete subclass,
 * ItemCollectionTopVideosBindingImpl, supplies setModel and fills the view fields from its mapped
 * bindings array.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsItemVm;
import com.lib.common.widget.alpha.UIImageView;

public abstract class ItemCollectionTopVideosBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView collectionTopCover;

  @NonNull
  public final TextView collectionTopName;

  @NonNull
  public final ImageView collectionTopNumber;

  @NonNull
  public final TextView collectionTopTips;

  @NonNull
  public final ImageView systemTopTag;

  @Bindable
  public VideoCollectionDetailsItemVm mModel;

  public ItemCollectionTopVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIImageView collectionTopCover, TextView collectionTopName, ImageView collectionTopNumber,
      TextView collectionTopTips, ImageView systemTopTag) {
    // The base class receives only the component, root and observable-field count; the five views
    // are stored here as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionTopCover = collectionTopCover;
    this.collectionTopName = collectionTopName;
    this.collectionTopNumber = collectionTopNumber;
    this.collectionTopTips = collectionTopTips;
    this.systemTopTag = systemTopTag;
  }

  /**
   * Implementations must store the model in mModel and schedule a rebind, as
   * ItemCollectionTopVideosBindingImpl does.
   */
  public abstract void setModel(@Nullable VideoCollectionDetailsItemVm model);

  @Nullable
  public VideoCollectionDetailsItemVm getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCollectionTopVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the global default component, which may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionTopVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root is inflated without a parent against which to resolve its
    // layout parameters, and it is not attached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemCollectionTopVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionTopVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths end here; inflateInternal inflates the layout id and returns the binding
    // that data binding creates for it.
    return ViewDataBinding.<ItemCollectionTopVideosBinding>inflateInternal(inflater, com.jz.jzdj.R.layout.item_collection_top_videos, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCollectionTopVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionTopVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout and casts the returned ViewDataBinding to this
    // type.
    return (ItemCollectionTopVideosBinding)bind(component, view, com.jz.jzdj.R.layout.item_collection_top_videos);
  }
}
