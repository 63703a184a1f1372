/*
 * Declares the share sheet's view references plus one bindable variable, mShareModel, that holds
 * the ShareSheetData the layout reads. Callers get an instance from the static bind or inflate
 * methods for dialog_share and then call setShareModel. The implementation stores the model, marks
 * itself dirty and rebinds, so listeners and the bottom menu follow the latest model.
 * getShareModel returns whatever value was last stored.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.jz.jzdj.share.model.ShareSheetData;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final ImageView firstShareIcon;

  @NonNull
  public final ImageView secondShareIcon;

  @NonNull
  public final ImageView thirdShareIcon;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space spaceMid;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeChatTitle;

  /**
   * Written by setShareModel. It is null until then, and a rebind with null clears the click
   * listeners and empties the bottom menu.
   */
  @Bindable
  public ShareSheetData mShareModel;

  /**
   * The views are stored in parameter order. The subclass decides which mapped slot feeds each
   * parameter.
   */
  public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, LinearLayout menuContainer, ImageView firstShareIcon,
      ImageView secondShareIcon, ImageView thirdShareIcon, Space spaceEnd, Space spaceMid,
      Space spaceStart, TextView tvSubtitle, TextView tvTitle, TextView tvWeChatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.menuContainer = menuContainer;
    this.firstShareIcon = firstShareIcon;
    this.secondShareIcon = secondShareIcon;
    this.thirdShareIcon = thirdShareIcon;
    this.spaceEnd = spaceEnd;
    this.spaceMid = spaceMid;
    this.spaceStart = spaceStart;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvWeChatTitle = tvWeChatTitle;
  }

  @Deprecated
  public static DialogShareBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // root must be the top view of an inflated dialog_share layout. The result is cast to this
    // type.
    return (DialogShareBinding)bind(bindingComponent, root, com.jz.jzdj.R.layout.dialog_share);
  }

  public static DialogShareBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any adapters on it apply during rebinds.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogShareBinding)inflateInternal(inflater, com.jz.jzdj.R.layout.dialog_share, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with no parent and is not attached; the caller places it.
    return (DialogShareBinding)inflateInternal(inflater, com.jz.jzdj.R.layout.dialog_share, null, false, bindingComponent);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The implementation stores the value, sets its model dirty bit and requests a rebind. Passing
   * null clears the bound listeners on the next pass.
   */
  public abstract void setShareModel(@Nullable ShareSheetData shareModel);

  @Nullable
  public ShareSheetData getShareModel() {
    // Null until setShareModel or setVariable has supplied a model.
    return mShareModel;
  }
}
