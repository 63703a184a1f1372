package com.jz.jzdj.ui.viewmodel

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the view model's answer is there (at most 10 s), and returns it. */
fun <T> awaitViewModel(read: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("no answer from the view model")
}
