/*
 * Holds the ids from an external link and turns them into an in-app route URL. toRouteUrl checks
 * isValid first, then picks one target by priority: the collection detail page when setId is
 * positive, else the main screen's welfare tab when welfarePageSource is positive, else the play
 * detail page for theaterParentId.
 */
package com.jz.jzdj.app.outlink

import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.router.RouterJump

data class OutLinkInfo(
    val theaterParentId: Int = 0,
    val setId: Int = 0,      // 大于0时跳转合集详情
    val schema: String = "",
    val source: Int = 0,
    val welfarePageSource : Int = 0, // 福利页面来源
) {
    /**
     * 获取路由URL
     * @return 路由URL字符串
     */
    fun toRouteUrl(): String {
        // Returns an empty string when no id is positive, so an all-default instance yields no
        // route.
        if (!isValid()) return ""
        return when {
            setId > 0 -> {
                // Maps source to collection_from_type: 0 gives "2", 1 gives "3", any other value
                // gives "1".
                val collectionFromType = when (source) {
                    0 -> "2"
                    1 -> "3"
                    else -> "1"
                }
                RouterJump.getRouteURL(
                    "/app/collectionDetails",
                    mapOf(
                    "collection_id" to setId.toString(),
                    "collected_parent_id" to theaterParentId.toString(),
                    "collection_from_type" to collectionFromType
                ))
            }
            // Reached only when setId is at most 0, so a link that carries both setId and
            // welfarePageSource opens the collection.
            welfarePageSource > 0 -> {
                RouterJump.getRouteURL(
                    "/app/main",
                    mapOf(
                        "tab_type" to MainActivity.MainTab.PAGE_WELFARE.type,
                        "page_source" to welfarePageSource.toString()
                    )
                )
            }
            else -> {
                // isValid ensures theaterParentId is positive here. The source mapping is 0 to
                // "46", 1 to "29", and anything else to "0".
                val fromType = when (source) {
                    0 -> "46"
                    1 -> "29"
                    else -> "0"
                }
                RouterJump.getRouteURL("/home/playDetail", mapOf(
                    "theater_id" to theaterParentId.toString(),
                    "from_type" to fromType
                ))
            }
        }
    }

    fun isValid(): Boolean {
        return setId > 0 || theaterParentId > 0 || welfarePageSource > 0
    }

    fun isWelfare(): Boolean = welfarePageSource > 0

    companion object {
        const val TYPE_NONE = 0
        const val TYPE_SET = 1
    }
}
