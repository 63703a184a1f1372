package com.jz.jzdj.ui.activity

internal suspend fun NewVipRechargeActivity.onNewVipOrderCancel() {
    cancelVipOrder()
    refreshVipOrder()
}
