/*
 * Pairs a total count with a mutable list of gold records; neither has a default value.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class MineIncomeGoldListBean(val total : Int, val list : MutableList<MineIncomeGoldBean>)
