package com.jz.jzdj.app.widgetprovider

/**
 * The home-screen widgets: type is the text that pages, broadcasts (widget_reset_type) and the
 * pin callback (widgetTypeStr) name a widget by.
 */
enum class WidgetType(val type: String, val providerClass: Class<out BaseWidgetProvider>) {
    HISTORY("history", HistoryWidgetProvider::class.java),
    RECOMMEND("recommend", RecommendWidgetProvider::class.java),
    WELFARE("welfare", WelfareWidgetProvider::class.java);

    companion object {
        fun fromType(type: String?): WidgetType? = values().firstOrNull { it.type == type }
    }
}
