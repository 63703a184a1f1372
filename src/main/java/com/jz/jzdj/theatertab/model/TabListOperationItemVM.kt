/*
 * Holds an operation item's image and scheme, each instance with its own exposure helper.
 */
package com.jz.jzdj.theatertab.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListOperationItemVM(
    val id: Int,
    val imgUrl: String?,
    val scheme: String?
) {
    val exposeHelper = ExposeEventHelper(onlyOnce = true)
}
