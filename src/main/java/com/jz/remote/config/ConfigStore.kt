/*
 * Holds parsed config JSON and returns typed values by key.
 */
package com.jz.remote.config

interface ConfigStore {
    fun saveJson(json: String)
    fun <T : Any> getValue(key: String, defaultValue: T): T
}
