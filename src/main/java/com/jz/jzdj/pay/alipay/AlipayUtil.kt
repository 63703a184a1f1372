/*
 * Wraps the Alipay SDK for payments and account authorization. Both pay and payWithLogging pass
 * the order string to payInThread, which runs PayTask.payV2 on a new thread and hands the raw
 * result map to a ResultCallback. HandlerCallback reposts that map to the main thread and turns
 * its resultStatus into PayCallback calls, while PaymentResultCallback logs it and reports the
 * outcome through EventBus events and toasts. alipayAuth fetches an auth parameter from
 * VipRepository on the IO dispatcher, runs AuthTask.authV2 and pulls the auth code out of the
 * result. The status constants are shared by all three result paths.
 */
package com.jz.jzdj.pay.alipay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.pay.PaymentBean
import com.lib.common.ext.showToast
import com.lib.common.util.XLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import event.EventBusUtils as EventBus
import event.EventMessage
import org.json.JSONObject

object AlipayUtil {

    /**
     * Receives the raw SDK result map on the worker thread started by payInThread, not on the main
     * thread.
     */
    interface ResultCallback {
        fun onPayResult(result: Map<String, String>)
    }

    interface PayCallback {
        fun onPending()
        fun onSuccess()
        fun onFailure(code: String, message: String)
        fun onCancel()
    }

    /**
     * Moves result handling onto the handler's thread, so PayCallback methods run wherever that
     * handler's looper runs (the main thread when created by pay).
     */
    class HandlerCallback(
        private val handler: Handler,
        private val callback: PayCallback,
    ) : ResultCallback {
        override fun onPayResult(result: Map<String, String>) {
            // Unknown or missing statuses go to onFailure: {resultStatus=4000, memo=x} gives
            // onFailure("4000", "x"), a missing memo falls back to FAILURE_MESSAGE, and a missing
            // status is passed as "".
            val status = result["resultStatus"]
            handler.post {
                when (status) {
                    SUCCESS_CODE -> callback.onSuccess()
                    PENDING_CODE -> callback.onPending()
                    CANCEL_CODE -> callback.onCancel()
                    else -> {
                        val message = result["memo"]
                        callback.onFailure(
                            status ?: "",
                            message ?: FAILURE_MESSAGE
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the auth_code, or "" when the repository call fails, the result is empty,
     * resultStatus is not SUCCESS_CODE or result_code is not "200"; the blocking authV2 call runs
     * on Dispatchers.IO.
     */
    suspend fun alipayAuth(activity: Activity): String {
        return withContext(Dispatchers.IO) {
            var authCode = ""
            // runCatching turns a failed or thrown repository call into null, which skips
            // authorization and leaves authCode as "".
            val authInfo: AlipayAuthInfo? = runCatching {
                VipRepository.getAlipayAuthParam().await()
            }.getOrNull()
            authInfo?.let { info ->
                val authTask = AuthTask(activity)
                val authResult = authTask.authV2(info.param, true)
                val resultStatus = authResult["resultStatus"]
                val result = authResult["result"] ?: ""
                if (result.isEmpty()) return@withContext ""
                if (SUCCESS_CODE == resultStatus) {
                    // The result is a "key=value&key=value" string
                    val resultMap = HashMap<String, String>()
                    // Example: "result_code=200&auth_code=abc" yields {result_code=200,
                    // auth_code=abc}, so the method returns "abc".
                    for (item in result.split("&")) {
                        val pair = item.split("=")
                        resultMap[pair[0]] = pair[1]
                    }
                    if (resultMap["result_code"] == "200") {
                        authCode = resultMap["auth_code"] ?: ""
                    }
                }
            }
            authCode
        }
    }

    /**
     * Compared against the SDK's resultStatus entry by HandlerCallback, PaymentResultCallback and
     * alipayAuth.
     */
    const val SUCCESS_CODE = "9000"

    const val PENDING_CODE = "8000"

    const val CANCEL_CODE = "6001"

    /**
     * Fallback toast or failure text when the SDK result carries no memo.
     */
    const val FAILURE_MESSAGE = "支付失败,请重试"

    const val PENDING_MESSAGE = "支付结果确认中"

    const val CANCEL_MESSAGE = "您已取消支付"

    /**
     * payV2 blocks, so each payment gets its own thread, and the callback is invoked on that
     * thread.
     */
    private fun payInThread(activity: Activity, payCode: String, callback: ResultCallback) {
        Thread {
            val alipayTask = PayTask(activity)
            val alipayResult = alipayTask.payV2(payCode, true)
            callback.onPayResult(alipayResult)
        }.start()
    }

    /**
     * A Handler on the main looper makes every PayCallback method run on the main thread.
     */
    fun pay(activity: Activity, payCode: String, callback: PayCallback) {
        val mainLooper = Looper.getMainLooper()
        val mainHandler = Handler(mainLooper)
        val resultCallback = HandlerCallback(mainHandler, callback)
        payInThread(activity, payCode, resultCallback)
    }

    /**
     * There is no caller callback here; the outcome reaches listeners only through EventBus events
     * and toasts.
     */
    fun payWithLogging(aliData: String, activity: Activity) {
        val callback = PaymentResultCallback()
        AlipayUtil.payInThread(activity, aliData, callback)
    }

    class PaymentResultCallback : ResultCallback {
        override fun onPayResult(result: Map<String, String>) {
            val jsonStr = try {
                JSONObject(result).toString()
            } catch (e: NullPointerException) {
                ""
            }
            // The bean carries both the JSON text and the original map, so receivers of the
            // success event can use either.
            val paymentBean = PaymentBean().apply {
                this.jsonStrCallback = jsonStr
                this.payType = 4
                this.payMsgBean = PaymentBean.ValueHolder<Map<String, String>>().apply {
                    data = result
                }
            }
            XLog.i("payResult", jsonStr)

            val successEvent = EventMessage<Any>(1112).apply {
                data = paymentBean
            }
            // Unlike successEvent, the failure event carries no data.
            val failedEvent = EventMessage<Any>(1107)

            val resultStatus = result["resultStatus"]
            // A pending result is reported like a success but with a toast; cancellation and every
            // other status post failedEvent and toast either CANCEL_MESSAGE or the memo.
            when (resultStatus) {
                SUCCESS_CODE -> EventBus.post(successEvent)
                PENDING_CODE -> {
                    EventBus.post(successEvent)
                    PENDING_MESSAGE.showToast()
                }
                CANCEL_CODE -> {
                    EventBus.post(failedEvent)
                    CANCEL_MESSAGE.showToast()
                }
                else -> {
                    EventBus.post(failedEvent)
                    (result["memo"] ?: FAILURE_MESSAGE).showToast()
                }
            }
        }
    }
}
