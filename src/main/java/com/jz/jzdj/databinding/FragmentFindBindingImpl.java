/*
 * Connects the views of an inflated layout to the fields of FragmentFindBinding and keeps two of
 * them in step with a FindViewModel. The back image imageLeft and the top padding of
 * edgeTransLayout both follow the view model's arrow-visibility LiveData. The constructor collects
 * the views into an array through viewIdMap, hands them to the superclass and marks everything
 * dirty. Later, setViewModel and LiveData changes OR bits into pendingFlags, always under the
 * object lock, and request a rebind. executeBindings takes those bits, re-registers the LiveData
 * observer and pushes the visibility and padding values to the views.
 */
package com.jz.jzdj.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.R;

public class FragmentFindBindingImpl extends FragmentFindBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives each id-looked-up view a fixed slot in the array that mapBindings fills. Slot 0 is the
     * root, and slots 1 and 2 have no entry here because mapBindings finds those views by their
     * binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.status_bar, 3);
        viewIdMap.put(R.id.top_view, 4);
        viewIdMap.put(R.id.pager, 5);
        viewIdMap.put(R.id.tab_layout, 6);
        viewIdMap.put(R.id.iv_search, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootView;
    /**
     * Holds the dirty bits listed at the end of the class. It starts at -1, with all bits set,
     * until invalidateAll in the constructor replaces it with 4.
     */
    public long pendingFlags = -1;

    public FragmentFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 is the slot count: the root in slot 0 plus positions 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    /**
     * Takes the views found by mapBindings, indexed by their binding position.
     */
    public FragmentFindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the arrow LiveData at local
        // id 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[3]
                , (com.jz.jzdj.findtab.widget.FindTabLayout) bindings[6]
                , (com.jz.jzdj.ui.view.EdgeTransLayout) bindings[1]
                , (android.view.View) bindings[4]
        );
        // Clears the tag that mapBindings used to locate this view; the root and edgeTransLayout
        // are cleared the same way below.
        this.imageLeft.setTag(null);
        // initialize
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.edgeTransLayout.setTag(null);
        setRootTag(root);
        // Sets bit 4, which passes the mask of 7 in executeBindings, so the first pass binds the
        // initial values even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because bit 4 alone already forces every binding to
            // run.
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the id for viewModel, the same one setViewModel passes to notifyPropertyChanged.
        // Any other id returns false, so the caller knows nothing was applied.
        if (14 == variableId) {
            setViewModel((com.jz.jzdj.findtab.viewmodel.FindViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jz.jzdj.findtab.viewmodel.FindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 marks a new view model, so the next pass re-reads its LiveData even if the
            // LiveData itself did not change.
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData that executeBindings registers with
                // updateLiveDataRegistration(0, ...).
                return onDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelArrowVisibleLiveData, int fieldId) {
        // A fieldId of 0 means the whole value changed and sets bit 1. Any other id returns false,
        // so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                    pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a change that arrives during binding
        // sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.Boolean viewModelArrowVisibleLiveDataValue;
        com.jz.jzdj.findtab.viewmodel.FindViewModel viewModel = mViewModel;
        int edgeTransLayoutTopPaddingOrig$value = 0;

        // 7 covers bits 1, 2 and 4; for example, 2 left by setViewModel passes this test.
        if ((dirtyFlags & 7L) != 0) {
            androidx.lifecycle.LiveData viewModelArrowVisibleLiveData = null;

                if (viewModel != null) {
                    // read viewModel.getArrowVisibleLiveData()
                    viewModelArrowVisibleLiveData = viewModel.getArrowVisibleLiveData();
                }
            // Re-registering on each pass moves observation to the current view model's LiveData.
            // When the view model or its LiveData is null, observation is dropped.
            updateLiveDataRegistration(0, viewModelArrowVisibleLiveData);

            // read viewModel.getArrowVisibleLiveData().getValue()
            if (viewModelArrowVisibleLiveData != null) {
                viewModelArrowVisibleLiveDataValue = (java.lang.Boolean) viewModelArrowVisibleLiveData.getValue();
            } else {
                viewModelArrowVisibleLiveDataValue = null;
            }
            // safeUnbox turns null into false, so a missing view model or an unset value gives a
            // hidden arrow and a padding of 0.
            boolean viewModelArrowVisibleLiveDataBoolean = safeUnbox(viewModelArrowVisibleLiveDataValue);
            if((dirtyFlags & 7L) != 0) {
                if(viewModelArrowVisibleLiveDataBoolean) {
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 8L;
                }
            }

                // 32 while the arrow is visible, otherwise 0
                if (viewModelArrowVisibleLiveDataBoolean) {
                    edgeTransLayoutTopPaddingOrig$value = 32;
                }
        } else {
            viewModelArrowVisibleLiveDataValue = null;
        }
        // batch finished
        if ((dirtyFlags & 7L) != 0) {
            // The raw Boolean goes in, and it can be null. For a value of true, imageLeft is shown
            // and the padding below is 32.
            com.jz.jzdj.ui.binding.BindingAdaptersKt.visibleOrGoneWithAlpha(this.imageLeft, viewModelArrowVisibleLiveDataValue);
            com.jz.jzdj.ui.view.EdgeTransBindings.bindTransPadding(this.edgeTransLayout, null, null, null, edgeTransLayoutTopPaddingOrig$value);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.arrowVisibleLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): arrow visible value is false
        flag 4 (0x10L): arrow visible value is true
    flag mapping end*/
}
