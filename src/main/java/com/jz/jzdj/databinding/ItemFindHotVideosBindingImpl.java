package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ItemFindHotVideosBindingImpl extends ItemFindHotVideosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_view, 1);
        sViewsWithIds.put(R.id.follow_view, 2);
        sViewsWithIds.put(R.id.inc_barrage_square, 3);
        sViewsWithIds.put(R.id.iv_collect, 4);
        sViewsWithIds.put(R.id.iv_like, 5);
        sViewsWithIds.put(R.id.like_tip_view, 6);
        sViewsWithIds.put(R.id.like_view, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.tv_share_num, 9);
        sViewsWithIds.put(R.id.video_container, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFindHotVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFindHotVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.jz.jzdj.BR.viewModel == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.HotVideoListViewModel) variable);
        }
        else if (com.jz.jzdj.BR.followVO == variableId) {
            setFollowVO((com.jz.jzdj.data.response.FollowVO) variable);
        }
        else if (com.jz.jzdj.BR.likeVO == variableId) {
            setLikeVO((com.jz.jzdj.data.response.PraiseVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.HotVideoListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jz.jzdj.BR.viewModel);
        super.requestRebind();
    }

    public void setFollowVO(@Nullable com.jz.jzdj.data.response.FollowVO followVO) {
        this.mFollowVO = followVO;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jz.jzdj.BR.followVO);
        super.requestRebind();
    }

    public void setLikeVO(@Nullable com.jz.jzdj.data.response.PraiseVO likeVO) {
        this.mLikeVO = likeVO;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jz.jzdj.BR.likeVO);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.ui.viewmodel.HotVideoListViewModel viewModel = this.mViewModel;
        com.jz.jzdj.data.response.FollowVO followVO = this.mFollowVO;
        com.jz.jzdj.data.response.PraiseVO likeVO = this.mLikeVO;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
