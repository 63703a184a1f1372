/*
 * Shows one String in a ranklist tag. setText, or setVariable with id 4, stores the string, marks
 * bit 0x1 in mDirtyFlags and schedules executeBindings, which writes the string to textView. A
 * full rebind, bit 0x2 from invalidateAll, also applies a fixed 2.0f corner clip to the
 * FrameLayout root. The dirty flags are shared by these methods and guarded by synchronizing on
 * this.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTagAllRanklistSubListTheaterBindingImpl extends ItemTagAllRanklistSubListTheaterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;
  @NonNull
  public final AppCompatTextView textView;

  public ItemTagAllRanklistSubListTheaterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are mapped: the FrameLayout root at index 0 and the text view at 1. The superclass
    // exposes neither, so they are held here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemTagAllRanklistSubListTheaterBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView = (AppCompatTextView) bindings[1];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Any id other than 4 is ignored and reported with false.
    if (4 == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable java.lang.String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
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
    java.lang.String text = mText;

    // Only the full-rebind bit reaches this block. A later setText sets 0x1 alone, so it updates
    // the text but leaves the clip as first applied.
    if ((dirtyFlags & 0x2L) != 0) {

        com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.mboundView0, 2.0f);
    }
    // A null string clears the text view.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): null
    flag mapping end*/
}
