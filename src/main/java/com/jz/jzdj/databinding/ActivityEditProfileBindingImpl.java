/*
 * Binds the edit-profile layout to a ProfileEditViewModel. Fourteen LiveData values from the view
 * model are each observed in a numbered slot, and their changes set bits in a long dirty mask that
 * decides which views to refresh. setViewModel, invalidateAll and the per-slot change handlers
 * only set bits and request a rebind. executeBindings later takes and clears the mask under the
 * object's lock, re-reads and re-registers the LiveData whose bits are set, derives booleans and
 * placeholder text, and writes them into the views. Bit 0x4000 marks a new view model and 0x8000 a
 * full refresh; every read mask contains both, so either one reloads all slots.
 */
package com.jz.jzdj.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jz.jzdj.BR;
import com.jz.jzdj.R;
import com.jz.jzdj.ui.binding.BindingAdaptersKt;
import com.jz.jzdj.ui.binding.ImageBindingAdapterKt;

import viewmodel.profile.ProfileEditViewModel;

/**
 * Keeps the views at binding indices 0, 5 and 6 in its own fields and hands the other twenty views
 * to the parent constructor.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives binding indices 13 to 22 to views that have ids but no bound expressions; indices 0 to
     * 12 are the root and the bound views that mapBindings finds itself.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_bar, 13);
        sViewsWithIds.put(R.id.nav_bar, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.tv_nav_title, 16);
        sViewsWithIds.put(R.id.barrier_tip, 17);
        sViewsWithIds.put(R.id.iv_edit_avatar, 18);
        sViewsWithIds.put(R.id.tv_title_nick_name, 19);
        sViewsWithIds.put(R.id.tv_title_gender, 20);
        sViewsWithIds.put(R.id.tv_title_birthday, 21);
        sViewsWithIds.put(R.id.tv_title_phone_num, 22);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The plain View at index 5: its visibility follows whether getTitle() is non-empty, and it is
     * clipped to an oval on each full refresh.
     */
    @NonNull
    public final android.view.View mboundView5;
    /**
     * The TextView at index 6 shows the getTitle() text and follows the same visibility rule as
     * mboundView5.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    // Cache status
    public long mDirtyFlags = -1L;

    /**
     * 23 is the size of the bindings array: the root at 0, bound views 1 to 12 and the id-only
     * views 13 to 22.
     */
    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of LiveData observer slots, matching slots 0 to 13 used by
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 14
                , (androidx.constraintlayout.widget.Barrier) bindings[17]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[22]
        );
        // mapBindings has already used the layout tags on the bound views to find them, so the
        // tags are cleared here.
        this.etNickname.setTag(null);
        this.ivAvatarOverlay.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView5 = (android.view.View) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (android.widget.TextView) bindings[6];
        mboundView6.setTag(null);
        this.tvNicknameHint.setTag(null);
        this.tvAgeHint.setTag(null);
        this.tvBirthdayText.setTag(null);
        this.tvBirthdayValue.setTag(null);
        this.tvGenderValue.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTipSubtitle.setTag(null);
        this.tvTipTitle.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written by the change handlers, setViewModel and executeBindings, so each
        // read and write in these methods goes through this object's monitor.
        synchronized (this) {
            // Assigns instead of ORing, which replaces the initial -1. 0x8000 alone is enough
            // because every read mask in executeBindings contains it, and it is the only bit that
            // runs the oval-clipping step.
            mDirtyFlags = 0x8000L;
        }
        // The flags set here and by the handlers accumulate until executeBindings consumes them in
        // a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 and the 0x8000 left by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the only variable id handled here; any other id returns false so the caller learns
        // the variable was not set.
        if (16 == variableId) {
            setViewModel((ProfileEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4000 is in every read mask, so the next pass re-reads all fourteen LiveData
            // from this view model and moves each observer slot to them. With a null view model,
            // null is registered in each slot and the views get the defaults: null text and false
            // flags.
            mDirtyFlags |= 0x4000L;
        }
        // Uses the same id 16 that setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, so the handler name does not
     * decide the data. For example, slot 0 carries getBirthday() and slot 12 carries
     * getErrorMessage(). Unknown slots return false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNicknameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onPhoneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onSubmitEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onGenderVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onSignatureChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onBioChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onAddressChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onAvatarChanged((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 8:
                return onSexSwitchChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onBirthdayEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10:
                return onBirthdayChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11:
                return onGenderChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12:
                return onPhoneNumChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13:
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0: the getBirthday() LiveData. Only the BR._all field id sets bit 0x1, which re-reads
     * that value into tvBirthdayText. Any other field id returns false and marks nothing.
     */
    public final boolean onNicknameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> State, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1: getAgeHint(). Bit 0x2 refreshes the tvAgeHint text.
     */
    public final boolean onPhoneChanged(androidx.lifecycle.MutableLiveData<java.lang.String> State, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2: getSaveEnabled(). Bit 0x4 refreshes the enabled state of tvSubmit.
     */
    public final boolean onSubmitEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> State, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3: getTipSubtitleVisible(). Bit 0x8 refreshes the visibility of tvTipSubtitle.
     */
    public final boolean onGenderVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> State, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4: getNickname(). Bit 0x10 refreshes the etNickname text.
     */
    public final boolean onSignatureChanged(androidx.lifecycle.MutableLiveData<java.lang.String> State, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5: getTitle(). Bit 0x20 refreshes the visibility of mboundView5 and both the text and
     * visibility of mboundView6.
     */
    public final boolean onBioChanged(androidx.lifecycle.MutableLiveData<java.lang.String> State, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6: getNicknameHint(). Bit 0x40 refreshes the tvNicknameHint text.
     */
    public final boolean onAddressChanged(androidx.lifecycle.MutableLiveData<java.lang.String> State, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7: getResult(). Bit 0x80 reloads the image shown in ivAvatarOverlay.
     */
    public final boolean onAvatarChanged(androidx.lifecycle.MutableLiveData<java.lang.Object> State, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8: getEditable(). Bit 0x100 sets etNickname visibility from the value and tvAgeHint
     * visibility from its negation.
     */
    public final boolean onSexSwitchChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> State, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9: getAvatarEnabled(). Bit 0x200 refreshes the enabled state of ivAvatarOverlay.
     */
    public final boolean onBirthdayEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> State, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10: getAvatarUrl(). Bit 0x400 refreshes the text and selected state of tvBirthdayValue.
     */
    public final boolean onBirthdayChanged(androidx.lifecycle.MutableLiveData<java.lang.String> State, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11: getTip(). Bit 0x800 refreshes the text of both tvTipSubtitle and tvTipTitle.
     */
    public final boolean onGenderChanged(androidx.lifecycle.MutableLiveData<java.lang.String> State, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12: getErrorMessage(). Bit 0x1000 refreshes the text and selected state of
     * tvGenderValue.
     */
    public final boolean onPhoneNumChanged(androidx.lifecycle.MutableLiveData<java.lang.String> State, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13: getTipTitleVisible(). Bit 0x2000 refreshes the visibility of tvTipTitle.
     */
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> State, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the mask in one locked step means a change that arrives while
            // views are being written sets a fresh bit for the next pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every slot in this pass comes from the same view model even if
        // setViewModel runs in the meantime.
        ProfileEditViewModel viewModel = mViewModel;
        // These defaults stay in place when a block is skipped or its LiveData is null: null for
        // text and boxed flags, false for primitive flags.
        java.lang.String birthdayTextLiveDataGetValue = null;
        java.lang.String ageHintLiveDataGetValue = null;
        boolean submitEnabledLiveDataGetValue = false;
        java.lang.Boolean tipSubtitleVisibleLiveDataGetValue = null;
        java.lang.String nicknameLiveDataGetValue = null;
        java.lang.String avatarTipLiveDataGetValue = null;
        boolean avatarTipIsNotEmpty = false;
        java.lang.String nicknameHintLiveDataGetValue = null;
        java.lang.Object avatarLiveDataGetValue = null;
        java.lang.Boolean nicknameEditingLiveDataGetValue = null;
        boolean nicknameNotEditing = false;
        boolean avatarEnabledLiveDataGetValue = false;
        java.lang.String birthdayLiveDataGetValue = null;
        boolean birthdayIsEmpty = false;
        boolean birthdayIsNotEmpty = false;
        java.lang.String tipLiveDataGetValue = null;
        java.lang.String genderLiveDataGetValue = null;
        boolean genderIsEmpty = false;
        boolean genderIsNotEmpty = false;
        java.lang.Boolean tipTitleVisibleLiveDataGetValue = null;

        // Bits 0 to 15 cover all fourteen slots plus the view-model and full-refresh bits; when
        // none is set, no LiveData is read.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each block tests its slot bit together with 0xc000, so it runs when that LiveData
            // changed, the view model changed or everything was invalidated. Here 0xc001 is slot 0
            // plus those two bits.
            if ((dirtyFlags & 0xc001L) != 0) {
                LiveData<java.lang.String> birthdayTextLiveData = null;
                if (viewModel != null) {
                    birthdayTextLiveData = viewModel.getBirthday();
                }
                // Registration happens on every read, even when the view model is null, so the
                // slot follows whatever getBirthday() currently returns.
                updateLiveDataRegistration(0, birthdayTextLiveData);
                if (birthdayTextLiveData != null) {
                    birthdayTextLiveDataGetValue = birthdayTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                LiveData<java.lang.String> ageHintLiveData = null;
                if (viewModel != null) {
                    ageHintLiveData = viewModel.getAgeHint();
                }
                updateLiveDataRegistration(1, ageHintLiveData);
                if (ageHintLiveData != null) {
                    ageHintLiveDataGetValue = ageHintLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                LiveData<java.lang.Boolean> submitEnabledLiveData = null;
                if (viewModel != null) {
                    submitEnabledLiveData = viewModel.getSaveEnabled();
                }
                updateLiveDataRegistration(2, submitEnabledLiveData);
                // safeUnbox turns a missing LiveData or a null value into false, so tvSubmit stays
                // disabled until getSaveEnabled() holds true.
                submitEnabledLiveDataGetValue = ViewDataBinding.safeUnbox(
                        submitEnabledLiveData != null ? submitEnabledLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                LiveData<java.lang.Boolean> tipSubtitleVisibleLiveData = null;
                if (viewModel != null) {
                    tipSubtitleVisibleLiveData = viewModel.getTipSubtitleVisible();
                }
                updateLiveDataRegistration(3, tipSubtitleVisibleLiveData);
                if (tipSubtitleVisibleLiveData != null) {
                    tipSubtitleVisibleLiveDataGetValue = tipSubtitleVisibleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                LiveData<java.lang.String> nicknameLiveData = null;
                if (viewModel != null) {
                    nicknameLiveData = viewModel.getNickname();
                }
                updateLiveDataRegistration(4, nicknameLiveData);
                if (nicknameLiveData != null) {
                    nicknameLiveDataGetValue = nicknameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                LiveData<java.lang.String> avatarTipLiveData = null;
                if (viewModel != null) {
                    avatarTipLiveData = viewModel.getTitle();
                }
                updateLiveDataRegistration(5, avatarTipLiveData);
                if (avatarTipLiveData != null) {
                    avatarTipLiveDataGetValue = avatarTipLiveData.getValue();
                }
                // TextUtils.isEmpty treats null and "" alike, so a null or empty title passes
                // false to the visibility adapter for both views at indices 5 and 6.
                avatarTipIsNotEmpty = !TextUtils.isEmpty(avatarTipLiveDataGetValue);
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                LiveData<java.lang.String> nicknameHintLiveData = null;
                if (viewModel != null) {
                    nicknameHintLiveData = viewModel.getNicknameHint();
                }
                updateLiveDataRegistration(6, nicknameHintLiveData);
                if (nicknameHintLiveData != null) {
                    nicknameHintLiveDataGetValue = nicknameHintLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                LiveData<java.lang.Object> avatarLiveData = null;
                if (viewModel != null) {
                    avatarLiveData = viewModel.getResult();
                }
                updateLiveDataRegistration(7, avatarLiveData);
                if (avatarLiveData != null) {
                    avatarLiveDataGetValue = avatarLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                LiveData<java.lang.Boolean> nicknameEditingLiveData = null;
                if (viewModel != null) {
                    nicknameEditingLiveData = viewModel.getEditable();
                }
                updateLiveDataRegistration(8, nicknameEditingLiveData);
                if (nicknameEditingLiveData != null) {
                    nicknameEditingLiveDataGetValue = nicknameEditingLiveData.getValue();
                }
                // A null editing value unboxes to false, which makes nicknameNotEditing true.
                // etNickname receives the raw Boolean, while tvAgeHint receives this negation.
                nicknameNotEditing = !ViewDataBinding.safeUnbox(nicknameEditingLiveDataGetValue);
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                LiveData<java.lang.Boolean> avatarEnabledLiveData = null;
                if (viewModel != null) {
                    avatarEnabledLiveData = viewModel.getAvatarEnabled();
                }
                updateLiveDataRegistration(9, avatarEnabledLiveData);
                // Same unboxing rule: ivAvatarOverlay is disabled whenever the LiveData or its
                // value is null.
                avatarEnabledLiveDataGetValue = ViewDataBinding.safeUnbox(
                        avatarEnabledLiveData != null ? avatarEnabledLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                LiveData<java.lang.String> birthdayLiveData = null;
                if (viewModel != null) {
                    birthdayLiveData = viewModel.getAvatarUrl();
                }
                updateLiveDataRegistration(10, birthdayLiveData);
                if (birthdayLiveData != null) {
                    birthdayLiveDataGetValue = birthdayLiveData.getValue();
                }
                // For example, a null or "" value from getAvatarUrl() gives birthdayIsEmpty true
                // and birthdayIsNotEmpty false, which leads to the placeholder text and an
                // unselected tvBirthdayValue.
                birthdayIsEmpty = TextUtils.isEmpty(birthdayLiveDataGetValue);
                if ((dirtyFlags & 0xc400L) != 0) {
                    if (birthdayIsEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                birthdayIsNotEmpty = !birthdayIsEmpty;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                LiveData<java.lang.String> tipLiveData = null;
                if (viewModel != null) {
                    tipLiveData = viewModel.getTip();
                }
                updateLiveDataRegistration(11, tipLiveData);
                if (tipLiveData != null) {
                    tipLiveDataGetValue = tipLiveData.getValue();
                }
            }
            // 0xd000 is slot 12 (0x1000) plus 0xc000.
            if ((dirtyFlags & 0xd000L) != 0) {
                LiveData<java.lang.String> genderLiveData = null;
                if (viewModel != null) {
                    genderLiveData = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(12, genderLiveData);
                if (genderLiveData != null) {
                    genderLiveDataGetValue = genderLiveData.getValue();
                }
                // The same empty test is applied to the getErrorMessage() value, which decides
                // between that value and the placeholder for tvGenderValue.
                genderIsEmpty = TextUtils.isEmpty(genderLiveDataGetValue);
                if ((dirtyFlags & 0xd000L) != 0) {
                    if (genderIsEmpty) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                genderIsNotEmpty = !genderIsEmpty;
            }
            // 0xe000 is slot 13 (0x2000) plus 0xc000.
            if ((dirtyFlags & 0xe000L) != 0) {
                LiveData<java.lang.Boolean> tipTitleVisibleLiveData = null;
                if (viewModel != null) {
                    tipTitleVisibleLiveData = viewModel.getTipTitleVisible();
                }
                updateLiveDataRegistration(13, tipTitleVisibleLiveData);
                if (tipTitleVisibleLiveData != null) {
                    tipTitleVisibleLiveDataGetValue = tipTitleVisibleLiveData.getValue();
                }
            }
        }

        // placeholder texts shown while no birthday / gender is set
        java.lang.String birthdayDisplayText = null;
        // Computed only when slot 10 or a refresh bit is pending. Otherwise birthdayDisplayText
        // stays null, and the write to tvBirthdayValue is skipped under the same mask.
        if ((dirtyFlags & 0xc400L) != 0) {
            birthdayDisplayText = birthdayIsEmpty ? "\u8bf7\u9009\u62e9\u51fa\u751f\u65e5\u671f" : birthdayLiveDataGetValue;
        }
        // The getErrorMessage() value is overwritten in place with the fixed placeholder, so
        // tvGenderValue shows the placeholder whenever that value is null or empty.
        if ((dirtyFlags & 0xd000L) != 0) {
            if (genderIsEmpty) {
                genderLiveDataGetValue = "\u8bf7\u8f93\u5165\u6027\u522b";
            }
        }

        // From here on, each view is written only under the same mask that gated its read, so a
        // skipped block never pushes a default null or false into a view.
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.etNickname, nicknameLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            BindingAdaptersKt.bindVisibleOrGone(this.etNickname, nicknameEditingLiveDataGetValue);
            BindingAdaptersKt.bindVisibleOrGone(this.tvAgeHint, nicknameNotEditing);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.ivAvatarOverlay.setEnabled(avatarEnabledLiveDataGetValue);
        }
        // Runs only for invalidateAll's 0x8000 and not for a view model change (0x4000), because
        // the oval outline does not depend on any LiveData.
        if ((dirtyFlags & 0x8000L) != 0) {
            java.lang.Boolean clip = java.lang.Boolean.TRUE;
            BindingAdaptersKt.bindClipOvalOutline(this.ivAvatarOverlay, clip);
            BindingAdaptersKt.bindClipOvalOutline(this.mboundView5, clip);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // Reloaded whenever slot 7 or a refresh bit is set; only the getResult() value varies,
            // and the remaining arguments are fixed.
            ImageBindingAdapterKt.loadImage(this.ivAvatarOverlay, avatarLiveDataGetValue, null, null, null, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            BindingAdaptersKt.bindVisibleOrGone(this.mboundView5, avatarTipIsNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView6, avatarTipLiveDataGetValue);
            BindingAdaptersKt.bindVisibleOrGone(this.mboundView6, avatarTipIsNotEmpty);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.tvNicknameHint, nicknameHintLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.tvAgeHint, ageHintLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.tvBirthdayText, birthdayTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // The selected state tracks whether a real value exists, separately from the
            // placeholder text shown when it does not.
            this.tvBirthdayValue.setSelected(birthdayIsNotEmpty);
            TextViewBindingAdapter.setText(this.tvBirthdayValue, birthdayDisplayText);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            this.tvGenderValue.setSelected(genderIsNotEmpty);
            TextViewBindingAdapter.setText(this.tvGenderValue, genderLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.tvSubmit.setEnabled(submitEnabledLiveDataGetValue);
        }
        // Both tip views always get the same getTip() text; only their visibility differs, driven
        // by slots 3 and 13.
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.tvTipSubtitle, tipLiveDataGetValue);
            TextViewBindingAdapter.setText(this.tvTipTitle, tipLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            BindingAdaptersKt.bindVisibleOrGone(this.tvTipSubtitle, tipSubtitleVisibleLiveDataGetValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            BindingAdaptersKt.bindVisibleOrGone(this.tvTipTitle, tipTitleVisibleLiveDataGetValue);
        }
    }
}
