/*
 * Groups normal theater items under one theme with a title, description and background image.
 */
package com.jz.jzdj.theatertab.model

import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListThemeVM(
    val themeId: Int,
    val title: String,
    val desc: String?,
    val bgImg: String?,
    val theaters: List<TabListNormalTheaterItemVM>
) {
    val exposeHelper = ExposeEventHelper(onlyOnce = true)
    /**
     * Stays null until assigned and is not part of equals.
     */
    var adapter: BindingAdapter? = null
}
