/*
 * Turns a raw ad-network object into a MaterialInfo for an ad. Each private variant starts from
 * MaterialInfo.build(ad), fills the title, subtitle and picture URL only where that result left
 * them empty, then overwrites the landing page, download URL and app name and sets actType.
 * capture reads the object's toString() as JSON holding a "creatives" array, while capture2 and
 * capture3 walk the object with ReflectObj and differ only in the names passed to next. A failure
 * outside the inner try blocks is logged with the ad's scene and yields null rather than a partly
 * filled MaterialInfo.
 */
package com.jz.ad.provider.adapter.csj.captor

import android.text.TextUtils

import com.jz.ad.core.captor.MaterialInfo
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ReflectObj

import org.json.JSONObject

object CsjMaterialCaptor {
    fun <T> capture(adsList: List<AbstractAd<T>>) {
    }

    private fun capture(ad: AbstractAd<*>, obj: Any): MaterialInfo? {
        try {
            val materialInfo = JSONObject(obj.toString())
            // Only the first creative is read. A missing "creatives" key throws right here, and an
            // empty array gives null so a later creativeInfo call throws; both reach the outer
            // catch, and the method returns null.
            val creativeInfo = materialInfo.optJSONArray("creatives")
                .optJSONObject(0)
            val materialInfoBack = MaterialInfo.build(ad)

            // Values from MaterialInfo.build win: a null or empty built title is replaced by the
            // creative's title, and a non-empty one is kept.
            if (TextUtils.isEmpty(materialInfoBack.adTitle)) {
                materialInfoBack.adTitle =
                    creativeInfo.optString("title")
            }

            if (TextUtils.isEmpty(materialInfoBack.adSubTitle)) {
                materialInfoBack.adSubTitle =
                    creativeInfo.optString("description")
            }

            if (TextUtils.isEmpty(materialInfoBack.adPictureUrl)) {
                // A missing "cover_image" object makes the url lookup throw. That is swallowed
                // here, so the picture stays as built and the remaining fields are still read.
                try {
                    materialInfoBack.adPictureUrl =
                        creativeInfo.optJSONObject("cover_image").optString("url")
                } catch (e: Exception) {

                }


            }

            // These fields are always overwritten, and optString gives an empty string for an
            // absent key.
            materialInfoBack.adLandPageUrl =
                creativeInfo.optString("target_url")

            materialInfoBack.adDownloadUrl =
                creativeInfo.optString("download_url")

            materialInfoBack.adAppName = creativeInfo.optString("app_name")

            // actType is "1" for a download ad and "3" otherwise, the same rule as in capture2 and
            // capture3.
            materialInfoBack.actType = if (ad.isDownloadAd()) "1" else "3"

            return materialInfoBack
        } catch (e: Exception) {
            AdLog.print(ad.adScene,e)
            return null
        }

    }

    private fun capture2(ad: AbstractAd<*>, obj: Any): MaterialInfo? {
        // Declared outside the first try so the second block can use it; the first catch returns,
        // so the value is always assigned by the time the second block runs.
        val materialInfoBack: MaterialInfo
        try {
            materialInfoBack = MaterialInfo.build(ad)
            if (TextUtils.isEmpty(materialInfoBack.adTitle)) {
                materialInfoBack.adTitle = ReflectObj(obj).next("i").value() as String?
            }

            if (TextUtils.isEmpty(materialInfoBack.adSubTitle)) {
                materialInfoBack.adSubTitle = ReflectObj(obj).next("rh").value() as String?
            }


            if (TextUtils.isEmpty(materialInfoBack.adPictureUrl)) {
                try {
                    // The picture URL comes from the first element of the list found under "k". A
                    // null or empty list leaves it as built, and any error in this lookup is
                    // swallowed.
                    val arrayList = ReflectObj(obj).next("k").value() as ArrayList<*>?
                    if (arrayList?.isNotEmpty() == true) {
                        materialInfoBack.adPictureUrl =
                            ReflectObj(arrayList[0]).next("ok").value() as String?
                    }
                } catch (e: Exception) {

                }

            }
        } catch (e: Exception) {
            AdLog.print(ad.adScene,e)
            return null
        }


        try {
            materialInfoBack.adLandPageUrl = ReflectObj(obj).next("kf").value() as String?
            materialInfoBack.adDownloadUrl =
                ReflectObj(obj).next("u").next("ok").value() as String?
            try {
                // The app name is read from a JSON string. A null value skips it, and a parse
                // failure is swallowed, so the app name keeps its built value.
                val materialInfo = ReflectObj(obj).next("ar").value() as String?
                if (materialInfo != null) {
                    val jsonArray = JSONObject(materialInfo)
                    materialInfoBack.adAppName = jsonArray.optString("app_name")
                }
            } catch (e: Exception) {

            }

            materialInfoBack.actType = if (ad.isDownloadAd()) "1" else "3"

            return materialInfoBack
        } catch (e: Exception) {
            AdLog.print(ad.adScene,e)
            return null
        }

    }

    /**
     * Same steps as capture2, with different names given to ReflectObj.next for every field read.
     */
    private fun capture3(ad: AbstractAd<*>, obj: Any): MaterialInfo? {
        val materialInfoBack: MaterialInfo
        try {
            materialInfoBack = MaterialInfo.build(ad)
            if (TextUtils.isEmpty(materialInfoBack.adTitle)) {
                materialInfoBack.adTitle = ReflectObj(obj).next("uc").value() as String?
            }

            if (TextUtils.isEmpty(materialInfoBack.adSubTitle)) {
                materialInfoBack.adSubTitle = ReflectObj(obj).next("d").value() as String?
            }


            if (TextUtils.isEmpty(materialInfoBack.adPictureUrl)) {
                try {
                    val arrayList = ReflectObj(obj).next("ja").value() as ArrayList<*>?
                    if (arrayList?.isNotEmpty() == true) {
                        materialInfoBack.adPictureUrl =
                            ReflectObj(arrayList[0]).next("v").value() as String?
                    }
                } catch (e: Exception) {

                }

            }
        } catch (e: Exception) {
            AdLog.print(ad.adScene,e)
            return null
        }


        try {
            materialInfoBack.adLandPageUrl = ReflectObj(obj).next("wv").value() as String?
            materialInfoBack.adDownloadUrl =
                ReflectObj(obj).next("q").next("v").value() as String?
            try {
                val materialInfo = ReflectObj(obj).next("ab").value() as String?
                if (materialInfo != null) {
                    val jsonArray = JSONObject(materialInfo)
                    materialInfoBack.adAppName = jsonArray.optString("app_name")
                }
            } catch (e: Exception) {

            }

            materialInfoBack.actType = if (ad.isDownloadAd()) "1" else "3"

            return materialInfoBack
        } catch (e: Exception) {
            AdLog.print(ad.adScene,e)
            return null
        }

    }
}
