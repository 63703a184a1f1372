/*
 * Me home page response with a single required, non-null WelfareJumpConfig field.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class MeHomePageData(
    // 金币跳转链接
    val coinAccessConfig: WelfareJumpConfig,
)
