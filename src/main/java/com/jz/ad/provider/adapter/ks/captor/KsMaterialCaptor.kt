/*
 * Pulls ad creative details out of the raw template JSON held in an ad's material object and maps
 * them onto MaterialInfo records. The private capture reaches the JSON string by reflection, reads
 * its adInfo array, and builds one MaterialInfo per entry from adBaseInfo, adMaterialInfo and
 * adConversionInfo. Missing keys become empty strings or defaults, and an entry that throws is
 * logged and skipped without stopping the rest.
 */
package com.jz.ad.provider.adapter.ks.captor

import android.text.TextUtils
import com.jz.ad.core.captor.MaterialInfo
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ReflectObj
import org.json.JSONObject

object KsMaterialCaptor {

    fun <T> capture(adsList: List<AbstractAd<T>>) {
    }

    //解析快手模板中的素材信息
    private fun <T> capture(ad: AbstractAd<T>): MutableList<MaterialInfo>? {
        val adObject = ad.material
        // Follows the field chain mAdTemplate, then mOriginJString, on the material object through
        // ReflectObj; the nullable cast lets an absent value arrive as null.
        val ksAdTemplate = ReflectObj(adObject).next("mAdTemplate").next("mOriginJString")
            .value() as String?

        if (TextUtils.isEmpty(ksAdTemplate)) {
            // TextUtils.isEmpty is true for both null and "", so either one returns null here, and
            // this check keeps the !! below from throwing.
            return null
        }

        // A malformed string makes the JSONObject constructor throw JSONException outside the
        // per-entry try; optJSONArray gives null when adInfo is absent or not an array.
        val adInfo = JSONObject(ksAdTemplate!!).optJSONArray("adInfo")

        //初始化
        val materialInfoList = mutableListOf<MaterialInfo>()

        //解析数据
        if (adInfo != null && adInfo.length() > 0) {
            val count = adInfo.length()
            for (i in 0 until count) {
                // Each entry gets its own try, so one bad entry, such as a null item at index i,
                // is logged and dropped while the loop continues.
                try {
                    val adInfoItem = adInfo.optJSONObject(i)
                    val materialInfo = MaterialInfo.build(ad)
                    //基础信息
                    val adBaseInfo = adInfoItem.optJSONObject("adBaseInfo")
                    if (adBaseInfo != null) {
                        try {
                            //标题
                            if (!TextUtils.isEmpty(adBaseInfo.optString("appName"))) {
                                materialInfo.let {
                                    it.adTitle = adBaseInfo.optString("appName")
                                }
                            } else {
                                materialInfo.let {
                                    it.adTitle = adBaseInfo.optString("productName")
                                }
                            }
                            //描述
                            materialInfo.let {
                                it.adSubTitle = adBaseInfo.optString("adDescription")
                            }
                            //应用信息
                            materialInfo.let {
                                it.adAppName = adBaseInfo.optString("appName")
                            }
                            // optInt gives 0 when adOperationType is missing, so only an explicit
                            // 1 maps to actType "1"; 0, 2 or any other value maps to "3".
                            when (adBaseInfo.optInt("adOperationType")) {
                                1 -> materialInfo.let {
                                    it.actType = "1"
                                }
                                else -> materialInfo.let {
                                    it.actType = "3"
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    //素材信息
                    val adMaterialInfo = adInfoItem.optJSONObject("adMaterialInfo")
                    if (adMaterialInfo != null) {
                        val materialFeature = adMaterialInfo.optJSONArray("materialFeature")
                        if (materialFeature != null && materialFeature.length() > 0) {
                            materialInfo.let {
                                it.adPictureUrl = materialFeature.optJSONObject(0).optString("coverUrl")
                            }
                        }
                    }
                    //转化信息
                    val adConversionInfo = adInfoItem.optJSONObject("adConversionInfo")
                    if (adConversionInfo != null) {
                        materialInfo.let {
                            it.adDownloadUrl = adConversionInfo.optString("appDownloadUrl")
                        }
                        materialInfo.let {
                            it.adLandPageUrl = adConversionInfo.optString("h5Url")
                        }
                    }
                    materialInfoList.add(materialInfo)
                } catch (e: Exception) {
                    AdLog.print(ad.adScene, e)
                }
            }
            // This list is non-null even if every entry failed and it is empty; null comes back
            // only when the template string or adInfo is missing or empty.
            return materialInfoList
        }
        return null
    }
}
