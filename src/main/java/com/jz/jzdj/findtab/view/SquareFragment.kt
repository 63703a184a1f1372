/*
 * Shows a dark feed of theater collections, where each collection row holds its own horizontal
 * list of theater cards, fed by SquareViewModel. Four LiveData observers drive the outer list: a
 * refresh replaces all models and scrolls to the top, a load-more appends, and two flags end the
 * refresh and load-more animations. The refresh header's drag ratio is forwarded to the parent
 * FindFragment, and touches inside a collection row set lockParentDisallowIntercept on the outer
 * list. The status view shows loading or error only while the outer list has no models.
 */
package com.jz.jzdj.findtab.view

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.app.Availability
import com.jz.jzdj.data.vm.EmptyVM
import com.jz.jzdj.databinding.FragmentSquareBinding
import com.jz.jzdj.databinding.ItemCollectionFindTabBinding
import com.jz.jzdj.databinding.ItemTheaterTabFindCollectionBinding
import com.jz.jzdj.findtab.model.TabFindCollectionTheaterItemVM
import com.jz.jzdj.findtab.model.TabFindCollectionVM
import com.jz.jzdj.findtab.viewmodel.SquareViewModel
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.srl.HomeFeedRefreshHeader
import com.jz.jzdj.ui.view.statusview.StatusView
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.dpToPx
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.getBindingAdapterOrNull
import com.lib.common.ext.getStatusBarHeight
import com.lib.common.ext.scrollLinearToOffset
import com.lib.common.ext.setOnClickWithInterval
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.status.applyDarkTheme
import app.status.clearBackground
import app.status.setRetryListener
import screen.ScreenUtils as SystemBarUtils

class SquareFragment : BaseFragment<SquareViewModel, FragmentSquareBinding>(R.layout.fragment_square),
    Availability, PageVisibilityAware {

    companion object {
        fun newInstance(): SquareFragment = SquareFragment()
    }

    val isLazyEnabled: Boolean get() = true

    /**
     * Becomes true on the first refresh delivery and is never reset here, so isAvailable stays
     * true after later failures.
     */
    private var lazyLoaded = false

    /** The square is a dark page: the main screen darkens its background behind it. */
    override var isPageVisible: Boolean = true

    /**
     * A null flag only ends the refresh animation and leaves the no-more-data state unchanged.
     */
    private fun onRefreshStateChanged(noMoreData: Boolean?) {
        binding.refreshLayout.finishRefresh()
        noMoreData?.let { binding.refreshLayout.setNoMoreData(it) }
    }

    /**
     * Load-more stays enabled only while the view model reports more data. Turning it off hides
     * the footer trigger until a later emission turns it back on.
     */
    private fun onLoadMoreStateChanged(canLoadMore: Boolean) {
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setEnableLoadMore(canLoadMore)
    }

    private fun onTheaterListChanged(list: List<Any?>) {
        // 刷新数据时回到顶部
        binding.rv.scrollLinearToOffset(0, 0)
        binding.rv.bindingAdapter.models = list
        lazyLoaded = true
    }

    /**
     * Appends the page instead of replacing, so existing rows and the scroll position are kept.
     */
    private fun onSquareListChanged(list: List<Any?>) {
        binding.rv.bindingAdapter.addModels(list)
    }

    override fun isAvailable(): Boolean = lazyLoaded

    @SuppressLint("ClickableViewAccessibility")
    private fun bindCollectionData(binding: ItemCollectionFindTabBinding, vm: TabFindCollectionVM) {
        binding.apply {
            recyclerView.isNestedScrollingEnabled = false
            // Returning false from the listener leaves the event unconsumed, so the inner list
            // still scrolls horizontally.
            recyclerView.setOnTouchListener { v, event ->
                onRecyclerTouch(v, event)
            }

            // 配置适配器
            if (vm.adapter != null) {
                recyclerView.adapter = vm.adapter
            } else {
                vm.adapter = recyclerView.setup {
                    addType<TabFindCollectionTheaterItemVM>(R.layout.item_theater_tab_find_collection)
                    onBind {
                        // 获取 对应item的Binding对象
                        val binding = getBinding<ItemTheaterTabFindCollectionBinding>()
                        val vm = getModel<TabFindCollectionTheaterItemVM>()
                        binding.vm = vm
                        // 设置根布局宽度，使一屏显示3.5个
                        binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                            // Each theater card gets a fixed width so three and a half fit across;
                            // for example, if ScreenUtils.getScreenWidth() returns 1080 and 32dp is 96px, the width is
                            // (1080 - 96) / 3.5 = 281px.
                            width = (((ScreenUtils.getScreenWidth() - 32F.dpToPx()) / 3.5).toInt())
                        }

                        // The click sends the collection's id and trace position together with the
                        // card's own trace index, then opens playback for the card's id.
                        binding.root.setOnClickListener {
                            AnalyticsEvents.trackClick(
                                "page_plaza-theater_collection-theater-click",
                                this@SquareFragment.getPageName()
                            ) {
                                putAnyValue("action", "click")
                                putAnyValue("page", "page_plaza")
                                putAnyValue("block", "theater_collection")
                                putAnyValue("block_args-collection_id", vm.collectionId)
                                putAnyValue(
                                    "block_args-position", vm.traceCollectionIndex
                                )
                                putAnyValue("element_type", "theater")
                                putAnyValue("element_id", vm.id)
                                putAnyValue("element_args-position", vm.traceIndex)
                            }
                            ShortVideoActivity2.routeToPlayDetail(
                                vm.id,
                                45,
                                logParams = AnalyticsTracker.LogParams().apply {
                                    // modelPosition is zero-based, so the first card is logged as
                                    // position 1.
                                    putAnyValue("position", modelPosition + 1)
                                    putAnyValue("collection_id", vm.collectionId)
                                })
                        }

                        // Same locking as onRecyclerTouch, applied on each card. Returning false
                        // keeps the card's click listener working.
                        binding.root.setOnTouchListener { v, event ->
                            when (event.action) {
                                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                                    // 按下或移动时锁定外层列表的拦截
                                    this@SquareFragment.binding.rv.lockParentDisallowIntercept = true
                                }
                            }
                            false
                        }
                    }
                }
            }
            recyclerView.bindingAdapter.models = vm.theaters
        }
    }

    /**
     * Shared by every collection row's inner list. It sets lockParentDisallowIntercept on the
     * outer list for down and move events.
     */
    private fun onRecyclerTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // 按下或移动时锁定外层列表的拦截
                binding.rv.lockParentDisallowIntercept = true
            }
        }
        return false
    }

    private fun initRV() {
        binding.rv.setHasFixedSize(true)
        binding.rv.linear().setup {
            addType<TabFindCollectionVM>(R.layout.item_collection_find_tab)
            // EmptyVM rows get only the black bottom layout. The onBind branch below handles
            // collections only, so these rows bind nothing.
            addType<EmptyVM>(R.layout.layout_refresh_bottom_black)
            onBind {
                when (val vm = getModel<Any>()) {
                    is TabFindCollectionVM -> {
                        val binding = getBinding<ItemCollectionFindTabBinding>()
                        binding.collection = vm
                        bindCollectionData(binding, vm)
                        // setOnClickWithInterval is used on the title, while the card clicks above
                        // use a plain click listener. The title click tracks the tap and opens the
                        // collection details route with this collection's id.
                        binding.titleText.setOnClickWithInterval {
                            AnalyticsEvents.trackClick(
                                "page_plaza-theater_collection-click",
                                this@SquareFragment.getPageName()
                            ) {
                                putAnyValue("action", "click")
                                putAnyValue("element_type", "theater_collection")
                                putAnyValue("element_id", vm.id)
                                putAnyValue("element_args-position", vm.traceIndex)
                            }
                            RouterJump.getRouteURL(
                                "/app/collectionDetails",
                                mapOf(
                                    "collection_id" to vm.id.toString(),
                                    "collected_parent_id" to "0",
                                    "collection_from_type" to "1"
                                )
                            ).routerBy()
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the first load. Later reloads come from pull-to-refresh or the status view's retry
     * button.
     */
    override fun initDataOnViewCreated() {
        viewModel.refreshData()
    }

    override fun initObserver() {
        viewModel.refreshingLiveData.observe(viewLifecycleOwner, Observer(::onRefreshStateChanged))
        viewModel.hasMoreData.observe(viewLifecycleOwner, Observer(::onLoadMoreStateChanged))
        viewModel.refreshListLiveData.observe(viewLifecycleOwner, Observer(::onTheaterListChanged))
        viewModel.loadMoreListLiveData.observe(viewLifecycleOwner, Observer(::onSquareListChanged))
    }

    override fun initView() {
        // 1. 计算头部高度
        val statusBarHeight = getStatusBarHeight()
        val navHeight = resources.getDimensionPixelSize(R.dimen.find_tab_nav_height)
        // For example, a 72px status bar plus a 132px nav dimension plus 2dp (6px at 3x density)
        // gives 210px. Both the top background and the list's top margin use this value, so the
        // list starts where the background ends.
        val combinedHeight = statusBarHeight + navHeight + 2.dpToPxInt()
        
        // 2. 应用高度到背景图
        binding.bgTop.updateLayoutParams<ViewGroup.LayoutParams> {
            height = combinedHeight
        }

        // 3. 应用高度到下方列表容器
        binding.rv.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = combinedHeight
        }

        // 4. 设置刷新头部偏移
        val sbHeight = SystemBarUtils.getStatusBarHeight(requireContext())
        val headerLocalStart = sbHeight + 12.dpToPxInt()
        binding.refreshLayout.setHeaderInsetStartPx(headerLocalStart)

        // 设置拖动监听：拖动比例 0~0.3 线性映射到 0~1，超过后取 1
        binding.refreshHeader.dragListener = (object : HomeFeedRefreshHeader.DragListener {
            // For example, a ratio of 0.15 becomes 0.5, and anything above 0.3 is sent as 1. A
            // negative ratio also falls into the else branch and is sent as 1. If this fragment is
            // not hosted by a FindFragment, the cast yields null and nothing is applied.
            override fun onDrag(dragRatio: Float, isReleased: Boolean) {
                val parent = parentFragment as? FindFragment
                
                if (dragRatio >= 0f && dragRatio <= 0.3f) {
                    val myRatio = dragRatio * (1f / 0.3f)
                    parent?.applyScrollOffset(myRatio, isReleased)
                } else {
                    parent?.applyScrollOffset(1f, isReleased)
                }
            }
        })

        initRV()
        binding.refreshLayout.setOnRefreshListener(::onRefreshRequested)
        binding.refreshLayout.setOnLoadMoreListener(::onLoadMoreRequested)
        initial(binding.statusView)
    }
    
    private fun onRefreshRequested(it: RefreshLayout) {
        viewModel.refreshData()
    }
    private fun onLoadMoreRequested(it: RefreshLayout) {
        viewModel.loadMoreData()
    }

    /**
     * The content view is hidden and a square-specific loading layout is used. Retry runs the same
     * refresh as pull-to-refresh.
     */
    private fun initial(view: StatusView) {
        view.applyDarkTheme()
        view.clearBackground()
        view.mStatusConfig.apply {
            setContentVisibility(View.GONE)
            setLoadingLayoutRes(R.layout.status_layout_loading_tab_find_square)
        }
        view.setRetryListener {
            viewModel.refreshData()
        }
    }
    override fun onResume() {
        super.onResume()
        // Called on each resume, so the status bar mode is reapplied whenever the page comes back.
        // The page_view event is also sent again each time.
        setStatusBarNavColorMode(false)
        
        AnalyticsEvents.trackShow("page_plaza-page_view", this.getPageName()) {
            putAnyValue("action", "page_view")
            putAnyValue("page", "page_plaza")
        }
    }

    override fun showEmptyUi() {
        binding.statusView.showEmpty("暂无数据")
    }

    override fun showErrorUi(errMessage: String) {
        // An error is shown only when nothing has been loaded yet. A failed refresh over existing
        // rows leaves the list visible.
        val mData = binding.rv.getBindingAdapterOrNull()?.models
        if (mData.isNullOrEmpty()) {
            binding.statusView.showError(errMessage)
        }
    }
    override fun showLoadingUi() {
        // Likewise, the full-page loading view appears only before any rows exist. Later reloads
        // rely on the refresh header instead.
        val mData = binding.rv.getBindingAdapterOrNull()?.models
        if (mData.isNullOrEmpty()) binding.statusView.showLoading()
    }
    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }
    fun isImmersive(): Boolean = true
    /**
     * The same page name is used for analytics events and returned by pageName.
     */
    fun getPageName(): String {
        return "page_plaza"
    }

    override fun pageName(): String = getPageName()
}
