/*
 * Carries the widget's sign-in state; isSign defaults to false.
 */
package com.jz.jzdj.app.widgetprovider.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WidgetSigninInfo(val isSign:Boolean = false)
