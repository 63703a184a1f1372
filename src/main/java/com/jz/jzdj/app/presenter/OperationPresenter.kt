/*
 * Asks the server whether an operation popup should appear at a given position and, if so, shows
 * it as an OperationDialog. requestOperationConfig wraps the work in suspendCancellableCoroutine,
 * so the caller stays suspended until the result is known. The result is false when no dialog is
 * shown and true once a shown dialog is dismissed.
 */
package com.jz.jzdj.app.presenter

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.data.response.OperationConfigBean
import com.jz.jzdj.http.getAutoCatchMainScope
import com.jz.jzdj.ui.dialog.OperationDialog
import rxhttp.RxHttp as ApiRequest
import network.ResponseParserHolder as ApiResponseParser
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import rxhttp.toAwait
import kotlin.coroutines.resume
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object OperationPresenter {
    const val POSITION_MAIN = 1

    const val POSITION_2 = 2

    const val POSITION_3 = 3

    const val POSITION_4 = 4

    const val POSITION_5 = 5

    const val POSITION_6 = 6

    // 运营弹窗是否可用，默认值是true。
    var enabled: Boolean = true

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun requestOperationConfig(
        context: Context,
        fm: FragmentManager,
        position: Int,
        intercept: (() -> Int)? = null
    ): Boolean {
        return suspendCancellableCoroutine { continuation ->
            getAutoCatchMainScope().launch {
                // Any exception from the request becomes null and so a false result.
                val response = try {
                    ApiRequest.get("/pop/v1/get_pop_win")
                        .add("position", position)
                        .toAwait(ApiResponseParser.create<OperationConfigBean>(typeOf<OperationConfigBean>().javaType))
                        .await()
                } catch (e: Exception) {
                    null
                }
                if (response == null) {
                    continuation.resume(false)
                    return@launch
                }
                // A null intercept counts as 0, and any non-zero value it returns stops the dialog
                // from showing.
                val block = intercept?.invoke() ?: 0
                if (block != 0) {
                    continuation.resume(false)
                    return@launch
                }
                // Showing a dialog after the state is saved would throw from the fragment
                // transaction, so the popup is dropped instead.
                if (fm.isStateSaved) {
                    continuation.resume(false)
                    return@launch
                }
                // Only a popup that has begun and not yet ended is shown.
                if (response.isBegin && !response.isEnd) {
                    val dialog = OperationDialog()
                    dialog.setDismissListener {
                        // The caller resumes only when the dialog is dismissed, so it waits for as
                        // long as the popup stays on screen.
                        continuation.resume(true)
                    }
                    dialog.entranceScene = position
                    dialog.config = response
                    dialog.show(fm, "operate_dialog")
                } else {
                    continuation.resume(false)
                }
            }
        }
    }
}
