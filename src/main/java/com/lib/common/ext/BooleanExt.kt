package com.lib.common.ext

/** Runs block when this is true, and hands the value on. */
inline fun Boolean?.doIfTrue(block: () -> Unit): Boolean? {
    if (this == true) block()
    return this
}

/** Runs block when this is not true, and hands the value on. */
inline fun Boolean?.doIfFalse(block: () -> Unit): Boolean? {
    if (this != true) block()
    return this
}
