package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;

/**
 * Binding for the fragment_find_book layout.
 */
public abstract class FragmentFindBookBinding extends ViewDataBinding {
    /**
     * Filled from the view with id book_root, binding slot 2.
     */
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * Filled from the view with id status_bar, binding slot 1.
     */
    @NonNull
    public final StatusBarPlaceHolder statusBarHolder;

    /**
     * _localFieldCount is the number of observed fields. The implementation passes 0, as this
     * layout observes nothing.
     */
    public FragmentFindBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameContainer, StatusBarPlaceHolder statusBarHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.statusBarHolder = statusBarHolder;
    }

    //region Methods
    /**
     * Binds the already inflated {@code root} with the given component.
     */
    @Deprecated
    public static FragmentFindBookBinding bindWithComponent(@NonNull View root,
            @Nullable Object component) {
        // The layout id tells the binder which layout root was inflated from.
        return (FragmentFindBookBinding) ViewDataBinding.bind(component, root, R.layout.fragment_find_book);
    }

    /**
     * Binds the already inflated {@code root} with the default component.
     */
    public static FragmentFindBookBinding bind(@NonNull View root) {
        // Uses whatever component DataBindingUtil holds as default, which may be null when none
        // has been set.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into {@code root} with the given component.
     */
    @Deprecated
    @NonNull
    public static FragmentFindBookBinding inflateWithComponent(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only supplies layout params for the
        // inflated view.
        return ViewDataBinding.<FragmentFindBookBinding>inflateInternal(layoutInflater, R.layout.fragment_find_book, root, attachToRoot, component);
    }

    /**
     * Inflates the layout without a parent, with the default component.
     */
    @NonNull
    public static FragmentFindBookBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params. The caller attaches the view itself.
        return inflateWithComponentDetached(
                layoutInflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * Inflates the layout without a parent, with the given component.
     */
    @Deprecated
    @NonNull
    public static FragmentFindBookBinding inflateWithComponentDetached(
            @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Null parent and false keep the new view detached.
        return ViewDataBinding.<FragmentFindBookBinding>inflateInternal(layoutInflater, R.layout.fragment_find_book, null, false, component);
    }

    /**
     * Inflates the layout into {@code parent} with the default component.
     */
    @NonNull
    public static FragmentFindBookBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the component variant, with the default component.
        return inflateWithComponent(
                layoutInflater,
                parent,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }
    //endregion
}
