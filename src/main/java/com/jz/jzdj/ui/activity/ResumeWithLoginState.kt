/*
 * Resumes a Boolean coroutine with whether the current User is logged in.
 */
package com.jz.jzdj.ui.activity

import com.lib.base_module.User
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** 恢复协程 [continuation]，返回当前登录状态 [User]. IsLogin。 */
private fun resumeWithLoginState(
    continuation: CancellableContinuation<Boolean>
) {
    val bean = User.get()
    // With no user bean the state counts as logged out, so the coroutine receives false.
    val isLogin = bean?.isLogin() ?: false
    continuation.resume(isLogin)
}
