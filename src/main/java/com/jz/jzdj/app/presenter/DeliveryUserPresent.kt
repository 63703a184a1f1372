/*
 * Runs a delivery-user login flow in one singleton. A timer sets loginState to true after a delay
 * taken from dialogBean. Suspend extensions on ComponentActivity turn two things into coroutine
 * results: the activity becoming resumed, and a dialog being dismissed. Shared fields carry state
 * between steps: handleLoginResult stores signInData on success, and showTipDialog clears
 * canShowTip.
 */
package com.jz.jzdj.app.presenter

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.DeliveryUserDialogBean
import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.ui.dialog.DeliveryUserLoginSucceedDialog
import com.jz.jzdj.ui.dialog.DeliveryUserTipDialog
import com.lib.base_module.User
import com.lib.common.ext.showToast as showMessage
import com.lib.common.ext.mainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object DeliveryUserPresent {

    /** 弹窗计时结束后置为 true */
    var loginState: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /** 登录结果数据 */
    var signInData: DeliveryUserSignInData? = null

    /** 弹窗数据 */
    var dialogBean: DeliveryUserDialogBean? = null

    /** 是否可以显示挽留弹出 */
    var canShowTip: Boolean = true

    /** 挽留弹出文本内容 */
    var tipText: String? = ""

    /**
     * Each call launches a separate coroutine. A null bean means no delay; for example,
     * delaySeconds 3 waits 3000 ms before loginState becomes true.
     */
    fun startShowDialogTimer() {
        mainScope.launch {
            delay((dialogBean?.delaySeconds ?: 0L) * 1000)
            loginState.value = true
        }
    }

    /**
     * 等待用户登录
     */
    suspend fun ComponentActivity.awaitLoginResult(): Boolean {
        // The block runs only once the activity is at least RESUMED, so the login state is read
        // then rather than at call time. Until then, the caller stays suspended.
        return suspendCancellableCoroutine { cont ->
            lifecycleScope.launchWhenResumed {
                cont.resume(User.get()?.isLogin() ?: false)
            }
        }
    }

    /**
     * 等待处理登录结果弹出
     */
    suspend fun ComponentActivity.handleLoginResult(result: Resource<DeliveryUserSignInData>) {
        return suspendCancellableCoroutine { cont ->
            if (result.isSuccessful) {
                signInData = result.data
                // The caller resumes only when the success dialog is dismissed, not when it is
                // shown.
                DeliveryUserLoginSucceedDialog(this).apply {
                    show()
                    setOnDismissListener {
                        cont.resume(Unit)
                    }
                }
            } else {
                // On failure there is no dialog: the message is shown and the caller resumes at
                // once.
                showMessage(result.msg)
                cont.resume(Unit)
            }
        }
    }

    /**
     * 等待处理挽留弹出
     */
    suspend fun ComponentActivity.showTipDialog(): Int {
        return suspendCancellableCoroutine { cont ->
            canShowTip = false
            // 0 is returned when neither listener below has run before dismissal, for example when
            // onPause closes the dialog.
            var result = 0
            val dialog = DeliveryUserTipDialog(this@showTipDialog)
            // Dismissing on pause resumes the caller through the dismiss listener. The observer
            // removes itself after the first pause.
            lifecycle.addObserver(object : DefaultLifecycleObserver{
                override fun onPause(owner: LifecycleOwner) {
                    if (dialog.isShowing) dialog.dismiss()
                    lifecycle.removeObserver(this)
                }
            })
            // Only this listener resumes the coroutine, so every way of closing returns whatever
            // result holds at dismissal.
            dialog.setOnDismissListener {
                cont.resume(result)
            }
            // Close only records 3. Whether the dialog then dismisses itself depends on
            // DeliveryUserTipDialog.
            dialog.closeListener = View.OnClickListener {
                result = 3
            }
            dialog.commitListener = View.OnClickListener {
                result = 1
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
