/*
 * Builds the display data for a theater entry. fromTheater takes the released episode count from
 * current_num and asks SectionTabFactory for tabs over that range. It may append a pending-update
 * tab, then pairs the bean with a list of episode-number strings.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.UpdateTab
import com.jz.jzdj.data.response.TheaterBean
import section.tab.SectionTabFactory
import section.tab.TabLabel

/**
 * 剧集信息与其选集标签的展示数据。
 */
data class PlayletContainer(
    val data: TheaterBean,
    var chapters: ArrayList<String>,
    val tabs: ArrayList<TabLabel>,
) {
    companion object {
        fun fromTheater(detail: TheaterBean): PlayletContainer {
            val total = detail.current_num
            val tabs = SectionTabFactory.createTabs(total)
            // Status 1 or 2 with total above current_num (for example 10 of 20 released) adds a
            // trailing 待更新 tab; otherwise the factory tabs stay as they are.
            if (detail.theater_parent_update_daily_status == 2 || detail.theater_parent_update_daily_status == 1) {
                if (detail.total > total) {
                    tabs.add(UpdateTab("待更新"))
                }
            }
            return PlayletContainer(
                data = detail,
                chapters = buildChapterNumbers(total),
                tabs = tabs,
            )
        }

        /**
         * Yields "1" through total in order, so 3 gives ["1","2","3"]; zero or a negative count
         * gives an empty list.
         */
        fun buildChapterNumbers(total: Int): ArrayList<String> {
            return ArrayList<String>().apply {
                var i = 1
                while (i <= total) {
                    add(i.toString())
                    i++
                }
            }
        }
    }
}
