/*
 * Single check for whether something is currently usable.
 */
package com.jz.jzdj.app

interface Availability {
    fun isAvailable(): Boolean
}
