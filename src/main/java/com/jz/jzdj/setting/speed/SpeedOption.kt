/*
 * Holds one speed row: its rate, label, observable selection state and click handler.
 */
package com.jz.jzdj.setting.speed

import android.view.View
import androidx.lifecycle.MutableLiveData

class SpeedOption(
    val rate: Float,
    val title: String,
    val selected: MutableLiveData<Boolean>
) {
    val clickListener = MutableLiveData<View.OnClickListener?>()
}
