/*
 * Binds one TabFindCollectionVM to a shadow card and a title text view inside an item layout. The
 * constructor maps the inflated tree into a three-slot array: slot 0 is the card, slot 1 the
 * title, and slot 2 the recycler view located by id. It then marks the binding dirty.
 * setCollection, or setVariable with id 16, stores the model and sets dirty bit 0x1, while
 * invalidateAll sets 0x2. On the next pass, executeBindings clears the flags under the lock and,
 * if either bit was set, pushes the model's exposure helper, background colour and title into the
 * views.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

public class ItemCollectionFindTabBindingImpl extends ItemCollectionFindTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rv_theater has no binding expression, so it is registered here by id with slot 2 so that
        // mapBindings places it where the base constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_theater, 2);
    }
    @NonNull
    public final com.jz.jzdj.ui.view.ShadowCardView cardView;


    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemCollectionFindTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array, covering slots 0 to 2 used by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCollectionFindTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView = (com.jz.jzdj.ui.view.ShadowCardView) bindings[0];
        // Clearing the tags on the card and title undoes the markers the layout used so
        // mapBindings could find these views.
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bit 0x1, but 0x2 alone still passes the 0x3
                // test in executeBindings, so a full rebind follows.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id leaves the binding unchanged and returns
        // false so the caller knows it was ignored.
        if (16 == variableId) {
            setCollection((com.jz.jzdj.findtab.model.TabFindCollectionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollection(@Nullable com.jz.jzdj.findtab.model.TabFindCollectionVM ViewModel) {
        this.mCollection = ViewModel;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses to read and clear it, so a
            // model set mid-pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Snapshotting and zeroing the flags together means a setter that runs during this
            // pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.jz.jzdj.findtab.model.TabFindCollectionVM viewModel = this.mCollection;
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel.exposeHelper
        com.jz.jzdj.log.expose.ExposeEventHelper viewModelExposeHelper = null;
        // viewModel.bgColor
        java.lang.String viewModelBgColor = null;
        // viewModel.title
        java.lang.String viewModelTitle = null;



        viewModelNotNull = (viewModel) != (null);
        // With a null model the three locals stay null, yet they are still pushed below, so the
        // title is cleared and the card receives a null colour and helper.
        if ((dirtyFlags & 0x3L) != 0 && viewModelNotNull) {


            viewModelExposeHelper = viewModel.getExposeHelper();
            viewModelBgColor = viewModel.getBgColor();
            viewModelTitle = viewModel.getTitle();
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever bit 0x1 or 0x2 is set; there is no per-property bit, so all three
            // views are rebound together.
            com.jz.jzdj.log.expose.ExposeBindingKt.bindExposeEvent(this.cardView, viewModelExposeHelper);
            this.cardView.setShadowCardBackgroundColor(viewModelBgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
}
