/*
 * Asks AppConfigRepository for upgrade info and exposes the answer as a suspending call that
 * returns a Resource<String>. checkUpgrade runs the request in the activity's lifecycle scope and
 * stays suspended until a branch resumes its continuation. That happens either directly or, via
 * showUpgrade, when the upgrade dialog is dismissed.
 */
package com.jz.jzdj.app.upgrade

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.upgrade.model.UpgradeInfo
import com.jz.jzdj.data.repository.AppConfigRepository
import com.jz.jzdj.data.response.Resource
import com.lib.common.ext.errorMessage as getErrorMessage
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object UpgradeLauncher {

    /**
     * onSetting selects getCheckVersion, which checkUpgradeFromSettings uses; otherwise the
     * request is getUpgradeInfo.
     */
    private fun getUpgradeRequest(onSetting: Boolean) = if (onSetting) {
        AppConfigRepository.getCheckVersion()
    } else {
        AppConfigRepository.getUpgradeInfo()
    }

    /**
     * 检查升级
     */
    suspend fun checkUpgrade(
        activity: AppCompatActivity,
        onSetting: Boolean = false,
        showImmediately: Boolean = true
    ) = suspendCancellableCoroutine<Resource<String>> { cont ->
        activity.lifecycleScope.launch {
            getUpgradeRequest(onSetting).runCatching {
                await()
            }.onSuccess { upgradeInfo ->
                if (showImmediately) {
                    showUpgrade(upgradeInfo, activity, onSetting, cont)
                } else {
                    // Without a dialog, the success text is non-empty only when show is true, so
                    // callers can test it for an available update.
                    cont.resume(Resource.success(if (upgradeInfo.show) "有新版本" else ""))
                }
            }.onFailure {
                // A failed request or await still resumes the caller, with a failed Resource
                // carrying the error message.
                cont.resume(Resource.fail(message = it.getErrorMessage()))
            }
        }
    }

    /**
     * 设置行检查升级
     */
    suspend fun checkUpgradeFromSettings(
        activity: AppCompatActivity,
        showImmediately: Boolean = true
    ) = checkUpgrade(activity, true, showImmediately)

    private fun showUpgrade(
        upgradeInfo: UpgradeInfo,
        activity: AppCompatActivity,
        onSetting: Boolean,
        cont: CancellableContinuation<Resource<String>>
    ) {
        if (upgradeInfo.show) {
            // Waits until the activity is resumed before the fragment dialog is shown.
            activity.lifecycleScope.launchWhenResumed {
                UpgradeDialog.newInstance(upgradeInfo, onSetting).apply {
                    show(activity.supportFragmentManager, "app_upgrade")
                    // Completion is tied to dismissal, so checkUpgrade stays suspended while the
                    // dialog is open.
                    setDismissListener {
                        cont.resume(Resource.success(""))
                    }
                }
            }
        } else {
            //最新版本
            cont.resume(Resource.fail(message = "您已经是最新版"))
        }
    }
}
