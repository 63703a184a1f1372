/*
 * Pairs an interest list with gender channel settings; either may be null.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class InterestPopContainerBean(val list:List<InterestBean>? = null,val sexChannelSetting:InterestGenderSettingBean? = null)
