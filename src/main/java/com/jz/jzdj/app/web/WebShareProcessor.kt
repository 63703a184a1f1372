/*
 * Turns share requests from the web bridge into ShareUtils calls. Gson parses each message into
 * ShareWebData. Its platform string is mapped to a SharePlatform and its fields are copied into
 * ShareData. The Boolean outcome is reported as a success or fail JSBean.
 */
package com.jz.jzdj.app.web

import androidx.annotation.Keep
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.share.SharePlatform
import com.jz.jzdj.share.ShareDataBean as ShareData
import com.jz.jzdj.share.ShareUtils
import com.lib.base_module.util.decodeBase64Image
import com.lib.common.ext.doIfFalse
import com.lib.common.ext.doIfTrue
import com.lib.common.ext.getGson
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler

class WebShareProcessor {

    /**
     * Only "pyq" selects WEI_XIN_PYQ. "contacts" and any other value map to WEI_XIN.
     */
    fun toPlatform(platform: String): SharePlatform {
        return when (platform) {
            "contacts" -> SharePlatform.WEI_XIN
            "pyq" -> SharePlatform.WEI_XIN_PYQ
            else -> SharePlatform.WEI_XIN
        }
    }

    /**
     * 分享图片
     */
    fun shareImage(msg: Any, handler: CompletionHandler<String>?) {
        // JSON keys that are absent keep the ShareWebData defaults, so platform becomes
        // "contacts".
        val shareData = getGson().fromJson(msg.toString(), ShareWebData::class.java)
        val platform = toPlatform(shareData.platform)
        ShareUtils.shareImage(platform, toShareData(shareData)).doIfTrue {
            handler?.complete(JSBean.success())
        }.doIfFalse {
            handler?.complete(JSBean.fail())
        }
    }

    /**
     * 分享链接
     */
    fun shareLink(msg: Any, handler: CompletionHandler<String>?) {
        val shareData = getGson().fromJson(msg.toString(), ShareWebData::class.java)
        val platform = toPlatform(shareData.platform)
        ShareUtils.shareLink(platform, toShareData(shareData)).doIfTrue {
            handler?.complete(JSBean.success())
        }.doIfFalse {
            handler?.complete(JSBean.fail())
        }
    }

    /**
     * link, title, desc and imageUrl pass through unchanged. thumbData is set only when imageData
     * is non-null, and it holds the decoded Base64 image.
     */
    fun toShareData(shareData: ShareWebData): ShareData {
        return ShareData(shareData.link, shareData.title, shareData.desc, shareData.imageUrl).also {
            shareData.imageData?.let { imageData -> it.thumbData = imageData.decodeBase64Image() }
        }
    }

    @Keep
    class ShareWebData {
        val platform: String = "contacts"
        val title: String = ""
        var link: String? = null
            private set
        var desc: String? = null
            private set
        var imageUrl: String? = null
            private set
        var imageData: String? = null
            private set
    }
}
