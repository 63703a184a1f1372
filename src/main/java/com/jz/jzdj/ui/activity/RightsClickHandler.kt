/*
 * Rights-row click callback that opens the activity's rights dialog for any position.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter

internal fun RightsClickHandler(activity: NewVipRechargeActivity): BindingAdapter.BindingViewHolder.(Int) -> Unit = {
    activity.showRightsDialog()
}
