/*
 * Wraps the recommended theater list, which is nullable, so callers must handle null.
 */
package com.jz.jzdj.app.widgetprovider.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WidgetRecommendTheaterResponseBean(
    val list: List<WidgetRecommendTheaterBean>?
)
