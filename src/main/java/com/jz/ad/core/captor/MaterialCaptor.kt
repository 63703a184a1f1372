/*
 * Turns each MaterialInfo into a flat map of named parameters and sends it through EventReport as
 * one "ad_code_material_report_action" event. Only report is public; it builds one map per item
 * with the private helper, and an empty list sends nothing.
 */
package com.jz.ad.core.captor

import com.jz.ad.JzAGGAds
import com.jz.ad.core.event.EventReport

/** 广告素材抓取 */
class MaterialCaptor {
    companion object {

        /**
         * 生成上报所需参数
         */
        private fun generateReportParams(materialInfo: MaterialInfo): Map<String, Any?> {
            // A linked map keeps the keys in the order they are put, and null values are put in
            // the map as they are.
            val mParams = linkedMapOf<String, Any?>()
            // The SDK version is read again at report time under agg_version, while aggVersion
            // below carries whatever value the MaterialInfo holds, so both keys are sent.
            mParams["agg_version"] = JzAGGAds.instance.getAGGSdkVersion()
            mParams["ad_id"] = materialInfo.adPosId
            mParams["ad_type"] = materialInfo.adType
            mParams["adn"] = materialInfo.adn
            mParams["scene_id"] = materialInfo.adScene
            mParams["request_id"] = materialInfo.originalRequestId
            mParams["code_id"] = materialInfo.addi
            mParams["self_request_id"] = materialInfo.requestId
            mParams["bidding_type"] = materialInfo.bidType
            mParams["ecpm"] = materialInfo.ecpm
            mParams["list_index"] = materialInfo.listIndex
            mParams["ad_title"] = materialInfo.adTitle
            mParams["ad_sub_title"] = materialInfo.adSubTitle
            mParams["ad_application_name"] = materialInfo.adAppName
            mParams["ad_picture_url"] = materialInfo.adPictureUrl
            mParams["ad_download_url"] = materialInfo.adDownloadUrl
            mParams["ad_landpage_url"] = materialInfo.adLandPageUrl
            // Maps actType to click_page.
            mParams["click_page"] = materialInfo.actType // 点击的位置
            mParams["aggVersion"] = materialInfo.aggVersion
            mParams["adnSubSrc"] = materialInfo.adnSubSrc
            return mParams
        }

        /**
         * 广告素材上报
         */
        fun report(materialList: List<MaterialInfo>) {
            materialList.forEach {
                val mParams = generateReportParams(it)
                // Each item is reported on its own, so a list of n items sends n events.
                EventReport.instance.report("ad_code_material_report_action", mParams)
            }
        }
    }
}
