package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.data.vm.CollectMoreItemVM;

/**
 * Binding for the "more" item in the collected-books list: an icon, a title and a
 * CollectMoreItemVM variable.
 */
public abstract class LayoutFragmentCollectBookMoreItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * The bound item view model.
     */
    @Bindable
    public CollectMoreItemVM viewModel;

    /**
     * Binds {@code root} to a new binding object using the given data binding component.
     */
    @Deprecated
    public static LayoutFragmentCollectBookMoreItemBinding bind(@NonNull View root,
            @Nullable Object component) {
        // The cast holds only while layout_fragment_collect_book_more_item maps to this binding
        // class.
        return (LayoutFragmentCollectBookMoreItemBinding) ViewDataBinding.bind(component, root, R.layout.layout_fragment_collect_book_more_item);
    }

    /**
     * Binds {@code root} to a new binding object using the default data binding component.
     */
    public static LayoutFragmentCollectBookMoreItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into {@code root}, attaching it if {@code attachToRoot} is set,
     * using the default data binding component.
     */
    @NonNull
    public static LayoutFragmentCollectBookMoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into {@code root}, attaching it if {@code attachToRoot} is set,
     * using the given data binding component.
     */
    @Deprecated
    @NonNull
    public static LayoutFragmentCollectBookMoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true. Otherwise root supplies only layout
        // params.
        return (LayoutFragmentCollectBookMoreItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_fragment_collect_book_more_item, root, attachToRoot, component);
    }

    /**
     * Inflates the layout without a parent using the default data binding component.
     */
    @NonNull
    public static LayoutFragmentCollectBookMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent using the given data binding component.
     */
    @Deprecated
    @NonNull
    public static LayoutFragmentCollectBookMoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the root view has no layout params until the caller adds it to a
        // container.
        return (LayoutFragmentCollectBookMoreItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_fragment_collect_book_more_item, null, false, component);
    }

    /**
     * The subclass passes icon from slot 2 and title from slot 3. That order must match these
     * parameters.
     */
    public LayoutFragmentCollectBookMoreItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    /**
     * Implementations must store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable CollectMoreItemVM viewModel);

    /**
     * Gets the bound item view model.
     */
    @Nullable
    public CollectMoreItemVM getViewModel() {
        // Returns null until setViewModel is called.
        return viewModel;
    }

}
