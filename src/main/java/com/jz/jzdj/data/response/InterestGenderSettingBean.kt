/*
 * Groups a channel title with its gender options; both may be null.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class InterestGenderSettingBean(val channelTitle:String? = null,val sexChannelList:List<InterestGenderBean>? = null)
