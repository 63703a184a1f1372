package com.jz.jzdj.mine.view

/**
 * 性别选项；type 为资料接口的 gender 值。UNPICKED 为尚未选择。
 */
enum class Gender(val type: Int) {
    UNPICKED(-1),
    UNKNOWN(0),
    MALE(1),
    FEMALE(2)
}
