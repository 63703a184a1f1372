package com.jz.jzdj.app.util

import com.jz.jzdj.http.DefaultHttpClient
import com.jz.jzdj.http.autoCatchMainScope
import com.lib.base_module.api.NetUrl
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * What follows a follow (追剧) action: the tip shown to the user, the check of the follow task,
 * and whether the user let the app notify of new episodes.
 */
object FollowActionUtil {

    fun showFollowTip(isSave: Boolean) {
        showToast(if (isSave) "追剧成功" else "已取消追剧")
    }

    /** Tells the server that a follow happened, so it can count the follow task. */
    fun checkTask() {
        autoCatchMainScope.launch {
            RxHttp.post(NetUrl.FOLLOW_TASK_CHECK)
                .setOkClient(DefaultHttpClient.getEncryptClient())
                .setDefaultDomainIfAbsent()
                .toAwait<Any>()
                .await()
        }
    }

    fun setNotifyEnabled(enabled: Boolean) {
        SPUtils.putGlobalValue("follow_notify_enabled", enabled)
    }
}
