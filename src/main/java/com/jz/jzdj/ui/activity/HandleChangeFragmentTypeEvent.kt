/*
 * Switches MainActivity to the tab carried by a ChangeFragmentTypeEvent.
 */
package com.jz.jzdj.ui.activity

import event.ChangeFragmentTypeEvent

internal fun handleChangeFragmentTypeEvent(
    activity: MainActivity,
    event: ChangeFragmentTypeEvent
) {
    try {
        // A null fragmentType leaves the tab unchanged, and an exception from selectTab is printed
        // rather than propagated.
        event.fragmentType?.let { MainActivity.selectTab(activity, it, false) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
