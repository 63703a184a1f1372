package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

/**
 * @property theater type=1，返回theater字段数据
 * @property theme type=2，返回theme字段数据
 * @property operation type=3，返回operation字段数据
 **/
@AutoJsonAdapter
data class TabListTypeDataBean(
    val type: String,
    val theater: TabListTheaterBean?,
    val theme: TabListThemeBean?,
    val operation: TabListOperationBean?
)
