package com.lib.base_module.user

import android.os.Parcel
import android.os.Parcelable

/**
 * The signed-in user as the account calls return it (field names as the server sends them), kept
 * as a Parcelable in the user store.
 */
data class UserBean(
    var user_id: String = "",
    var token: String = "",
    var nickname: String? = null,
    var mobile: String? = null,
    var avatar: String? = null,
    var is_login: Int = 0,
    var link_id: String? = null,
    /** 2 is VIP; 3 is a VIP that has run out. */
    var vip_status: Int = 0,
    /** Seconds. */
    var vip_expired_timestamp: Long = 0,
    /** The server's time of the answer, in seconds. */
    var current_timestamp: Long = 0,
    var device_register_timestamp: Long = 0,
    var vip_privilege: VipPrivilege? = null,
    var ecpm: Int = 0,
    var ecpm_avg: Int = 0,
    var ad_num: Int = 0,
    var ad_pull_num: Int = 0,
    var user_daily_task_coin: Int = 0,
    var user_daily_is_receive: Boolean = false,
    var user_next_task_specie: Int = 0,
    var user_next_task_time: Int = 0,
    // The account's income: coins (金币) and the cash balance in yuan, as the server formats them.
    var species: String? = null,
    var cash_remain: String? = null,
    // The out-link a login hands back (fromUserBean reads it): drama, collection, page scheme.
    var theater_parent_id: Int? = null,
    var set_id: Int? = null,
    var scheme: String? = null,
    var welfare_page_source: Int? = null,
    /** The hold (mini program) config of the login, as JSON. */
    var pop_config: String? = null,
    /** The seconds the new user's task asks to watch today; 0 once it is reported done. */
    var perday_sign_view_time: Int = 0,
    var isFinishNewUserJob: Boolean = false,
    // The active report rules: which ad rule and count, which class and how many dramas.
    var report_ad_rule: Int? = null,
    var report_ad_rule_num: Int? = null,
    var report_class: Int? = null,
    var report_theater_num: Int? = null,
    var is_active_report: Boolean? = null,
) : Parcelable {
    /** The new user's task length, in seconds. */
    val newUserMaxProgress: Int get() = perday_sign_view_time

    fun isLogin(): Boolean = is_login == 1

    fun isVip(): Boolean = vip_status == 2

    /** Whether the account has a bound mobile number. */
    fun isMobileBinding(): Boolean = !mobile.isNullOrEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeJson(this)

    companion object {
        @JvmField
        val CREATOR = jsonCreator<UserBean>()
    }
}
