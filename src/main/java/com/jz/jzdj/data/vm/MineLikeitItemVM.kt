/*
 * Holds one liked drama's display fields; the description defaults to null and the like count to
 * zero.
 */
package com.jz.jzdj.data.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * 输入一个短剧信息的数据类：MineLikeitItemVM
 * 内容需要包含如下：
 * 1. 剧集的图片地址，网络地址
 * 2. 剧集的标题
 * 3. 剧集的数字标签
 */
data class MineLikeitItemVM(
    val imgUrl: String,
    val title: String,
    val numLabel: String,
    val theater_parent_id: Int = 0,
    val descrip: String? = null,
    val likeit_num: Int = 0
) {
    /**
     * Declared in the body, so equality and copy leave it out, and each instance builds a fresh
     * helper.
     */
    @Transient
    val exposeEventHelper: ExposeEventHelper = ExposeEventHelper()
}
