/*
 * Holds the cancel, pick-from-album and take-photo TextViews of dialog_choose_img_pick_type and
 * offers static constructors. Inflate overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins, which ask ViewDataBinding.inflateInternal to inflate
 * R.layout.dialog_choose_img_pick_type. The bind overloads attach to an existing root view in the
 * same way. DialogChooseImgPickTypeBindingImpl supplies the three views from its binding array.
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
 * The binding of dialog_choose_img_pick_type.xml
 */
public abstract class DialogChooseImgPickTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvPickAlbum;

    @NonNull
    public final android.widget.TextView tvTakePhoto;

    /**
     * The views come in the Impl's slot order: tvCancel is 1, tvPickAlbum is 2 and tvTakePhoto is
     * 3. Swapping the parameters would put the wrong TextView in each field without any error,
     * since all three share one type.
     */
    public DialogChooseImgPickTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvCancel,
            android.widget.TextView tvPickAlbum,
            android.widget.TextView tvTakePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvPickAlbum = tvPickAlbum;
        this.tvTakePhoto = tvTakePhoto;
    }

    @NonNull
    public static DialogChooseImgPickTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component; the result is never null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseImgPickTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only to build layout
        // parameters.
        return ViewDataBinding.<DialogChooseImgPickTypeBinding>inflateInternal(inflater, R.layout.dialog_choose_img_pick_type, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChooseImgPickTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChooseImgPickTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view; its root layout_
        // attributes are not applied until a parent is chosen.
        return ViewDataBinding.<DialogChooseImgPickTypeBinding>inflateInternal(inflater, R.layout.dialog_choose_img_pick_type, null, false, component);
    }

    public static DialogChooseImgPickTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChooseImgPickTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout, whose id is passed so the
        // binder can choose this type.
        return (DialogChooseImgPickTypeBinding) bind(component, view, R.layout.dialog_choose_img_pick_type);
    }
}
