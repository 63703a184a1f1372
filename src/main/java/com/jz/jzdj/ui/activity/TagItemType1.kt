/*
 * Returns the stored layout id for any model and any position.
 */
package com.jz.jzdj.ui.activity

/**
 * 标签项类型定义1
 */
class TagItemType1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
