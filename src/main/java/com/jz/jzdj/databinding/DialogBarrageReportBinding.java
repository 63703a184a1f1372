/*
 * Exposes five views of the dialog_barrage_report layout as final public fields: a plain View, an
 * ImageView, an EditText, a RecyclerView and a TextView. It offers static factories that inflate
 * the layout or bind to a view inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which give the
 * layout id to ViewDataBinding. Because the class is abstract, what they return is a subclass
 * instance that passed the five views to the constructor.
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
 * The binding of dialog_barrage_report.xml
 */
public abstract class DialogBarrageReportBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnSend;

    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final android.widget.EditText etInput;

    /**
     * Typed as the androidx RecyclerView, so callers can set an adapter and layout manager on it
     * directly.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    @NonNull
    public final android.widget.TextView tvCount;

    /**
     * The five views must be supplied in this order; each field is assigned only here and cannot
     * change afterwards.
     */
    public DialogBarrageReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View btnSend,
            android.widget.ImageView close,
            android.widget.EditText etInput,
            androidx.recyclerview.widget.RecyclerView recycler,
            android.widget.TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.close = close;
        this.etInput = etInput;
        this.recycler = recycler;
        this.tvCount = tvCount;
    }

    @NonNull
    public static DialogBarrageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated root to the parent; false only borrows the parent's
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBarrageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBarrageReportBinding>inflateInternal(inflater, R.layout.dialog_barrage_report, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBarrageReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBarrageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root stays detached and its declared layout params
        // are not applied.
        return ViewDataBinding.<DialogBarrageReportBinding>inflateInternal(inflater, R.layout.dialog_barrage_report, null, false, component);
    }

    public static DialogBarrageReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBarrageReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_barrage_report.
        return (DialogBarrageReportBinding) bind(component, view, R.layout.dialog_barrage_report);
    }
}
