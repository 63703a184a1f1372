/*
 * Holds the creative details of one ad, such as title, image and links, together with the request
 * and bidding ids needed to report it as material. Every field is mutable and defaults to null or
 * 0. The build method fills it from an AbstractAd.
 */
package com.jz.ad.core.captor

import com.jz.ad.JzAGGAds
import com.jz.ad.core.model.AbstractAd

/** 广告素材信息 */
class MaterialInfo(
    // 广告位id
    var adPosId: String? = null,
    // 广告类型
    var adType: String? = null,
    // 原始请求id
    var originalRequestId: String? = null,
    // 广告请求id
    var requestId: String? = null,
    // 广告代码位id
    var addi: String? = null,
    // 渠道
    var adn: String? = null,
    // 广告竞价类型
    var bidType: String? = null,
    // ecpm
    var ecpm: Int = 0,
    // 广告title
    var adTitle: String? = null,
    // 广告sub_title
    var adSubTitle: String? = null,
    // 广告app名
    var adAppName: String? = null,
    // 广告图片
    var adPictureUrl: String? = null,
    // 广告下载链接
    var adDownloadUrl: String? = null,
    // 广告落地页
    var adLandPageUrl: String? = null,
    // 点击的位置
    var actType: String? = null,
    // 广告场景
    var adScene: String? = null,
    // 广告排序
    var listIndex: Int = 0,
    // 聚合sdk版本
    var aggVersion: String? = null,
    // 子渠道
    var adnSubSrc: String? = null
) {
    companion object {
        /**
         * The arguments are passed by position, so their order must match the constructor. Here
         * adn comes from adnSrc, bidType comes from bidTypeStr, adSubTitle comes from description
         * and adPictureUrl comes from singleImage. The app name, download link, landing page and
         * actType are left null, so they must be set on the result if they are to be reported.
         * aggVersion is taken when build runs.
         */
        fun build(ad: AbstractAd<*>): MaterialInfo {
            return MaterialInfo(
                ad.adPosId,
                ad.adType,
                ad.originalRequestId,
                ad.requestId,
                ad.addi,
                ad.adnSrc,
                ad.bidTypeStr,
                ad.ecpm,
                ad.title,
                ad.description,
                null,
                ad.singleImage,
                null,
                null,
                null,
                ad.adScene,
                ad.listIndex,
                JzAGGAds.instance.getAGGSdkVersion(),
                ad.adnSubSrc
            )
        }
    }
}
