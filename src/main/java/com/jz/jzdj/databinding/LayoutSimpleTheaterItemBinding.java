/*
 * Declares the typed views of the simple theater item layout and the static factories that create
 * them through the data binding library. Inflate overloads reach inflateInternal with this layout
 * id, attached or detached. Bind overloads pass the same id to ViewDataBinding.bind and cast the
 * result. Overloads without a component use DataBindingUtil.getDefaultComponent(), and the
 * subclass built by the library fills the four fields once.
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
 * Holds the views of R.layout.layout_simple_theater_item that the code looks up.
 */
public abstract class LayoutSimpleTheaterItemBinding extends ViewDataBinding {
  /**
   * itemRoot receives slot 0 in the subclass, which is the layout's root view.
   */
  @NonNull
  public final android.widget.LinearLayout itemRoot;

  @NonNull
  public final android.widget.ImageView theaterItemImage;

  @NonNull
  public final android.widget.TextView theaterItemTitle;

  @NonNull
  public final android.widget.TextView theaterItemSetCount;

  /**
   * Parameter order matches the subclass's slots 0 to 3.
   */
  protected LayoutSimpleTheaterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemRoot,
      android.widget.ImageView theaterItemImage,
      android.widget.TextView theaterItemTitle,
      android.widget.TextView theaterItemSetCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.theaterItemImage = theaterItemImage;
    this.theaterItemTitle = theaterItemTitle;
    this.theaterItemSetCount = theaterItemSetCount;
  }

  @NonNull
  public static LayoutSimpleTheaterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleTheaterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSimpleTheaterItemBinding>inflateInternal(inflater, R.layout.layout_simple_theater_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimpleTheaterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleTheaterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attach false give a detached view without parent layout params.
    return ViewDataBinding.<LayoutSimpleTheaterItemBinding>inflateInternal(inflater, R.layout.layout_simple_theater_item, null, false, component);
  }

  public static LayoutSimpleTheaterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimpleTheaterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library maps this layout id to a subclass of this type.
    return (LayoutSimpleTheaterItemBinding)bind(component, view, R.layout.layout_simple_theater_item);
  }
}
