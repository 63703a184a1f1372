/*
 * Per-format slot that can preload or show an ad request.
 */
package com.jz.jzdj.ad.core

import ads.request.BaseAdRequest
import android.content.Context

interface AdSlot2 {
    fun preload(context: Context, request: BaseAdRequest)

    fun show(context: Context, request: BaseAdRequest)
}
