package com.lib.common.ext

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * The ViewModel class that obj's class (or one of its superclasses) gives as a type argument,
 * as in BaseViewModelActivity<MyViewModel, MyBinding>.
 */
fun getViewModelType(obj: Any): Class<*> {
    var cls: Class<*>? = obj.javaClass
    while (cls != null) {
        val type = cls.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach {
                if (it is Class<*> && ViewModel::class.java.isAssignableFrom(it)) return it
            }
        }
        cls = cls.superclass
    }
    throw IllegalArgumentException("${obj.javaClass.name} names no ViewModel type")
}
