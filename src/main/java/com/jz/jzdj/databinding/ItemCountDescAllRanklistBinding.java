/*
 * Declares the icon and label view fields and the bindable model slot for
 * item_count_desc_all_ranklist, along with static factories. Every inflate overload reaches the
 * four-argument form, which delegates to ViewDataBinding.inflateInternal with this layout id. The
 * bind overloads cast the result of ViewDataBinding.bind for the same id. The concrete subclass
 * implements setModel and adds the card view that wraps these two views.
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

import com.jz.jzdj.R;
import com.jz.jzdj.theatertab.model.AllRankListCountDescVM;

/**
 * Base type for item_count_desc_all_ranklist, holding an icon and a label bound to an
 * AllRankListCountDescVM.
 */
public abstract class ItemCountDescAllRanklistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView countDescIcon;

  @NonNull
  public final TextView countDescText;

  @Bindable
  public AllRankListCountDescVM mModel;

  public ItemCountDescAllRanklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView countDescIcon, TextView countDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDescIcon = countDescIcon;
    this.countDescText = countDescText;
  }

  /**
   * Implementations store the model, mark the binding dirty, and request a rebind.
   */
  public abstract void setModel(@Nullable AllRankListCountDescVM model);

  @Nullable
  public AllRankListCountDescVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCountDescAllRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCountDescAllRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root is detached and its layout
    // parameters are not resolved against a parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemCountDescAllRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCountDescAllRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The single point where inflation happens; the data binding library chooses and constructs
    // the concrete binding for this layout id.
    return ViewDataBinding.<ItemCountDescAllRanklistBinding>inflateInternal(inflater, R.layout.item_count_desc_all_ranklist, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCountDescAllRanklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountDescAllRanklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type, so the view must come from this layout.
    return (ItemCountDescAllRanklistBinding)bind(component, view, R.layout.item_count_desc_all_ranklist);
  }
}
