/*
 * Gives typed access to the views of the settings screen layout and creates a binding either by
 * inflating that layout or by attaching to a view already inflated from it. The inflate and bind
 * entry points resolve a binding component, the default one from DataBindingUtil unless one is
 * passed in, and hand off to ViewDataBinding, which builds the concrete subclass. The constructor
 * only stores the views it is handed, and because the fields are final, every view reference is
 * fixed once construction ends.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.lib.base_module.widget.CustomToolBar2;
import com.jz.jzdj.ui.view.SettingItem;
import com.jz.jzdj.ui.view.SlideButton;

/**
 * This class holds the views of the activity_setting layout that carry an id.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clNoticeCache;

    @NonNull
    public final ConstraintLayout clPersonalize;

    @NonNull
    public final ConstraintLayout clUser;

    @NonNull
    public final CustomToolBar2 customToolbar;

    @NonNull
    public final SettingItem siTeenager;

    @NonNull
    public final SettingItem siUser;

    @NonNull
    public final SettingItem slAbout;

    @NonNull
    public final SettingItem slCache;

    @NonNull
    public final SettingItem slCustom;

    @NonNull
    public final SettingItem slFeedBack;

    @NonNull
    public final SettingItem slUpdate;

    @NonNull
    public final SlideButton slbNotice;

    @NonNull
    public final SlideButton slbPersonalizeAd;

    @NonNull
    public final SlideButton slbPersonalizeContent;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvPersonalizeAd;

    @NonNull
    public final TextView tvPersonalizeContent;

    /**
     * Receives each view already located in the inflated hierarchy and stores it. The arguments
     * must arrive in exactly this order: several share a type, so a swapped pair would still
     * compile but point fields at the wrong widgets. _localFieldCount is the number of observer
     * slots the base class reserves for this binding.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clNoticeCache, ConstraintLayout clPersonalize, ConstraintLayout clUser,
            CustomToolBar2 customToolbar, SettingItem siTeenager, SettingItem siUser,
            SettingItem slAbout, SettingItem slCache, SettingItem slCustom, SettingItem slFeedBack,
            SettingItem slUpdate, SlideButton slbNotice, SlideButton slbPersonalizeAd,
            SlideButton slbPersonalizeContent, TextView tvLogout, TextView tvNotice,
            TextView tvPersonalizeAd, TextView tvPersonalizeContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNoticeCache = clNoticeCache;
        this.clPersonalize = clPersonalize;
        this.clUser = clUser;
        this.customToolbar = customToolbar;
        this.siTeenager = siTeenager;
        this.siUser = siUser;
        this.slAbout = slAbout;
        this.slCache = slCache;
        this.slCustom = slCustom;
        this.slFeedBack = slFeedBack;
        this.slUpdate = slUpdate;
        this.slbNotice = slbNotice;
        this.slbPersonalizeAd = slbPersonalizeAd;
        this.slbPersonalizeContent = slbPersonalizeContent;
        this.tvLogout = tvLogout;
        this.tvNotice = tvNotice;
        this.tvPersonalizeAd = tvPersonalizeAd;
        this.tvPersonalizeContent = tvPersonalizeContent;
    }

    /**
     * Inflates activity_setting using root for layout parameters, attaching it only when
     * attachToRoot is true. The given component supplies any custom binding adapters.
     */
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflateWithComponent(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ActivitySettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself, for example through setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument variant but passes the default component, which is null unless one
     * was registered with DataBindingUtil.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view that was already inflated from activity_setting instead of inflating a
     * new one. The view is expected to be the root of that layout.
     */
    @Deprecated
    public static ActivitySettingBinding bindWithComponent(@NonNull android.view.View view,
            @Nullable Object bindingComponent) {
        return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }

    /**
     * Delegates with the default component. Use this entry point when the view was inflated
     * elsewhere, such as by a fragment or an adapter.
     */
    public static ActivitySettingBinding bind(@NonNull android.view.View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, with a null root and no attachment, which is why the
     * single-argument inflate routes here.
     */
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivitySettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }
}
