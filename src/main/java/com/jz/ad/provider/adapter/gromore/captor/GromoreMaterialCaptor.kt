/*
 * Fills a MaterialInfo record for a GroMore ad from a raw creative object in three private
 * variants, plus a helper that reads a policy tag from an ad's extra-info map. The first variant
 * parses the object's toString() as JSON and reads the first entry of its creatives array; the
 * other two read named fields through ReflectObj. Each variant starts from MaterialInfo.build(ad)
 * and overwrites title, subtitle and picture URL only when build left them empty. It then sets
 * landing page, download URL, app name where found, and action type. If anything throws, it logs
 * under the ad's scene and returns null.
 */
package com.jz.ad.provider.adapter.gromore.captor

import android.text.TextUtils
import com.jz.ad.core.captor.MaterialInfo
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ReflectObj
import org.json.JSONException
import org.json.JSONObject

object GromoreMaterialCaptor {

    /**
     * Expects o.toString() to be JSON with a creatives array. If the array or its first entry is
     * absent, the resulting exception is caught below, logged, and null is returned instead of a
     * partial record.
     */
    private fun capture(ad: AbstractAd<*>, o: Any): MaterialInfo? {
        try {
            val creatives = JSONObject(o.toString()).optJSONArray("creatives")
            // 开始解析：广告标题、子标题、图片链接、着陆页链接、应用下载地址
            val creativesItemObj = creatives.optJSONObject(0)
            val materialInfo = MaterialInfo.build(ad)
            if (TextUtils.isEmpty(materialInfo.adTitle)) {
                materialInfo.adTitle = creativesItemObj.optString("title")
            }
            if (TextUtils.isEmpty(materialInfo.adSubTitle)) {
                materialInfo.adSubTitle = creativesItemObj.optString("description")
            }
            // The picture lookup has its own catch, so a failure here leaves adPictureUrl as built
            // while the rest of the record is still filled.
            if (TextUtils.isEmpty(materialInfo.adPictureUrl)) {
                try {
                    val cover_image = creativesItemObj.optJSONObject("cover_image")
                    if (cover_image != null) materialInfo.adPictureUrl = cover_image.optString("url")
                } catch (ignore: Exception) {
                }
            }
            // These fields are overwritten whatever build produced. optString gives an empty
            // string, not null, for a missing key.
            materialInfo.adLandPageUrl = creativesItemObj.optString("target_url")
            materialInfo.adDownloadUrl = creativesItemObj.optString("download_url")
            materialInfo.adAppName = creativesItemObj.optString("app_name")
            // The action type is a string code: "1" when the wrapper reports a download ad, "3"
            // otherwise.
            materialInfo.actType = if (ad.isDownloadAd()) "1" else "3"
            return materialInfo
        } catch (e: Exception) {
            AdLog.print(ad.adScene, e)
        }
        return null
    }

    /**
     * Same result shape as the JSON variant, but fields are read by name from o through
     * ReflectObj. Each value is cast to a nullable String, so a null value stays null rather than
     * failing.
     */
    private fun capture2(ad: AbstractAd<*>, o: Any): MaterialInfo? {
        try {
            val materialInfo = MaterialInfo.build(ad)
            if (TextUtils.isEmpty(materialInfo.adTitle)) {
                materialInfo.adTitle = ReflectObj(o).next("i").value() as String?
            }
            if (TextUtils.isEmpty(materialInfo.adSubTitle)) {
                materialInfo.adSubTitle =
                    ReflectObj(o).next("rh").value() as String?
            }
            if (TextUtils.isEmpty(materialInfo.adPictureUrl)) {
                try {
                    // Only the first list element is read for the picture URL. A null or empty
                    // list leaves adPictureUrl untouched.
                    val imgList = ReflectObj(o).next("k").value() as ArrayList<Any>?
                    if (imgList != null && !imgList.isEmpty()) {
                        materialInfo.adPictureUrl =
                            ReflectObj(imgList[0]).next("ok").value() as String?
                    }
                } catch (ignore: Exception) {
                }
            }
            materialInfo.adLandPageUrl = ReflectObj(o).next("kf").value() as String?
            materialInfo.adDownloadUrl =
                ReflectObj(o).next("u").next("ok").value() as String?
            try {
                // The app name is the only field taken from JSON here: the string is parsed and
                // app_name is read. A null string or a parse error leaves adAppName as built.
                val creativesString = ReflectObj(o).next("ar").value() as String?
                if (creativesString != null) {
                    val creativesItemObj = JSONObject(creativesString)
                    materialInfo.adAppName = creativesItemObj.optString("app_name")
                }
            } catch (ignore: Exception) {
            }
            materialInfo.actType = if (ad.isDownloadAd()) "1" else "3"
            return materialInfo
        } catch (e: Exception) {
            AdLog.print(ad.adScene, e)
        }
        return null
    }

    /**
     * Follows capture2 step for step and differs only in the names passed to ReflectObj.
     */
    private fun capture3(ad: AbstractAd<*>, o: Any): MaterialInfo? {
        try {
            val materialInfo = MaterialInfo.build(ad)
            if (TextUtils.isEmpty(materialInfo.adTitle)) {
                materialInfo.adTitle = ReflectObj(o).next("uc").value() as String?
            }
            if (TextUtils.isEmpty(materialInfo.adSubTitle)) {
                materialInfo.adSubTitle = ReflectObj(o).next("d").value() as String?
            }
            if (TextUtils.isEmpty(materialInfo.adPictureUrl)) {
                try {
                    val imgList =
                        ReflectObj(o).next("ja").value() as ArrayList<Any>?
                    if (imgList != null && !imgList.isEmpty()) {
                        materialInfo.adPictureUrl =
                            ReflectObj(imgList[0]).next("v").value() as String?
                    }
                } catch (ignore: Exception) {
                }
            }
            materialInfo.adLandPageUrl = ReflectObj(o).next("wv").value() as String?
            materialInfo.adDownloadUrl =
                ReflectObj(o).next("q").next("v").value() as String?
            try {
                val creativesString = ReflectObj(o).next("ab").value() as String?
                if (creativesString != null) {
                    val creativesItemObj = JSONObject(creativesString)
                    materialInfo.adAppName = creativesItemObj.optString("app_name")
                }
            } catch (ignore: Exception) {
            }
            materialInfo.actType = if (ad.isDownloadAd()) "1" else "3"
            return materialInfo
        } catch (e: Exception) {
            AdLog.print(ad.adScene, e)
        }
        return null
    }


    fun <T> capture(adsList: List<AbstractAd<T>>) {
    }

    /**
     * 获取gromore敏感标签（广告加载类型）
     */
    @Throws(JSONException::class)
    fun getAdLoadType(extraInfo: Map<String, Any>?): String {
        // Returns an empty string unless extraInfo holds a JSONObject under gm_policy that has an
        // adLoad key. The has() check keeps the throwing json[...] lookup from failing on a
        // missing key. Example: gm_policy {"adLoad":2} yields "2".
        var adLoadType = ""
        if (extraInfo != null) {
            val json: Any? = extraInfo["gm_policy"]
            if (json is JSONObject && json.has("adLoad")) {
                val adLoad = json["adLoad"]
                AdLog.print("获取的gromore敏感标签=$adLoad")
                adLoadType = adLoad.toString()
            }
        }
        return adLoadType
    }
}
