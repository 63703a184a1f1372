package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

/**
 * Binding for a collected-book item: background, cover, title and subtitle views, plus a
 * BookCollectListItemVM variable.
 */
public abstract class LayoutFragmentBookCollectItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView background;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * The bound item view model.
     */
    @Bindable
    public com.jz.jzdj.data.vm.BookCollectListItemVM viewModel;

    /**
     * Binds {@code root} to a new binding object using the given data binding component.
     */
    @Deprecated
    public static LayoutFragmentBookCollectItemBinding bind(@NonNull View root,
            @Nullable Object component) {
        // The cast holds only while layout_fragment_book_collect_item maps to this binding class.
        return (LayoutFragmentBookCollectItemBinding) ViewDataBinding.bind(component, root, R.layout.layout_fragment_book_collect_item);
    }

    /**
     * Binds {@code root} to a new binding object using the default data binding component.
     */
    public static LayoutFragmentBookCollectItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into {@code root}, attaching it if {@code attachToRoot} is set,
     * using the default data binding component.
     */
    @NonNull
    public static LayoutFragmentBookCollectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into {@code root}, attaching it if {@code attachToRoot} is set,
     * using the given data binding component.
     */
    @Deprecated
    @NonNull
    public static LayoutFragmentBookCollectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true. Otherwise root supplies only layout
        // params.
        return (LayoutFragmentBookCollectItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_fragment_book_collect_item, root, attachToRoot, component);
    }

    /**
     * Inflates the layout without a parent using the default data binding component.
     */
    @NonNull
    public static LayoutFragmentBookCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent using the given data binding component.
     */
    @Deprecated
    @NonNull
    public static LayoutFragmentBookCollectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the root view has no layout params until the caller adds it to a
        // container.
        return (LayoutFragmentBookCollectItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_fragment_book_collect_item, null, false, component);
    }

    /**
     * The parameter order (background, rootLayout, cover, subtitle, title) differs from the field
     * order. The subclass passes slots 4, 0, 1, 3, 2 in this order.
     */
    public LayoutFragmentBookCollectItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView background, ConstraintLayout rootLayout,
            ImageView cover, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.rootLayout = rootLayout;
        this.cover = cover;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Implementations must store the model and schedule a rebind. Nothing else refreshes the
     * views.
     */
    public abstract void setViewModel(@Nullable com.jz.jzdj.data.vm.BookCollectListItemVM viewModel);

    /**
     * Gets the bound item view model.
     */
    @Nullable
    public com.jz.jzdj.data.vm.BookCollectListItemVM getViewModel() {
        // Returns null until setViewModel is called.
        return viewModel;
    }

}
