/*
 * Holds one shared action string, empty until markBackgroundAction replaces it with a later value.
 */
package com.lib.base_module.util

object InBackgroundActionManager {


    val backgroundAction: String
        get() = inBackgroundAction

    private var inBackgroundAction = ""

    fun markBackgroundAction(action: String) {
        inBackgroundAction = action
    }
}
