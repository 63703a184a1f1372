package com.jz.jzdj.data.response.member

/** How a goods is paid for when the user picks no other way. */
enum class PayMethod {
    ALIPAY,
}
