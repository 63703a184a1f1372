/*
 * Wraps a single orderId string, which may be null.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WithDrawOrderBean(var orderId: String?) {
}
