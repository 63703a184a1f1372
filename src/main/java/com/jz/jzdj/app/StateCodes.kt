/*
 * Integer state codes shared by callers, to compare against by name.
 */
package com.jz.jzdj.app

/**
 * 应用级状态码常量。
 */
object StateCodes {
    const val STATE_ERROR = -2

    const val STATE_IDLE = 0

    const val STATE_RUNNING = 1

    const val STATE_DONE = 4
}
