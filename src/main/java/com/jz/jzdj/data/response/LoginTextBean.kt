/*
 * Holds login text as prefix, amount and suffix; @Parcelize lets it travel inside Intents and
 * Bundles.
 */
package com.jz.jzdj.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginTextBean(
    val prefix: String = "",
    val suffix: String = "",
    val amount: String = "",
):Parcelable
