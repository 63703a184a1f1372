/*
 * Maps a child view to MainMenu when it is one, otherwise null.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.jz.jzdj.ui.view.MainMenu

// 内联Lambda提取类
internal object MainMenuFinder3 : (View) -> MainMenu? {
    override fun invoke(child: View): MainMenu? = child as? MainMenu
}
