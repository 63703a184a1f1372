/*
 * Describes one banner entry with id, title, image and jump link; only jump_links may be null.
 */
package com.jz.jzdj.data.response

data class MePageBannerItemBean(
    val id: Int = 0,
    val title: String = "",//标题
    val image: String = "",//图片
    val jump_links: String? = "",//跳转链接
)
