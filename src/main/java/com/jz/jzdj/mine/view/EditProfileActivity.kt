/*
 * Lets the user edit an avatar, nickname, gender and birthday. Each edit is written into
 * viewModel.editInfo, mirrored into a viewModel.uiState field, and followed by updateHasChanges.
 * Avatars come from the system picker or the camera, and camera shots go to one cache file exposed
 * through a URI. initData loads the user info and the submit button calls saveChange. Once
 * saveCompleted fires, the screen shows a toast and closes after half a second.
 */
package com.jz.jzdj.mine.view

import android.Manifest
import android.net.Uri
import android.os.Build
import android.text.InputFilter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityEditProfileBinding
import com.jz.jzdj.mine.viewmodel.EditProfileViewModel
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.base_module.util.InBackgroundActionManager
import com.lib.common.ext.addAfterTextChangedListener
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showToast
import com.lib.common.util.TimeDateUtils
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/app/setting/editProfile")
class EditProfileActivity : BaseActivity<EditProfileViewModel, ActivityEditProfileBinding>(R.layout.activity_edit_profile) {
    /**
     * One file is reused for every capture, so each new photo overwrites the last; lazy because
     * cacheDir needs the started activity context.
     */
    private val cachePictureFile by lazy {
        File(cacheDir, "sys_take_photo.jpg")
    }
    /**
     * Launchers must be registered before the activity reaches STARTED, which is why they are
     * field initializers rather than created on click.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onImagePicked(uri)
    }
    /**
     * The callback receives true only when the camera app reports success writing to the URI
     * passed to launch.
     */
    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { res ->
        onPhotoTaken(res)
    }

    override fun showToolBar(): Boolean = false

    override fun initView() {
        // The back icon goes through onBackPressed so the save prompt below also applies to it.
        binding.ivBack.setOnClickWithInterval { onBackPressed() }
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel.uiState)
        binding.tvSubmit.setOnClickWithInterval {
            viewModel.saveChange()
        }
        binding.ivEditAvatar.setOnClickWithInterval {
            // The album path waits for StoragePermissionDialog's onConfirm, and the camera path
            // waits for CameraPermissionDialog's grantedCallback; openCamera still re-checks
            // CAMERA itself.
            ChooseImgPickTypeDialog().apply {
                listener = object : ChooseImgPickTypeDialog.PickTypeListener {
                    override fun onAlbumSelected() {
                        StoragePermissionDialog().apply {
                            onConfirm = {
                                openAlbum()
                            }
                        }.tryShow(supportFragmentManager)
                    }

                    override fun onCameraSelected() {
                        CameraPermissionDialog().apply {
                            grantedCallback = {
                                openCamera()
                            }
                        }.tryShow(supportFragmentManager)
                    }

                    override fun onDismissed() {
                    }
                }
            }.show(supportFragmentManager, "choose_img_pick_type")
        }
        // 输入内容首字符不是字母或数字时拒绝输入
        binding.etNickname.apply {
            // Returning "" drops the inserted chunk and null keeps it; only the chunk's first
            // character is checked, so typing "!" is refused while pasting "a!" is accepted.
            filters = filters.plus(InputFilter { source, _, _, _, _, _ ->
                if (source.isNotEmpty() && !Character.isLetterOrDigit(source[0]))
                    ""
                else null
            })
        }
        binding.etNickname.addAfterTextChangedListener {
            // The counter shows length over 15, for example "7/15"; the 15 is only displayed, not
            // enforced here.
            viewModel.uiState.nicknameCount.value = "${it.length}/15"
            viewModel.editInfo.nickname = it
            viewModel.updateHasChanges()
        }
        binding.tvGenderValue.setOnClickWithInterval {
            GenderPickDialog().apply {
                listener = object : GenderPickDialog.GenderSelectListener {
                    override fun onGenderSelected(gender: Gender) {
                        // UNPICKED clears the displayed value with null, but gender.type is still
                        // stored below.
                        viewModel.uiState.errorMessage.value = when (gender) {
                            Gender.MALE -> "男"
                            Gender.FEMALE -> "女"
                            Gender.UNKNOWN -> "未知"
                            Gender.UNPICKED -> null
                        }
                        viewModel.editInfo.gender = gender.type
                        viewModel.updateHasChanges()
                    }
                }
            }.show(supportFragmentManager, "gender_pick")
        }
        binding.tvBirthdayValue.setOnClickWithInterval {
            DatePickDialog().apply {
                // With no stored birthday the Calendar stays at now, so the picker opens on today;
                // stored seconds are scaled to millis, and MONTH is zero-based, hence +1 (e.g.
                // March gives 3).
                initialDate = Calendar.getInstance().run {
                    viewModel.editInfo.birthday?.let {
                        timeInMillis = it.toLong() * 1000
                    }
                    Triple(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))
                }
                listener = object : DatePickDialog.DateSelectListener {
                    override fun onDateSelected(selectedDate: Long) {
                        // Any value later than the start of today is refused with a toast and
                        // nothing is stored.
                        if (selectedDate > TimeDateUtils.getTodayStartMillis()) {
                            showToast("不可选择今天之后的日期")
                            return
                        }
                        viewModel.uiState.avatarUrl.value = viewModel.formatDate(selectedDate)
                        // Integer division stores seconds, e.g. 946684800123 ms becomes 946684800.
                        viewModel.editInfo.birthday = selectedDate / 1000
                        viewModel.updateHasChanges()
                    }
                }
            }.show(supportFragmentManager, "date_pick")
        }
    }

    private fun onPhotoTaken(res: Boolean) {
        if (res) {
            // createPhotoUri is deterministic for the fixed file, so rebuilding it yields the same
            // URI that was passed to the camera.
            viewModel.uiState.result.value = createPhotoUri()
            viewModel.uiState.title.value = null
            viewModel.editInfo.avatar = createPhotoUri()
            viewModel.updateHasChanges()
        }
    }

    private fun onImagePicked(uri: Uri?) {
        if (uri != null) {
            viewModel.uiState.result.value = uri
            viewModel.uiState.title.value = null
            viewModel.editInfo.avatar = uri
            viewModel.updateHasChanges()
        }
    }

    private fun createPhotoUri() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        FileProvider.getUriForFile(this, "$packageName.provider", cachePictureFile)
    } else {
        Uri.fromFile(cachePictureFile)
    }

    private fun openAlbum() {
        InBackgroundActionManager.markBackgroundAction("action_pick_photo")
        pickImageLauncher.launch("image/*")
    }

    private fun openCamera() {
        lifecycleScope.launch {
            // checkPermissions suspends inside lifecycleScope; on refusal only a toast is shown
            // and the camera is not launched.
            val res = checkPermissions(arrayOf(Manifest.permission.CAMERA))
            if (res) {
                // File creation runs on the IO dispatcher to stay off the main thread; an existing
                // file is left as is.
                withContext(Dispatchers.IO) {
                    cachePictureFile.createNewFile()
                }
                InBackgroundActionManager.markBackgroundAction("action_take_photo")
                takePictureLauncher.launch(createPhotoUri())
            } else {
                showToast("请授权相机权限")
            }
        }
    }

    override fun initObserver() {
        viewModel.saveCompleted.observe(this) {
            handleSaveSuccess()
        }
    }

    private fun handleSaveSuccess() {
        // The 500 ms delay keeps the toast visible before closing; if the activity is destroyed
        // first, the scope cancels and finish is skipped.
        lifecycleScope.launch {
            showToast("提交成功")
            delay(500)
            finish()
        }
    }

    override fun initData() {
        viewModel.getUserInfo()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A null isSubmitting falls through to normal back handling; the `it` inside the button
        // lambdas is their nullable parameter, not this Boolean.
        viewModel.uiState.isSubmitting.value?.let {
            if (it) {
                CommonDialog.build {
                    title = "是否保存修改"
                    cancelButton = "放弃" to {
                        it?.dismiss()
                        finish()
                    }
                    confirmButton = "保存" to {
                        it?.dismiss()
                        // Saving does not close the screen directly; finishing happens through the
                        // saveCompleted observer.
                        viewModel.saveChange()
                    }
                }.show(supportFragmentManager, "save_tip_dialog")
                // Returning here skips super so the screen stays open while the dialog decides.
                return
            }
        }
        super.onBackPressed()
    }

    override fun registerEventBus(): Boolean = false
}
