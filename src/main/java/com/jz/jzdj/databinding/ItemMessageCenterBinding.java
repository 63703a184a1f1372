/*
 * Base binding for a message-center list item. It holds three text views (title, content, time)
 * and one bindable MessageItemVM. The setter for that item is abstract, and the getter returns the
 * stored field. The inflate and bind overloads all pass this layout's id, and those without a
 * component use DataBindingUtil's default.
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
 * The binding of item_message_center.xml
 */
public abstract class ItemMessageCenterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Only a subclass setter writes this field; it stays null until setVm is called.
     */
    @Bindable
    protected com.jz.jzdj.data.response.MessageItemVM mVm;

    /**
     * The subclass must pass the views in the order content, time, title, which differs from their
     * order in the layout's slot array.
     */
    public ItemMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvContent,
            android.widget.TextView tvTime,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so the subclass controls how a new item causes the text views to be refreshed.
     */
    public abstract void setVm(@Nullable com.jz.jzdj.data.response.MessageItemVM vm);

    @Nullable
    public com.jz.jzdj.data.response.MessageItemVM getVm() {
        // Returns the last item set, or null before any set.
        return mVm;
    }

    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Parent-aware inflation ends here; with attachToRoot false the view only borrows root's
        // layout params.
        return ViewDataBinding.<ItemMessageCenterBinding>inflateInternal(inflater, R.layout.item_message_center, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the returned view is not attached and has no parent layout params.
        return ViewDataBinding.<ItemMessageCenterBinding>inflateInternal(inflater, R.layout.item_message_center, null, false, component);
    }

    public static ItemMessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view was inflated from item_message_center.
        return (ItemMessageCenterBinding) bind(component, view, R.layout.item_message_center);
    }
}
