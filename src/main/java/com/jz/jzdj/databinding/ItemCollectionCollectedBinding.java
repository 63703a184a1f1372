/*
 * Abstract handle for item_collection_collected that exposes six views and one bindable
 * CollectionTheaterVM named item. The six views are two image views, a layout named play and three
 * TextViews. The constructor fixes every view reference once. setItem is left to the concrete
 * subclass, and getItem returns whatever the subclass stored. The inflate and bind overloads end
 * in the library with this layout id, and those without a component hand over
 * DataBindingUtil.getDefaultComponent().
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
 * The binding of item_collection_collected.xml
 */
public abstract class ItemCollectionCollectedBinding extends ViewDataBinding {
    @NonNull
    public final com.lib.common.widget.alpha.UIImageView coverImage;

    @NonNull
    public final android.widget.ImageView ivPlay;

    @NonNull
    public final com.lib.common.widget.alpha.UIConstraintLayout play;

    @NonNull
    public final android.widget.TextView introText;

    @NonNull
    public final android.widget.TextView numLabelText;

    @NonNull
    public final android.widget.TextView titleText;

    @Bindable
    protected com.jz.jzdj.ui.activity.collected.model.CollectionTheaterVM mItem;

    /**
     * introText, numLabelText and titleText share one type, so a subclass must pass them in
     * exactly this order. Swapping two of them still compiles but binds each field to the wrong
     * view. Every argument is stored in a final field, so the references cannot be replaced later.
     */
    public ItemCollectionCollectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.lib.common.widget.alpha.UIImageView coverImage,
            android.widget.ImageView ivPlay,
            com.lib.common.widget.alpha.UIConstraintLayout play,
            android.widget.TextView introText,
            android.widget.TextView numLabelText,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.ivPlay = ivPlay;
        this.play = play;
        this.introText = introText;
        this.numLabelText = numLabelText;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable com.jz.jzdj.ui.activity.collected.model.CollectionTheaterVM item);

    /**
     * Returns the protected field directly, with no rebind and no check.
     */
    @Nullable
    public com.jz.jzdj.ui.activity.collected.model.CollectionTheaterVM getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCollectionCollectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. The caller decides through attachToRoot whether the row
        // joins root immediately or waits, for example, for a list container to add it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionCollectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCollectionCollectedBinding>inflateInternal(inflater, R.layout.item_collection_collected, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectionCollectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCollectionCollectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached. Its layout_
        // attributes are not applied as LayoutParams until it is added to a parent.
        return ViewDataBinding.<ItemCollectionCollectedBinding>inflateInternal(inflater, R.layout.item_collection_collected, null, false, component);
    }

    public static ItemCollectionCollectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCollectionCollectedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class the library builds, and this cast narrows that
        // result to this type. So the view should be the root of an inflated
        // item_collection_collected.
        return (ItemCollectionCollectedBinding) bind(component, view, R.layout.item_collection_collected);
    }
}
