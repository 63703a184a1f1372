/*
 * Sign-in info held in read-only fields; the day and glory counters default to zero and the nested
 * list to null.
 */
package com.jz.jzdj.data.response

data class SignInfoBean(
    val account_id: Int,
    val species: Int,
    val reg_time: String,
    val date_time: Long,
    val which_day: Int = 0,
    val glory_one: Int = 0,
    val glory_two: Int = 0,
    val glory_three: Int = 0,
    val glory_four: Int = 0,
    val list: List<SignListBean>? = null
) {



}
