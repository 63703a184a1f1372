/*
 * Base push platform that, after the interface's default report runs, hands each non-null bound
 * token to the igexin PushManager with a per-platform prefix.
 */
package com.jz.jzdj.push

import com.jz.jzdj.push.model.PushPlatformType
import com.lib.common.ext.appContext
import report.PushReporter

abstract class AbstractPushPlatform : IPushPlatform {

    val defaultModelProducer: (() -> PushReporter?) = {
        if (shouldCreateModel()) {
            PushReporter()
        } else {
            null
        }
    }

    final override fun bindToken(token: String?) {
        super.bindToken(token)
        if (token != null) {
            setPrefixedDeviceToken(token)
        }
    }

    fun setPrefixedDeviceToken(token: String) {
        platform.prefix?.let {
            com.igexin.sdk.PushManager.getInstance().setDeviceToken(appContext, "$it$token")
        }
    }

    private fun shouldCreateModel(): Boolean {
        return platform != PushPlatformType.PUSH_XIAOMI
    }

    /**
     * Each read runs the producer, so a new PushReporter is built every time; for PUSH_XIAOMI it
     * is null, which makes bindToken skip reporting.
     */
    final override val model: PushReporter?
        get() = defaultModelProducer()
}
