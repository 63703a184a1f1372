/*
 * Sends web-page and image shares to WeChat through its open SDK. setup must run before the first
 * share, because the lazy api reads appId only once, on first access, and iconResId is the
 * fallback thumbnail. shareLink checks availability, then builds the message off the main thread:
 * Glide loads a 150x150 center-cropped bitmap, bridged into a coroutine, which is compressed below
 * 32 KB. sendMessage then picks the scene, trims the title and description, and sends the request.
 * shareImage sends thumbData that the caller has already filled in, synchronously.
 */
package com.jz.jzdj.share

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lib.common.ext.appContext
import com.lib.common.ext.mainScope
import com.lib.common.ext.showToast
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object ShareUtils {
    private var iconResId = -1
    private var appId: String?=null
    /**
     * Created on first use with whatever appId holds then, so a later setup call does not change
     * it.
     */
    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(appContext, appId)
    }

    fun setup(
        @DrawableRes @RawRes iconResId: Int,
        wxAppId: String
    ) {
        this.iconResId = iconResId
        this.appId = wxAppId
    }

    /**
     * 压缩图片到指定大小KB
     * @param dstSizeInKB 目标大小KB
     * @return ByteArray 压缩后图片
     */
    private fun android.graphics.Bitmap.compressToSize(dstSizeInKB: Double): ByteArray {
        // The method starts at JPEG quality 100 and lowers it by 10 on each pass, resetting the
        // stream so that only the last encoding remains. Size is compared in whole KB by integer
        // division: 40000 bytes is 39 KB, which is above 32, so another pass runs.
        ByteArrayOutputStream().use { stream ->
            var quality = 100 // 从最高质量开始
            do {
                stream.reset()
                compress(
                    android.graphics.Bitmap.CompressFormat.JPEG,
                    quality,
                    stream
                )
                quality -= 10 // 每次降低质量
            } while (stream.toByteArray().size / 1024 > dstSizeInKB)

            // 最终结果已在循环中获取
            return stream.toByteArray()
        }
    }

    /**
     * 获取微信缩略图(32KB以下)
     */
    private suspend fun getThumbData(shareData: ShareData): ByteArray? {
        // The wait is capped at 3000 ms. A timeout, or a load failure surfaced as
        // IllegalStateException, yields null, so thumbData stays null.
        val bitmap = withTimeoutOrNull(3000) {
            try {
                loadBitmap(shareData)
            }catch (e: IllegalStateException){
                e.printStackTrace()
                null
            }
        }
        // 压缩图片并转换为字节数组
        return bitmap?.compressToSize(32.0)
    }

    private suspend fun loadBitmap(shareData: ShareData) = suspendCancellableCoroutine<Bitmap> { continuation ->
        var glide = Glide.with(appContext).asBitmap()
            .let {
                val picUrl = shareData.picUrl
                // A null or blank picUrl falls back to the icon given to setup.
                if (picUrl.isNullOrBlank()){
                    it.load(iconResId)
                }else{
                    it.load(picUrl)
                }
            }.override(150, 150)
        val requestOptions = RequestOptions().transform(CenterCrop())
        glide.apply(requestOptions).into(ShareImageTarget(continuation))
    }

    /**
     * The target turns Glide callbacks into the suspended call's result: the bitmap on success, an
     * IllegalStateException on failure. Clearing leaves the continuation untouched.
     */
    class ShareImageTarget(private val continuation: CancellableContinuation<Bitmap>): CustomTarget<Bitmap>(){
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            continuation.resume(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun onLoadFailed(errorDrawable: Drawable?) {
            continuation.resumeWithException(IllegalStateException("share img load fail"))
        }
    }

    private fun sendMessage(message: WXMediaMessage, platform: SharePlatform){
        val req = SendMessageToWX.Req().apply {
            this.message = message
            scene = when (platform){
                SharePlatform.WEI_XIN -> { // 会话
                    SendMessageToWX.Req.WXSceneSession
                }
                SharePlatform.WEI_XIN_PYQ -> { // 朋友圈
                    SendMessageToWX.Req.WXSceneTimeline
                }
            }
        }
        // The title is cut to 512 characters and the description to 1024. This still happens
        // before sending, because req holds this same message object.
        message.title?.let {
            if (it.length > 512){
                message.title = it.substring(0, 512)
            }
        }
        message.description?.let {
            if (it.length > 1024){
                message.description = it.substring(0, 1024)
            }
        }
        api.sendReq(req)
    }

    fun shareImage(platform: SharePlatform, shareData: ShareData): Boolean{
        if (!checkAvailable(platform)){
            return false
        }
        // The method returns false without sending when thumbData was not set beforehand.
        val imgObj = WXImageObject(shareData.thumbData ?: return false)

        // 构造WXMediaMessage
        val message = WXMediaMessage(imgObj)

        sendMessage(message, platform)
        return true
    }

    fun shareLink(platform: SharePlatform, shareData: ShareData): Boolean{
        if (!checkAvailable(platform)){
            return false
        }
        // The method returns true as soon as the coroutine is launched, so the result does not
        // tell whether the send later happened.
        mainScope.launch {
            val msg: WXMediaMessage = withContext(Dispatchers.Default) {
                val mediaObj = WXWebpageObject()
                mediaObj.webpageUrl = shareData.buildLink(platform)
                WXMediaMessage(mediaObj).apply {
                    title = shareData.title
                    description = shareData.desc
                    thumbData = getThumbData(shareData)
                }
            }
            sendMessage(msg,platform)
        }
        return true
    }

    private fun checkAvailable(platform: SharePlatform): Boolean {
        if (!api.isWXAppInstalled){
            showToast("你还没有安装微信，安装后再来分享吧！")
            return false
        }

        // Moments also needs the installed app's supported API level to reach this minimum;
        // otherwise the user gets a toast and the share stops.
        if (platform == SharePlatform.WEI_XIN_PYQ){
            // 分享到朋友圈需要的最低微信SDK版本
            if (!(api.isWXAppInstalled && api.wxAppSupportAPI >= 553779201)){
                showToast("微信版本过低，分享不到朋友圈")
                return false
            }
        }
        return true
    }
}
