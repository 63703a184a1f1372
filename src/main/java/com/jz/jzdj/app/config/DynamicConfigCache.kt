/*
 * Reads the remote "dynamic_configs" map once, keeps it in memory, and looks keys up; unknown keys
 * give null.
 */
package com.jz.jzdj.app.config

import com.jz.remote.config.RemoteConfig

object DynamicConfigCache {

    private var cache: HashMap<String, String>? = null

    private fun getCache() = cache ?: RemoteConfig.getValue(
        "dynamic_configs",
        HashMap<String, String>(0)
    ).also { cache = it }

    fun getValue(key: String) = getCache()[key]
}
