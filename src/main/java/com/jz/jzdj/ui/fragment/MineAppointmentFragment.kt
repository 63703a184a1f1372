/*
 * Shows the user's appointment list in a recycler whose rows each open a play page or cancel that
 * appointment, and switches a status view between loading, error, empty and content states. The
 * view model drives everything through LiveData: the list contents, an empty signal, the outcomes
 * of refresh and load-more, and the result of each cancellation. Row clicks call back into the
 * view model, and its answers come back through the observers set up in initObserver. The
 * refreshing flag is shared between refresh and the loading, error and refreshState callbacks so
 * that a pull-to-refresh does not cover the list with full-screen states. Analytics events are
 * sent for row exposure, row and cancel clicks, and each page view.
 */
package com.jz.jzdj.ui.fragment

import android.graphics.Color
import android.view.Gravity
import androidx.lifecycle.Observer
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.data.vm.MineAppointmentItemVM
import com.jz.jzdj.databinding.FragmentMineAppointmentBinding
import com.jz.jzdj.databinding.ItemMineAppointmentBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.viewmodel.MineAppointmentViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.showToast
import com.lib.common.ext.showToast as toastError
import app.loading.LoadStatusEntity
import app.status.setRetryListener
import kotlin.jvm.JvmStatic

/**
 * 我的预约界面
 *
 */
class MineAppointmentFragment :
    BaseFragment<MineAppointmentViewModel, FragmentMineAppointmentBinding>(
        R.layout.fragment_mine_appointment
    ) {

    companion object {
        @JvmStatic
        fun newInstance(): MineAppointmentFragment {
            return MineAppointmentFragment()
        }
    }

    // adapter
    var adapter: BindingAdapter? = null

    //正在刷新loading框不显示
    private var refreshing = false

    /**
     * 初始化view
     */
    override fun initView() {
        // The status view is styled before any state is shown, so the empty and error screens get
        // a white background and the empty screen's button gets its label.
        binding.statusView.mStatusConfig.apply {
            setBackgroundColor(Color.parseColor("#ffffff"))
            setEmptyBtnRes(R.string.mine_likeit_go_theater)
        }
        // The adapter is kept in a field because the observers replace its models and remove rows
        // from it. It registers only one row type.
        adapter = binding.rvVideoAppointment.linear().setup {
            addType<MineAppointmentItemVM>(R.layout.item_mine_appointment)
            onBind {
                val item = getModel<MineAppointmentItemVM>()
                val itemBinding = getBinding<ItemMineAppointmentBinding>()
                itemBinding.item = item
                //view 曝光事件
                item.exposeEventHelper.bindWithOwner(itemBinding.root, viewLifecycleOwner, {
                    AnalyticsEvents.trackShow(
                        "page_reserve-theater-show",
                        pageName()
                    ) {
                        putAnyValue("action", "show")
                        putAnyValue("page", pageName())
                        putAnyValue("element_type", "theater")
                        putAnyValue("element_id", item.theater_parent_id)
                        putAnyValue("element_args-position", modelPosition + 1)
                    }
                })
                // This applies the new item to the row's views now instead of on the next frame,
                // so a recycled row never shows the previous item's data.
                itemBinding.executePendingBindings()
                itemBinding.imgClick.setOnClickListener {
                    AnalyticsEvents.trackClick(
                        "page_reserve-theater-click",
                        pageName()
                    ) {
                        putAnyValue("action", "click")
                        putAnyValue("page", pageName())
                        putAnyValue("element_type", "theater")
                        putAnyValue("element_id", item.theater_parent_id)
                        putAnyValue("element_args-position", modelPosition + 1)
                    }
                    ShortVideoActivity2.routeToPlayDetail(
                        item.theater_parent_id,
                        fromType = 26,
                        item.title
                    )
                }
                itemBinding.cancelBtn.setOnClickListener {
                    AnalyticsEvents.trackClick(
                        "page_reserve-cancel_reserve-click",
                        pageName()
                    ) {
                        putAnyValue("action", "click")
                        putAnyValue(
                            "element_type",
                            "cancel_reserve"
                        )
                        putAnyValue("parent_element_type", "theater")
                        putAnyValue("parent_element_id", item.theater_parent_id)
                        putAnyValue(
                            "element_args-parent_position",
                            modelPosition + 1
                        )
                    }
                    // layoutPosition is taken when the click happens, not when the row was bound.
                    // The view model answers through unAppointResult, which carries an index and
                    // the model to remove.
                    viewModel.unAppointment(item, layoutPosition)
                }
            }
        }
    }

    /**
     * 初始化观察者
     */
    override fun initObserver() {
        super.initObserver()
        // Any emission shows the empty screen, whatever its value.
        viewModel.emptyState.observe(viewLifecycleOwner) {
            showEmptyUi()
        }
        viewModel.appointments.observe(viewLifecycleOwner) {
            // A null or empty list is ignored here; the empty screen comes only from emptyState.
            // toList hands the adapter a new list instead of the view model's own list.
            if (!it.isNullOrEmpty()) {
                binding.statusView.showSuccess()
                adapter?.models = it.toList()
            }
        }
        // pair.first chooses between finishing the load-more with pair.second and marking that
        // there is no more data.
        viewModel.loadMoreState.observe(viewLifecycleOwner) { pair ->
            if (pair.first) {
                binding.refresh.finish(pair.first, pair.second)
            } else {
                binding.refresh.finishLoadMoreWithNoMoreData()
            }
        }
        viewModel.refreshState.observe(viewLifecycleOwner) { pair ->
            if (pair.first) {
                binding.refresh.finish(pair.first, pair.second)
                // The flag is cleared in both branches, so later loading or error states use the
                // full screen again.
                refreshing = false
            } else {
                binding.refresh.finishRefreshWithNoMoreData()
                refreshing = false
            }
        }
        viewModel.unAppointResult.observe(viewLifecycleOwner, Observer {
            // An index of -1 means the cancel did not succeed, so no row is removed and no toast
            // is shown. Otherwise the model is removed by identity and the row at that index is
            // animated out. When the last row goes, the empty screen replaces the list.
            if (it.first.toInt() != -1) {
                adapter?.let { adapter ->
                    adapter.mutable.remove(it.second)
                    adapter.notifyItemRemoved(it.first.toInt())
                    if (adapter.mutable.isEmpty()) {
                        showEmptyUi()
                    }
                }
                showToast(
                    "取消预约成功",
                    drawableLeftRes = R.mipmap.icon_toast_success,
                    gravity = Gravity.TOP,
                    yOffset = 54.dpToPxInt()
                )
            }
        })
    }

    override fun pageName(): String {
        return "page_reserve"
    }

    /**
     * 添加请求事件
     */
    override fun initData() {
        viewModel.fetchAppointment()
    }

    /**
     * 显示空布局データなし空レイアウトを表示
     */
    override fun showEmptyUi() {
        binding.statusView.apply {
            // The empty screen's button opens the theater tab of the main activity instead of
            // loading again. The null check skips this once the fragment no longer has an
            // activity.
            showEmpty("暂无预约记录")
            setRetryListener {
                activity?.let { acty ->
                    RouterJump.toMainTab(acty, type = MainActivity.MainTab.PAGE_THEATER.type)
                }
            }
        }
    }

    override fun showErrorUi(errMessage: String) {
        // During a pull-to-refresh the full-screen error is not shown. The flag is cleared when
        // refreshState reports.
        if (!refreshing)
            binding.statusView.apply {
                showError(errMessage)
                // On the error screen, retry loads the list again from the start.
                setRetryListener {
                    viewModel.fetchAppointment()
                }
            }
    }

    override fun showLoadingUi() {
        // Loading is hidden during a pull-to-refresh so the list stays visible while it refreshes.
        if (!refreshing)
            binding.statusView.showLoading()
    }

    /**
     * 显示成功布局数据正常在此布局显示
     */
    override fun showSuccessUi() {
        // The listeners are attached each time content is shown, so pull-to-refresh and load-more
        // work only after a successful load. The label is needed because inside binding.apply a
        // bare refresh would mean the binding's refresh view.
        binding.apply {
            refresh.onRefresh {
                this@MineAppointmentFragment.refresh()
            }.onLoadMore {
                loadMore()
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the appointment-record request give a toast; other request codes are
        // ignored here.
        when (loadStatus.requestCode) {
            "v1/appoint/record" -> {
                loadStatus.errorMessage.toastError()
            }
        }
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        viewModel.loadMoreAppointment()
    }

    /**
     * 刷新
     */
    private fun refresh() {
        // The flag is set before the fetch, so the loading and error callbacks that this fetch
        // triggers leave the list in place.
        refreshing = true
        viewModel.fetchAppointment()
    }

    override fun onResume() {
        super.onResume()
        // A page view is sent on every resume, including returns from the play page.
        AnalyticsEvents.trackShow("page_reserve-page_view", pageName()) {
            putAnyValue("action", "page_view")
            putAnyValue("page", pageName())
        }
    }
}
