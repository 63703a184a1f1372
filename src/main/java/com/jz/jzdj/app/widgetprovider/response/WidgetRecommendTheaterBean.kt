/*
 * Holds one recommended theater entry from JSON, plus a cover bitmap and load flag marked
 * @Transient.
 */
package com.jz.jzdj.app.widgetprovider.response

import android.graphics.Bitmap
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WidgetRecommendTheaterBean(
    val id:Int,
    val title:String?,
    val coverUrl:String?
){
    @Transient
    var coverBitmap:Bitmap ?= null
    @Transient
    var loaded:Boolean = false
}
