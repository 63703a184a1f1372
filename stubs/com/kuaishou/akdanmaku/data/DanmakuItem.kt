// Replacement for the danmaku library (not served): a danmaku laid out on a view.
package com.kuaishou.akdanmaku.data

import android.graphics.Bitmap
import android.graphics.RectF

class DanmakuItem(val data: DanmakuItemData) {
    /** Where it is drawn now, in the view's coordinates. */
    val rect = RectF()
    internal var line = -1
    internal var cache: Bitmap? = null
}
