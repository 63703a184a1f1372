/*
 * Holds the observable state of a profile edit screen as LiveData fields that the layout binds and
 * other code sets. It has no logic of its own. Submitting, saving and validity all start off,
 * while the avatar starts changeable.
 */
package viewmodel.profile

import androidx.lifecycle.MutableLiveData

class ProfileEditViewModel() {
    val isSubmitting = MutableLiveData(false)
    val saveEnabled = MutableLiveData(false)
    val valid = MutableLiveData(false)
    /**
     * Typed Any, so any kind of outcome object can be posted.
     */
    val result = MutableLiveData<Any>()
    val title = MutableLiveData<String>("上传头像")
    val nickname = MutableLiveData<String>("")
    /**
     * The hint lists the characters a nickname may use, but nothing here checks them.
     */
    val nicknameHint = MutableLiveData<String>("仅限中文汉字、数字、英文字母")
    /**
     * Kept as display text in count/limit form, starting at zero of fifteen; this class does not
     * recompute it when nickname changes.
     */
    val nicknameCount = MutableLiveData<String>("0/15")
    val errorMessage = MutableLiveData<String>()
    val avatarUrl = MutableLiveData<String>()
    val birthday = MutableLiveData<String>()
    val tip = MutableLiveData<String>()
    val checked = MutableLiveData<Boolean>(false)
    val editable = MutableLiveData<Boolean>(false)

    // The rest of what activity_edit_profile binds: the age's text, whether the avatar can be
    // changed, and the tip's two lines.
    val ageHint = MutableLiveData<String>("")
    val avatarEnabled = MutableLiveData<Boolean>(true)
    val tipTitleVisible = MutableLiveData<Boolean>(false)
    val tipSubtitleVisible = MutableLiveData<Boolean>(false)
}
