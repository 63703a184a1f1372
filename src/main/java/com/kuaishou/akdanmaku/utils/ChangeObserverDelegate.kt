/*
 * A property delegate that holds a comparable value and calls the callback with the new value
 * whenever an assignment changes it; assigning an equal value stays silent.
 */
package com.kuaishou.akdanmaku.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ChangeObserverDelegate<T: Comparable<T>>(initial: T, private val onChange: (T) -> Unit): ReadWriteProperty<Any, T> {
    var value: T = initial

    override fun toString(): String {
        return value.toString()
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return value
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val oldValue = this.value
        this.value = value
        if (oldValue != value) onChange(value)
    }
}
