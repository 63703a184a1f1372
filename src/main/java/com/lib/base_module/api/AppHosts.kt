package com.lib.base_module.api

import rxhttp.wrapper.annotation.Domain

/**
 * The app's hosts. Each is the example host given here unless the setting "jzdj.server" (a system
 * property holding a base URL such as http://127.0.0.1:8080/) names the server to use: then every
 * host is that server. Getters, so the setting is read on each access.
 */
object AppHosts {

    private fun host(example: String): String = System.getProperty("jzdj.server") ?: example

    @Domain(name = "Default")
    val API_HOST get() = host("https://api.service.example/")

    @Domain(name = "User")
    val USER_HOST get() = host("https://user.service.example/")

    @Domain(name = "Vip")
    val VIP_HOST get() = host("https://vip.service.example/")

    @Domain(name = "Push")
    val PUSH_HOST get() = host("https://push.service.example/")

    @Domain(name = "Config")
    val BFF_URL get() = host("https://bff.service.example/")

    val MAIN_HOST get() = host("https://h5.service.example/")

    val LOG_REPORT_URL get() = host("https://log.service.example/")

    val POLICY_URL get() = MAIN_HOST + "policy.html"

    val REPORT_URL get() = MAIN_HOST + "report.html"

    /** A host named in the code: the server of the setting when it is set. */
    fun resolve(exampleHost: String): String = host(exampleHost)
}
