package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.ui.activity.settleUntil

/** Runs the main looper until the view model's answer is there (at most 10 s), and returns it. */
fun <T> awaitViewModel(read: () -> T?): T {
    var answer: T? = null
    if (!settleUntil(10_000, 0) { read()?.also { answer = it } != null }) throw AssertionError("no answer from the view model")
    return answer!!
}
