/*
 * Shows a paged list of messages and keeps read state in step with what the user actually sees.
 * The view model feeds the list through three LiveData values: refreshItems replaces the list,
 * messageItems appends a page, and hasMore ends or disables load-more. When an unread item is
 * exposed, its numeric id is added to pendingReadIds and the row is redrawn as read. Those ids are
 * handed back through updateReadId when the screen pauses. The empty and error states appear only
 * while no items are loaded.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.ad.core.utils.toInt
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.MessageItemVM
import com.jz.jzdj.data.vm.EmptyVM
import com.jz.jzdj.databinding.ActivityMessageBinding
import com.jz.jzdj.databinding.ItemMessageCenterBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.mine.viewmodel.MessageCenterViewModel
import com.jz.jzdj.ui.view.statusview.StatusView
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.logVerbose
import com.lib.common.ext.setOnClickWithInterval as singleClick
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.status.setRetryListener

/**
 * Registered with ARouter under this path, so other screens open it through the router.
 */
@Route(path = "/app/mine/message")
class MessageCenterActivity : BaseActivity<MessageCenterViewModel, ActivityMessageBinding>(R.layout.activity_message) {
    override fun initData() {
        // refreshData loads the first page; its result reaches the list through refreshItems.
        viewModel.refreshData()
        viewModel.reportCenterMessageClick()

        // Pull-to-refresh is turned off in initView, so only the load-more gesture reaches this
        // listener.
        binding.refreshLayout.setOnLoadMoreListener {
            onRefresh(it)
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel.loadMoreData()
    }

    private fun onCanLoadMoreChanged(canLoadMore: Boolean) {
        // The load-more spinner is stopped first, then further loading is allowed only while
        // hasMore is true.
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setEnableLoadMore(canLoadMore)
    }

    override fun initObserver() {
        viewModel.hasMore.observe(this) {
            onCanLoadMoreChanged(it)
        }
        // refreshItems replaces all models, while messageItems appends one page to the existing
        // ones.
        viewModel.refreshItems.observe(this) {
            updateMessageList(it)
        }
        viewModel.messageItems.observe(this) {
            submitDiffMessageList(it)
        }
    }

    private fun updateMessageList(list: List<Any>) {
        binding.rvMsg.bindingAdapter.models = list
    }

    private fun submitDiffMessageList(list: List<Any>) {
        binding.rvMsg.bindingAdapter.addModels(list)
    }


    fun initRV() {
        binding.rvMsg.linear().setup {
            addType<MessageItemVM>(R.layout.item_message_center)
            addType<EmptyVM>(R.layout.item_message_complete)

            onBind {
                // Other model types, such as EmptyVM, are bound by layout only and get no
                // handlers.
                val msgVm = getModel<Any>()
                if (msgVm is MessageItemVM) {
                    val li = getBinding<ItemMessageCenterBinding>()
                    li.setVm(msgVm)
                    li.root.setOnClickListener {
                        logVerbose("item点击统计", "会员检查")
                        // Items without a url do nothing when tapped.
                        if (!msgVm.url.isNullOrEmpty()) {
                            RouterJump.toWeb(
                                this@MessageCenterActivity,
                                msgVm.url,
                                false,
                                msgVm.title
                            )
                        }
                    }

                    // Runs each time the row counts as exposed, tied to this activity's lifecycle.
                    msgVm.expose.bindWithOwner(li.root, this@MessageCenterActivity)  {
                        logVerbose("item曝光统计,曝光id:${msgVm.id}","会员检查")
                        //未读的记录未读id
                        if (!msgVm.isRead && !TextUtils.isEmpty(msgVm.id)) {
                            logVerbose("添加到未读记录的id:${msgVm.id}", "会员检查")
                            // A non-numeric id makes toInt throw; the exception is swallowed, so
                            // that id is never reported as read. For example, "42" adds 42, while
                            // "abc" adds nothing.
                            try {
                                // A copy of the set is assigned back to pendingReadIds, so
                                // observers see a new value, and a repeated id only collapses into
                                // the existing entry.
                                val set = viewModel.pendingReadIds.value?.toMutableSet() ?: mutableSetOf()
                                set.add(msgVm.id.toInt())
                                viewModel.pendingReadIds.value = set
                            } catch (_: Exception) {
                            }
                        }
                        //当前读进去了
                        if (msgVm.eventIndex >= 0 && !msgVm.isRead) {
                            // The item is marked read before it is redrawn, so the row shows its
                            // read state and later exposures skip the pending-id step.
                            msgVm.isRead = true
                            notifyItemChanged(msgVm.eventIndex)
                            logVerbose("准备刷新的position:${msgVm.eventIndex},mid:${msgVm.id}","会员检查")
                        }
                        // 统计消息卡片曝光
                        AnalyticsEvents.trackShow(
                            "page_message_card_show",
                            PageSourceTracker.getCurrentPageSource()
                        ) {
                            // The page source is read when the row is shown, not when it is bound.
                            putAnyValue("action", "show")
                            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                            putAnyValue("element_id", msgVm.id)
                            putAnyValue("element_type", msgVm.type)
                        }
                    }
                }

            }
        }
    }

    override fun initView() {
        // The base toolbar is hidden, and the layout's own back button closes the screen.
        mToolbar.isVisible = false
        binding.toolbarBack.singleClick {
            finish()
        }
        binding.refreshLayout.setEnableRefresh(false)

        initRV()

        setupStatusView(binding.statusview)
    }

    private fun setupStatusView(view: StatusView) {
        view.mStatusConfig.apply {
            setBackgroundColor(Color.TRANSPARENT)
            // 空页面：使用无消息icon
            setEmptyIconRes(R.mipmap.ic_message_empty)
            setContentVisibility(View.GONE)
        }
        // Retry reloads from the first page.
        view.setRetryListener {
            viewModel.refreshData()
        }
    }

    /**
     * Left empty; the observers drive the list contents.
     */
    override fun showSuccessUi() {
    }

    override fun showLoadingUi() {
    }

    override fun onPauseSafely() {
        // Sends the pending read ids whenever the screen pauses.
        viewModel.updateReadId()
    }

    override fun showEmptyUi() {
        // 如果有数据则不显示空页面
        val isHasData = !viewModel.refreshItems.value.isNullOrEmpty()
        if (isHasData) return

        binding.statusview.showEmpty(getString(R.string.message_empty_tip))
    }

    override fun showErrorUi(errMessage: String) {
        // 如果有数据则不显示错误页面
        val isHasData = !viewModel.refreshItems.value.isNullOrEmpty()
        if (isHasData) return

        // Any error shows the no-network view, whatever errMessage says.
        binding.statusview.showNoNetwork()
    }

    override fun onResumeSafely() {
        // Reported on every resume, including each return from a web page opened by tapping an
        // item.
        AnalyticsEvents.trackShow("page_message_view", getTag()) {
            putAnyValue("from_page", PageSourceTracker.getPreviousPageSource())
            putAnyValue("page", getTag())
        }
    }

    override fun getTag(): String =
        "page_message"

    override fun registerEventBus(): Boolean {
        return false
    }
}
