package com.lib.base_module.api

/**
 * The app flavour and the web pages that differ by flavour. This build is the general app, none of
 * the xy, xy-vip, dl or dc flavours. The pages are getters, so they follow AppHosts' setting.
 */
object ConstantChange {
    private const val APP_FLAVOR = "general"

    fun isXyApp() = APP_FLAVOR == "xy"

    fun isNotXyApp() = !isXyApp()

    fun isXyVipApp() = APP_FLAVOR == "xyvip"

    fun isNotXyVipApp() = !isXyVipApp()

    fun isDlApp() = APP_FLAVOR == "dl"

    fun isNotDlApp() = !isDlApp()

    fun isDcApp() = APP_FLAVOR == "dc"

    fun isNotDcApp() = !isDcApp()

    val URL_PRIVACY_POLICY get() = "${AppHosts.MAIN_HOST}policy/privacy.html"

    /** The privacy page, scrolled to its switches; it starts with URL_PRIVACY_POLICY. */
    val URL_PRIVACY_POLICY_SCROLL_TO_SWITCH get() = "$URL_PRIVACY_POLICY?scroll_to=switch"

    val URL_PRIVACY_FEEDBACK get() = "${AppHosts.MAIN_HOST}policy/feedback.html"

    val URL_YOUNG_FORGET_PWD get() = "${AppHosts.MAIN_HOST}young/forget-pwd.html"
}

/** The drama tags that this app shows: the general app shows every tag that has text. */
fun List<String>?.filterTagsByDiffApp(): List<String> = this?.filter { it.isNotBlank() } ?: emptyList()
