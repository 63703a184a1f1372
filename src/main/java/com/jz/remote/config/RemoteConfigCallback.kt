/*
 * Receives the outcome of each remote config load run.
 */
package com.jz.remote.config

interface RemoteConfigCallback {
    fun onSuccess()
    fun onError()
}
