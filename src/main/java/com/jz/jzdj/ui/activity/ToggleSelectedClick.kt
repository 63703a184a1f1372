/*
 * Click listener that flips the clicked view's selected state on every tap.
 */
package com.jz.jzdj.ui.activity

import android.view.View

internal val ToggleSelectedClick = { it: View ->
    it.isSelected = !it.isSelected
}
