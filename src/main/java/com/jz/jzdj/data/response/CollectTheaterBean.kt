/*
 * JSON-mapped theater entry whose constructor defaults fill absent fields; body properties add
 * selection, edit and exposure state.
 */
package com.jz.jzdj.data.response

import com.jz.jzdj.log.expose.ExposeEventHelper
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class CollectTheaterBean(
    var title: String = "",
    var total: Int = 0,
    var isOver: Int = 0,
    var image: String = "", // 图片
    var num: Int = 0,
    var theaterParentId: Int = 0, // 主id
    var currentNum: Int = 0, // 更新至多少集
    var descrip: String = "", // 简介
    var created_at: String = "",
    var tags: ArrayList<TagBean>? = null,
    var isRecommend: Int = 0,
    var type: Int = 1,
    var theaterParentNum: Int = 0,
    var theaterParentSetId: Int = 0,
    var recordId: String = "",
) {
    /**
     * Properties declared in the body, like this one and isEdit, are left out of equals, hashCode,
     * copy and componentN.
     */
    var checked: Boolean = false

    var isEdit: Boolean = false

    @Transient//不列入
    val expose = ExposeEventHelper()
}
