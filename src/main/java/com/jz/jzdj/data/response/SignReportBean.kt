/*
 * Every field defaults to zero, so it can be built with no arguments.
 */
package com.jz.jzdj.data.response

data class SignReportBean (
    val account_id: Int = 0,
    val species: Int = 0,
    val date_time: Int = 0,
) {


}
