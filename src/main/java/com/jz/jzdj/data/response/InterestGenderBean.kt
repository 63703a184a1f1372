/*
 * Describes one gender channel option; checked defaults to false when omitted.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class InterestGenderBean(val id:String?,val name:String?,val sex:Int,val checked:Boolean = false)
