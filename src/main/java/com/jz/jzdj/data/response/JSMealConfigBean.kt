package com.jz.jzdj.data.response

/**
 *
 * @property coin Int 一次赠送金币数量
 * @property mealTime List<List<Long>> 送币时间配置，为二维数组
 */
data class JSMealConfigBean(val coin:Int,val mealTime:List<List<Long>>)
