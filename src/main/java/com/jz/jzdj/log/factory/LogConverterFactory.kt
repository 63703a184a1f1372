/*
 * Maps a ConverterType to its LogConverter; NONE is the only case, and it returns one lazily
 * created StatConverter.
 */
package com.jz.jzdj.log.factory

import com.jz.jzdj.log.impl.ConverterType
import com.jz.jzdj.log.impl.StatConverter
import kotlin.LazyThreadSafetyMode
import app.stat.LogConverter

class LogConverterFactory {
    /**
     * PUBLICATION may let racing threads each build one, but all of them read the first value
     * stored.
     */
    val converter: StatConverter by lazy(LazyThreadSafetyMode.PUBLICATION) {
        StatConverter()
    }

    fun converterFor(type: ConverterType): LogConverter {
        return when (type) {
            ConverterType.NONE -> {
                converter
            }
        }
    }
}
