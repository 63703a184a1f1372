/*
 * Fills the view fields of HolderPlaySimpleVideoDetailBinding. The constructor maps the inflated
 * tree into a 15-slot array and passes the typed entries to the abstract parent. Slot 0 is the
 * root, slots 2 and 3 hold the two included barrage bindings, and slots 4 to 14 hold views found
 * by id. Each setter stores its variable, ORs one bit into mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings then takes and clears those bits and writes the title text.
 * The two included bindings are invalidated, queried for pending work, given the lifecycle owner
 * and executed together with this one.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class HolderPlaySimpleVideoDetailBindingImpl extends HolderPlaySimpleVideoDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has 15 slots. Slot 0 is the root, and the layouts included in it go into slots 2
    // and 3, simple_barrage_layout first and bottom_barrage_layout second.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0,
        new String[] {"simple_barrage_layout", "bottom_barrage_layout"},
        new int[] {2, 3},
        new int[] {R.layout.simple_barrage_layout, R.layout.bottom_barrage_layout});
    // Maps each view id to its slot and covers slots 4 to 14. Slot 1 has no entry here, so
    // mapBindings fills it from the view's binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_container, 4);
    sViewsWithIds.put(R.id.iv_cover, 5);
    sViewsWithIds.put(R.id.uv_icon, 6);
    sViewsWithIds.put(R.id.tv_desc, 7);
    sViewsWithIds.put(R.id.secondary_tags, 8);
    sViewsWithIds.put(R.id.layout_tag, 9);
    sViewsWithIds.put(R.id.iv_like, 10);
    sViewsWithIds.put(R.id.iv_collect, 11);
    sViewsWithIds.put(R.id.iv_share, 12);
    sViewsWithIds.put(R.id.tv_share_count, 13);
    sViewsWithIds.put(R.id.tv_select_drama_ad, 14);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Builds the slot array before the private constructor runs, because the parent constructor
   * needs the typed views as arguments.
   */
  public HolderPlaySimpleVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private HolderPlaySimpleVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so the base class tracks no observable fields; this matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.lib.common.widget.alpha.UIImageView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (com.jz.jzdj.ui.view.MoreTextView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (com.jz.jzdj.ui.view.LottieStateView) bindings[10]
        , (com.jz.jzdj.ui.view.LottieStateView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (com.jz.jzdj.databinding.SimpleBarrageLayoutBinding) bindings[2]
        , (com.jz.jzdj.databinding.BottomBarrageLayoutBinding) bindings[3]
        );
    // Registers both included bindings as children of this binding.
    setContainedBinding(this.incBarrageSquare);
    setContainedBinding(this.incBottomBarrage);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tags on the root and on tvTitle once mapping has found those views.
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings pass writes the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the full-invalidate bit, and bits 0x1 to 0x8 belong to the four setters.
      // executeBindings tests 0x11, so either a new detail bean or this bit refreshes the title.
      mDirtyFlags = 0x10L;
    }
    // The included bindings keep their own flags, so they must be invalidated separately.
    incBarrageSquare.invalidateAll();
    incBottomBarrage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks this binding's own flags first, then each included binding; pending work in any of
      // them counts.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (incBarrageSquare.hasPendingBindings()) {
      return true;
    }
    if (incBottomBarrage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 14 is routed, and it goes to setViewModel. The detail bean, FollowVO and PraiseVO
    // can only be set through their typed setters, so setVariable returns false for any other id.
    if (14 == variableId) {
      setViewModel((com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTheaterDetail(@Nullable com.jz.jzdj.data.response.TheaterDetailBean theaterDetail) {
    this.mTheaterDetail = theaterDetail;
    // The field is written before the bit is set. The lock guards only the flag word, which
    // executeBindings swaps out under the same lock.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setFollowVO(@Nullable com.jz.jzdj.data.response.FollowVO followVO) {
    this.mFollowVO = followVO;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setLikeVO(@Nullable com.jz.jzdj.data.response.PraiseVO likeVO) {
    this.mLikeVO = likeVO;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Unlike the other three setters, this one also notifies listeners of property 14.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the owner on to both included bindings so that they observe with the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    incBarrageSquare.setLifecycleOwner(lifecycleOwner);
    incBottomBarrage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step. A setter that runs after this point sets
    // fresh bits and schedules another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jz.jzdj.data.response.TheaterDetailBean theaterDetail = mTheaterDetail;
    com.jz.jzdj.data.response.FollowVO followVO = mFollowVO;
    com.jz.jzdj.data.response.PraiseVO likeVO = mLikeVO;
    com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel viewModel = mViewModel;
    // Example: after setTheaterDetail alone the flags are 0x1; 0x1 & 0x11 is nonzero, so the title
    // is rewritten. After setLikeVO alone they are 0x4; 0x4 & 0x11 is 0, so the title is left as
    // it is. A null bean sets the title to null.
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, theaterDetail != null ? theaterDetail.getTitle() : null);
    }
    // The included bindings run after this layout's own views.
    executeBindingsOn(incBarrageSquare);
    executeBindingsOn(incBottomBarrage);
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
