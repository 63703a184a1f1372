/*
 * Hands the raw payload and callback to a new WebShareProcessor for image sharing; nothing is
 * parsed here.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.web.WebShareProcessor
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler

internal class ShareWithImageTask(
    private val dataJson: Any,
    private val callback: CompletionHandler<String>?,
) {

    fun run() {
        WebShareProcessor().shareImage(dataJson, callback)
    }
}
