/*
 * Keeps one speed-option text view in step with a SpeedMenuItem: the rate title becomes its text,
 * the item's click listener becomes its listener, and the selected LiveData sets its selected
 * state. setItem and invalidateAll set bits in dirtyFlags under the object's lock and request a
 * rebind, while the LiveData callback only sets its bit and reports the change as handled.
 * executeBindings later snapshots and clears the flags and applies only the parts those bits
 * reach.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jz.jzdj.app.player.speed.SpeedMenuItem;
import com.jz.jzdj.app.player.speed.data.SpeedRate;

public class SpeedMenuItemLayoutBindingImpl extends SpeedMenuItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // Dirty bits: 1 = selected state, 2 = item, 4 = full rebind
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView textView;

    public SpeedMenuItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }

    public SpeedMenuItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[0];
        this.textView = appCompatTextView;
        appCompatTextView.setTag(null);
        setRootTag(root);
        // Setting the full-rebind bit makes the first executeBindings fill text, listener and
        // selection even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Only variable id 16 is handled; returning false for any other id tells the caller this
        // binding has no such variable.
        if (16 != variableId) {
            return false;
        }
        setItem((SpeedMenuItem) variableValue);
        return true;
    }

    @Override
    public void setItem(@Nullable SpeedMenuItem item) {
        this.item = item;
        // Bit 2 passes both the 6 and 7 masks in executeBindings, so a new item refreshes title,
        // listener and selection together.
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onSelectedChanged((MutableLiveData) object, fieldId);
    }

    /**
     * Field ids other than 0 are ignored and reported as unhandled. A change to the value sets
     * only bit 1, which hits the 7 mask but not the 6 mask, so only setSelected runs.
     */
    public final boolean onSelectedChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        boolean selectedGet;
        View.OnClickListener onClickListenerGet;
        String rateTitleGet;
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so a change flagged while the
        // views are updating sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpeedMenuItem speedMenuItem = this.item;
        SpeedRate rateGet = null;
        if ((7 & dirtyFlags) != 0) {
            if ((dirtyFlags & 6) != 0) {
                if (speedMenuItem != null) {
                    onClickListenerGet = speedMenuItem.getOnClick();
                    rateGet = speedMenuItem.getRate();
                } else {
                    onClickListenerGet = null;
                }
                if (rateGet != null) {
                    rateTitleGet = rateGet.getTitle();
                } else {
                    rateTitleGet = null;
                }
            } else {
                onClickListenerGet = null;
                rateTitleGet = null;
            }
            // Re-registering slot 0 on every pass moves the observer to the current item's
            // LiveData, and a null item or LiveData unregisters it. safeUnbox then turns a missing
            // value into false.
            LiveData<Boolean> mutableLiveDataGetSelected = speedMenuItem != null ? speedMenuItem.getSelected() : null;
            updateLiveDataRegistration(0, mutableLiveDataGetSelected);
            Boolean selectedValue;
            if (mutableLiveDataGetSelected != null) {
                selectedValue = mutableLiveDataGetSelected.getValue();
            } else {
                selectedValue = null;
            }
            selectedGet = ViewDataBinding.safeUnbox(selectedValue);
        } else {
            onClickListenerGet = null;
            rateTitleGet = null;
            selectedGet = false;
        }
        // Example: after a selection change dirtyFlags is 1, so 6 & 1 is 0. The text and listener,
        // though computed as null above, are left untouched.
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textView, rateTitleGet);
            this.textView.setOnClickListener(onClickListenerGet);
        }
        if ((dirtyFlags & 7) != 0) {
            this.textView.setSelected(selectedGet);
        }
    }
}
