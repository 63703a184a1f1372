/*
 * Theater summary with mutable fields; is_over holds one of the companion's status constants and
 * defaults to THEATER_FINISH.
 */
package com.jz.jzdj.data.response

data class SimplePageTheaterBean(
    var theater_parent_id: Int = -1,
    var cover_url: String = "",
    var title: String = "",
    var introduction: String = "",
    var is_over: Int = THEATER_FINISH,
    var total: Int = 0
) {

    companion object{
        const val THEATER_FINISH: Int = 2 //1：连载 2：完结
        const val THEATER_UPDATING: Int = 1//1：连载 2：完结
    }



}
