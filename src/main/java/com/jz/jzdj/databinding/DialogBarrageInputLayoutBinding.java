/*
 * Exposes five views of the dialog_barrage_input_layout layout as final public fields: two plain
 * Views, an EditText, a FrameLayout and a TextView. It also offers static factories that inflate
 * the layout or bind to a view inflated from it. Overloads with no component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. The subclass returned finds the views by id and passes them to the
 * public constructor.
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
 * The binding of dialog_barrage_input_layout.xml
 */
public abstract class DialogBarrageInputLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnBarrageStatus;

    @NonNull
    public final android.view.View btnSend;

    @NonNull
    public final android.widget.EditText etInput;

    @NonNull
    public final android.widget.FrameLayout inputContainer;

    @NonNull
    public final android.widget.TextView limitText;

    /**
     * Parameters arrive in the order the subclass casts them; btnBarrageStatus and btnSend are
     * both View, so swapping them compiles but binds the wrong view. Each field is assigned only
     * here.
     */
    public DialogBarrageInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View btnBarrageStatus,
            android.view.View btnSend,
            android.widget.EditText etInput,
            android.widget.FrameLayout inputContainer,
            android.widget.TextView limitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBarrageStatus = btnBarrageStatus;
        this.btnSend = btnSend;
        this.etInput = etInput;
        this.inputContainer = inputContainer;
        this.limitText = limitText;
    }

    @NonNull
    public static DialogBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated root to the parent; false leaves it detached but
        // sized with the parent's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBarrageInputLayoutBinding>inflateInternal(inflater, R.layout.dialog_barrage_input_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root is detached and the layout params
        // declared on its root element are ignored.
        return ViewDataBinding.<DialogBarrageInputLayoutBinding>inflateInternal(inflater, R.layout.dialog_barrage_input_layout, null, false, component);
    }

    public static DialogBarrageInputLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBarrageInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must have been inflated from
        // dialog_barrage_input_layout.
        return (DialogBarrageInputLayoutBinding) bind(component, view, R.layout.dialog_barrage_input_layout);
    }
}
