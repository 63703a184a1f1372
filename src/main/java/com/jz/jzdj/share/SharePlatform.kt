package com.jz.jzdj.share

/** Where a share goes: a WeChat chat, or the WeChat moments. */
enum class SharePlatform {
    WEI_XIN,
    WEI_XIN_PYQ,
}
