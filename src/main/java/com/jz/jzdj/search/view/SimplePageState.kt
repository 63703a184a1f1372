package com.jz.jzdj.search.view

/**
 * The page SimpleSearchActivity shows; tag names the page's fragment in the fragment manager.
 */
sealed class SimplePageState(val tag: String) {
    object PageStateHome : SimplePageState("simple_search_home")
    object PageStateForecast : SimplePageState("simple_search_forecast")
    object PageStateResult : SimplePageState("simple_search_result")
}
