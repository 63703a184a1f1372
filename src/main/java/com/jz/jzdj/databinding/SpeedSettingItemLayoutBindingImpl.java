/*
 * Drives a speed setting row from a SpeedOption. The title fills the label, and the selected
 * LiveData picks the background and text colours and shows or hides the icon and badge. The
 * clickListener LiveData supplies the root's click handler. Two LiveData slots are observed, 0 for
 * selected and 1 for the listener. setItem and invalidateAll set bits in dirtyFlags under the lock
 * and request a rebind, while the slot callbacks only set their bit. executeBindings snapshots and
 * clears the bits, refreshes only the views whose mask they hit, and re-registers each slot
 * against the current item.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jz.jzdj.R;
import com.jz.jzdj.setting.speed.SpeedOption;
import com.jz.jzdj.ui.binding.BindingAdaptersKt;

public class SpeedSettingItemLayoutBindingImpl extends SpeedSettingItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // Dirty bits: 1 = selected state, 2 = click listener, 4 = item, 8 = full rebind
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public SpeedSettingItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root ConstraintLayout, 1 the label, 2 the badge
        // and 3 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    public SpeedSettingItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields reserve the observer slots for the selected LiveData and the click
        // listener LiveData.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.iconView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.badgeView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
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
        if (16 != variableId) {
            return false;
        }
        setItem((SpeedOption) variableValue);
        return true;
    }

    @Override
    public void setItem(@Nullable SpeedOption item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selected LiveData and slot 1 the listener; any other slot is ignored.
        if (localFieldId == 0) {
            return onSelectedChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onClickChanged((MutableLiveData) object, fieldId);
    }

    public final boolean onSelectedChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * A change to the listener value sets bit 2, which only the 14 and 15 masks include.
     * executeBindings then reassigns the click handler and leaves title, colours and visibility
     * alone.
     */
    public final boolean onClickChanged(MutableLiveData<View.OnClickListener> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpeedOption speedOption = this.item;
        int rootLayoutColor = 0;
        String titleGet;
        int labelViewColor;
        Boolean selectedGet;
        View.OnClickListener onClickListenerGet;
        // Masks: 12 is item or full rebind, 13 adds the selected bit, 14 adds the listener bit,
        // and 15 covers all four.
        if ((15 & dirtyFlags) != 0) {
            titleGet = (dirtyFlags & 12) != 0 && speedOption != null ? speedOption.getTitle() : null;
            long selectedDirty = dirtyFlags & 13;
            if (selectedDirty != 0) {
                LiveData<Boolean> mutableLiveDataGetSelected = speedOption != null ? speedOption.getSelected() : null;
                // Pointing slot 0 at the current item's LiveData moves the observer when the item
                // changes, and a null item unregisters it.
                updateLiveDataRegistration(0, mutableLiveDataGetSelected);
                if (mutableLiveDataGetSelected != null) {
                    selectedGet = mutableLiveDataGetSelected.getValue();
                } else {
                    selectedGet = null;
                }
                // A null item, LiveData or value unboxes to false, so the row falls back to the
                // unselected background and text colour.
                boolean selectedUnboxed = ViewDataBinding.safeUnbox(selectedGet);
                if (selectedDirty != 0) {
                    if (selectedUnboxed) {
                        dirtyFlags = dirtyFlags | 32 | 128;
                    } else {
                        dirtyFlags = dirtyFlags | 16 | 64;
                    }
                }
                // Colours are resolved from resources on each pass through this branch, using one
                // pair for selected and one for unselected.
                rootLayoutColor = ViewDataBinding.getColorFromResource(this.rootLayout,
                        selectedUnboxed ? R.color.speed_setting_item_selected_background
                        : R.color.speed_setting_item_background);
                labelViewColor = ViewDataBinding.getColorFromResource(this.labelView,
                        selectedUnboxed ? R.color.speed_setting_item_selected_text_color
                        : R.color.speed_setting_item_text_color);
            } else {
                selectedGet = null;
                labelViewColor = 0;
            }
            // Slot 1 is re-registered the same way, so a new item's listener LiveData replaces the
            // previous one.
            if ((dirtyFlags & 14) != 0) {
                LiveData<View.OnClickListener> clickListenerGet = speedOption != null ? speedOption.getClickListener() : null;
                updateLiveDataRegistration(1, clickListenerGet);
                if (clickListenerGet != null) {
                    onClickListenerGet = clickListenerGet.getValue();
                } else {
                    onClickListenerGet = null;
                }
            } else {
                onClickListenerGet = null;
            }
        } else {
            titleGet = null;
            selectedGet = null;
            labelViewColor = 0;
            onClickListenerGet = null;
        }
        // Example: setItem marks bit 4, which hits masks 13, 14 and 12, so visibility, colours,
        // listener and title all refresh. The radius-24 clip under mask 8 runs only after
        // invalidateAll.
        if ((dirtyFlags & 13) != 0) {
            BindingAdaptersKt.bindVisibleOrGone(this.iconView, selectedGet);
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutColor));
            BindingAdaptersKt.bindVisibleOrGone(this.badgeView, selectedGet);
            this.labelView.setTextColor(labelViewColor);
            BindingAdaptersKt.bindSelectedState(this.labelView, selectedGet, null, null, null, null, Boolean.TRUE, null, null);
        }
        if ((dirtyFlags & 14) != 0) {
            this.rootLayout.setOnClickListener(onClickListenerGet);
        }
        if ((dirtyFlags & 8) != 0) {
            BindingAdaptersKt.bindClipRoundRectRadius(this.rootLayout, 24.0f);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.labelView, titleGet);
        }
    }
}
