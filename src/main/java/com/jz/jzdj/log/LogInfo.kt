/*
 * Describes one log event, capturing the user id, login state and server time once at
 * construction, so later login changes leave it unchanged.
 */
package com.jz.jzdj.log

import com.jz.jzdj.app.presenter.ServerTimePresent
import com.lib.base_module.User
import com.lib.base_module.user.UserBean

data class LogInfo(
    val eventId: String,
    val pageId: String,
    val eventType: String,
    val defArgsBuilder: Map<String, String>? = null,
    val lazy: Boolean = false
) {
    private val user: UserBean? = User.get()
    private val serverTime = ServerTimePresent.getServerTime()
    /**
     * Falls back to "0" when there is no user.
     */
    private val userId = user?.user_id ?: "0"
    private val loggedIn: Boolean = user?.isLogin() == true

    fun getServerTime(): Long = serverTime
    fun getUserId(): String = userId
    fun isLoggedIn(): Boolean = loggedIn
}
