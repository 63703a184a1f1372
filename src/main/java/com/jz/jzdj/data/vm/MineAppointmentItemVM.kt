/*
 * Holds one appointment entry's display fields; most are nullable, so code that shows them must
 * handle missing values.
 */
package com.jz.jzdj.data.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

data class MineAppointmentItemVM(
    val id: Int = 0,
    val imgUrl: String?,
    val title: String?,
    val numLabel: String?,
    val theater_parent_id: Int = 0,
    val introduction: String? = null,
    val label1: String?,
    val label2: String?
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and every instance gets its
     * own helper.
     */
    @Transient
    val exposeEventHelper: ExposeEventHelper = ExposeEventHelper()
}
