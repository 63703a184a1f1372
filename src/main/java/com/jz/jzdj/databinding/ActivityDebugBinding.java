/*
 * Exposes the forty-four looked-up views of R.layout.activity_debug as final fields, thirty-five
 * TextViews, three EditTexts, three LinearLayouts and three ImageViews. There are no bindable
 * variables, so every value shown and every click handled goes through code that reads these
 * fields. The static inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component. They forward to the ones that pass the layout id to
 * ViewDataBinding, which returns the concrete binding for that layout.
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
 * Holds the views of R.layout.activity_debug that the code looks up.
 */
public abstract class ActivityDebugBinding extends ViewDataBinding {
  /**
   * Shown text is set by callers; nothing in this binding writes to any of these views.
   */
  @NonNull
  public final android.widget.TextView tvBuildId;

  @NonNull
  public final android.widget.TextView tvUserId;

  @NonNull
  public final android.widget.TextView tvUuid;

  @NonNull
  public final android.widget.TextView tvOaid;

  @NonNull
  public final android.widget.TextView tvMsaOaid;

  @NonNull
  public final android.widget.TextView tvWalleInfo;

  @NonNull
  public final android.widget.TextView tvAggVersion;

  @NonNull
  public final android.widget.TextView tvAggDebugMode;

  @NonNull
  public final android.widget.TextView tvAggForceLog;

  /**
   * tvEnvDev and tvEnvProd are separate views, so any choice between them is made by whoever
   * handles their clicks.
   */
  @NonNull
  public final android.widget.TextView tvEnvDev;

  @NonNull
  public final android.widget.TextView tvEnvProd;

  @NonNull
  public final android.widget.TextView tvAbTestA;

  @NonNull
  public final android.widget.TextView tvAbTestB;

  @NonNull
  public final android.widget.TextView tvAbTestC;

  @NonNull
  public final android.widget.TextView tvAbTestD;

  @NonNull
  public final android.widget.TextView tvLogcatOpen;

  @NonNull
  public final android.widget.TextView tvLogcatClose;

  @NonNull
  public final android.widget.TextView tvAdLogcatOpen;

  @NonNull
  public final android.widget.TextView tvAdLogcatClose;

  @NonNull
  public final android.widget.TextView tvLocalTimeOpen;

  @NonNull
  public final android.widget.TextView tvLocalTimeClose;

  @NonNull
  public final android.widget.TextView tvHttpFileLogSwitch;

  @NonNull
  public final android.widget.TextView tvHttpFileLogOpen;

  @NonNull
  public final android.widget.TextView tvHttpFileLogClose;

  @NonNull
  public final android.widget.TextView tvClearHttpLog;

  @NonNull
  public final android.widget.TextView tvRefreshAdConfig;

  /**
   * One of three LinearLayout fields, alongside llExampleWeb and llExampleScheme; these are
   * containers rather than text views.
   */
  @NonNull
  public final android.widget.LinearLayout layoutRandomUuidSave;

  /**
   * One of three ImageView fields; none gets an image from this binding.
   */
  @NonNull
  public final android.widget.ImageView ivRandomUuid;

  @NonNull
  public final android.widget.ImageView ivRandomUuidSave;

  @NonNull
  public final android.widget.TextView clearFirst;

  /**
   * One of three EditText fields; getText() returns an Editable, so callers convert it with
   * toString() before using it as a String.
   */
  @NonNull
  public final android.widget.EditText etWebUrl;

  @NonNull
  public final android.widget.TextView tvJumpWeb;

  @NonNull
  public final android.widget.TextView tvAddNavTitle;

  @NonNull
  public final android.widget.TextView tvAddHiddenNavi;

  @NonNull
  public final android.widget.TextView tvAddStatPageName;

  @NonNull
  public final android.widget.LinearLayout llExampleWeb;

  /**
   * Another EditText; its text is read the same way as etWebUrl's.
   */
  @NonNull
  public final android.widget.EditText etSchemeUrl;

  @NonNull
  public final android.widget.TextView tvJumpScheme;

  @NonNull
  public final android.widget.LinearLayout llExampleScheme;

  @NonNull
  public final android.widget.EditText etFeishuContent;

  @NonNull
  public final android.widget.TextView sendFeishu;

  @NonNull
  public final android.widget.TextView tvPickImg;

  @NonNull
  public final android.widget.TextView tvTakePhoto;

  /**
   * An ImageView whose content is set only by callers; it starts with whatever the layout gives
   * it.
   */
  @NonNull
  public final android.widget.ImageView ivPickedImg;

  /**
   * Takes 44 views in the order the fields are declared. Most share the TextView type, so swapping
   * two arguments still compiles and silently mixes up the fields; the order must match the
   * subclass's id map.
   */
  protected ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBuildId,
      android.widget.TextView tvUserId,
      android.widget.TextView tvUuid,
      android.widget.TextView tvOaid,
      android.widget.TextView tvMsaOaid,
      android.widget.TextView tvWalleInfo,
      android.widget.TextView tvAggVersion,
      android.widget.TextView tvAggDebugMode,
      android.widget.TextView tvAggForceLog,
      android.widget.TextView tvEnvDev,
      android.widget.TextView tvEnvProd,
      android.widget.TextView tvAbTestA,
      android.widget.TextView tvAbTestB,
      android.widget.TextView tvAbTestC,
      android.widget.TextView tvAbTestD,
      android.widget.TextView tvLogcatOpen,
      android.widget.TextView tvLogcatClose,
      android.widget.TextView tvAdLogcatOpen,
      android.widget.TextView tvAdLogcatClose,
      android.widget.TextView tvLocalTimeOpen,
      android.widget.TextView tvLocalTimeClose,
      android.widget.TextView tvHttpFileLogSwitch,
      android.widget.TextView tvHttpFileLogOpen,
      android.widget.TextView tvHttpFileLogClose,
      android.widget.TextView tvClearHttpLog,
      android.widget.TextView tvRefreshAdConfig,
      android.widget.LinearLayout layoutRandomUuidSave,
      android.widget.ImageView ivRandomUuid,
      android.widget.ImageView ivRandomUuidSave,
      android.widget.TextView clearFirst,
      android.widget.EditText etWebUrl,
      android.widget.TextView tvJumpWeb,
      android.widget.TextView tvAddNavTitle,
      android.widget.TextView tvAddHiddenNavi,
      android.widget.TextView tvAddStatPageName,
      android.widget.LinearLayout llExampleWeb,
      android.widget.EditText etSchemeUrl,
      android.widget.TextView tvJumpScheme,
      android.widget.LinearLayout llExampleScheme,
      android.widget.EditText etFeishuContent,
      android.widget.TextView sendFeishu,
      android.widget.TextView tvPickImg,
      android.widget.TextView tvTakePhoto,
      android.widget.ImageView ivPickedImg) {
    // Superclass state is set first, then all 44 assignments follow; each field is final and
    // assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBuildId = tvBuildId;
    this.tvUserId = tvUserId;
    this.tvUuid = tvUuid;
    this.tvOaid = tvOaid;
    this.tvMsaOaid = tvMsaOaid;
    this.tvWalleInfo = tvWalleInfo;
    this.tvAggVersion = tvAggVersion;
    this.tvAggDebugMode = tvAggDebugMode;
    this.tvAggForceLog = tvAggForceLog;
    this.tvEnvDev = tvEnvDev;
    this.tvEnvProd = tvEnvProd;
    this.tvAbTestA = tvAbTestA;
    this.tvAbTestB = tvAbTestB;
    this.tvAbTestC = tvAbTestC;
    this.tvAbTestD = tvAbTestD;
    this.tvLogcatOpen = tvLogcatOpen;
    this.tvLogcatClose = tvLogcatClose;
    this.tvAdLogcatOpen = tvAdLogcatOpen;
    this.tvAdLogcatClose = tvAdLogcatClose;
    this.tvLocalTimeOpen = tvLocalTimeOpen;
    this.tvLocalTimeClose = tvLocalTimeClose;
    this.tvHttpFileLogSwitch = tvHttpFileLogSwitch;
    this.tvHttpFileLogOpen = tvHttpFileLogOpen;
    this.tvHttpFileLogClose = tvHttpFileLogClose;
    this.tvClearHttpLog = tvClearHttpLog;
    this.tvRefreshAdConfig = tvRefreshAdConfig;
    this.layoutRandomUuidSave = layoutRandomUuidSave;
    this.ivRandomUuid = ivRandomUuid;
    this.ivRandomUuidSave = ivRandomUuidSave;
    this.clearFirst = clearFirst;
    this.etWebUrl = etWebUrl;
    this.tvJumpWeb = tvJumpWeb;
    this.tvAddNavTitle = tvAddNavTitle;
    this.tvAddHiddenNavi = tvAddHiddenNavi;
    this.tvAddStatPageName = tvAddStatPageName;
    this.llExampleWeb = llExampleWeb;
    this.etSchemeUrl = etSchemeUrl;
    this.tvJumpScheme = tvJumpScheme;
    this.llExampleScheme = llExampleScheme;
    this.etFeishuContent = etFeishuContent;
    this.sendFeishu = sendFeishu;
    this.tvPickImg = tvPickImg;
    this.tvTakePhoto = tvTakePhoto;
    this.ivPickedImg = ivPickedImg;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply and the caller must add getRoot()
    // to a container.
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, null, false, component);
  }

  public static ActivityDebugBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_debug layout, because the library checks its
    // layout tag against this id before creating the binding.
    return (ActivityDebugBinding)bind(component, view, R.layout.activity_debug);
  }
}
