/*
 * Concrete binding for the search home layout. The static table numbers eleven ids, mapBindings
 * fills a twelve-slot array from the view tree, and the constructor casts each slot into its
 * inherited field. A dirty flag reports pending rebinds, and since nothing is bound,
 * executeBindings only clears it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class FragmentSimpleSearchHomeBindingImpl extends FragmentSimpleSearchHomeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 11 follow layout order, and slot 0 is the root FrameLayout, so there are 12
    // slots, matching mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_root, 1);
    sViewsWithIds.put(R.id.group_history, 2);
    sViewsWithIds.put(R.id.tv_history, 3);
    sViewsWithIds.put(R.id.iv_clean_history, 4);
    sViewsWithIds.put(R.id.tag_view_history, 5);
    sViewsWithIds.put(R.id.group_hot_words, 6);
    sViewsWithIds.put(R.id.tv_hot_words, 7);
    sViewsWithIds.put(R.id.tv_change_hot_words, 8);
    sViewsWithIds.put(R.id.tag_view_hot_words, 9);
    sViewsWithIds.put(R.id.rv_rank_list, 10);
    sViewsWithIds.put(R.id.status_view, 11);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public FragmentSimpleSearchHomeBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public FragmentSimpleSearchHomeBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order follows the parent's parameters, so slot numbers jump around. For example,
    // groupHistory comes from slot 2, rvRankList from slot 10 and scrollRoot from slot 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[10]
        , (android.widget.ScrollView) bindings[1]
        , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[11]
        , (com.jz.jzdj.ui.view.androidtagview.TagContainerLayout) bindings[5]
        , (com.jz.jzdj.ui.view.androidtagview.TagContainerLayout) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root tag is cleared before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x1 so hasPendingBindings returns true until the next executeBindings.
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
      // Every id is reported as set, but no value is kept.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flag field starts with all bits set and drops to 0 here, because there are no
    // expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
