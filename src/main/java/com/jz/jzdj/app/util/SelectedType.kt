package com.jz.jzdj.app.util

/** Which withdrawal account a picked tier pays to; NONE while no tier is picked. */
enum class SelectedType {
    NONE,
    ZFB,
}
