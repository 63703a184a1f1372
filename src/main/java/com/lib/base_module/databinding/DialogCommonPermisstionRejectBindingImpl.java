/*
 * Binds the reject dialog, which has no variables. The static table maps each view id to a slot of
 * the bindings array, and the constructor casts those slots into the four fields. The binding
 * methods do nothing because there are no expressions to evaluate.
 */
package com.lib.base_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.base_module.R;

public class DialogCommonPermisstionRejectBindingImpl extends DialogCommonPermisstionRejectBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and ids fill slots 1 to 4, which is why mapBindings is asked for 5 slots.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_tip, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
    sViewsWithIds.put(R.id.tv_ok, 4);
  }

  public DialogCommonPermisstionRejectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogCommonPermisstionRejectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots go to the base constructor in its own parameter order (cancel, ok, tip, title),
    // not in slot order.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4],
        (TextView) bindings[2], (TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the caller that no variable with that id exists here.
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
