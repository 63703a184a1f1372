/*
 * Contract for one item type: createView builds its view, and bindData fills it.
 */
package com.jz.jzdj.ui.binding

import android.view.View
import android.view.ViewGroup

//处理一个 类型item的 view绑定：创建和数据刷新
interface ItemViewBinder<T> {
    fun createView(parent: ViewGroup): View
    fun bindData(view: View, item: T, position: Int)
}
