/*
 * Holds one drama listing with title, cover, episode counts, completion flag and rank; every field
 * has a default, so it can be built with no arguments.
 */
package com.jz.jzdj.data.response

data class LikeItTheaterBean(
            var title: String = "",//剧名
            var total: Int = 0,//总集数
            var is_over: Int = 0,//是否完结
            var image: String = "",//封面图
            var num: Int = 0,//排行
            var theater_parent_id: Int = 0,//剧id
            var current_num: Int = 0,//当前排到
            var descrip: String = ""
)
