/*
 * Adds a validateString extension that any String can call without arguments.
 */
package com.jz.jzdj.app.ext

fun String.validateString() {
}
