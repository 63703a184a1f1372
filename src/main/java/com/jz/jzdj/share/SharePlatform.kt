package com.jz.jzdj.share

/**
 * The places a share can go: a WeChat chat or the WeChat moments feed.
 */
enum class SharePlatform {
    WEI_XIN,
    WEI_XIN_PYQ
}
