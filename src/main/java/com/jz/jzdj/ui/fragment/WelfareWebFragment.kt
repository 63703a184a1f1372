/*
 * Hosts a welfare web page inside a fragment, either as a main tab or as a standalone screen, by
 * borrowing a preinitialized WebView holder instead of building its own. initView picks the tab or
 * activity holder, moves its WebView into this layout and attaches a JS bridge delegate that
 * builds the URL and moves the status view between loading, success and error. onResume and
 * onPause forward to that WebView, and onResume also reports a show event with a page source. Tab
 * show and hide callbacks flip the flag behind isPageVisible and isAvailable. onDestroyView tears
 * down the bridge and drops the holder.
 */
package com.jz.jzdj.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.status.setRetryListener
import com.jz.jzdj.R
import com.jz.jzdj.app.Availability
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.outlink.clearLinkOpenInfo
import com.jz.jzdj.app.outlink.loadLinkOpenInfo
import com.jz.jzdj.app.presenter.OperationPresenter
import com.jz.jzdj.app.util.SaturationManager
import com.jz.jzdj.databinding.FragmentWelfareWebBinding
import com.jz.jzdj.findtab.view.PageVisibilityAware
import com.jz.jzdj.log.EventReporter
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.JSBindHelperDelegate
import com.jz.jzdj.ui.WelfareWebViewHolder
import com.jz.jzdj.ui.WelfareWebViewPreinitHelper
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.lib.base_module.api.NetUrl
import com.lib.common.ext.logWarn
import com.lib.common.ext.showToast as showWarnToast

class WelfareWebFragment : BaseFragment<WelfareWebViewModel, FragmentWelfareWebBinding>(R.layout.fragment_welfare_web),
    MainAdapter.TabPage,
    Availability,
    PageVisibilityAware {

    companion object {
        const val TAB_MODE_KEY = "tab_mode"
        const val GO_TOOL_TASK_KEY = "go_tool_task"
        const val PAGE_SOURCE_KEY = "page_source"

        // Page source values
        const val PAGE_SOURCE_0 = "0"
        const val PAGE_SOURCE_1 = "1"
        const val PAGE_SOURCE_2 = "2"
        const val PAGE_SOURCE_3 = "3"
        const val PAGE_SOURCE_4 = "4"
        const val PAGE_SOURCE_5 = "5"
        const val PAGE_SOURCE_6 = "6"
        const val PAGE_SOURCE_7 = "7"
        const val PAGE_SOURCE_8 = "8"
        const val PAGE_SOURCE_9 = "9"
        const val PAGE_SOURCE_10 = "10"
        const val PAGE_SOURCE_11 = "11"
        const val PAGE_SOURCE_12 = "12"
        const val PAGE_SOURCE_13 = "13"
        const val PAGE_SOURCE_14 = "14"
        const val PAGE_SOURCE_15 = "15"
        const val PAGE_SOURCE_16 = "16"
        const val PAGE_SOURCE_17 = "17"

        /**
         * All three values go into the arguments bundle so they survive fragment recreation; the
         * readers below fall back to the same "0" and false defaults.
         */
        fun newInstance(
            onTabMode: Boolean,
            goToolTask: String = "0",
            source: String = "0"
        ): WelfareWebFragment {
            val fragment = WelfareWebFragment()
            val bundle = Bundle()
            bundle.putBoolean(TAB_MODE_KEY, onTabMode)
            bundle.putString(GO_TOOL_TASK_KEY, goToolTask)
            bundle.putString(PAGE_SOURCE_KEY, source)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun readGoToolTask(): String {
        // Yields "0" both when the key is absent and when the fragment has no arguments at all.
        return arguments?.getString(GO_TOOL_TASK_KEY, "0") ?: "0"
    }

    private val mainViewModelLazy by activityViewModels<MainViewModel>()
    override fun pageName(): String = "page_welfare"

    /**
     * Changed only by onPageShow and onPageHide, not by onResume or onPause, so a resumed fragment
     * in a hidden tab still counts as not visible and not available.
     */
    private var tabPageVisible = false

    override val isPageVisible: Boolean
        get() = tabPageVisible

    override fun registerEventBus(): Boolean = false

    override fun onPageShow() {
        super.onPageShow()
        tabPageVisible = true
        // Showing the page is what triggers the operation dialog check.
        showOperationDialog()
    }

    override fun onPageHide() {
        super.onPageHide()
        tabPageVisible = false
    }

    override fun isAvailable(): Boolean {
        return tabPageVisible
    }

    fun isNeedHiddenBack(): Boolean {
        return needHiddenBack
    }

    var needHiddenBack = false
    fun isTabModeVisible(): Boolean {
        return isTabMode()
    }

    private var webHelper: WelfareWebViewHolder? = null

    private fun showLoadingStatus(statusView: StatusView) {
        statusView.mStatusConfig.setLoadingLayoutRes(R.layout.status_layout_loading_welfare)
        // Retry reloads through the current holder's bridge; once webHelper is null the tap does
        // nothing.
        statusView.setRetryListener {
            webHelper?.jsBindHelper?.reloadPage()
        }
    }

    private fun isTabMode(): Boolean {
        return arguments?.getBoolean(TAB_MODE_KEY, false) ?: false
    }

    private val welfareUrl = NetUrl.URL_WELFARE_WEB

    private fun showOperationDialog() {
        // launchWhenResumed holds the request until the fragment is resumed, so a page show while
        // paused runs later; the config is requested only when OperationPresenter is not already
        // enabled.
        lifecycleScope.launchWhenResumed {
            if (!OperationPresenter.enabled) {
                OperationPresenter.requestOperationConfig(requireContext(), childFragmentManager, 3)
            }
        }
    }

    private var pageSource = ""
    override fun onResume() {
        super.onResume()
        webHelper?.webView?.onResume()
        setStatusBarNavColorMode(false, true)
        SaturationManager.disableZeroSaturation(requireActivity())
        // A pending external link aimed at the welfare page wins over the arguments and is
        // consumed by clearing it, so it is applied only once.
        val outLink = loadLinkOpenInfo()
        if (outLink.isValid() && outLink.isWelfare()) {
            pageSource = outLink.welfarePageSource.toString()
            ConfigPresenter.markTeenagerDialogDelivered()
            clearLinkOpenInfo()
        } else {
            pageSource = arguments?.getString(PAGE_SOURCE_KEY, "0") ?: "0"
        }
        // A link whose source is empty or "0" still falls back to the arguments, e.g. link source
        // "0" with argument "5" reports page_source "5".
        if (pageSource.isEmpty() || "0" == pageSource) {
            pageSource = arguments?.getString(PAGE_SOURCE_KEY, "0") ?: "0"
        }
        EventReporter.reportShow("page_welfare_view", pageName()) {
            putAnyValue("from_page", PageSourceTracker.getCurrentPageSource())
            putAnyValue("page_source", pageSource)
        }
    }

    override fun initView() {
        val statusView = binding.statusView
        showLoadingStatus(statusView)
        val webHolder = if (isTabMode()) {
            WelfareWebViewPreinitHelper.getWelfareWebHolderTab()
        } else {
            WelfareWebViewPreinitHelper.getWelfareWebHolderAct()
        }
        webHelper = webHolder

        (webHolder.webView.parent as? ViewGroup)?.let {
            // The holder's WebView may still sit in another container; it is paused and removed
            // first because Android refuses to add a view that already has a parent.
            webHolder.webView.onPause()
            it.removeView(webHolder.webView)
        }
        binding.webContainer.addView(
            webHolder.webView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The holder's bridge calls these lambdas. requestUrl adds the current time so each load
        // gets a distinct URL, e.g. tab mode with goToolTask "0" gives
        // timeStamp=<millis>&needHiddenBack=1&goToolTask=0.
        val jsBindHelperDelegate = JSBindHelperDelegate(
            requestViewModel = { viewModel },
            requestHost = { requireActivity() },
            requestUrl = {
                logWarn("WelfareWebFragment->:call load requestUrl", "ab_test")
                "$welfareUrl?timeStamp=${System.currentTimeMillis()}&needHiddenBack=${if (isTabMode()) "1" else "0"}&goToolTask=${readGoToolTask()}"
            },
            releaseOldBind = {
                webHelper = null
            },
            showLoading = {
                binding.statusView.showLoading()
            },
            loadSuccessByJS = { costTime ->
                if (binding.statusView.isLoading()) {
                    // Success and its load duration are reported only while the status view is
                    // still loading, so a repeated JS success callback does not report twice.
                    binding.statusView.showSuccess()
                    EventReporter.reportAction("page_welfare_load_success", pageName()) {
                        putAnyValue("duration", costTime)
                    }
                }
            },
            loadError = {
                binding.statusView.showError("")
                showWarnToast("当前无网络，请检查你的网络设置")
            }
        )

        // Attached last, once the WebView is in this fragment's container and the delegate can
        // reach binding.
        webHolder.attachDelegate(jsBindHelperDelegate)
    }

    override fun onDestroyView() {
        // The holder is detached before its bridge is destroyed, then cleared so later pause,
        // resume or retry calls on a dead view do nothing.
        webHelper?.detach()
        webHelper?.jsBindHelper?.onDestroy()
        webHelper = null
        super.onDestroyView()
    }

    override fun onPause() {
        // The WebView is paused before super.onPause, mirroring onResume, which resumes it after
        // super.
        webHelper?.webView?.onPause()
        super.onPause()
    }

    override fun viewWillAppear() {
        // Only forwards the appear notice to the bridge; nothing happens without a holder.
        webHelper?.jsBindHelper?.notifyViewWillAppear()
    }

}
