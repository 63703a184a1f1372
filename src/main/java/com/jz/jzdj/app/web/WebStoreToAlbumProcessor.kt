/*
 * Saves an image sent by a web page to the device album, first making sure album permission is
 * held, and answers the page's handler with a JSBean result. A permission check that returns
 * denied in under 1000 ms is treated as a forced denial, so a dialog offers the system settings
 * page. After going there, the coroutine waits for the app to go to the background and come back
 * before checking again. A denial from the user, a refusal to open settings or a still-missing
 * permission each complete with failure code 301 and "album". Only after permission is confirmed
 * is the image decoded and stored.
 */
package com.jz.jzdj.app.web

import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.base_module.util.BitmapUtils
import com.lib.base_module.util.ImageUtils
import com.lib.base_module.util.permisson.PermissionCompat
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.awaitBackgroundWithTimeout
import com.lib.common.awaitFront
import com.lib.common.ext.showToast
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.json.JSONObject

class WebStoreToAlbumProcessor {
    fun store(
        act: BaseActivity<*, *>,
        msg: Any,
        handler: CompletionHandler<String>?
    ){
        // Throws if msg is not JSON text, and that happens before the coroutine starts; optString
        // tolerates missing keys.
        val obj = JSONObject(msg.toString())
        val imageData = obj.optString("imageData")
        val fileName = obj.optString("fileName")
        autoCatchMainScope.launch {
            var granted = false
            // Timing the check separates an instant system refusal from a prompt the user
            // answered; for example, 200 ms counts as a forced denial and 3000 ms as a user
            // denial.
            val startTime = System.currentTimeMillis()
            granted = act.checkPermissions(
                permissions = arrayOf(PermissionCompat.albumImagePermission)
            )
            val duration = System.currentTimeMillis() - startTime
            if (!granted){
                if (duration<1000){
                    //当前已经force deny 需要跳系统权限页面设置
                    var goSetting = false
                    // Suspends until the dialog is dismissed; both buttons dismiss it, so the
                    // dismiss listener always resumes the coroutine, and goSetting records which
                    // button was pressed.
                    suspendCancellableCoroutine<Unit> { cont ->
                        CommonDialog.create {
                            this.title = act.getString(R.string.store_permission_request_title)
                            this.message = act.getString(R.string.store_permission_request_desc)
                            btnCancel = (
                                act.getString(R.string.common_cancel_text) to {
                                    goSetting = false
                                    it?.dismiss()
                                }
                            )
                            btnConfirm = (
                                act.getString(R.string.common_go_setting_text) to {
                                    goSetting = true
                                    PermissionHelper.goSysPermissionSettingCompat(act)
                                    it?.dismiss()
                                }
                            )
                        }.apply {
                            setDismissListener {
                                cont.resume(Unit)
                            }
                        }.show(act.supportFragmentManager, "go_setting_with_permission")
                    }
                    // Cancel chosen, so the page is told the album permission is missing.
                    if (!goSetting){
                        act.getString(R.string.permission_denied_and_go_setting).showToast()
                        handler?.complete(
                            JSBean.fail(301, "album")
                        )
                        return@launch
                    }
                }else{
                    // Denied slowly, meaning the user saw and rejected the prompt, so no settings
                    // dialog is shown.
                    act.getString(R.string.store_image_without_permission_tip).showToast()
                    handler?.complete(
                        JSBean.fail(301, "album")
                    )
                    return@launch
                }
                //重新从设置页面返回计算是否granted
                awaitBackgroundWithTimeout()
                awaitFront()
                granted = act.checkPermissions(
                    permissions = arrayOf(PermissionCompat.albumImagePermission)
                )
            }

            // Covers a user who came back from settings without granting the permission.
            if (!granted){
                handler?.complete(
                    JSBean.fail(301, "album")
                )
                return@launch
            }
            // Only these two exception types are answered with a plain failure; any other
            // exception thrown while decoding or storing leaves the handler uncompleted here.
            try {
                val bitmap = BitmapUtils.decodeToBitmap(imageData)
                ImageUtils.storeToAlbum(act, bitmap, fileName)
                act.getString(R.string.store_image_to_album_success_tip).showToast()
                handler?.complete(JSBean.success())
            }catch (e: ArrayIndexOutOfBoundsException){
                e.printStackTrace()
                handler?.complete(JSBean.fail())
            }catch (e: IllegalArgumentException){
                e.printStackTrace()
                handler?.complete(JSBean.fail())
            }
        }
    }
}
