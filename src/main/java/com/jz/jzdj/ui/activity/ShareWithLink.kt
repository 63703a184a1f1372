/*
 * Passes a share request and its JS handler to a new WebShareProcessor's shareLink.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.web.WebShareProcessor
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler

internal fun shareWithLink(bean: Any, handler: CompletionHandler<String>?) {
    WebShareProcessor().shareLink(bean, handler)
}
