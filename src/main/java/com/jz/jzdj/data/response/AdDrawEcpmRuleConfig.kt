package com.jz.jzdj.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdDrawEcpmRuleConfig(
    val interval: EcpmInterval?,
    val draw_config: AdDrawRuleConfig? = null,
) : Parcelable{

    // A negative bound means that side of the interval is open.
    fun isSuitEcpm(ecpm: Float): Boolean {
        return interval?.let {
            // Down is inclusive and up exclusive: bounds 10 and 20 match 10 but not 20.
            ecpm in (if (it.down < 0) -Float.MAX_VALUE else it.down)..< (if (it.up < 0) Float.MAX_VALUE else it.up)
        } ?: false
    }

}
