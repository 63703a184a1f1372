/*
 * Polls the account manager for a mini program config and shows a hold dialog built from it,
 * resuming the continuation with true once the dialog is dismissed, or with true after polling
 * times out.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.appcompat.app.AppCompatActivity
import com.jz.jzdj.app.AccountLoginManager
import com.jz.jzdj.app.ext.validateString
import com.jz.jzdj.ui.dialog.MiniProgramHoldDialog
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlin.coroutines.resume

/**
 * @Description : 小程序承接弹窗
 */
internal class MiniProgramHoldTask(
    private val continuation: CancellableContinuation<Boolean>,
    private val activity: AppCompatActivity
) {
    suspend fun run() {
        var i = 30
        // Starting at 30, the post-decrement test allows 30 checks, each followed by a 100 ms
        // delay when no config is present, so the wait is about three seconds.
        while (i-- > 0) {
            if (AccountLoginManager.miniProgramConfig != null) {
                "小程序承接弹窗弹出".validateString()
                val miniProgramDialog = MiniProgramHoldDialog()
                miniProgramDialog.config = AccountLoginManager.miniProgramConfig
                miniProgramDialog.setDismissListener {
                    continuation.resume(true)
                }
                AccountLoginManager.clearHold()
                miniProgramDialog.show(activity.supportFragmentManager, "MiniProgramHoldDialog")
                // Returning here keeps the timeout path below from resuming the continuation a
                // second time.
                return
            }
            delay(100)
        }
        "小程序承接等待超时".validateString()
        continuation.resume(true)
    }
}
