package com.lib.base_module.router

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.lib.common.ext.getAppContext
import com.lib.common.ext.getTopActivity

/**
 * Default context is resolved on each call: the top activity if there is one, otherwise the
 * application context.
 */
@JvmOverloads
fun routerBy(
    uri: String?,
    context: Context = getTopActivity() ?: getAppContext(),
    bundle: Bundle? = null,
    requestCode: Int = -1,
    flags: Int = -1,
    callback: NavigationCallback? = null
) {
    // A null, empty or whitespace-only uri does nothing.
    if (uri.isNullOrBlank()) return
    RouterJump.startUri(context, uri, bundle, requestCode, flags, callback)
}
