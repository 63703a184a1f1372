/*
 * Holds logging settings, with getters that keep the upload interval and per-sync event count
 * within fixed bounds.
 */
package com.jz.jzdj.log

data class LogConfig(
    // 是否开启调试模式
    var debug: Boolean = false,
    // 本地最大存储大小，默认 1MB(1024 * 1024)
    val maxByteSize: Long = 1024 * 1024,
    // 同步时间间隔, 默认 3s
    val serverInterval: Long = 3000,
    // 同步事件数量，min: 10, max:300 默认 100
    val serverMaxTriggerLimit: Int = 100
) {
    /**
     * Anything under one second is raised to 1000, e.g. 500 becomes 1000.
     */
    val clampedInterval: Long
        get() = if (serverInterval < 1000) 1000 else serverInterval

    val clampedTriggerLimit: Int
        get() {
            val count = when {
                // Zero means unset and gives 100; 5 becomes 10 and 500 becomes 300.
                serverMaxTriggerLimit == 0 -> 100
                serverMaxTriggerLimit > 300 -> 300
                serverMaxTriggerLimit < 10 -> 10
                else -> serverMaxTriggerLimit
            }
            return count
        }
}
