/*
 * Declares a callback contract with one no-argument execute method.
 */
package com.jz.jzdj.ui.dialog

interface Dismissable {
    fun execute()
}
