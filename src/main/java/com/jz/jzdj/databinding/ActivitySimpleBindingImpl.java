/*
 * Fills the activity_simple binding from a nine-slot view array and applies its one fixed binding,
 * a round-rect clip of radius 100 on titleText. It declares no variables and observes no fields,
 * so the dirty flags only carry bit 0x1, which invalidateAll sets during construction.
 * executeBindings reads and clears the flags under the instance lock and applies the clip only
 * when that bit was set.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ActivitySimpleBindingImpl extends ActivitySimpleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array, and each slot must match the index the
   * constructor casts. For example, R.id.top goes to slot 2, which becomes topLayout. Slots 0 and
   * 1 are absent because those views carry binding tags, which the constructor then clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.top, 2);
    sViewsWithIds.put(R.id.status_bar, 3);
    sViewsWithIds.put(R.id.ic_logo, 4);
    sViewsWithIds.put(R.id.simple_search, 5);
    sViewsWithIds.put(R.id.cl_bottom, 6);
    sViewsWithIds.put(R.id.simple_srl, 7);
    sViewsWithIds.put(R.id.rv_simple_theater, 8);
  }

  public ActivitySimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 9 is one more than the highest slot, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ActivitySimpleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and reports true, but stores nothing.
    boolean variableSet = true;
    return variableSet;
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
    if ((dirtyFlags & 0x1L) != 0) {
        com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.titleText, 100.0f);
    }
  }
}
