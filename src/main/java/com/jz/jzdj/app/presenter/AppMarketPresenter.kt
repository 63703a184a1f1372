/*
 * Asks the app config repository whether a rating popup should appear for a scene and watch time,
 * and if so shows AppMarketDialog and reports which button the user picked. The suspend variants
 * run the request on the given activity's lifecycleScope and turn the outcome into a Boolean
 * through a cancellable continuation. The plain variant runs the request on autoCatchMainScope and
 * shows the dialog on the current top activity. Each dialog button starts a separate report call
 * carrying one of the action codes.
 */
package com.jz.jzdj.app.presenter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.jz.jzdj.data.repository.AppConfigRepository
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.ui.dialog.AppMarketDialog
import com.lib.base_module.api.ConstantChange
import com.lib.common.ext.getTopActivity
import com.lib.common.ext.showToast
import com.lib.dsbridge.ui.WebActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object AppMarketPresenter {

    /**
     * Action codes sent to reportAppScoringPopWin, one for each dialog button handler below.
     */
    const val ACTION_CLOSE:Int = 1;
    const val ACTION_TO_MARKET:Int = 2;
    const val ACTION_FEED:Int = 3;
    const val ACTION_OTHER:Int = 4;

    /**
     * Any failure is printed and swallowed, so reporting never throws into the dialog handlers
     * that launch it.
     */
    suspend fun reportAppMarket(action:Int){
        try {
            AppConfigRepository.reportAppScoringPopWin(action).await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 需要传入 activity 不然不会弹出评分框
     */
    suspend fun shouldShowAppMarket(activity: ComponentActivity, scene: Int, watchTheaterTime: Int?): Boolean =
        suspendCancellableCoroutine { cont ->
            activity.lifecycleScope.launch {
                try {
                    val bean = AppConfigRepository.getShouldShowAppMarket(
                        scene,
                        watchTheaterTime,
                    ).await()
                    // isPop is nullable, and null counts as no popup.
                    if (bean.isPop == true) {
                        showAppMarket(activity)
                        // Resumes true once the dialog is shown, without waiting for the user to
                        // pick anything.
                        cont.resume(true)
                    } else {
                        cont.resume(false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Every exception from the request or await resolves to false, so the
                    // continuation is still resumed.
                    cont.resume(false)
                }
            }
        }

    var shown = false

    /**
     * 需要在activity 被设置之后调用，不然不会弹出弹框
     */
    fun shouldShowAppMarket(scene: Int, watchTheaterTime: Int = 0) {
        // Returns nothing to the caller, and showAppMarket() falls back to getTopActivity(), so
        // nothing shows if no activity is available yet.
        autoCatchMainScope.launch {
            try {
                val bean = AppConfigRepository.getShouldShowAppMarket(
                    scene,
                    watchTheaterTime,
                ).await()
                if (bean.isPop == true) {
                    showAppMarket()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The default activity is looked up at call time, and a null activity returns before any
     * dialog is built; the callback runs only from onClose.
     */
    fun showAppMarket(activity: Activity? = getTopActivity(),callback:(()->Unit)? = null) {
        activity ?: return
        val dialog = AppMarketDialog(activity)
        dialog.listener = (
            object : AppMarketDialog.ScoreDialogListener {
                override fun onClose() {
                    callback?.invoke()
                    autoCatchMainScope.launch {
                        reportAppMarket(ACTION_CLOSE)
                    }
                }

                override fun onToMarket() {
                    try {
                        val uri =
                            Uri.parse("market://details?id=" + AppUtils.getAppPackageName())
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // NEW_TASK lets the market app open in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        "您的手机没有安装Android应用市场".showToast()
                        // If the intent fails, for example when no market app is installed, a
                        // toast is shown instead.
                        e.printStackTrace()
                    }
                    // The report is sent whether or not the market app opened.
                    autoCatchMainScope.launch {
                        reportAppMarket(ACTION_TO_MARKET)
                    }
                }

                override fun onFeedback() {
                    val intent = Intent(activity, WebActivity::class.java)
                    // WebActivity reads the page address from the "url" extra.
                    intent.putExtra("url", ConstantChange.URL_PRIVACY_FEEDBACK)
                    activity.startActivity(intent)
                    autoCatchMainScope.launch {
                        reportAppMarket(ACTION_FEED)
                    }
                }
            }
        )

        dialog.show()
    }


    /**
     * 同样需要传入 activity 能够尝试弹出弹框
     */
    suspend fun tryShowAppMarket(activity: ComponentActivity, scene: Int, watchTheaterTime: Int?): Boolean =
        suspendCancellableCoroutine { cont ->
            activity.lifecycleScope.launch {
                try {
                    val bean = AppConfigRepository.getShouldShowAppMarket(
                        scene,
                        watchTheaterTime,
                    ).await()
                    if (bean.isPop == true) {
                        // Unlike shouldShowAppMarket, this resumes true only after the dialog's
                        // close handler runs.
                        showAppMarket(activity) { cont.resume(true) }
                    } else {
                        cont.resume(false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    cont.resume(false)
                }
            }
        }
}
