/*
 * An abstract binding for the about page's layout: subclasses pass in the views found in the
 * layout, and the static inflate and bind methods create one. The inflate overloads without a
 * component delegate to the ones that take DataBindingUtil's default component. Those hand this
 * layout's id to ViewDataBinding.inflateInternal, and bind casts what ViewDataBinding.bind returns
 * for the same layout. Every view field is final and is set once in the constructor, so the views
 * stay fixed for the binding's life.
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
 * Holds the views of R.layout.activity_about_us that the code looks up.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final com.lib.base_module.widget.CustomToolBar2 toolbar;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * A plain View rather than a TextView, so only View calls apply to it without a cast.
   */
  @NonNull
  public final android.view.View debugEntry;

  @NonNull
  public final android.widget.TextView itemUserAgreement;

  @NonNull
  public final android.widget.TextView itemPrivacyPolicy;

  @NonNull
  public final android.widget.TextView itemPersonalInfoList;

  @NonNull
  public final android.widget.TextView itemThirdPartyShare;

  @NonNull
  public final android.widget.TextView itemBusinessLicense;

  @NonNull
  public final android.widget.TextView itemInternetCultureLicense;

  @NonNull
  public final android.widget.TextView itemRadioTvLicense;

  @NonNull
  public final android.widget.TextView itemIcpLicense;

  @NonNull
  public final android.widget.TextView tvIcpNumber;

  @NonNull
  public final android.widget.TextView tvIcpFiling;

  @NonNull
  public final android.widget.TextView tvSecurityRecord;

  /**
   * Each view argument is stored unchanged in its matching final field. Callers pass the views
   * already cast to these types, and _localFieldCount goes to the base class untouched.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lib.base_module.widget.CustomToolBar2 toolbar,
      android.widget.TextView tvVersion,
      android.view.View debugEntry,
      android.widget.TextView itemUserAgreement,
      android.widget.TextView itemPrivacyPolicy,
      android.widget.TextView itemPersonalInfoList,
      android.widget.TextView itemThirdPartyShare,
      android.widget.TextView itemBusinessLicense,
      android.widget.TextView itemInternetCultureLicense,
      android.widget.TextView itemRadioTvLicense,
      android.widget.TextView itemIcpLicense,
      android.widget.TextView tvIcpNumber,
      android.widget.TextView tvIcpFiling,
      android.widget.TextView tvSecurityRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
    this.debugEntry = debugEntry;
    this.itemUserAgreement = itemUserAgreement;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemPersonalInfoList = itemPersonalInfoList;
    this.itemThirdPartyShare = itemThirdPartyShare;
    this.itemBusinessLicense = itemBusinessLicense;
    this.itemInternetCultureLicense = itemInternetCultureLicense;
    this.itemRadioTvLicense = itemRadioTvLicense;
    this.itemIcpLicense = itemIcpLicense;
    this.tvIcpNumber = tvIcpNumber;
    this.tvIcpFiling = tvIcpFiling;
    this.tvSecurityRecord = tvSecurityRecord;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. A non-null root also supplies
   * the layout params of the inflated view.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: it takes an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no parent layout params.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same layout, inflated unattached, with the given component.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_about_us.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
