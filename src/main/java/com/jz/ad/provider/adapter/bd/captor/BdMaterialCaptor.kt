/*
 * Builds a MaterialInfo for an ad from a JSON object of ad fields. Title, subtitle and picture are
 * taken from the JSON only when the ad's own info leaves them empty. Landing URL, download URL and
 * action type are always set from the JSON, and any exception is logged and returns null.
 */
package com.jz.ad.provider.adapter.bd.captor

import android.text.TextUtils

import com.jz.ad.core.captor.MaterialInfo
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog

import org.json.JSONObject

/**
 * - 百度js数据抓取
 * ------------------------------------------
 **/
object BdMaterialCaptor {

    private fun <T> capture(ad: AbstractAd<T>, json: JSONObject): MaterialInfo? {
        try {
            val info = MaterialInfo.build(ad)
            //获取标题与描述
            if (TextUtils.isEmpty(info.adTitle)) {
                info.adTitle = json.optString("tit")
            }
            if (TextUtils.isEmpty(info.adSubTitle)) {
                info.adSubTitle = json.optString("desc")
            }
            //记录图片地址
            if (TextUtils.isEmpty(info.adPictureUrl)) {
                info.adPictureUrl = json.optString("w_picurl")
            }

            // optString returns an empty string for missing keys, so an absent "curl" or "surl"
            // overwrites any earlier value with "".
            info.adLandPageUrl = json.optString("curl")
            info.adDownloadUrl = json.optString("surl")
            // act 2 maps to "1", act 3 to "2", and any other value or a missing key maps to "3".
            info.actType = when (json.optInt("act", 0)) {
                2 -> "1"
                3 -> "2"
                else -> "3"
            }

            return info
        } catch (e: Exception) {
            AdLog.print(ad.adScene, e)
        }
        return null
    }

    fun <T> capture(adsList: List<AbstractAd<T>>) {
    }
}
