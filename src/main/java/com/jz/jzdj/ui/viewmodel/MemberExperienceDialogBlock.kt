/*
 * Installs request and error callbacks on an HttpRequestDsl, and each callback hands the caller's
 * waiting continuation to a member-experience helper function.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.member.MemberActivitiesBean
import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation

/**
 * @Description : 体验卡
 */
internal class MemberExperienceDialogBlock(
    private val continuation: CancellableContinuation<Result<MemberActivitiesBean>>
) : ((HttpRequestDsl) -> Unit) {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.apply {
            setOnRequest { memberExperienceOnRequest(continuation) }
            // The thrown error is not passed on; only the continuation reaches the error helper.
            setOnError { memberExperienceOnError(continuation) }
        }
    }
}
