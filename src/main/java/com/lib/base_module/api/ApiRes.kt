package com.lib.base_module.api

/**
 * The envelope of every answer of the app's server: code "ok" on success, msg, and data.
 */
data class ApiRes<T>(
    val code: String?,
    val msg: String?,
    val data: T?
)
