/*
 * Wraps the banner items; list is nullable, so callers must handle null despite the empty default.
 */
package com.jz.jzdj.data.response

data class MePageBannerBean(
    val list: MutableList<MePageBannerItemBean>? = mutableListOf()
)
