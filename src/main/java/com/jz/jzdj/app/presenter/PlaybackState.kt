package com.jz.jzdj.app.presenter

/**
 * Process-wide mutable state with no synchronization; every reader and writer shares this one
 * copy.
 */
object PlaybackState {

    /** 播放器实例/记录的位置 */
    var videoIndex = 0

    /** 滑动预览的位置 */
    var feedIndex = 0

    /** 是否自动播放 */
    var autoPlay = false

    /** 画面缩放模式 */
    var scaleMode = 1

    /** 倍速*/
    var speedLevel: Int = 1

    /** 画质档次 */
    var quality = 1

    /** 音量档次 */
    var volume = 1

    /** 是否暂停 */
    var paused = false

    /** 已重试次数 */
    var retryCount = 0

    /** 重试上限 */
    var retryLimit = 0

    /** 缓冲准备级别 */
    var bufferLevel = 1

    /** 是否静音 */
    var muted = false
}
