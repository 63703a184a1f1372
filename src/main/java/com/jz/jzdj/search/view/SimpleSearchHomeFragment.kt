/*
 * Shows the search home screen inside a status view that swaps between loading, success and error
 * states over the scrolling content. The base fragment's show*Ui callbacks are routed to that
 * view, which is set up in initView.
 */
package com.jz.jzdj.search.view

import app.status.clearBackground
import app.status.setLoadingBgRes
import app.status.setRetryListener
import com.jz.jzdj.R
import com.jz.jzdj.databinding.FragmentSimpleSearchHomeBinding
import com.jz.jzdj.search.viewmodel.SimpleSearchHomeViewModel
import com.jz.jzdj.ui.fragment.BaseBasicFragment
import com.jz.jzdj.ui.view.statusview.StatusView

class SimpleSearchHomeFragment :
    BaseBasicFragment<SimpleSearchHomeViewModel, FragmentSimpleSearchHomeBinding>(R.layout.fragment_simple_search_home) {

    companion object {
        fun newInstance() = SimpleSearchHomeFragment()
    }

    private fun StatusView.initStatusView() {
        // 设置加载背景
        setLoadingBgRes(R.mipmap.bg_search_home_frame)
        // 清空背景色
        clearBackground()
        // 设置重试回调
        setRetryListener {
        }

        // Gives the scroll container to the status view's config as its custom content view.
        mStatusConfig.setCustomView(binding.scrollRoot)
    }

    override fun initView() {
        binding.statusView.initStatusView()
    }

    override fun initData() {

    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

}
