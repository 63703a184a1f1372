package com.lib.common.ext

import android.view.View

/**
 * 将控件设置为 消失
 *
 */
fun View?.setGone() {
    // A null receiver is a no-op.
    this?.visibility = View.GONE
}

/**
 * 将控件全部设置为 消失
 *
 * @param views Array<out View?>
 */
fun setGoneAll(vararg views: View?) {
    // Null entries are skipped.
    views.forEach {
        it?.setGone()
    }
}

/**
 * 隐藏控件, 仍占位 位置不会发生变化
 */
fun View?.setInvisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.isGone(): Boolean {
    // A null view reports false for every visibility check, so isGone and isVisible are both
    // false.
    return this != null && visibility == View.GONE
}

fun View?.isInvisible(): Boolean {
    return this != null && visibility == View.INVISIBLE
}

fun View?.isVisible(): Boolean {
    return this != null && visibility == View.VISIBLE
}

/**
 * 将控件设置为 显示
 */
fun View?.setVisible() {
    this?.visibility = View.VISIBLE
}

/**
 * 设置控件 是否显示， 不占位
 * @param isVisible True 显示，false 隐藏
 */
fun View?.setVisibleOrGone(isVisible: Boolean) {
    // false removes the view from layout; setVisibleOrInvisible keeps its space.
    if (isVisible) setVisible() else setGone()
}

/**
 * 设置控件 显示 或者 隐藏（仍占位）
 *
 * @param isVisible True 显示，false 隐藏（ 保持位置 不销毁空间）
 */
fun View?.setVisibleOrInvisible(isVisible: Boolean) {
    if (isVisible) setVisible() else setInvisible()
}
/**
 * 将控件全部设置为 显示
 *
 * @param views Array<out View?>
 */
fun setVisibleAll(vararg views: View?) {
    views.forEach {
        it?.setVisible()
    }
}
