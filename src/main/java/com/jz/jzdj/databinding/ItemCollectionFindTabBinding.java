/*
 * Declares the binding for the item_collection_find_tab layout: a title TextView, a
 * DirectionPreferenceRecyclerView and one bindable TabFindCollectionVM variable. Every inflate and
 * bind call routes to ViewDataBinding with that layout id, using the default component unless one
 * is given. How the variable reaches the views is left to the abstract setCollection.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;
import com.jz.jzdj.findtab.model.TabFindCollectionVM;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;

public abstract class ItemCollectionFindTabBinding extends ViewDataBinding {

    @NonNull
    public final DirectionPreferenceRecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * mCollection is public, but assigning it directly only changes what getCollection returns; it
     * requests no rebind.
     */
    @Bindable
    public TabFindCollectionVM mCollection;

    public ItemCollectionFindTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DirectionPreferenceRecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Null is accepted. The implementing subclass decides what the views show without a
     * collection.
     */
    public abstract void setCollection(@Nullable TabFindCollectionVM collection);

    @Nullable
    public TabFindCollectionVM getCollection() {
        return mCollection;
    }

    @NonNull
    public static ItemCollectionFindTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is not attached to any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectionFindTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionFindTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation ends here, inflating R.layout.item_collection_find_tab through
        // inflateInternal.
        return ViewDataBinding.<ItemCollectionFindTabBinding>inflateInternal(inflater, R.layout.item_collection_find_tab, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCollectionFindTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemCollectionFindTabBinding>inflateInternal(inflater, R.layout.item_collection_find_tab, null, false, component);
    }

    public static ItemCollectionFindTabBinding bind(@NonNull View view) {
        // This wraps a view already inflated from this layout, and the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectionFindTabBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemCollectionFindTabBinding)bind(component, view, R.layout.item_collection_find_tab);
    }
}
