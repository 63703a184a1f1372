/*
 * Base binding for an item in the mine-appointment list. It exposes a cancel button, a clickable
 * image and three text views, plus one bindable MineAppointmentItemVM. The setter for that item is
 * abstract, and the getter returns the stored field. The inflate overloads end in inflateInternal
 * with the item_mine_appointment id, and the bind overloads wrap a view already inflated from that
 * layout. Overloads without a component use DataBindingUtil's default.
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
 * The binding of item_mine_appointment.xml
 */
public abstract class ItemMineAppointmentBinding extends ViewDataBinding {
    /**
     * A TextView used as a button, so click handling is set on a TextView.
     */
    @NonNull
    public final android.widget.TextView cancelBtn;

    @NonNull
    public final android.widget.ImageView imgClick;

    @NonNull
    public final android.widget.TextView tvIntroduction;

    @NonNull
    public final android.widget.TextView tvNumLabel;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Only a subclass setter writes this field; it stays null until setItem is called.
     */
    @Bindable
    protected com.jz.jzdj.data.vm.MineAppointmentItemVM mItem;

    /**
     * A subclass passes the views in this parameter order, and each one is stored unchanged.
     */
    public ItemMineAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView cancelBtn,
            android.widget.ImageView imgClick,
            android.widget.TextView tvIntroduction,
            android.widget.TextView tvNumLabel,
            android.widget.TextView tvTitle) {
        // The base class takes the root and the observable-field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.imgClick = imgClick;
        this.tvIntroduction = tvIntroduction;
        this.tvNumLabel = tvNumLabel;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so the subclass decides how a new item triggers a rebind.
     */
    public abstract void setItem(@Nullable com.jz.jzdj.data.vm.MineAppointmentItemVM item);

    @Nullable
    public com.jz.jzdj.data.vm.MineAppointmentItemVM getItem() {
        // Returns the last item set, or null if none has been set.
        return mItem;
    }

    @NonNull
    public static ItemMineAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root supplies layout params; when attachToRoot is true, the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All parent-aware inflation ends here with the layout fixed to item_mine_appointment;
        // component may be null.
        return ViewDataBinding.<ItemMineAppointmentBinding>inflateInternal(inflater, R.layout.item_mine_appointment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the caller must attach the returned view itself.
        return ViewDataBinding.<ItemMineAppointmentBinding>inflateInternal(inflater, R.layout.item_mine_appointment, null, false, component);
    }

    public static ItemMineAppointmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view was inflated from item_mine_appointment.
        return (ItemMineAppointmentBinding) bind(component, view, R.layout.item_mine_appointment);
    }
}
