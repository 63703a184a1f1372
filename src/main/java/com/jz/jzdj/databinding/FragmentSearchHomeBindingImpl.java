/*
 * Creates the search home binding from an inflated view tree. mapBindings walks the tree and fills
 * a ten-slot array using the id table below. The private constructor casts slots 1 to 9 into the
 * base class's view fields in declaration order and keeps slot 0, the root FrameLayout, for
 * itself. The layout declares no variables, so setVariable rejects every id and executeBindings
 * only clears the pending flag.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class FragmentSearchHomeBindingImpl extends FragmentSearchHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's number is its slot in the mapped array, and the constructor's casts index the same
    // slots. Changing a number here means changing the matching cast.
    sViewsWithIds.put(R.id.status_view, 1);
    sViewsWithIds.put(R.id.scroll_root, 2);
    sViewsWithIds.put(R.id.history_tags_container, 3);
    sViewsWithIds.put(R.id.search_history_delete, 4);
    sViewsWithIds.put(R.id.search_history_tags, 5);
    sViewsWithIds.put(R.id.hot_word_container, 6);
    sViewsWithIds.put(R.id.tv_change_hot_words, 7);
    sViewsWithIds.put(R.id.hot_word_tags, 8);
    sViewsWithIds.put(R.id.rv_rank_list, 9);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentSearchHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array must hold slot 9, so its size of 10 is one more than the largest slot number: the
    // root plus the nine views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentSearchHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[1]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.jz.jzdj.ui.view.androidtagview.TagContainerLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.jz.jzdj.ui.view.androidtagview.TagContainerLayout) bindings[8]
        , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[9]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
