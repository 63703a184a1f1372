/*
 * Chains field lookups through ReflectUtils.find; after a null step, further next calls do nothing
 * and value() returns null.
 */
package com.jz.ad.core.utils

class ReflectObj(var data: Any?) {

    fun next(field: String): ReflectObj {
        if (data == null) {
            return this
        }
        data = ReflectUtils.find(data!!, field)
        return this
    }

    fun <T> value(): T? {
        return if (data == null) {
            null
        } else {
            data as T
        }
    }

}
