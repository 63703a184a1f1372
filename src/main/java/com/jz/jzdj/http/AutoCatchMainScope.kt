package com.jz.jzdj.http

import kotlinx.coroutines.CoroutineScope

/** The main-thread scope whose uncaught failures are reported, not thrown. */
fun getAutoCatchMainScope(): CoroutineScope = autoCatchMainScope
