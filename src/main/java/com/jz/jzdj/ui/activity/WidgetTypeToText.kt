/*
 * Maps a WidgetType to its type text, and it fits as the transform of joinToString.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.widgetprovider.WidgetType

object WidgetTypeToText : (WidgetType) -> CharSequence {
    override fun invoke(widgetType: WidgetType): CharSequence {
        return widgetType.type
    }
}
