/*
 * Describes one theater item. Every constructor field has a default of an empty string or zero, so
 * a bean can be built with any subset of values. Each instance also gets its own exposure helper.
 */
package com.jz.jzdj.data.response

import com.jz.jzdj.log.expose.ExposeEventHelper

data class JumpTheaterItemBean(
    val bg_color: String = "",
    val checkpoint: Int = 0,
    val collect_number: Int = 0,
    val cover_url: String = "",
    val current_num: Int = 0,
    val introduction: String = "",
    val is_collect: Int = 0,
    val is_over: Int = 0,
    val mark_number: Int = 0,
    val score: String = "",
    val theater_parent_id: Int = 0,
    val title: String = "",
    val total: Int = 0,
    val unlock_num: Int = 0,
    val views_number: Int = 0){
    /**
     * Marked as a JVM transient field, so serializers that honor that modifier skip it. Being
     * declared in the body, it is also left out of equals and copy.
     */
    @Transient
    val expose:ExposeEventHelper = ExposeEventHelper()
}
