/*
 * Lets a page switch among the five STATUS states, passing a message for the empty and error
 * states.
 */
package com.jz.jzdj.ui.view.statusview

/**
 * 页面状态视图：加载中、空、无网络、错误、成功（显示内容）。
 */
interface IStatusView {

    enum class STATUS { SUCCESS, LOADING, EMPTY, NONETWORK, ERROR }

    fun isLoading(): Boolean

    fun showSuccess()

    fun showLoading()

    fun showEmpty(message: String)

    fun showNoNetwork()

    fun showError(message: String)
}
