package com.jz.jzdj.log.impl

/** How a LogInfo becomes the Stat that is stored: NONE, as it is (StatConverter). */
enum class ConverterType {
    NONE
}
