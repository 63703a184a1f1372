/*
 * Fills the activity_simple_video binding from a 26-slot view array and drives tipText and
 * progressLayout from a SimpleVideoViewModel. Two MutableLiveData values of the view model are
 * observed: isVisible in registration slot 0 and titleText in slot 1. A change to either sets its
 * own dirty bit, 0x1 or 0x2. Replacing the view model sets 0x4, and invalidateAll sets 0x8.
 * executeBindings takes and clears the flags under the instance lock, re-reads and re-registers
 * only the LiveData whose bits are set, and then applies the title, the tip's visibility and the
 * clip.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySimpleVideoBindingImpl extends ActivitySimpleVideoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  /**
   * This is slot 0. Its binding tag, like those of tipText (slot 1) and progressLayout (slot 2),
   * is cleared in the constructor, and none of the three appears in sViewsWithIds.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout rootSeekLayout;

  /**
   * Only this class holds this view; the abstract binding does not. It receives the title text and
   * the negated isVisible value.
   */
  @NonNull
  public final TextView tipText;

  static {
    sViewsWithIds.put(com.jz.jzdj.R.id.short_video_RV, 3);
    sViewsWithIds.put(com.jz.jzdj.R.id.video_debug, 4);
    sViewsWithIds.put(com.jz.jzdj.R.id.status_bar, 5);
    sViewsWithIds.put(com.jz.jzdj.R.id.iv_back, 6);
    sViewsWithIds.put(com.jz.jzdj.R.id.fl_bottom, 7);
    sViewsWithIds.put(com.jz.jzdj.R.id.cl_hint_open_vip, 8);
    sViewsWithIds.put(com.jz.jzdj.R.id.iv_right, 9);
    sViewsWithIds.put(com.jz.jzdj.R.id.cl_ignore_ad, 10);
    sViewsWithIds.put(com.jz.jzdj.R.id.tv_ignore_ad_drama_text, 11);
    sViewsWithIds.put(com.jz.jzdj.R.id.fl_ad_bottom, 12);
    sViewsWithIds.put(com.jz.jzdj.R.id.ad_bottom, 13);
    sViewsWithIds.put(com.jz.jzdj.R.id.tv_open_vip, 14);
    sViewsWithIds.put(com.jz.jzdj.R.id.tv_vip_price, 15);
    sViewsWithIds.put(com.jz.jzdj.R.id.tv_next, 16);
    sViewsWithIds.put(com.jz.jzdj.R.id.iv_arrow, 17);
    sViewsWithIds.put(com.jz.jzdj.R.id.scroll_bottom, 18);
    sViewsWithIds.put(com.jz.jzdj.R.id.tv_scroll_open_vip, 19);
    sViewsWithIds.put(com.jz.jzdj.R.id.tv_scroll_vip_price, 20);
    sViewsWithIds.put(com.jz.jzdj.R.id.shake_view, 21);
    sViewsWithIds.put(com.jz.jzdj.R.id.tv_time, 22);
    sViewsWithIds.put(com.jz.jzdj.R.id.tv_scroll_next, 23);
    sViewsWithIds.put(com.jz.jzdj.R.id.iv_scroll_arrow, 24);
    sViewsWithIds.put(com.jz.jzdj.R.id.status_view, 25);
  }

  public ActivitySimpleVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  public ActivitySimpleVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of local field slots, matching the registration indices 0 and 1 used in
    // executeBindings and onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[5]
        , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[25]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.FrameLayout) bindings[4]
        );
    this.rootSeekLayout = (com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout) bindings[0];
    this.rootSeekLayout.setTag(null);
    this.tipText = (android.widget.TextView) bindings[1];
    this.tipText.setTag(null);
    this.progressLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Id 14 is the only id routed to setViewModel, and it is the same id passed to
    // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
    if (14 == variableId) {
      setViewModel((com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 falls inside both masks 0xd and 0xe, so a new view model causes both LiveData
      // values to be re-read and re-registered.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot given to updateLiveDataRegistration: 0 for isVisible
    // and 1 for titleText. Any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
    // Only fieldId 0 marks the binding dirty. Returning true tells the base class that the change
    // affects this binding.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    // These defaults are never applied when a path is skipped, because each setter below is
    // guarded by the same mask as the code that computes its value.
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVisible = null;
    boolean viewModelIsVisibleNot = false;
    java.lang.String titleText = null;
    com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x8 | 0x4 | 0x1, meaning a full invalidation, a new view model or an isVisible
        // change.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible();
                }
                // Points slot 0 at the current LiveData, or at null when there is no view model,
                // so that later isVisible changes come from the model now bound.
                updateLiveDataRegistration(0, viewModelIsVisible);


                // the tip is shown when viewModel.isVisible.getValue() is not true
                viewModelIsVisibleNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisible != null ? viewModelIsVisible.getValue() : null);
        }
        // 0xe is 0x8 | 0x4 | 0x2, meaning a full invalidation, a new view model or a titleText
        // change.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                updateLiveDataRegistration(1, viewModelTitleText);


                // With no view model or no LiveData, titleText stays null and null is passed to
                // setText.
                if (viewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    titleText = viewModelTitleText.getValue();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, titleText);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Example: isVisible posts false, so onFieldChange sets 0x1 and 0x1 & 0xd is nonzero.
        // safeUnbox(false) gives false, and its negation, true, is passed here. With no view
        // model, safeUnbox(null) is false and true is passed as well. Meanwhile 0x1 & 0xe is 0, so
        // the text is left alone.
        com.jz.jzdj.ui.binding.BindingAdaptersKt.bindVisibleOrInvisible(this.tipText, viewModelIsVisibleNot);
    }
    // Only a full invalidation reapplies the clip; view model or LiveData changes leave it as it
    // is.
    if ((dirtyFlags & 0x8L) != 0) {
        com.jz.jzdj.ui.binding.BindingAdaptersKt.bindClipRoundRectRadius(this.progressLayout, 100.0f);
    }
  }
}
