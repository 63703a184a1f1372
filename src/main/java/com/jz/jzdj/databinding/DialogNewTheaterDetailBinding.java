/*
 * Exposes the thirteen id-carrying views of dialog_new_theater_detail.xml as final fields,
 * together with a FollowVO variable, and offers static inflate and bind entry points. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_new_theater_detail, and
 * each bind overload ends in ViewDataBinding.bind with the same id. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the references it is handed,
 * so DialogNewTheaterDetailBindingImpl decides which view goes into which field. The FollowVO
 * value lives in mFollowVO, written by the subclass's setFollowVO and read back through
 * getFollowVO.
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
 * The binding of dialog_new_theater_detail.xml
 */
public abstract class DialogNewTheaterDetailBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor, in the same order as its parameters.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCollect;

    @NonNull
    public final android.widget.ImageView ivArrowInfo;

    @NonNull
    public final android.widget.ImageView ivStar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNum;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTags;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTheater;

    @NonNull
    public final android.widget.TextView tvInfo;

    @NonNull
    public final android.widget.TextView tvNoticePOpen;

    @NonNull
    public final android.widget.TextView tvNoticeSub;

    @NonNull
    public final android.widget.TextView tvNoticeText;

    @NonNull
    public final android.widget.TextView tvScore;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvUpdateInfo;

    @Bindable
    protected com.jz.jzdj.data.response.FollowVO mFollowVO;

    /**
     * _localFieldCount is forwarded to ViewDataBinding unchanged;
     * DialogNewTheaterDetailBindingImpl passes 0, and the thirteen views follow in field order.
     */
    public DialogNewTheaterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clCollect,
            android.widget.ImageView ivArrowInfo,
            android.widget.ImageView ivStar,
            androidx.recyclerview.widget.RecyclerView rvNum,
            androidx.recyclerview.widget.RecyclerView rvTags,
            androidx.recyclerview.widget.RecyclerView rvTheater,
            android.widget.TextView tvInfo,
            android.widget.TextView tvNoticePOpen,
            android.widget.TextView tvNoticeSub,
            android.widget.TextView tvNoticeText,
            android.widget.TextView tvScore,
            android.widget.TextView tvTitle,
            android.widget.TextView tvUpdateInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCollect = clCollect;
        this.ivArrowInfo = ivArrowInfo;
        this.ivStar = ivStar;
        this.rvNum = rvNum;
        this.rvTags = rvTags;
        this.rvTheater = rvTheater;
        this.tvInfo = tvInfo;
        this.tvNoticePOpen = tvNoticePOpen;
        this.tvNoticeSub = tvNoticeSub;
        this.tvNoticeText = tvNoticeText;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
        this.tvUpdateInfo = tvUpdateInfo;
    }

    /**
     * DialogNewTheaterDetailBindingImpl implements this: besides storing the value, it raises a
     * dirty bit, notifies property listeners and requests a rebind.
     */
    public abstract void setFollowVO(@Nullable com.jz.jzdj.data.response.FollowVO followVO);

    @Nullable
    public com.jz.jzdj.data.response.FollowVO getFollowVO() {
        // Returns null if setFollowVO has not been called yet.
        return mFollowVO;
    }

    @NonNull
    public static DialogNewTheaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, so callers need not hold a DataBindingComponent
        // themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewTheaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast to DialogNewTheaterDetailBinding relies on R.layout.dialog_new_theater_detail
        // being the layout this class binds.
        return ViewDataBinding.<DialogNewTheaterDetailBinding>inflateInternal(inflater, R.layout.dialog_new_theater_detail, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNewTheaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewTheaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root view.
        return ViewDataBinding.<DialogNewTheaterDetailBinding>inflateInternal(inflater, R.layout.dialog_new_theater_detail, null, false, component);
    }

    public static DialogNewTheaterDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewTheaterDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a dialog_new_theater_detail inflation.
        return (DialogNewTheaterDetailBinding) bind(component, view, R.layout.dialog_new_theater_detail);
    }
}
