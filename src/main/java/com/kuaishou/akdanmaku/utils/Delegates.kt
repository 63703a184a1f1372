/*
 * Shorthand for building a ChangeObserverDelegate from an initial value and a change callback.
 */
package com.kuaishou.akdanmaku.utils

fun <T: Comparable<T>> onChange(initial: T, change: (T) -> Unit): ChangeObserverDelegate<T> {
    return ChangeObserverDelegate(initial, change)
}
