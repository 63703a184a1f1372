/*
 * Sets up a request DSL that awaits TheaterRepository.reportHot(), using the endpoint path as its
 * request code.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.HttpRequestDsl

internal fun HttpRequestDsl.configureReportRequest() {
    onRequest = { TheaterRepository.reportHot().await() }
    requestCode = "v1/theater_parent/hot/report"
}
