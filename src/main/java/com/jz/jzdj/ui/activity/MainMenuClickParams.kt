/*
 * Builds the click report for a main menu tab as a function that fills AnalyticsTracker.LogParams.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.ui.activity.MainActivity.MainTab.PAGE_COLLECT
import com.jz.jzdj.ui.activity.MainActivity.MainTab.PAGE_FIND
import com.jz.jzdj.ui.activity.MainActivity.MainTab.PAGE_MINE
import com.jz.jzdj.ui.activity.MainActivity.MainTab.PAGE_THEATER
import com.jz.jzdj.ui.activity.MainActivity.MainTab.PAGE_WELFARE
import com.jz.jzdj.ui.view.MainMenu

/**
 * Implementing the function type lets an instance be passed wherever a LogParams lambda is
 * expected, and invoke simply forwards to addMainMenuClickParams.
 */
class MainMenuClickParams(private val menuData: MainMenu.MenuData) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(params: AnalyticsTracker.LogParams) {
        addMainMenuClickParams(params)
    }

    fun addMainMenuClickParams(reportClick: AnalyticsTracker.LogParams) {
        reportClick.putAnyValue("action", "click")
        reportClick.putAnyValue("element_type", "tab")
        // The when is used as a value with no else branch, so its cases must cover every tab
        // value, and a new tab needs a branch here and in the block below. For example,
        // PAGE_THEATER reports "home".
        reportClick.putAnyValue(
            "element_id", when (menuData.tab) {
                PAGE_THEATER -> "home"
                PAGE_FIND -> "find"
                PAGE_WELFARE -> "welfare"
                PAGE_COLLECT -> "collect"
                PAGE_MINE -> "mine"
            }
        )
        // The tab value always matches element_id for the same tab.
        reportClick.putAnyValue(
            "tab", when (menuData.tab) {
                PAGE_THEATER -> "home"
                PAGE_FIND -> "find"
                PAGE_WELFARE -> "welfare"
                PAGE_COLLECT -> "collect"
                PAGE_MINE -> "mine"
            }
        )
    }
}
