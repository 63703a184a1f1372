/*
 * Shows a clipboard usage dialog for a JS bridge call and reports on one handler. The update call
 * sends "show", and a later complete sends "cancel" or "success" depending on the button pressed.
 * Only the confirm button writes the agreement flag, so cancelling leaves stored state unchanged.
 */
package com.jz.jzdj.ui.activity

import androidx.fragment.app.FragmentActivity
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.common.ext.logWarn
import com.lib.common.ext.toJsonString
import com.lib.common.util.SPUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.ResponseHandler as CompletionHandler

/**
 * 弹出剪切板权限说明对话框。
 *
 * 用户的选择通过 [CompletionHandler.complete] 回传给 JS，确认时同时把
 * `is_agree_clipboard_permission` 持久化进 SP。
 */
internal class ClipBoardTipDialogAction(
    private val argument: Any?,
    private val responseHandler: CompletionHandler<String>?,
    private val api: WebviewJSBindHelper.JSApi,
    private val helper: WebviewJSBindHelper,
) {
    fun invoke() {
        // The button lambdas capture this var and overwrite it when the user answers.
        var resultMessage: String
        logWarn("js_bridge checkShowClipBoardTipDialog $argument, $responseHandler", api.logTag)
        // 权限弹框
        val activity = WebviewJSBindHelper.getActivityOf(helper) as? FragmentActivity ?: return
        val fragmentManager = activity.supportFragmentManager ?: return
        resultMessage = JSBean(code = 200, data = "show").toJsonString()
        // 通知 H5 对话框已经显示
        responseHandler?.update(resultMessage)
        CommonDialog.create {
            title = "剪切板使用说明"
            message = "该权限用于使用搜索场景、意见反馈时复制/粘贴/剪切文本内容"
            btnCancel = ("取消" to { dialog: CommonDialog? ->
                dialog?.dismiss()
                // complete：用户选择"取消" = 已关闭
                resultMessage = JSBean(code = 200, data = "cancel").toJsonString()
                responseHandler?.complete(resultMessage)
            })
            btnConfirm = ("确认" to { dialog: CommonDialog? ->
                dialog?.dismiss()
                // The flag is written before complete, so the stored agreement is already saved by
                // the time the page learns of it.
                SPUtils.putGlobalValue("is_agree_clipboard_permission", true)
                // complete：用户选择"确认" = 已同意
                resultMessage = JSBean(code = 200, data = "success").toJsonString()
                responseHandler?.complete(resultMessage)
            })
        }.show(fragmentManager, "clip_permission_dialog")
    }
}
