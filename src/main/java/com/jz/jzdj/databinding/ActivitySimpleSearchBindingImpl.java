/*
 * Fills the activity_simple_search binding from an eight-slot view array and keeps clearImage's
 * visibility in step with whether searchEditText holds text. In the dirty flags, bit 0x2 marks a
 * full invalidation and bit 0x1 marks a text change reported by the inverse-binding listener.
 * executeBindings clears both bits under the instance lock. It installs the text watcher only on a
 * full pass and recomputes the visibility when either bit is set.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ActivitySimpleSearchBindingImpl extends ActivitySimpleSearchBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * This initializer runs after the super constructor returns and before the constructor body,
   * whose invalidateAll then replaces -1 with 0x2.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.status_bar, 2);
    sViewsWithIds.put(R.id.cl_toolbar, 3);
    sViewsWithIds.put(R.id.toolbarBack, 4);
    sViewsWithIds.put(R.id.et_search, 5);
    sViewsWithIds.put(R.id.toolbarSearch, 6);
    sViewsWithIds.put(R.id.fl_content, 7);
  }

  public ActivitySimpleSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots cover indices 0 to 7. Slot 0 (the root) and slot 1 (clearImage) are found by
    // their binding tags rather than through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ActivitySimpleSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.clearImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    boolean ivExitClearShowCondition = false;
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: after the user types "a", the listener sets 0x1, so 0x1 & 0x3 is nonzero and
        // the condition becomes true. Once the field is emptied, a later pass computes false and
        // hands it to bindVisibleOrGone.
        ivExitClearShowCondition = !android.text.TextUtils.isEmpty(searchEditText.getText());
    }
    // Only a full pass reinstalls the watcher, so a text change does not replace the watcher that
    // reported it.
    if ((dirtyFlags & 0x2L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchEditTextandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrGone(this.clearImage, ivExitClearShowCondition);
    }
  }

  // Text changes in the search field mark the clear-button binding dirty and trigger a rebind.
  public InverseBindingListener searchEditTextandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      synchronized(ActivitySimpleSearchBindingImpl.this) {
        // ORs in the bit so that a pending 0x2 from invalidateAll survives until the next
        // executeBindings.
        mDirtyFlags |= 0x1L;
      }
      requestRebind();
    }
  };
}
