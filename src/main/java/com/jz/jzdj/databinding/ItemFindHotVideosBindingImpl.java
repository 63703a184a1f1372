/*
 * Binds the hot-video list item layout by mapping views into a 26-slot array. A static table gives
 * 24 view ids slots 1 to 24, and the included barrage layout gets slot 25. The constructor casts
 * each slot to its view type and passes it to the superclass. Three variables (a view model,
 * follow data and like data) each set one dirty bit and request a rebind. executeBindings clears
 * the bits and runs the included barrage binding, and the dirty bits are read and written only
 * under the object's monitor.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ItemFindHotVideosBindingImpl extends ItemFindHotVideosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 26 must equal the count passed to mapBindings: slot 0 is the root, slots 1 to
        // 24 are views with ids and slot 25 is the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // An include inside the root (slot 0) using simple_barrage_layout goes into slot 25, which
        // the constructor casts to SimpleBarrageLayoutBinding.
        sIncludes.setIncludes(0,
            new String[] {"simple_barrage_layout"},
            new int[] {25},
            new int[] {R.layout.simple_barrage_layout});
        // Each put gives a view id its slot index, and the constructor's casts read those same
        // indices, so changing one side alone casts the wrong view (for example, slot 1 must stay
        // expand_view for the MoreTextView cast).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_view, 1);
        sViewsWithIds.put(R.id.follow_view, 2);
        sViewsWithIds.put(R.id.hot_info_lay, 3);
        sViewsWithIds.put(R.id.iv_collect, 4);
        sViewsWithIds.put(R.id.iv_like, 5);
        sViewsWithIds.put(R.id.iv_share, 6);
        sViewsWithIds.put(R.id.iv_vframe, 7);
        sViewsWithIds.put(R.id.like_tip_view, 8);
        sViewsWithIds.put(R.id.like_view, 9);
        sViewsWithIds.put(R.id.look_all, 10);
        sViewsWithIds.put(R.id.secondary_tags, 11);
        sViewsWithIds.put(R.id.tv_collect_count, 12);
        sViewsWithIds.put(R.id.tv_current_episode, 13);
        sViewsWithIds.put(R.id.tv_desc, 14);
        sViewsWithIds.put(R.id.tv_hot_info, 15);
        sViewsWithIds.put(R.id.tv_like_count, 16);
        sViewsWithIds.put(R.id.tv_look, 17);
        sViewsWithIds.put(R.id.tv_share_count, 18);
        sViewsWithIds.put(R.id.tv_share_num, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.tv_total_episodes, 21);
        sViewsWithIds.put(R.id.uv_icon, 22);
        sViewsWithIds.put(R.id.video_container, 23);
        sViewsWithIds.put(R.id.vip_tag, 24);
    }
    /**
     * The root ConstraintLayout from slot 0 is kept here because the superclass has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFindHotVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 26-element array using the include
        // and id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemFindHotVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to react to.
        // Each argument is the slot named in the static table, in the order the superclass
        // constructor expects.
        super(bindingComponent, root, 0
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.jz.jzdj.databinding.SimpleBarrageLayoutBinding) bindings[25]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[4]
            , (com.jz.jzdj.ui.view.LottieStateView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.jz.jzdj.ui.view.MoreTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings finds bound views by their tags, so the tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one, so it is tied to this binding's
        // rebind passes.
        setContainedBinding(this.incBarrageSquare);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the low four bits, which covers the 0x1, 0x2 and 0x4 bits that the three
            // setters use.
            mDirtyFlags = 0xfL;
        }
        // The include has its own dirty state, so it must be invalidated separately for its views
        // to rebind too.
        incBarrageSquare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is pending while either its own bits or the included binding still have
        // work.
        if (incBarrageSquare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are compared against BR constants. An unknown id falls through and returns
        // false, so the caller knows the value was not taken.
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
            // Bit 0x1 marks the view model, 0x2 the follow data and 0x4 the like data.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the property change before the rebind is scheduled.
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
            // The flags are copied and cleared under the lock in one step. A setter that runs
            // after this sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.ui.viewmodel.HotVideoListViewModel viewModel = this.mViewModel;
        com.jz.jzdj.data.response.FollowVO followVO = this.mFollowVO;
        com.jz.jzdj.data.response.PraiseVO likeVO = this.mLikeVO;
        // Runs the included barrage binding's pending work as part of this pass.
        executeBindingsOn(incBarrageSquare);
    }

    /**
     * Starts with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll replaces this with 0xf.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
