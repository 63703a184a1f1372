package com.jz.jzdj.app.ext

import androidx.lifecycle.Observer

/**
 * The observer of observeWithTimeout: it remembers whether a value was handled, so the timeout
 * runs only when none was.
 */
abstract class TimeoutObserver<T> : Observer<T> {
    private var handled = false

    fun isHandled(): Boolean = handled

    fun setHandled(handled: Boolean) {
        this.handled = handled
    }
}
