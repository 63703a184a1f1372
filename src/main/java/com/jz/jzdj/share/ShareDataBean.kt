/*
 * Holds the content of one share and builds the link sent with it, tagging web links with a
 * channel parameter chosen by the target platform.
 */
package com.jz.jzdj.share

import com.jz.jzdj.share.model.ShareOtherData

data class ShareData(
    val link: String?,
    val title: String?,
    val desc: String?,
    /**
     * 如果需要图标，需要先设置ShareUtils.setup
     */
    val picUrl: String?,
    val otherData: ShareOtherData? = null
) {
    /**
     * 分享图片时使用的图片数据
     */
    var thumbData: ByteArray? = null

    fun buildLink(platform: SharePlatform): String {
        var link = link ?: ""
        // A null link becomes the empty string, and it and any link not starting with "http" come
        // back unchanged, with no channel added.
        if(!link.startsWith("http")){
            return link
        }
        return when(platform){
            SharePlatform.WEI_XIN, SharePlatform.WEI_XIN_PYQ -> {
                link + if(link.contains("?")) "&channel=wechat" else "?channel=wechat"
            }
            else -> {
                link + if(link.contains("?")) "&channel=unknown" else "?channel=unknown"
            }
        }
    }
}

/** The file's name for the same share data, which the web share imports. */
typealias ShareDataBean = ShareData
