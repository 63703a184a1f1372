/*
 * Asks the activity's view model for a chat token through botTokenCallBack. On success, it opens
 * the customer-service chat page in the in-app web view, using the returned form id and token. A
 * failed response opens nothing.
 */
package com.jz.jzdj.ui.activity

import com.blankj.utilcode.util.AppUtils
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.common.util.RandomUuidProvider

internal suspend fun openCustomerService(activity: NewVipRechargeActivity) {
    val viewModel = activity.viewModel
    // The user key joins user id and mobile with a plus sign; a missing mobile leaves it ending in
    // "+".
    val bean = viewModel.botTokenCallBack(
        "${User.get()?.user_id}+" + "${User.get()?.mobile ?: ""}",
        RandomUuidProvider.getUuid(),
        "用户ID：${User.get()?.user_id}" + "平台名称：${AppUtils.getAppName()}" + "v${AppUtils.getAppVersionName()}"
    )
    if (bean.isSuccessful) {
        RouterJump.toWeb(
            activity,
            "https://chatbot.aliyuncs.com/intl/index.htm?from=${bean.data?.form_id}&_user_access_token=${bean.data?.token}" + "&app_name=${AppUtils.getAppName()}&app_id_x=106",
            false,
            "联系客服"
        )
    }
}
