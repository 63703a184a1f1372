/*
 * Keeps a MainMenu view in step with a MenuData item by observing four of the item's LiveData
 * values: selected, menu label, red circle and tab icon. setItem or a LiveData change sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then reads only the parts whose bits are
 * set, re-registers the matching LiveData observers and pushes the unboxed values into the
 * MainMenu setters. Slots 0 to 3 in updateLiveDataRegistration match the onFieldChange cases and
 * flags 0x1 to 0x8.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.BR;

public class ItemMainMenuInMainActBindingImpl extends ItemMainMenuInMainActBinding {

    /**
     * Both are null because the layout has no includes and no id-tagged views, so mapBindings
     * fills only slot 0 with the root.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.jz.jzdj.ui.view.MainMenu mboundView0;

    public ItemMainMenuInMainActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemMainMenuInMainActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per LiveData slot 0 to 3.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (com.jz.jzdj.ui.view.MainMenu) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask in executeBindings contains it (0x30, 0x31, 0x32,
                // 0x34, 0x38), so the next pass reapplies every property.
                mDirtyFlags = 0x20L;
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
        // 16 is the id that setItem notifies with. Any other id returns false and leaves the
        // binding unchanged.
        if (16 == variableId) {
            setItem((com.jz.jzdj.ui.view.MainMenu.MenuData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jz.jzdj.ui.view.MainMenu.MenuData Item) {
        this.item = Item;
        synchronized(this) {
            // Flag 4 (0x10) is also in every mask. A new item therefore refreshes all five view
            // properties and moves the four LiveData observers to the new item's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under in executeBindings. An
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemMenuLabel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemRedCircle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemTabIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemSelected, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true, which makes the
        // library schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemMenuLabel(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemMenuLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemRedCircle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemRedCircle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTabIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemTabIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.ui.view.MainMenu.MenuData item = this.item;
        com.jz.jzdj.ui.activity.MainActivity.MainTab itemTab = null;
        int itemMenuLabelGetValue = 0;
        boolean itemRedCircleGetValue = false;
        int itemTabIconGetValue = 0;
        boolean itemSelectedGetValue = false;

        // 0x3f covers all six flags, so when none is set nothing is read or applied.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: if only item.selected changed, dirtyFlags is 0x1. Only this block and
                // the setSelected call run, because 0x1 & 0x32 is 0 and the label is left alone.
                if ((dirtyFlags & 0x31L) != 0) {
                        androidx.lifecycle.LiveData itemSelected = null;
                        if (item != null) {
                            // read item.selected
                            itemSelected = item.getSelected();
                        }
                        // Passing null (when item is null) drops the observer on slot 0. A
                        // non-null LiveData becomes the source observed from then on.
                        updateLiveDataRegistration(0, itemSelected);

                        // read item.selected.getValue()
                        itemSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemSelected != null ? (java.lang.Boolean) itemSelected.getValue() : null);
                }


                if ((dirtyFlags & 0x32L) != 0) {
                        androidx.lifecycle.LiveData itemMenuLabel = null;
                        if (item != null) {
                            // read item.menuLabel
                            itemMenuLabel = item.getMenuLabel();
                        }
                        updateLiveDataRegistration(1, itemMenuLabel);

                        // read item.menuLabel.getValue()
                        itemMenuLabelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemMenuLabel != null ? (java.lang.Integer) itemMenuLabel.getValue() : null);
                }


                if ((dirtyFlags & 0x34L) != 0) {
                        androidx.lifecycle.LiveData itemRedCircle = null;
                        if (item != null) {
                            // read item.redCircle
                            itemRedCircle = item.getRedCircle();
                        }
                        updateLiveDataRegistration(2, itemRedCircle);

                        // read item.redCircle.getValue()
                        itemRedCircleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemRedCircle != null ? (java.lang.Boolean) itemRedCircle.getValue() : null);
                }


                // tab is read directly rather than through LiveData, so it has no flag of its own
                // and refreshes only when the item changes or everything is invalidated.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (item != null) {
                            // read item.tab
                            itemTab = item.getTab();
                        }
                }


                if ((dirtyFlags & 0x38L) != 0) {
                        androidx.lifecycle.LiveData itemTabIcon = null;
                        if (item != null) {
                            // read item.tabIcon
                            itemTabIcon = item.getTabIcon();
                        }
                        updateLiveDataRegistration(3, itemTabIcon);

                        // read item.tabIcon.getValue()
                        itemTabIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemTabIcon != null ? (java.lang.Integer) itemTabIcon.getValue() : null);
                }
        }
        // The view setters run after all reads, each gated by the same mask as its read above.
        // itemTab stays null and the ints stay 0 when item is null.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView0.setSelected(itemSelectedGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView0.setItemType(itemTab);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView0.setMenuLabelRes(itemMenuLabelGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView0.setRedCircleVisibleOrGone(itemRedCircleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView0.setTabIconResForce(itemTabIconGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item.menuLabel
        flag 2 (0x4L): item.redCircle
        flag 3 (0x8L): item.tabIcon
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
