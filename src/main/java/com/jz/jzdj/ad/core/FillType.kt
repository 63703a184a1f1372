package com.jz.jzdj.ad.core

/**
 * 广告填充方式：AUTO 加载后自动展示，MANUAL 加载后由调用方决定何时展示
 */
enum class FillType {
    AUTO,
    MANUAL
}
