/*
 * Adds an extension property on a nullable Context that returns its AppWidgetManager.
 */
package com.jz.jzdj.app.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.Context

val Context?.appWidgetManager: AppWidgetManager
    get() = AppWidgetManager.getInstance(this)
