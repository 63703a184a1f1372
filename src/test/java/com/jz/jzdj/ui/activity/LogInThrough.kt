package com.jz.jzdj.ui.activity

import backend.BackendServer
import com.blankj.utilcode.util.Utils
import com.jz.jzdj.app.AccountLoginManager
import com.jz.jzdj.data.repository.UserRepository
import com.lib.base_module.User
import com.lib.common.RouterBuilder
import kotlinx.coroutines.withTimeoutOrNull
import org.robolectric.RuntimeEnvironment

/** Starts [server] as the app's backend and logs [mobile] in by its SMS code, as the app's start and login page do. */
suspend fun logInThrough(server: BackendServer, mobile: String) {
    startAsDevice(server)
    RouterBuilder.init() // as the splash does, so that a page does not send the start back to it
    UserRepository.sendSmsCode(mobile).await()
    User.set(UserRepository.loginBySms(mobile, server.smsCode(mobile)!!).await())
}

/** Starts [server] as the app's backend and awaits the device login that the app's start makes, as on a phone. */
suspend fun startAsDevice(server: BackendServer) {
    System.setProperty("jzdj.server", server.start(0))
    // on a phone, utilcode's file provider starts its utilities with the app
    Utils.init(RuntimeEnvironment.getApplication())
    withTimeoutOrNull(10_000) { AccountLoginManager.awaitAccountLogin() }
}
