/*
 * Safe-casts a child view to MainMenu, returning null for any other view.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.jz.jzdj.ui.view.MainMenu

// 内联Lambda提取类
internal object MainMenuFinder1 : (View) -> MainMenu? {
    override fun invoke(child: View): MainMenu? = child as? MainMenu
}
