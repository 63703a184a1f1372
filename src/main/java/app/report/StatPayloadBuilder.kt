/*
 * Turns stored Stat records into report parameter maps and packs them into a JSON array capped by
 * a byte budget. buildParams reads each Stat field and adds device, app and config values.
 * buildBatchJson calls it per record, serializes the batch once, then drops records from the end
 * until the estimated size fits.
 */
package app.report

import android.os.Build
import app.json.JsonUtils2
import com.google.gson.JsonArray
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.log.LogReporter
import com.jz.jzdj.log.Stat
import com.lib.common.ext.getAppContext
import com.lib.common.ext.toJsonString
import com.lib.common.util.RandomUuidProvider
import kotlin.math.ceil

class StatPayloadBuilder {
    fun buildParams(stat: Stat): MutableMap<String, Any?> {
        val config = ConfigPresenter.instance
        // Device id, brand and model are sent only once Umeng is initialized; otherwise they are
        // empty strings.
        val umengInitialized = config.isUmengInitialized()
        val params = mutableMapOf<String, Any?>(
            "event_id" to stat.readEventId(),
            "page_id" to stat.readPageId(),
            "eventType" to stat.readEventType(),
            "event_type" to stat.readEventType(),
            "timestamp" to stat.readTimestamp(),
            "user_id" to stat.readUserId(),
            "login_status" to stat.readLoginStatus(),
            "retry" to stat.readSent(),
            "device_id" to if (umengInitialized) RandomUuidProvider.getUuid() else "",
            "device_type" to if (umengInitialized) Build.BRAND else "",
            "phone_version" to if (umengInitialized) Build.MODEL else "",
            "os_type" to 1,
            "os_name" to Build.VERSION.RELEASE,
            "version" to "3.6.1",
            "package_name" to getAppContext().packageName,
            "app_id" to "106",
            "channel" to config.getStoredChannel(),
            "raw_channel" to config.getChannel(),
            "font_scale" to config.getFontScale(),
        )
        val defArgs = stat.readDefArgs()
        // define_args is added only for a non-null, non-empty map, and it is serialized as a JSON
        // string.
        if (defArgs != null && defArgs.isNotEmpty()) {
            params["define_args"] = defArgs.toJsonString()
        }
        return params
    }

    fun buildBatchJson(list: List<Stat>, maxByte: Long): JsonArray {
        LogReporter.log("load from db count: ${list.size}")
        var jsonArray = JsonArray()
        list.forEach {
            jsonArray.add(JsonUtils2.toJsonElement(buildParams(it)))
        }
        val originLen = jsonArray.toJsonString().toByteArray().size
        LogReporter.log("origin json.byteArray size: ${jsonArray.size()}")
        // Average bytes per record, rounded up; e.g. 1000 bytes over 3 records gives 334.
        val oneAvgLen = (ceil(originLen * 1f / jsonArray.size()).toInt())
        var len = originLen
        var removeCount = 0
        // Estimates how many trailing records to drop by subtracting the average size until the
        // length is at most maxByte minus 24; e.g. 2000 bytes, average 100 and maxByte 1024 drop
        // 10 records, leaving an estimate of 1000.
        while (len > (maxByte - 24)) {
            removeCount++
            // 尽量只减去需要移除部分的，不要重新算整个 json
            len -= oneAvgLen
        }
        LogReporter.log("if more than 1MB, need to remove count: $removeCount, now len: $len")
        // Keeps the first size minus removeCount records in a new array; the kept records are not
        // measured again.
        if (removeCount > 0) {
            // 移除部分之后的
            val slice = jsonArray.asList().subList(0, jsonArray.size() - removeCount)
            jsonArray = JsonArray()
            slice.forEach { jsonArray.add(it) }
        }
        return jsonArray
    }
}
