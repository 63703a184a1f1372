package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipGiftsTip(
    val title: String,// "title": "《我的秦始皇女友》", 剧名，未登陆：什么都没追到？
    val vipCount: Long,// "vip_count": 2888774, 会员开通数，未登陆：传0默认，未登陆：看广告先追剧
    val checkResult: Int,// "check_result": 1， 低于100万看广告免费追60集，高于100万免广 0 不展示，1展示
) {
    /**
     * Only a value of exactly 1 passes; 0 and any other value fail.
     */
    fun isCheckPassed(): Boolean {
        return checkResult == 1
    }
}
