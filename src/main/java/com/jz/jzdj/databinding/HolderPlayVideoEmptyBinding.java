/*
 * Declares the two view fields and the factory methods for the empty video holder layout. Each
 * inflate overload ends in inflateInternal with R.layout.holder_play_video_empty, and each bind
 * overload wraps a view that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public abstract class HolderPlayVideoEmptyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * _localFieldCount is the number of observable slots that the subclass tracks; the views
     * arrive already looked up.
     */
    public HolderPlayVideoEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, ConstraintLayout clContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.clContainer = clContainer;
    }

    @NonNull
    public static HolderPlayVideoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the Object-component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPlayVideoEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HolderPlayVideoEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; root and attachToRoot are passed straight
        // through.
        return ViewDataBinding.<HolderPlayVideoEmptyBinding>inflateInternal(inflater, R.layout.holder_play_video_empty, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HolderPlayVideoEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HolderPlayVideoEmptyBinding>inflateInternal(inflater, R.layout.holder_play_video_empty, null, false, component);
    }

    public static HolderPlayVideoEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderPlayVideoEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from holder_play_video_empty.
        return (HolderPlayVideoEmptyBinding)bind(component, view, R.layout.holder_play_video_empty);
    }
}
