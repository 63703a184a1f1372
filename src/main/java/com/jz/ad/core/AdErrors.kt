/*
 * Each constant pairs a negative code, -1 through -5, with a fixed English message.
 */
package com.jz.ad.core

/**
 * 聚合层自己判定的加载失败原因
 */
enum class AdErrors(val code: Int, val msg: String) {
    ErrorUnknown(-1, "unknown error"),
    ErrorEmpty(-2, "ad list empty"),
    ErrorAddi(-3, "addi empty"),
    ErrorActivityEmpty(-4, "activity empty"),
    ErrorRequestFailSplashAdContainerEmpty(-5, "splash ad container empty")
}
