/*
 * Exposes an ImageView and two TextViews of the dialog_app_market layout as final public fields,
 * with static factories that inflate the layout or bind a view already inflated from it. Overloads
 * missing a component argument fill in DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads, which pass the layout id to ViewDataBinding. The subclass returned finds
 * the three views by id and gives them to the public constructor.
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
 * The binding of dialog_app_market.xml
 */
public abstract class DialogAppMarketBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvFeed;

    @NonNull
    public final android.widget.TextView tvToMarket;

    /**
     * Order ivClose, tvFeed, tvToMarket must match the subclass's casts; tvFeed and tvToMarket
     * share a type, so swapping them would still compile.
     */
    public DialogAppMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.TextView tvFeed,
            android.widget.TextView tvToMarket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvFeed = tvFeed;
        this.tvToMarket = tvToMarket;
    }

    @NonNull
    public static DialogAppMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses attachToRoot as given: true adds the inflated view to root, false uses root only
        // for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAppMarketBinding>inflateInternal(inflater, R.layout.dialog_app_market, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAppMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAppMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned binding's root is detached and keeps no parent-derived
        // layout params.
        return ViewDataBinding.<DialogAppMarketBinding>inflateInternal(inflater, R.layout.dialog_app_market, null, false, component);
    }

    public static DialogAppMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAppMarketBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting succeeds only if the view was inflated from dialog_app_market.
        return (DialogAppMarketBinding) bind(component, view, R.layout.dialog_app_market);
    }
}
