/*
 * Connects a WebView file-chooser request to the system content picker and camera.
 * onShowFileChooser reads the accepted MIME types and keeps the WebView's callback. It then shows
 * an album-or-camera dialog for image requests, or a storage permission dialog for video-only
 * requests. The album path goes through launchPicker to a GetContent launcher, and the camera path
 * goes through takePhoto to a TakePicture launcher that writes a single cache file. Every outcome,
 * including dismissals, refusals and the activity's destruction, ends in executeCallback, which
 * hands at most one result to the stored callback and then clears it.
 */
package com.jz.jzdj.app.presenter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.mine.view.CameraPermissionDialog
import com.jz.jzdj.mine.view.ChooseImgPickTypeDialog
import com.jz.jzdj.mine.view.StoragePermissionDialog
import com.lib.base_module.util.InBackgroundActionManager
import com.lib.common.ext.logWarn
import com.lib.common.ext.showToast
import com.lib.common.ext.toJsonString
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/***
 * 链接开启系统相册，拍照获取
 */
class ChoosePicHelper(val activity: BaseActivity<*, *>) {

    /**
     * Accept types are compared with these exact strings, so a concrete type such as "image/png"
     * matches neither.
     */
    companion object {
        const val ACCEPT_IMAGE = "image/*"
        const val ACCEPT_VIDEO = "video/*"
    }

    //回调方法
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Takes a MIME string, and a space-separated list of types is handled by the contract override
     * in init.
     */
    private val pickContentLauncher: ActivityResultLauncher<String>

    /**
     * TakePicture writes the photo into the Uri it is given, and that Uri always comes from
     * createPhotoUri.
     */
    private val takePhotoLauncher: ActivityResultLauncher<Uri>
    /**
     * One fixed file is reused, so each new capture overwrites the previous one.
     */
    private val cachePictureFile: File by lazy {
        File(activity.cacheDir, "sys_take_photo.jpg")
    }

    /**
     * Null means cancel. Clearing the field after delivery turns later calls into no-ops, such as
     * a dismissal or onDestroy, so each WebView request is answered once.
     */
    private fun executeCallback(uri: Uri?) {
        try {
            filePathCallback?.onReceiveValue(if (uri != null) arrayOf(uri) else null)
            filePathCallback = null
        } catch (e: Exception) {
            logWarn("Exception:filePathCallback call twice", "executeCallback")
        }
    }

    /**
     * Registration happens during construction because registerForActivityResult must be called
     * before the activity reaches STARTED. The observer makes sure a pending callback still
     * receives null if the activity is destroyed.
     */
    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                executeCallback(null)
            }
        })
        pickContentLauncher =
            activity.registerForActivityResult(object : ActivityResultContracts.GetContent() {
                // A space separated list of types is sent as a wildcard type with the list as extra.
                override fun createIntent(context: Context, input: String): Intent {
                    val types = input.split(" ")
                    if (types.size < 2) return super.createIntent(context, input)
                    return super.createIntent(context, "*/*")
                        .putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
                }
            }) { uri ->
                executeCallback(uri)
            }
        /**
         * 系统拍照 相机返回的结果回调
         */
        takePhotoLauncher =
            activity.registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
                executeCallback(if (success) createPhotoUri() else null)
            }
    }

    /**
     * From API 24, file Uris cannot be passed to other apps, so a FileProvider content Uri with
     * authority packageName + ".provider" is used instead. Older versions use the plain file Uri.
     */
    private fun createPhotoUri(): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.provider",
                cachePictureFile
            )
        } else {
            Uri.fromFile(cachePictureFile)
        }
    }

    /**
     * Returns true when this helper takes over the callback. It returns false when the accept
     * types are null or contain neither pattern, which leaves the request to the WebView.
     */
    fun onShowFileChooser(
        webView: WebView?,
        callback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        val acceptTypes = fileChooserParams?.acceptTypes
        logWarn(
            "ChoosePicHelper fileChooserParams${fileChooserParams?.acceptTypes.toJsonString()} ",
            "onShowFileChooser"
        )
        if (acceptTypes == null) {
            return false
        }
        val hasCamera = acceptTypes.contains(ACCEPT_IMAGE)
        val hasVideo = acceptTypes.contains(ACCEPT_VIDEO)

        val accessType: String
        // The encoding is 1 for image, 2 for video, 3 for both and 0 for neither. Only the
        // combined case builds a space-separated type string.
        val hasImgMask = when {
            hasCamera && hasVideo -> {
                // 图片或者视频
                accessType = String.format("%s %s", ACCEPT_IMAGE, ACCEPT_VIDEO)
                3
            }

            hasCamera -> {
                // 图片
                accessType = ACCEPT_IMAGE
                1
            }

            hasVideo -> {
                // 视频
                accessType = ACCEPT_VIDEO
                2
            }

            else -> {
                // 都不是
                accessType = ""
                0
            }
        }

        when (hasImgMask) {
            // Any request that includes images offers the camera, but the camera path only ever
            // returns a photo, even when video is also accepted.
            3, 1 -> {
                this.filePathCallback = callback
                val dialog = ChooseImgPickTypeDialog()
                dialog.listener = (object : ChooseImgPickTypeDialog.PickTypeListener {
                    override fun onAlbumSelected() {
                        val dialog = StoragePermissionDialog()
                        dialog.onConfirm = {
                            launchPicker(accessType)
                        }
                        dialog.onResult = {
                            executeCallback(null)
                        }
                        dialog.tryShow(activity.supportFragmentManager)
                    }

                    override fun onCameraSelected() {
                        val dialog = CameraPermissionDialog()
                        dialog.grantedCallback = {
                            takePhoto()
                        }
                        dialog.refusedCallback = {
                            executeCallback(null)
                        }
                        dialog.tryShow(activity.supportFragmentManager)
                    }

                    override fun onDismissed() {
                        executeCallback(null)
                    }
                })
                dialog.show(activity.supportFragmentManager, "choose_img_pick_type")
                return true
            }
            // A video-only request skips the choice dialog and goes straight to the storage
            // permission step.
            2 -> {
                this.filePathCallback = callback
                val dialog = StoragePermissionDialog()
                dialog.onConfirm = {
                    launchPicker(accessType)
                }
                dialog.onResult = {
                    executeCallback(null)
                }
                dialog.tryShow(activity.supportFragmentManager)
                return true
            }
        }
        // Reached for mask 0, where the callback was never stored.
        return false
    }

    /**
     * The action is marked before the launch so the tag is already recorded when the picker takes
     * the app to the background.
     */
    fun launchPicker(accessType: String) {
        InBackgroundActionManager.markBackgroundAction("action_pick_photo")
        pickContentLauncher.launch(accessType)
    }

    fun takePhoto() {
        // The permission is checked again at this point, so a refusal here still answers the
        // WebView with null.
        activity.lifecycleScope.launch {
            val hasPermission =
                activity.checkPermissions(arrayOf(Manifest.permission.CAMERA))
            if (!hasPermission) {
                "请授权相机权限".showToast()
                executeCallback(null)
            } else {
                // createNewFile runs on the IO dispatcher and simply returns false if the reused
                // file already exists.
                withContext(Dispatchers.IO) {
                    cachePictureFile.createNewFile()
                }
                InBackgroundActionManager.markBackgroundAction("action_take_photo")
                takePhotoLauncher.launch(createPhotoUri())
            }
        }
    }
}
