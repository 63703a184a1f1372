/*
 * Declares the typed view holder for the barrage input dialog layout, together with its static
 * inflate and bind factories. Seven view fields are fixed at construction. One @Bindable field,
 * viewModel, holds a BarrageInputViewModel and is the layout's only variable. setViewModel is
 * abstract, so a concrete subclass decides how a new model is stored and how it triggers a rebind.
 * getViewModel returns whatever is currently held. The no-component inflate and bind overloads
 * fetch DataBindingUtil's default component and forward to the deprecated overloads, which name
 * R.layout.dialog_huawei_barrage_input_layout.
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
 * The binding of dialog_huawei_barrage_input_layout.xml
 */
public abstract class DialogHuaweiBarrageInputLayoutBinding extends ViewDataBinding {
    /**
     * A plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View inputBgView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInput;

    /**
     * AppCompatEditText is the only widget in this binding that accepts typed text.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etInput;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLen;

    @NonNull
    public final android.view.View vBottomHolder;

    @NonNull
    public final android.view.View vFake;

    @Bindable
    protected com.jz.jzdj.app.player.barrage.model.BarrageInputViewModel viewModel;

    /**
     * inputBgView, vBottomHolder and vFake all share the View type, so a caller that passes them
     * out of order compiles but wires the wrong views.
     */
    public DialogHuaweiBarrageInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View inputBgView,
            androidx.appcompat.widget.AppCompatTextView actionText,
            androidx.constraintlayout.widget.ConstraintLayout clInput,
            androidx.appcompat.widget.AppCompatEditText etInput,
            androidx.appcompat.widget.AppCompatTextView tvLen,
            android.view.View vBottomHolder,
            android.view.View vFake) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputBgView = inputBgView;
        this.actionText = actionText;
        this.clInput = clInput;
        this.etInput = etInput;
        this.tvLen = tvLen;
        this.vBottomHolder = vBottomHolder;
        this.vFake = vFake;
    }

    /**
     * Accepts null, which leaves the binding with no view model.
     */
    public abstract void setViewModel(@Nullable com.jz.jzdj.app.player.barrage.model.BarrageInputViewModel viewModel);

    @Nullable
    public com.jz.jzdj.app.player.barrage.model.BarrageInputViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static DialogHuaweiBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards the default binding component, which is null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHuaweiBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. False only uses root, when it is
        // non-null, to build layout params.
        return ViewDataBinding.<DialogHuaweiBarrageInputLayoutBinding>inflateInternal(inflater, R.layout.dialog_huawei_barrage_input_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHuaweiBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHuaweiBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the returned root view.
        return ViewDataBinding.<DialogHuaweiBarrageInputLayoutBinding>inflateInternal(inflater, R.layout.dialog_huawei_barrage_input_layout, null, false, component);
    }

    public static DialogHuaweiBarrageInputLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHuaweiBarrageInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding type for an already inflated view, and the cast
        // narrows the result.
        return (DialogHuaweiBarrageInputLayoutBinding) bind(component, view, R.layout.dialog_huawei_barrage_input_layout);
    }
}
