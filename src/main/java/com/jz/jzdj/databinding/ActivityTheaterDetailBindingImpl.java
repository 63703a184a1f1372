/*
 * Concrete binding for the theater-detail layout. It maps every view that has an id into an array,
 * passes slots 1 to 34 to the parent constructor and keeps slot 0 as the root ConstraintLayout.
 * Pending work is tracked as bits in mDirtyFlags under the instance lock. setFollowVM and
 * invalidateAll raise bits and request a rebind, executeBindings takes and clears the bits, and
 * hasPendingBindings reports them. No observable fields are registered, so onFieldChange always
 * declines.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ActivityTheaterDetailBindingImpl extends ActivityTheaterDetailBinding {

  /**
   * Null because the layout has no included layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. For example, R.id.qbtn_collect goes to
    // slot 34, which becomes qbtnCollect. Slot 0 is the root, which does not appear in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_view, 1);
    sViewsWithIds.put(R.id.nest_scroll, 2);
    sViewsWithIds.put(R.id.header_lay, 3);
    sViewsWithIds.put(R.id.top_cover, 4);
    sViewsWithIds.put(R.id.cover, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.theme, 7);
    sViewsWithIds.put(R.id.pv, 8);
    sViewsWithIds.put(R.id.tv_score, 9);
    sViewsWithIds.put(R.id.tv_go_score, 10);
    sViewsWithIds.put(R.id.iv_go_score, 11);
    sViewsWithIds.put(R.id.desc, 12);
    sViewsWithIds.put(R.id.rv_tags, 13);
    sViewsWithIds.put(R.id.enter_book_lay, 14);
    sViewsWithIds.put(R.id.tv_enter_book, 15);
    sViewsWithIds.put(R.id.book_count, 16);
    sViewsWithIds.put(R.id.tv_book, 17);
    sViewsWithIds.put(R.id.update_status, 18);
    sViewsWithIds.put(R.id.update_desc, 19);
    sViewsWithIds.put(R.id.update_time_lay, 20);
    sViewsWithIds.put(R.id.update_time_desc, 21);
    sViewsWithIds.put(R.id.line, 22);
    sViewsWithIds.put(R.id.rank_recommend, 23);
    sViewsWithIds.put(R.id.rv_section, 24);
    sViewsWithIds.put(R.id.rv_chapter, 25);
    sViewsWithIds.put(R.id.chapter_hint, 26);
    sViewsWithIds.put(R.id.tv_refresh, 27);
    sViewsWithIds.put(R.id.m_recycler_view, 28);
    sViewsWithIds.put(R.id.cl_toolbar, 29);
    sViewsWithIds.put(R.id.tool_bar, 30);
    sViewsWithIds.put(R.id.toolbar_back, 31);
    sViewsWithIds.put(R.id.top_title, 32);
    sViewsWithIds.put(R.id.qbtn_play, 33);
    sViewsWithIds.put(R.id.qbtn_collect, 34);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityTheaterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 35 slots: the root at index 0 plus the 34 ids listed above at indices 1 to 34.
    // The count and the table must change together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private ActivityTheaterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of locally observed fields, which matches onFieldChange never handling
    // one. Each cast relies on the view in that slot having the declared class.
    super(bindingComponent, root, 0
        , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.jz.jzdj.ui.activity.ClipImageView) bindings[4]
        , (com.jz.jzdj.ui.view.TagImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (com.jz.jzdj.ui.view.MoreTextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (android.view.View) bindings[30]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that marked the root for mapping, now that the array is built.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so the library can return it from that view later.
    setRootTag(root);
    // Marks everything dirty so the first rebind covers the whole layout.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything and is kept apart from bit 0x1, which setFollowVM uses for
      // the view model alone. Assigning instead of OR-ing drops any older bits, because a full
      // rebind covers them.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any bit is set, until executeBindings clears the flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 3 is accepted, the same id that setFollowVM announces. The value is cast,
    // so an object of another type throws ClassCastException, while null passes through to the
    // setter.
    if (3 == variableId) {
      setFollowVM((com.jz.jzdj.data.response.FollowInfoSyncVM) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFollowVM(@Nullable com.jz.jzdj.data.response.FollowInfoSyncVM followVM) {
    // Stored before the dirty bit is raised and the rebind is requested below.
    this.mFollowVM = followVM;
    synchronized(this) {
      // OR keeps any other pending bit, such as 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Notifies registered property callbacks that id 3 changed, then schedules the rebind.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, since the parent was given a local field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and resets the flags under the same lock the setters use, so a bit raised after this
    // point is left for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jz.jzdj.data.response.FollowInfoSyncVM followVM = mFollowVM;
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
