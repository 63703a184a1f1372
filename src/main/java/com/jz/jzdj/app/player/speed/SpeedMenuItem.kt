/*
 * Pairs a speed rate with an observable selection flag and its click handler.
 */
package com.jz.jzdj.app.player.speed

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.player.speed.data.SpeedRate

data class SpeedMenuItem(val rate: SpeedRate, val selected: MutableLiveData<Boolean>, val onClick: View.OnClickListener)
