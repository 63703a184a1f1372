/*
 * A row of agg_event_info holds one tracked event plus its retry count and can turn itself into a
 * report payload. buildReportParams merges the stored fields with device and app values read at
 * call time, and toJson wraps that map in a JSONObject.
 */
package com.jz.ad.core.event.db

import android.text.TextUtils
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jz.ad.core.AGGInner
import com.jz.ad.core.utils.DeviceUtils
import org.json.JSONObject

@Entity(tableName = "agg_event_info")
data class EventInfo(
    /** 自增主键 */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    /** 事件ID */
    val eventId: String,
    /** 上报渠道 */
    val channel: String? = null,
    /** 页面ID */
    val pageId: String,
    /** 事件动作 */
    val eventType: String,
    /** 自定义数据 */
    val defArgs: String? = null,
    /** UTC13 当前时间戳*/
    val timestamp: Long,
    /** 用户ID */
    val userId: String? = null,
    /** 登录状态 */
    val loginStatus: Boolean,
    /** 设备ID */
    val deviceId: String? = null,
    /** 重试次数 */
    var retry: Int = 0,
    val rawChannel: String? = null,
    val version: String? = null,
) {

    /**
     * Nullable strings go through toString(), so a null value is sent as the text "null" rather
     * than left out. The eventType value appears under two keys.
     */
    fun buildReportParams(): Map<String, Any?> {
        val buildParams = mutableMapOf<String, Any?>(
            "event_id" to eventId,
            "page_id" to pageId,
            "eventType" to eventType,
            "event_type" to eventType,
            "timestamp" to timestamp,
            "user_id" to userId.toString(),
            "login_status" to loginStatus,
            "retry" to retry,
            "device_id" to deviceId.toString(),
            "device_type" to DeviceUtils.getDeviceBrand(),
            "phone_version" to DeviceUtils.getDeviceModel(),
            "os_type" to 1,
            "os_name" to DeviceUtils.getAndroidVersion(),
            "version" to version.toString(),
            "package_name" to AGGInner.instance.app?.packageName.toString(),
            "app_id" to AGGInner.instance.appId.toString(),
            "channel" to channel.toString(),
            "raw_channel" to rawChannel.toString(),
        )
        try {
            // defArgs is parsed only when it is non-empty and not the literal "null". Invalid JSON
            // is swallowed, and the map is then returned without define_args.
            if (!TextUtils.isEmpty(defArgs) && !TextUtils.equals("null", defArgs)) {
                buildParams["define_args"] = JSONObject(defArgs!!)
            }
        } catch (_: Exception) {
        }
        return buildParams
    }

    fun toJson(): JSONObject {
        val buildParams = buildReportParams()
        return JSONObject(buildParams)
    }
}
