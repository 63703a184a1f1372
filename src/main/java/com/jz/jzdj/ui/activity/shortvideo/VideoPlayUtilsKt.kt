/*
 * Top-level helpers around TTVideoEngine attach a TextureView or TextureRenderer surface to an
 * engine and build direct-URL sources whose tag carries an expiry time and whose cache key comes
 * from the URL path. They also preload those sources and log the results. A source's tag is
 * compared with server time by isExpired: expired sources are skipped before preloading, and
 * updatePlayListUrls swaps in sources rebuilt from newly fetched URLs. H265 hardware support is
 * probed into SP and cached in a module-level field. Integer state codes are mapped to Chinese
 * labels.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.response.PlayUrlBean
import com.lib.common.ext.logWarn
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.pandora.common.applog.AppLogWrapper
import com.ss.ttvideoengine.PreLoaderItemCallBackInfo
import com.ss.ttvideoengine.PreloaderURLItem
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.source.DirectUrlSource
import com.ss.ttvideoengine.source.strategy.CodecStrategy
import com.ss.ttvideoengine.strategy.source.StrategySource
import java.net.URI
import crash.reporting.CrashReporter as ErrorReporter

/**
 * 视频播放相关工具类
 * 包含：预加载管理、H265支持检测、Surface绑定等工具方法
 */

// ==================== 时间格式化工具 ====================

/**
 * 格式化时间戳为可读字符串
 */
fun Long.formatTimestamp(): String {
    // Only when LogSwitch.isExpiryUrl is on is the value formatted as a date; otherwise the raw
    // number is returned, so 1700 becomes "1700".
    return if (LogSwitch.isExpiryUrl) {
        TimeDateUtils.formatDateTime(this)
    } else this.toString()
}

// ==================== Surface 绑定扩展函数 ====================

/**
 * 设置 TextureView 为显示视图（显示模式 2）
 */
fun TTVideoEngine.setDisplayMode(textureView: TextureView) {
    setDisplayMode(textureView, 2)
}

/**
 * 绑定 TextureView 的 SurfaceTextureListener 到 TTVideoEngine
 */
fun TTVideoEngine.bindSurfaceListener(textureView: TextureView) {
    // The display mode is set before the listener is installed, so it is already in place when the
    // first surface reaches the engine.
    this.setDisplayMode(textureView)
    textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        private var mSurface: Surface? = null

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            logWarn("onSurfaceTextureAvailable:$surface", "TTVideoEngineMyLog")
            // Each available texture gets a fresh Surface wrapper, kept in mSurface so it can be
            // released on destroy.
            val newSurface = Surface(surface)
            mSurface = newSurface
            setSurface(newSurface)
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
        }

        // Returning true tells TextureView to release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            // The engine is detached first so it stops using the Surface before release() frees
            // it; mSurface is then nulled so a second destroy call finds nothing to release.
            setSurface(null)
            mSurface?.release()
            mSurface = null
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }
}

/**
 * 绑定 TextureRenderer 的 SurfaceCallback 到 TTVideoEngine
 */
fun TTVideoEngine.bindTextureView(textureRenderer: TextureRenderer) {
    this.setDisplayMode(textureRenderer.textureView)
    textureRenderer.setSurfaceCallback(object : SurfaceCallback {
        override fun onSurfaceAvailable(surface: Surface?, width: Int, height: Int) {
            // The engine receives the surface before the renderer is marked ready; the other three
            // callbacks do nothing, so size changes and destruction are not passed to the engine.
            setSurface(surface)
            textureRenderer.setSurfaceReady(true)
        }

        override fun onSurfaceUpdated(surface: Surface?) {}
        override fun onSurfaceSizeChanged(surface: Surface?, width: Int, height: Int) {}
        override fun onSurfaceDestroyed(surface: Surface?) {}
    })
}

// ==================== 预加载管理 ====================

/**
 * 取消所有预加载任务
 */
fun cancelAllPreloads() {
    TTVideoEngine.cancelAllPreloadTasks()
}

/**
 * 取消指定 URL 的预加载任务
 */
fun String.cancelPreload(cacheKey: String) {
    TTVideoEngine.cancelPreloadTask(cacheKey)
}

/**
 * 预加载视频，已过期的资源不预加载
 */
fun DirectUrlSource.preloadVideo() {
    // Expired sources are logged with their vid and skipped, so no task is queued for an expired
    // link.
    if (this.isExpired) {
        logWarn("[preload] result failed. vInfo = ${describeCacheKey(this.vid())}, error = 资源过期", "VideoPlay")
        return
    }
    val item = PreloaderURLItem(this, 819200L)
    // Each task reports back through onPreloadResult on this same source, which supplies the vid
    // for the cancel and failure logs.
    item.setCallBackListener { info -> onPreloadResult(info) }
    TTVideoEngine.addTask(item)
}

fun describeCacheKey(cacheKey: String): String = cacheKey


// ==================== H265 支持检测 ====================

/**
 * H265 硬件解码支持状态（-1=未知, 0=不支持, 1=支持）
 */
private var h265Support: Int = -1

/**
 * 检测是否支持 H265 硬件解码，结果写入 SP
 */
fun checkH265Support() {
    // Any exception from the decoder probe is swallowed, leaving the stored value as it was; the
    // result is written only to SP, not to h265Support.
    try {
        val isSupport =
            CodecStrategy.Decoder.isSupport(CodecStrategy.Dimension.h265_HARDWARE)
        SPUtils.putGlobalValue(
            "IS_SUPPORT_H265",
            if (isSupport) 1 else 0
        )
    } catch (e: Exception) {
    }
}

/**
 * 获取 H265 支持状态
 */
fun getH265Support(): Int {
    return h265Support
}

/**
 * 设置 H265 支持状态
 */
fun setH265Support(support: Int) {
    h265Support = support
}

/**
 * 是否支持 H265（首次从 SP 读取后缓存在内存中）
 */
val isH265Supported: Boolean
    get() {
        // -1 means not yet loaded: the first read pulls IS_SUPPORT_H265 from SP with a default of
        // 0, and later reads use the cached field until setH265Support changes it. A stored 1
        // gives true; a missing value gives false.
        if (h265Support == -1) {
            h265Support = (SPUtils.getGlobalValue(
                "IS_SUPPORT_H265",
                0
            ) as Number).toInt()
        }
        return h265Support == 1
    }

// ==================== TTVideoEngine 扩展函数 ====================

/**
 * 判断选项 43 是否为 2
 */
val TTVideoEngine.isOption43Enabled: Boolean
    get() = this.getIntOption(43) == 2

/**
 * 获取选项 45 的值
 */
val TTVideoEngine.hardwareOption: Int
    get() = this.getIntOption(45)

// ==================== DirectUrlSource 辅助函数 ====================

/**
 * 构建直链视频源，tag 中保存过期时间
 */
fun buildDirectSource(
    vid: Int = 0,
    dramaId: Int = 0,
    dramaNum: Int = 0,
    url: String,
    expiryTime: Long,
): DirectUrlSource {
    // The cache key, not the numeric vid, becomes the source's vid, so logs that use vid() show
    // the cache key. The expiry time goes into the tag, where isExpired and tagExpiry read it.
    val cacheKey = computeSourceKey(url)
    if (vid == 0 || dramaId == 0 || dramaNum == 0) {
        "generalSource from just url".noopLog()
    }
    return DirectUrlSource.Builder()
        .setVid(cacheKey)
        .addItem(
            DirectUrlSource.UrlItem.Builder()
                .setUrl(url)
                .setCacheKey(cacheKey)
                .build()
        )
        .setTag(expiryTime)
        .build()
}

/**
 * 根据 url 计算缓存 key：编码前缀 + 路径（无路径时用完整 url）的 MD5
 */
fun computeSourceKey(url: String): String {
    // Only a "/h265/" segment in the url selects the H265_ prefix; everything else is keyed as
    // H264.
    val isH265 = url.contains("/h265/")
    // URI.path drops scheme, host and query, so links to the same path with different query
    // strings share a key: ".../x/h265/a.mp4?t=1" and "...?t=2" both hash "/x/h265/a.mp4". If
    // parsing fails or the path is empty, the whole url is hashed.
    val path = try {
        URI(url).path
    } catch (e: Exception) {
        ""
    }.ifEmpty { url }
    return (if (isH265) "H265_" else "H264_") + TTVideoEngine.computeMD5(path)
}

/**
 * 空日志记录（占位函数）
 */
fun String.noopLog() {
}

fun ignoreMessage(message: String?) {
}

val urlMap = HashMap<String, String>()

/**
 * 设置 AppLog 用户唯一 ID
 */
fun setAppLogUserId(userId: String?) {
    try {
        // A null id is ignored; any exception from the AppLog instance is printed and not
        // rethrown.
        userId?.let { id ->
            AppLogWrapper.getAppLogInstance()?.setUserUniqueID(id)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// ==================== 播放列表链接替换 ====================

/**
 * 替换播放列表中的链接
 * @return 是否成功
 */
fun updatePlayListUrls(
    playList: ArrayList<PlayListItem>?,
    newPlayList: List<PlayUrlBean>?,
    type: Int
): Boolean {
    // false is returned only for null or empty input; past this check the result is true even if
    // nothing matched.
    if (playList.isNullOrEmpty() || newPlayList.isNullOrEmpty()) {
        return false
    }
    var count = 0
    // TYPE_THEATER selects theater matching; any other type value takes the recommend branch.
    if (type == TYPE_THEATER) {
        for (playItem in playList) {
            // Only plain video and theater video rows are refreshed; ad rows keep their source.
            if (playItem.viewType != PlayListItem.TYPE_VIDEO&&playItem.viewType!=PlayListItem.TYPE_THEATER_VIDEO) {
                continue
            }
            var matchVideo: PlayUrlBean? = null
            for (videoItem in newPlayList) {
                val theaterDetail = playItem.theaterDetail
                // A theater row matches on parent_id, id and num, and the first matching bean
                // wins. For example, parent_id 7, id 20 and num 3 need a bean with theaterParentId
                // 7, theaterId 20 and theaterNum 3.
                if (theaterDetail != null
                    && theaterDetail.parent_id == videoItem.theaterParentId
                    && playItem.theaterDetail?.id == videoItem.theaterId
                    && playItem.theaterDetail?.num == videoItem.theaterNum
                ) {
                    matchVideo = videoItem
                    break
                }
            }
            if (matchVideo != null) {
                // The source is rebuilt from the bean and replaces the old one on the same item.
                playItem.mediaSource = matchVideo.generalSourceByBean()
                count++
            }
        }
    } else {
        for (playItem in playList) {
            // 0 is TYPE_VIDEO, so theater video and ad rows are left alone in this branch.
            if (playItem.viewType != 0) {
                continue
            }
            var matchVideo: PlayUrlBean? = null
            for (videoItem in newPlayList) {
                val recommendVideo = playItem.recommendVideo
                // Recommend rows match on parent_id and num only; id is not compared, so the first
                // bean with the same parent and episode number is taken.
                if (recommendVideo != null
                    && recommendVideo.parent_id == videoItem.theaterParentId
                    && playItem.recommendVideo?.num == videoItem.theaterNum
                ) {
                    matchVideo = videoItem
                    break
                }
            }
            if (matchVideo != null) {
                playItem.mediaSource = matchVideo.generalSourceByBean()
                count++
            }
        }
    }
    "更新播放列表中的链接完成：更新了 $count 个".noopLog()
    // When no row was updated, an error carrying both list sizes is reported, yet the function
    // still returns true.
    if (count == 0) {
        ErrorReporter.report(Throwable("替换防盗链异常:源数据没有更新${playList.size}:${newPlayList.size}"))
    }

    return true
}

/**
 * 读取 StrategySource 的 tag 作为过期时间，没有时为 0
 */
val StrategySource?.tagExpiry: Long
    get() = if (this == null) 0 else (this.tag() as? Long) ?: 0

/**
 * 判断当前 URL 是否已过期（与服务器时间比较）
 */
val StrategySource?.isExpired: Boolean
    get() {
        if (this == null) return false
        // A missing or non-Long tag reads as 0, meaning no expiry, so such a source is never
        // reported expired.
        val tag = this.tag() as? Long ?: 0L
        if (tag == 0L) {
            return false
        }
        val serverTime: Long = ServerTimePresent.getServerTime()
        // A source counts as expired once its tag is at or before server time: a tag of 1000
        // against a server time of 1000 or 1200 is expired, while 1001 against 1000 is not.
        return tag - serverTime <= 0
    }


// ==================== 常量 ====================

const val TIMEOUT_MS = 360_000L
const val SENTINEL_VALUE = -499897
/**
 * These are the values for the type argument of updatePlayListUrls; only TYPE_THEATER is compared
 * there.
 */
const val TYPE_THEATER = 0
const val TYPE_RECOMMEND = 1

/**
 * 预加载结果回调
 */
private fun DirectUrlSource.onPreloadResult(preLoaderItemCallBackInfo: PreLoaderItemCallBackInfo?) {
    // A null callback info matches no branch, and keys other than 2, 5 and 3 are ignored.
    when (preLoaderItemCallBackInfo?.getKey()) {
        // 预加载成功
        2 -> {
            // A success with no data info returns without logging. The success log uses the vid
            // and key reported by the engine, while the cancel and failure logs use this source's
            // vid.
            val preloadDataInfo =
                preLoaderItemCallBackInfo.preloadDataInfo ?: return
            val vid = preloadDataInfo.mVideoId
            val key = preloadDataInfo.mKey
            val size = preloadDataInfo.mMediaSize
            val cachedSize = preloadDataInfo.mCacheSizeFromZero
            logWarn("[preload] result success vInfo = ${describeCacheKey(vid)}, cacheKey = $key , mediaSize = $size, cachedSize =${cachedSize} ", "VideoPlay")
        }

        // 预加载被取消
        5 -> {
            val vid = this.vid()
            logWarn("[preload] result canceled. vInfo = ${describeCacheKey(vid)}", "VideoPlay")
        }

        // 预加载失败
        3 -> {
            val error = preLoaderItemCallBackInfo.preloadError
            val vid = this.vid()
            logWarn("[preload] result failed. vInfo = ${describeCacheKey(vid)}, error = $error", "VideoPlay")
        }
    }
}

/**
 * Maps player state codes 0 to 3 to labels; any other code gives an empty string.
 */
val Int.playerStateText: String
    get() = when (this) {
        0 -> "播放器状态未知"
        1 -> "播放器可播放状态"
        2 -> "播放器状态停滞"
        3 -> "播放器状态错误"
        else -> ""
    }

/**
 * Same mapping for play state codes 0 to 3; other values give an empty string.
 */
val Int.playStateText: String
    get() = when (this) {
        0 -> "停止播放"
        1 -> "开始播放"
        2 -> "暂停播放"
        3 -> "播放错误"
        else -> ""
    }
