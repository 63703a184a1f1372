/*
 * Fans remote-config success and error results out to registered callbacks, each kept once by
 * equality and called in registration order.
 */
package com.jz.jzdj.app.config

import com.jz.remote.config.RemoteConfigCallback

object ConfigCallbackHub : RemoteConfigCallback {

    private val callbacks = mutableListOf<RemoteConfigCallback>()

    override fun onSuccess() {
        // Iterates over a copy, so a callback may add or remove callbacks while being notified.
        callbacks.toList().forEach { it.onSuccess() }
    }

    override fun onError() {
        callbacks.toList().forEach { it.onError() }
    }

    fun addCallback(callback: RemoteConfigCallback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun removeCallback(callback: RemoteConfigCallback) {
        callbacks.remove(callback)
    }
}
