/*
 * Parcelable pair of up and down float bounds, with the parceling code generated by @Parcelize.
 */
package com.jz.jzdj.data.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EcpmInterval(
    val up: Float,
    val down: Float
) : Parcelable
