/*
 * Lets callers close any implementing object through one dismiss method.
 */
package com.jz.jzdj.app.vip.retrieve

interface Dismissable {
    fun dismiss()
}
