package com.jz.jzdj.log

/** The name some pages use for the analytics entry points. */
typealias ActionReporter = AnalyticsEvents
