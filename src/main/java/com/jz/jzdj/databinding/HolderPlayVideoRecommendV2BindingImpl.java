/*
 * Binds the recommend-video holder layout. It finds the root ConstraintLayout, thirty-three views
 * with ids and one included barrage layout in a single pass over the view tree, and hands them to
 * the base class. It tracks three bound inputs, a FollowVO, a PraiseVO and a
 * RecommendVideoListViewModel, as bits in mDirtyFlags. Each setter stores its value, sets its bit
 * and requests a rebind. executeBindings later snapshots and clears the bits under the object's
 * lock and runs the included barrage binding. Invalidation, pending-binding checks and the
 * lifecycle owner are all passed down to that included binding.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class HolderPlayVideoRecommendV2BindingImpl extends HolderPlayVideoRecommendV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirty-five slots cover the whole layout: slot 0 is the root, slot 1 is the barrage layout
    // included under the root (index 0), and slots 2 to 34 are the views with ids registered
    // below. mapBindings fills an array of the same size, so both counts must change together.
    sIncludes = new ViewDataBinding.IncludedLayouts(35);
    sIncludes.setIncludes(0,
        new String[] {"simple_barrage_layout"},
        new int[] {1},
        new int[] {R.layout.simple_barrage_layout});
    // Maps each view id to its slot in the bindings array, and mapBindings puts the view found
    // with that id at that index. For example, R.id.tv_title lands in slot 6 and reaches the base
    // constructor as bindings[6].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_container, 2);
    sViewsWithIds.put(R.id.cl_container, 3);
    sViewsWithIds.put(R.id.iv_first_frame, 4);
    sViewsWithIds.put(R.id.uv_icon, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.iv_vip_tag, 7);
    sViewsWithIds.put(R.id.tv_desc, 8);
    sViewsWithIds.put(R.id.secondary_tags, 9);
    sViewsWithIds.put(R.id.tv_episode, 10);
    sViewsWithIds.put(R.id.tv_total_episode, 11);
    sViewsWithIds.put(R.id.enter_info_lay, 12);
    sViewsWithIds.put(R.id.iv_enter_info, 13);
    sViewsWithIds.put(R.id.tv_enter_info, 14);
    sViewsWithIds.put(R.id.iv_like, 15);
    sViewsWithIds.put(R.id.like_view, 16);
    sViewsWithIds.put(R.id.tv_like_count, 17);
    sViewsWithIds.put(R.id.like_task_node_tip_view, 18);
    sViewsWithIds.put(R.id.iv_collect, 19);
    sViewsWithIds.put(R.id.follow_view, 20);
    sViewsWithIds.put(R.id.tv_collect_count, 21);
    sViewsWithIds.put(R.id.iv_share, 22);
    sViewsWithIds.put(R.id.tv_share_count, 23);
    sViewsWithIds.put(R.id.toggle_view, 24);
    sViewsWithIds.put(R.id.look_all, 25);
    sViewsWithIds.put(R.id.tv_look, 26);
    sViewsWithIds.put(R.id.cl_introduction, 27);
    sViewsWithIds.put(R.id.tv_next, 28);
    sViewsWithIds.put(R.id.tv_type, 29);
    sViewsWithIds.put(R.id.play_img, 30);
    sViewsWithIds.put(R.id.tv_rec_title, 31);
    sViewsWithIds.put(R.id.tv_introduction, 32);
    sViewsWithIds.put(R.id.tv_watch, 33);
    sViewsWithIds.put(R.id.tv_time, 34);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public HolderPlayVideoRecommendV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the root once to collect every marked or id'd view and the included binding into a
    // 35-element array, then delegates to the private constructor that unpacks it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private HolderPlayVideoRecommendV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable inputs are watched here, which matches onFieldChange
    // always returning false. Each cast must match the view type in the layout, or construction
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.lib.common.widget.alpha.UIImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.jz.jzdj.ui.view.MoreTextView) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (com.jz.jzdj.ui.view.LottieStateView) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (com.jz.jzdj.app.gold.view.TaskNodeTipView) bindings[18]
        , (com.jz.jzdj.ui.view.LottieStateView) bindings[19]
        , (android.view.View) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (com.jz.jzdj.ui.view.MoreTextView) bindings[24]
        , (com.jz.jzdj.databinding.SimpleBarrageLayoutBinding) bindings[1]
        , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (com.lib.common.widget.alpha.UIImageView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        );
    // Registers the included barrage binding as contained in this one, so its rebind requests are
    // routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.incBarrageSquare);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag removes the marker mapBindings relied on, and setRootTag then
    // attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x8 stands for a full rebind and replaces whatever setter bits
      // were pending.
      mDirtyFlags = 0x8L;
    }
    // Full invalidation is propagated so the included barrage binding is rebound along with this
    // one.
    incBarrageSquare.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if any own bit is set or, failing that, if the included binding still has work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (incBarrageSquare.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 14 is accepted, routed to setViewModel. FollowVO and PraiseVO can be set
    // only through their typed setters, and any other id returns false.
    if (14 == variableId) {
      setViewModel((com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFollowVO(@Nullable com.jz.jzdj.data.response.FollowVO followVO) {
    this.mFollowVO = followVO;
    synchronized(this) {
      // Each setter owns one bit: followVO 0x1, likeVO 0x2, viewModel 0x4. Calling setFollowVO and
      // then setLikeVO after a bind leaves 0x3 pending.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setLikeVO(@Nullable com.jz.jzdj.data.response.PraiseVO likeVO) {
    this.mLikeVO = likeVO;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Unlike the other two setters, this one also notifies property-change listeners under id 14.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included barrage binding uses the same lifecycle.
    incBarrageSquare.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter running during the bind sets a fresh
      // bit for a later pass instead of having it wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jz.jzdj.data.response.FollowVO followVO = mFollowVO;
    com.jz.jzdj.data.response.PraiseVO likeVO = mLikeVO;
    com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel viewModel = mViewModel;
    // Runs the included binding's pending work as part of this pass.
    executeBindingsOn(incBarrageSquare);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x8 before
   * any bind runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
