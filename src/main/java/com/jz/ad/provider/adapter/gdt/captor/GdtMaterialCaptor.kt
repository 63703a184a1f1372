/*
 * Builds a MaterialInfo for a GDT ad from a JSON object: the private capture starts from
 * MaterialInfo.build(ad), fills title, subtitle and picture from the JSON only where they are
 * still empty, and overwrites the other fields; any exception is logged under the ad's scene and
 * yields null.
 */
package com.jz.ad.provider.adapter.gdt.captor

import android.text.TextUtils
import com.jz.ad.core.captor.MaterialInfo
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import org.json.JSONObject

/**
 * Description: 优量汇素材信息采集
 */
object GdtMaterialCaptor {

    fun <T : Any> capture(adsList: List<AbstractAd<T>>) {
    }

    private fun <T : Any> capture(ad: AbstractAd<T>, json: JSONObject): MaterialInfo? {
        return try {
            val info: MaterialInfo = MaterialInfo.build(ad)
            if (TextUtils.isEmpty(info.adTitle)) {
                info.adTitle = json.optString("txt")
            }
            if (TextUtils.isEmpty(info.adSubTitle)) {
                info.adSubTitle = json.optString("desc")
            }
            if (TextUtils.isEmpty(info.adPictureUrl)) {
                info.adPictureUrl = json.optString("img")
            }
            info.adLandPageUrl = json.optString("landing_page")
            info.adDownloadUrl = json.optString("rl")
            val `object` = json.optJSONObject("ext")
            info.adAppName = `object`?.optString("appname")
            // acttype 1 gives "1"; any other value, including a missing key read as 0, gives "3".
            info.actType = if (json.optInt("acttype", 0) == 1) "1" else "3"
            info
        } catch (e: Exception) {
            AdLog.print(ad.adScene, e)
            null
        }
    }
}
