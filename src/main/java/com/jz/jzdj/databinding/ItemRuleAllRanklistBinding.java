/*
 * Binding type for the item_rule_all_ranklist layout: it exposes the tvRuleDesc TextView and a
 * bindable AllRankListRuleItemVM called vm. Static factories inflate the layout or wrap an
 * existing view of it. Each overload without a component fills in DataBindingUtil's default
 * component and forwards to the deprecated one that names R.layout.item_rule_all_ranklist. The
 * subclass implements setVm, which stores the model and puts its rule text into tvRuleDesc.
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
 * The binding of item_rule_all_ranklist.xml
 */
public abstract class ItemRuleAllRanklistBinding extends ViewDataBinding {
    /**
     * Never null once constructed; it is the TextView the subclass fills with the rule
     * description.
     */
    @NonNull
    public final android.widget.TextView tvRuleDesc;

    /**
     * Null until setVm is called; getVm returns it unchanged.
     */
    @Bindable
    protected com.jz.jzdj.theatertab.model.AllRankListRuleItemVM mVm;

    public ItemRuleAllRanklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvRuleDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRuleDesc = tvRuleDesc;
    }

    public abstract void setVm(@Nullable com.jz.jzdj.theatertab.model.AllRankListRuleItemVM vm);

    @Nullable
    public com.jz.jzdj.theatertab.model.AllRankListRuleItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static ItemRuleAllRanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRuleAllRanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the inflated root is added to root; otherwise root, which may be
        // null, only shapes the layout params of the inflated view.
        return ViewDataBinding.<ItemRuleAllRanklistBinding>inflateInternal(inflater, R.layout.item_rule_all_ranklist, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRuleAllRanklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRuleAllRanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRuleAllRanklistBinding>inflateInternal(inflater, R.layout.item_rule_all_ranklist, null, false, component);
    }

    public static ItemRuleAllRanklistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRuleAllRanklistBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRuleAllRanklistBinding) bind(component, view, R.layout.item_rule_all_ranklist);
    }
}
