package com.jz.jzdj.app.signin

import gsonannotator.common.AutoJsonAdapter

/**
 * 签到弹窗展示策略返回结果
 */
@AutoJsonAdapter
data class SignInShowResult(
    val isShowNew: Boolean,
    val isShowDaily: Boolean
)
