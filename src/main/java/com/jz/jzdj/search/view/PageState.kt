package com.jz.jzdj.search.view

/**
 * The page SearchActivity shows; tag names the page's fragment in the fragment manager.
 */
sealed class PageState(val tag: String) {
    object PageStateHome : PageState("search_home")
    object PageStateForecast : PageState("search_forecast")
    object PageStateResult : PageState("search_result")
}
