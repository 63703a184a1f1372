/*
 * Fetches the login pop-up data for the current login state and stores its background text,
 * recording a dialog time when no pop is shown. It then resumes the continuation with the new-user
 * entry, the sign-in entry or Unit.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.data.repository.WelfareRepository
import com.lib.base_module.User
import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * @Description : 新老弹窗请求
 */
internal class NewDialogBlock(
    private val continuation: CancellableContinuation<Any?>
) : ((HttpRequestDsl) -> Unit) {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.apply {
            setOnRequest {
                val bean = WelfareRepository.fetchNewLoginPop(User.isLogin()).await()
                DeliveryUserPresent.tipText = bean.popLoginBackground
                if (!bean.isShowPop) {
                    ConfigPresenter.recordNewLoginDialogTime()
                }
                // New-user takes priority: when both entries are shown, only newUser is resumed.
                if (bean.newUser != null && bean.newUser.isShow) {
                    continuation.resume(bean.newUser)
                } else if (bean.sign != null && bean.sign.isShow) {
                    continuation.resume(bean.sign)
                } else {
                    continuation.resume(Unit)
                }
            }
            setOnError {
                // A failed request resumes with Unit, the same value as when neither entry is
                // shown.
                continuation.resume(Unit)
            }
        }
    }
}
