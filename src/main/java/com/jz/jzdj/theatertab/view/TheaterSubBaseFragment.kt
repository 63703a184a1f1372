/*
 * Provides a base for tabs hosted in TheaterFragment that share the parent's TheaterViewModel.
 * pendingVisible there is a request flag. onVisible runs when it is true and the tab's view is
 * resumed, either when the flag changes or when the tab resumes. Subclasses clear it with
 * resetPendingFlag. Each resume also tells the parent whether this tab shows a header and which
 * tab index supplies scroll offsets.
 */
package com.jz.jzdj.theatertab.view

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel
import com.jz.jzdj.ui.fragment.BaseFragment
import com.lib.base_module.baseUI.BaseViewModel

/**
 *
 * 1.预加载机制
 *
 */
abstract class TheaterSubBaseFragment<VM: BaseViewModel,VB: ViewDataBinding>(
    @LayoutRes layoutRes:Int
) : BaseFragment<VM, VB>(layoutRes) {

    /**
     * 可见回调
     */
    abstract fun onVisible()

    /**
     * 是否书剧头部
     */
    abstract fun isHeaderVisible(): Boolean

    /**
     * 获取Tab索引
     */
    abstract fun getTabIndex(): Int


    /**
     * 获取父Fragment（TheaterFragment）作用域的TheaterViewModel
     */
    val parentViewModel: TheaterViewModel by lazy {
        //需要确保父Fragment是TheaterFragment
        val activityViewModel = ViewModelProvider(parentFragment as TheaterFragment).get(TheaterViewModel::class.java)
        // Resolved on first use, from initObserver or onResume. The cast throws if the parent is
        // not a TheaterFragment or the fragment is not nested.
        return@lazy activityViewModel
    }

    //预加载机制
    private fun onPendingVisibleChanged(pendingVisible: Boolean) {
        // 核心逻辑：有待处理 && 当前在前台 → 触发可见回调
        if (pendingVisible && isViewResumed()) {
            // A true flag while the view is below RESUMED is left for onResume to handle.
            onVisible()
        }
    }

    /**
     * 重置预加载标志
     */
    fun resetPendingFlag() {
        parentViewModel.pendingVisible.value = false
    }

    fun isViewResumed(): Boolean {
        // Uses the view lifecycle, so it is false before the view exists in the resumed state.
        return viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    override fun initObserver() {
        super.initObserver()
        // Bound to the view lifecycle so the observer goes away with the view.
        parentViewModel.pendingVisible.observe(viewLifecycleOwner) { onPendingVisibleChanged(it) }
    }

    override fun onResume() {
        super.onResume()
        // dragClose follows whether this tab shows a header; scrollOffsetSource names this tab as
        // the one whose scroll offsets count.
        parentViewModel.dragClose.value = isHeaderVisible()
        parentViewModel.scrollOffsetSource.value = getTabIndex()
        // A pending flag delivered before this tab was resumed is handled here.
        if (parentViewModel.pendingVisible.value == true) {
            onVisible()
        }
    }



}
