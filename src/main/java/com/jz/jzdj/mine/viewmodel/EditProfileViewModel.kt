/*
 * Loads the user's profile, keeps the loaded bean as a baseline plus a separate editable copy, and
 * writes display values into the uiState LiveData fields. getUserInfo has to finish before
 * updateHasChanges or saveChange can compare anything, because userInfo stays null until then.
 * saveChange uploads a newly picked local avatar to Qiniu with a server token when needed, sends
 * the edited fields, then signals saveCompleted.
 */
package com.jz.jzdj.mine.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.R
import com.jz.jzdj.app.util.AppUiUtils
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.response.AvatarUploadInfo
import com.jz.jzdj.data.response.UserInfoBean
import com.jz.jzdj.mine.view.Gender
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.util.BitmapUtils
import com.lib.common.ext.appContext
import com.lib.common.ext.showToast
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import java.io.File
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import viewmodel.profile.ProfileEditViewModel

class EditProfileViewModel : BaseViewModel() {

    companion object {
        /**
         * One upload manager with default configuration, shared by every instance through the
         * companion.
         */
        private val uploadManager: UploadManager = UploadManager(Configuration.Builder().build())
    }

    private var userInfo: UserInfoBean? = null
    /**
     * Replaced by a copy of the baseline on load, so edits made through it can be detected by
     * comparing with userInfo.
     */
    var editInfo: UserInfoBean = UserInfoBean()

    val saveCompleted = MutableLiveData<Unit>()
    val uiState = ProfileEditViewModel()
    private val dateFormatter = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())

    fun updateHasChanges() {
        // True only once a baseline exists and differs from the edited copy; saveChange clears it
        // at start and sets it again on error.
        uiState.isSubmitting.value = userInfo != null && userInfo != editInfo
    }

    fun formatDate(timeMillis: Long): String {
        return dateFormatter.format(Date(timeMillis))
    }

    init {
        uiState.result.value = R.mipmap.icon_new_avatar
        // Falls back to the literal "手机号" when there is no user or mobile number.
        uiState.birthday.value = AppUiUtils.maskPhoneOrLoginHint(User.get()?.mobile ?: "手机号")
    }

    fun getUserInfo() {
        rxHttpRequest {
            onRequest = {
                val bean = UserRepository.getUserInfo().await()
                userInfo = bean ?: UserInfoBean()
                editInfo = userInfo?.copy() ?: UserInfoBean()
                bean?.let {
                    uiState.bindUserInfo(it)
                } ?: run {
                    // bindUserInfo is skipped here, so these flags are set directly.
                    uiState.saveEnabled.value = true
                    uiState.valid.value = true
                }
            }
            onError = {
                it.message?.showToast()
            }
        }
    }

    private fun ProfileEditViewModel.bindUserInfo(bean: UserInfoBean) {
        (bean.avatar as? String)?.takeIf { it.isNotBlank() }?.let { result.value = it }
        title.value = when (bean.avatarAuditStatus) {
            1 -> "审核中"
            3 -> "未通过"
            else -> null
        }
        // Disabled while the avatar audit status is 1.
        saveEnabled.value = bean.avatarAuditStatus != 1
        nickname.value = bean.nickname
        nicknameHint.value = "${bean.nickname}（审核中）"
        valid.value = bean.nicknameAuditStatus != 1
        // For example, "abc" gives "3/15" and a null nickname gives "0/15".
        nicknameCount.value = "${bean.nickname?.length ?: 0}/15"
        errorMessage.value = when (bean.gender) {
            Gender.UNKNOWN.type -> "未知"
            Gender.MALE.type -> "男"
            Gender.FEMALE.type -> "女"
            else -> null
        }
        // The birthday is treated as seconds, so 86400 becomes 86,400,000 ms before formatting.
        avatarUrl.value = bean.birthday?.toLong()?.times(1000)?.let { formatDate(it) }
        // editable and checked are left as they were when alertMsg is null or blank.
        bean.alertMsg?.takeIf { it.isNotBlank() }?.let {
            tip.value = it
            // Status 3 on either field wins over status 1: avatar 1 with nickname 3 gives editable
            // false and checked true.
            if (bean.avatarAuditStatus == 3 || bean.nicknameAuditStatus == 3) {
                editable.value = false
                checked.value = true
            } else if (bean.avatarAuditStatus == 1 || bean.nicknameAuditStatus == 1) {
                editable.value = true
                checked.value = false
            } else {
                editable.value = false
                checked.value = false
            }
        }
    }

    fun saveChange() {
        // Emptying the nickname is blocked only when the baseline had one.
        if (!userInfo?.nickname.isNullOrBlank() && editInfo.nickname.isNullOrBlank()) {
            "请输入昵称".showToast()
            return
        }
        rxHttpRequest {
            onRequest = {
                uiState.isSubmitting.value = false
                // Only a newly picked local image is uploaded
                val newAvatar = editInfo.avatar.takeUnless {
                    // No upload, and a null avatar argument, when the avatar is unchanged or is
                    // not a Uri.
                    it == userInfo?.avatar || it !is Uri
                }?.let {
                    val token = UserRepository.getAvatarUploadToken().await()
                    uploadAvatar(token)
                }
                UserRepository.saveUserInfo(newAvatar, editInfo.nickname, editInfo.gender, editInfo.birthday).await()
                saveCompleted.value = Unit
            }
            onError = {
                uiState.isSubmitting.value = true
                it.message?.showToast()
            }
        }
    }

    private suspend fun uploadAvatar(avatarInfo: AvatarUploadInfo): String =
        suspendCancellableCoroutine<String> { cont ->
            val application = appContext
            viewModelScope.launch(Dispatchers.IO) {
                // The same cache file name is reused, so each upload overwrites the previous
                // compressed image.
                val file = File(
                    application.cacheDir, "avatar_temp_file_compress.jpg"
                )
                try {
                    BitmapUtils.compressImageFromUri(
                        application,
                        editInfo.avatar as Uri,
                        file
                    )
                } catch (e: Exception) {
                    cont.resumeWithException(e)
                    // Compression failure ends the suspension, and returning here skips the
                    // upload.
                    return@launch
                }
                uploadManager.put(
                    file,
                    avatarInfo.generateFileKey(),
                    avatarInfo.token,
                    { _, info, _ ->
                        if (info.isOK) {
                            cont.resume(avatarInfo.finalImgUrl())
                        } else {
                            cont.resumeWithException(IllegalStateException("头像上传失败"))
                        }
                    },
                    UploadOptions(null, null, false, { _, _ -> }, null)
                )
            }
        }
}
