/*
 * Shows a one-time new-user red packet dialog and reports the outcome to a suspending caller. The
 * companion function checks two persistent global flags and an in-memory session flag, fetches the
 * packet info on the main scope, and shows the dialog only when the server says to. The
 * continuation is handed to the dialog instance, which resumes it from onDismiss with (true,
 * claimed). Every early exit, a server refusal or an uncaught failure resumes with (false, null)
 * instead. onResume records the display, so later calls are filtered by the checks at the top.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.R
import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.data.response.NewUserRedPacketDialogInfo
import com.jz.jzdj.databinding.DialogNewUserRedPacketBinding
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setWidthRatio
import com.jz.jzdj.ui.utils.LoginOneKeyUtils
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.mainScope
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.setGone
import com.lib.common.ext.setVisible
import com.lib.common.ext.showToast as showErrorToast
import com.lib.common.util.SPUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import rxhttp.wrapper.coroutines.await
import rxhttp.wrapper.exception.ParseException

class NewUserRedPacketDialog : BaseDialogFragment() {

    companion object {
        /**
         * The first element of the result tells whether the dialog was shown and then dismissed.
         * The second tells whether the prize was opened, and is null whenever the dialog was not
         * shown.
         */
        suspend fun showNewUserRedPacketDialogNecessary(
            fragmentManager: FragmentManager,
            fromJs: Boolean
        ): Pair<Boolean, Boolean?> = with(SPUtils) {
            val cantShow = getGlobalValue("new_user_red_packet_cant_show", false)
            val showed = getGlobalValue("new_user_red_packet_dialog_showed", false)
            // 是否该展示了
            if (cantShow) {
                return Pair(false, null)
            }
            // 是否已经展示过（JS 调用时本次运行只展示一次，否则全局只展示一次）
            if ((fromJs && shownInSession) || (!fromJs && showed)) {
                return Pair(false, null)
            }
            // 协程层面的通信
            return suspendCancellableCoroutine { continuation ->
                class ErrorResumeHandler(private val cont: CancellableContinuation<Pair<Boolean, Boolean?>>) :
                    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                    override fun handleException(context: CoroutineContext, exception: Throwable) {
                        cont.resume(Pair(false, null))
                    }
                }

                mainScope.launch(ErrorResumeHandler(continuation)) {
                    val newUserRedPacketInfo = WelfareRepository.fetchNewUserRedPacketInfo().await()
                    if (newUserRedPacketInfo.isShow) {
                        LoginOneKeyUtils.authInfo = formatCents(newUserRedPacketInfo.cashVal)
                        // The continuation and info are plain properties set after construction,
                        // not fragment arguments. A fragment recreated by the system therefore has
                        // them null, and onCreate dismisses such an instance.
                        NewUserRedPacketDialog().apply {
                            this.continuation = continuation
                            info = newUserRedPacketInfo
                        }.also {
                            it.fromJs = fromJs
                            it.show(fragmentManager, "NewUserRedPacketDialog")
                        }
                    } else {
                        // A server refusal blocks every later attempt persistently, whether
                        // JS-triggered or not, because the cantShow check runs before the fromJs
                        // check.
                        SPUtils.putGlobalValue("new_user_red_packet_cant_show", true)
                        continuation.resume(Pair(false, null))
                    }
                }
            }
        }

        /**
         * This drops the fraction only when it is zero. For example, 200 becomes 2.0 and then "2",
         * while 150 becomes 1.5 and then "1.5".
         */
        private fun formatCents(amountInCents: Int): String {
            return (amountInCents.toDouble() / 100).let {
                if (it % 1 != 0.0) {
                    it.toString()
                } else {
                    it.toInt().toString()
                }
            }
        }

        /**
         * Held only in memory, so it resets when the process restarts. Only JS-triggered calls
         * read it.
         */
        private var shownInSession = false
    }

    /**
     * Set only after a successful open request, and reported as the second element when the dialog
     * is dismissed.
     */
    private var claimed = false
    var continuation: CancellableContinuation<Pair<Boolean, Boolean?>>? = null
    var info: NewUserRedPacketDialogInfo? = null
    var fromJs: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dismisses a recreated instance that lost its info, because nothing could be rendered and
        // no caller would be resumed.
        if (info == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Neither an outside touch nor back closes the dialog, so it is dismissed only through the
        // two handlers that call dismiss.
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = DialogNewUserRedPacketBinding.inflate(inflater, container, false)
        // The text is replaced only when the server sent a description; otherwise the layout's own
        // text stays.
        info?.withdrawDesc?.also {
            inflate.B.text = it
        }
        val refreshAnimation =
            AnimationUtils.loadAnimation(context, R.anim.new_user_red_packet_breath_animation)
        inflate.y.startAnimation(refreshAnimation)
        inflate.y.isClickable = true
        inflate.y.setOnClickWithInterval {
            AnalyticsEvents.instance.reportClick(
                eventName = "pop_new_user_open_click",
                pageSource = PageSourceTracker.instance.getCurrentPageSource()
            ) {
                putAnyValue("action", "click")
                putAnyValue("block", "new_user_gift")
            }
            autoCatchMainScope.launch {
                // A login that is required but fails ends the handler silently, and the dialog
                // stays open for another try.
                if (!User.isLogin()) {
                    val loginSuccess = LoginOneKeyActivity.awaitLogin(33)
                    if (!loginSuccess) return@launch
                }
                try {
                    val openNewUserPrize = WelfareRepository.openNewUserPrize().await()
                    claimed = true
                    inflate.s.setGone()
                    inflate.t.setVisible()
                    // After a successful open, the clickable flag is cleared and the amount is
                    // formatted the same way as the pre-show value.
                    inflate.y.isClickable = false
                    inflate.A.text = formatCents(openNewUserPrize.cashVal)
                    inflate.C.text = openNewUserPrize.desc
                } catch (e: Exception) {
                    if (e is ParseException) {
                        showErrorToast(e.message)
                    }else{
                        showErrorToast("网络开小差了，请重试")
                    }
                }
            }
        }
        inflate.z.setOnClickWithInterval {
            AnalyticsEvents.instance.reportClick(
                eventName = "pop_new_user_play_click",
                pageSource = PageSourceTracker.instance.getCurrentPageSource()
            ) {
                putAnyValue("action", "click")
                putAnyValue("block", "new_user_gift")
            }
            // Dismissing first triggers onDismiss, which resumes the waiting caller before the
            // navigation call.
            dismiss()
            RouterJump.toMainTab(it.context, MainActivity.MainTab.PAGE_THEATER.type)
        }
        inflate.w.setOnClickWithInterval {
            AnalyticsEvents.instance.reportClick(
                eventName = "pop_new_user_close_click",
                pageSource = PageSourceTracker.instance.getCurrentPageSource()
            ) {
                putAnyValue("action", "click")
                putAnyValue("block", "new_user_gift")
            }
            dismiss()
        }
        return inflate.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The only path that reports a shown dialog. A null continuation, as on a recreated
        // instance, makes this a no-op.
        continuation?.resume(Pair(true, claimed))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so both flags and the show event may be written more than once per
        // display. The persistent flag is set even for JS calls, which blocks later non-JS calls.
        if (fromJs) {
            shownInSession = true
        }
        SPUtils.putGlobalValue("new_user_red_packet_dialog_showed", true)
        AnalyticsEvents.instance.reportShow(
            eventName = "pop_new_user_view",
            pageSource = PageSourceTracker.instance.getCurrentPageSource()
        ) {
            putAnyValue("action", "page_view")
            putAnyValue("block", "new_user_gift")
        }
    }

    override fun onStart() {
        super.onStart()
        // The width ratio is applied in onStart, when the dialog's window exists.
        setWidthRatio(0.7f)
    }
}
