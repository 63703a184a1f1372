/*
 * Holds one collection entry whose tagUrl is a nullable Int.
 */
package com.jz.jzdj.data.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

data class CollectionListItemVM(
    val id: Int,
    val cover: String,
    val title: String,
    val number: String,
    val tagUrl: Int?
) {
    val exposeHelper = ExposeEventHelper(onlyOnce = true)
}
