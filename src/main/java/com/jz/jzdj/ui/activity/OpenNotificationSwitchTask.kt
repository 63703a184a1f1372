/*
 * Handles a page request to turn on meal reminders. It first finds the hosting BaseActivity, then
 * checks notification and calendar permissions, and may send the user to system settings before
 * rechecking the calendar permission. Only after that does it parse the meal config, schedule the
 * reminders and open the notification switch. Every path completes the callback with a JSBean JSON
 * string: code 300 when no activity is found, 200 otherwise, and data "1" only when scheduling
 * proceeds.
 */
package com.jz.jzdj.ui.activity

import android.Manifest
import com.google.gson.JsonParseException
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.MealNotifyScheduler
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.JSMealConfigBean
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.awaitBackgroundWithTimeout
import com.lib.common.awaitFront
import com.lib.common.ext.getGson
import com.lib.common.ext.showToast
import com.lib.common.ext.toJsonString
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OpenNotificationSwitchTask(
    private val helper: WebviewJSBindHelper,
    private val callback: CompletionHandler<String>?,
    private val config: Any?,
) {

    suspend fun run() {
        // The cast yields null whenever the activity is missing or is not a BaseActivity, and
        // either case takes the 300 branch.
        val baseActivity = WebviewJSBindHelper.getActivityOf(helper) as? BaseActivity<*, *>

        if (baseActivity == null) {
            callback?.complete(
                JSBean(
                    300,
                    "0"
                ).toJsonString()
            )

            return
        }

        // cal is read once here and is not refreshed after a trip to the settings screen.
        val cal = baseActivity.checkNotificationPermission()
        val permissionArray = arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR,
        )

        // Only the first check is timed. For example, a refusal returned in 200 ms takes the
        // settings path, while one taking 1500 ms goes straight to the result.
        var begin = System.currentTimeMillis()
        var hasCalPermission = baseActivity.checkPermissions(permissionArray)
        var cost = System.currentTimeMillis() - begin
        // Denied almost instantly: send the user to the system permission settings and check again on return
        if (!hasCalPermission && cost < 1000) {
            showToast("请开启日历相关权限")
            PermissionHelper.goSysPermissionSettingCompat(baseActivity)
            // Run() suspends through both awaits, so the recheck happens after the app has left
            // and come back to the front.
            awaitBackgroundWithTimeout()
            awaitFront()
            hasCalPermission = baseActivity.checkPermissions(permissionArray, false)
        }
        // A missing notification permission wins, so when both permissions are missing only the
        // notification toast appears.
        if (!cal) {
            val jsBean = JSBean(200, "0")
            callback?.complete(jsBean.toJsonString())
            showToast("请授权通知权限")
        } else if (!hasCalPermission) {
            val jsBean = JSBean(200, "0")
            callback?.complete(jsBean.toJsonString())
            showToast("请授权日历权限")
        } else {
            // A null config, JSON that Gson rejects, or an empty mealTime all collapse to null and
            // reach the config-error branch.
            val mealBean: JSMealConfigBean? = config?.let {
                try {
                    getGson().fromJson(it.toString(), JSMealConfigBean::class.java)
                } catch (_: JsonParseException) {
                    null
                }
            }?.takeIf { it.mealTime.isNotEmpty() }
            if (mealBean != null){
                // The page gets "1" before scheduling and before openNotificationSwitch runs.
                callback?.complete(
                    JSBean(
                        200,
                        "1"
                    ).toJsonString()
                )
                MealNotifyScheduler.schedule(baseActivity, mealBean.toJsonString())
                // Only openNotificationSwitch is moved to the main dispatcher; schedule runs on
                // whatever dispatcher called run().
                withContext(Dispatchers.Main) {
                    openNotificationSwitch(baseActivity, mealBean)
                }
            } else {
                showToast("饭补时间配置错误")
                callback?.complete(
                    JSBean(
                        200,
                        "0"
                    ).toJsonString()
                )
            }
        }
    }
}
