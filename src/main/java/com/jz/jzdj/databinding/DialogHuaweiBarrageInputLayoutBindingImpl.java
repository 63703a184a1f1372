/*
 * Connects the barrage input dialog's views to a BarrageInputViewModel. It swaps the switch icon
 * between the on and off mipmaps to follow the model's barrageEnabled LiveData, and clips the
 * input background and the action text to a round rect of radius 18. The constructor maps 9 views,
 * passes them to the base class and calls invalidateAll. setViewModel and LiveData changes OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes a copy of the flags and clears them
 * under the lock, then applies only the blocks whose bits are set.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jz.jzdj.R;
import com.jz.jzdj.app.player.barrage.model.BarrageInputViewModel;
import com.jz.jzdj.ui.binding.BindingAdaptersKt;

public class DialogHuaweiBarrageInputLayoutBindingImpl extends DialogHuaweiBarrageInputLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that only need a reference are listed here, with their slots 4 to 8 in the
        // bindings array. Slots 0 to 3 hold the tagged views: the root, inputBgView, the switch
        // image and the action text.
        sViewsWithIds.put(R.id.v_fake, 4);
        sViewsWithIds.put(R.id.cl_input, 5);
        sViewsWithIds.put(R.id.et_input, 6);
        sViewsWithIds.put(R.id.tv_len, 7);
        sViewsWithIds.put(R.id.v_bottom_holder, 8);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView barrageSwitchImage;

    public DialogHuaweiBarrageInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogHuaweiBarrageInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings fills with
        // the barrageEnabled LiveData. The casts follow the base constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            );
        // Clearing the tags after mapping returns the views' tag slots to ordinary use.
        this.inputBgView.setTag(null);
        this.actionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.barrageSwitchImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.barrageSwitchImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so any pending bits are replaced.
                // Because 0x4 is inside mask 0x7, a full invalidate also refreshes the icon block.
                mDirtyFlags = 0x4L;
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
        // 16 is the variable id for viewModel. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (16 == variableId) {
            setViewModel((com.jz.jzdj.app.player.barrage.model.BarrageInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BarrageInputViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, so the next executeBindings re-reads
            // barrageEnabled and re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, namely the LiveData registered in
                // executeBindings.
                return onStateChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onStateChanged(androidx.lifecycle.LiveData<java.lang.Boolean> State, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty. Any other id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> state = null;
        BarrageInputViewModel viewModel = this.viewModel;
        int barrageImageRes = 0;

        // Mask 0x7 means any of the LiveData, view model or static bits. Each of them requires the
        // icon to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    state = viewModel.getBarrageEnabled();
                }
                // Re-registers slot 0 on the current LiveData, which drops the observer on a
                // previous model's LiveData. If state is null, the slot ends up with no observer.
                updateLiveDataRegistration(0, state);

                // safeUnbox turns a null into false. With no view model, or a LiveData that has no
                // value yet, the off icon is shown.
                boolean stateGetValue = ViewDataBinding.safeUnbox(state != null ? state.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(stateGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // For example, when barrageEnabled holds true the result is
                // R.mipmap.ic_barrage_turn_on; when it holds false or null the result is
                // ic_barrage_turn_off.
                barrageImageRes = stateGetValue ? R.mipmap.ic_barrage_turn_on : R.mipmap.ic_barrage_turn_off;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only invalidateAll sets bit 0x4, so this clipping is applied on the first bind and
            // after each full invalidate, never on LiveData updates.
            BindingAdaptersKt.bindClipRoundRectRadius(this.inputBgView, 18.0f);
            BindingAdaptersKt.bindClipRoundRectRadius(this.actionText, 18.0f);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.barrageSwitchImage.setImageResource(barrageImageRes);
        }
    }
    // Dirty bits: 0x1 state LiveData, 0x2 view model, 0x4 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
