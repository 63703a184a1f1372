/*
 * Lets an activity obtain an image, either chosen through a content picker or captured with the
 * camera, and hands each resulting Uri to the registered listener. Both result launchers are
 * registered when the object is constructed, so it must be created before the activity starts.
 * Camera capture always writes into one cache file and shares it through a Uri. That same Uri is
 * rebuilt when the capture result arrives. If camera permission is missing, an explanatory dialog
 * comes first, then the permission use case checks it before capture.
 */
package com.lib.dsbridge.pickimage

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.lib.base_module.permission.PermissionUseCase
import com.lib.base_module.util.InBackgroundActionManager
import com.lib.common.ext.showToast
import com.lib.dsbridge.ui.dialog.PermisstionDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SystemPickImage(private val activity: AppCompatActivity) : ImagePicker {

    private var listener: ImagePickListener? = null

    private val permissionUseCase = PermissionUseCase(activity)

    // 内容获取器
    private val pickLauncher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            onPickResult(uri)
        }

    // 拍照
    private val takePhotoLauncher: ActivityResultLauncher<Uri> =
        activity.registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            onTakePhotoResult(success)
        }

    // 拍照后的缓存文件
    private val cachePictureFile by lazy {
        // The name is fixed, so each capture overwrites the previous photo.
        File(activity.cacheDir, "sys_take_photo.jpg").apply { createNewFile() }
    }


    private fun buildPhotoUri(): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(activity, activity.packageName + ".provider", getCacheFile())
        } else {
            Uri.fromFile(getCacheFile())
        }
    }

    // 获取拍照后的缓存文件
    private fun getCacheFile() = cachePictureFile

    /**
     * A null uri means the picker was cancelled, and nothing is reported.
     */
    private fun onPickResult(uri: Uri?) {
        uri?.let {
            listener?.onImagePicked(it)
        }
    }

    /**
     * TakePicture only returns a success flag, so the Uri is rebuilt from the cache file the
     * camera wrote into.
     */
    private fun onTakePhotoResult(success: Boolean) {
        if (success) {
            listener?.onImagePicked(buildPhotoUri())
        }
    }

    override fun setListener(listener: ImagePickListener) {
        this.listener = listener
    }

    override fun pickPhoto() {
        permissionUseCase.lifecycleScope.launch {
            InBackgroundActionManager.markBackgroundAction("action_pick_photo")
            pickLauncher.launch("image/*")
        }
    }

    override fun checkCameraAndTakePhoto() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // 有相机权限
            openPhoto();
        } else {
            val permissionDialog = PermisstionDialog(activity)
            permissionDialog.message = "相机使用权限申请"
            permissionDialog.title = "该权限用于意见反馈、上传/更换头像，便于用户拍照上传图片"
            // Confirming the dialog goes on to the same permission-checked camera flow.
            permissionDialog.callback = {
                openPhoto();
            }
            permissionDialog.show()
        }
    }

    private fun openPhoto() {
        permissionUseCase.lifecycleScope.launch {
            val result = permissionUseCase.checkPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                )
            )
            if (result) {
                // Recreates the file on IO in case the cache was cleared after lazy creation;
                // createNewFile does nothing when it already exists.
                withContext(Dispatchers.IO) {
                    val cacheFile = getCacheFile()
                    cacheFile.createNewFile()
                }
                InBackgroundActionManager.markBackgroundAction("action_take_photo")
                takePhotoLauncher.launch(buildPhotoUri())
            } else {
                // A denial only shows a toast, and the listener gets no call.
                showToast("请授权相机权限")
            }
        }
    }
}
