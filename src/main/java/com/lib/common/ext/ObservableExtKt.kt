/*
 * Builds a property delegate that ignores an assignment equal to the current value when guard is
 * true. It calls onAfterChange with each accepted new value. When default is given and returns
 * non-null, reads return that result instead of the stored value; a null result falls back to the
 * stored one.
 */
package com.lib.common.ext

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * ObservableExt
 *
 * @param initialValue T
 * @param guard Boolean
 * @param default T?
 * @param onAfterChange Function1<T, Unit>
 * @return ObservableProperty<T>
 */
fun <T> observableWithGuard(initialValue: T, guard: Boolean = true, default: (()->T)? = null, onAfterChange: (T) -> Unit): ObservableProperty<T> =
    object : ObservableProperty<T>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            super.afterChange(property, oldValue, newValue)
            onAfterChange(newValue)
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            default?.invoke()?.let { return it }
            return super.getValue(thisRef, property)
        }

        override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean {
            return oldValue != newValue || !guard
        }
    }
