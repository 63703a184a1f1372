package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier

/**
 * Registers the item layout of the model type M as addType<M>(layout) does: an interface's by
 * instance (interfaceLayout), a class's by its type (classLayout).
 */
internal inline fun <reified M> BindingAdapter.addLayout(
    noinline interfaceLayout: Any.(Int) -> Int,
    noinline classLayout: Any.(Int) -> Int
) {
    if (Modifier.isInterface(M::class.java.modifiers)) {
        interfacePool[M::class] = interfaceLayout
    } else {
        typePool[M::class] = classLayout
    }
}
