/*
 * Shows the user's liked theaters in a three-column grid and keeps it in step with
 * MineLikeItViewModel. initObserver routes four LiveData streams into the status view, the adapter
 * and the refresh layout. The refreshing flag is set by refresh() and cleared by onRefreshResult,
 * and it keeps loading and error overlays hidden during pull-to-refresh. Pull-to-refresh and
 * load-more are only wired once showSuccessUi runs. Tapping a card records a click event and opens
 * ShortVideoActivity2 for that theater.
 */
package com.jz.jzdj.ui.fragment

import android.graphics.Color
import app.loading.LoadStatusEntity
import app.status.setRetryListener
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.data.vm.MineLikeitItemVM
import com.jz.jzdj.databinding.FragmentMineLikeitBinding
import com.jz.jzdj.databinding.ItemMineLikeitBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.viewmodel.MineLikeItViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.showToast

class MineLikeItFragment : BaseFragment<MineLikeItViewModel, FragmentMineLikeitBinding>(R.layout.fragment_mine_likeit) {

    /**
     * Stays true from refresh() until onRefreshResult runs. While true, the
     * loading and error overlays are suppressed.
     */
    private var refreshing: Boolean = false

    /**
     * Null until initView builds it; onDataChanged uses a safe call, so a list that arrives
     * earlier would not reach the grid.
     */
    var adapter: BindingAdapter? = null

    // ---------- 初始化 ----------

    override fun initData() {
        viewModel.fetchLikeIt()
    }

    override fun pageName(): String = "page_like"

    override fun initObserver() {
        super.initObserver()
        // onEmptyStateChanged ignores the emitted value, so every emission switches to the empty
        // screen.
        viewModel.status.observe(viewLifecycleOwner) { onEmptyStateChanged(it) }
        viewModel.items.observe(viewLifecycleOwner) { onDataChanged(it) }
        viewModel.loadMoreState.observe(viewLifecycleOwner) { onLoadMoreResult(it) }
        viewModel.fetchState.observe(viewLifecycleOwner) { onRefreshResult(it) }
    }

    override fun initView() {
        binding.statusview.mStatusConfig.apply {
            setBackgroundColor(Color.parseColor("#ffffff"))
            setEmptyBtnRes(R.string.mine_likeit_go_theater)
            setEmptyIconRes(R.mipmap.ic_mine_likeit_empty)
        }

        // grid(3) lays cards out three per row; each MineLikeitItemVM model is bound to
        // item_mine_likeit.
        adapter = binding.rvVideoLikeit.grid(3).setup {
            addType<MineLikeitItemVM>(R.layout.item_mine_likeit)
            onBind {
                val item: MineLikeitItemVM = getModel<MineLikeitItemVM>()
                val binding: ItemMineLikeitBinding = getBinding<ItemMineLikeitBinding>()
                binding.vm = item

                // The exposure helper is tied to viewLifecycleOwner, so show events stop with the
                // view. Positions are reported 1-based: the first card, modelPosition 0, is sent
                // as 1.
                item.exposeEventHelper.bindWithOwner(binding.root, viewLifecycleOwner) {
                    AnalyticsEvents.trackShow("page_like-theater-show", pageName()) {
                        putAnyValue("action", "show")
                        putAnyValue("element_type", "theater")
                        putAnyValue("element_id", item.theater_parent_id)
                        putAnyValue("element_args-position", modelPosition + 1)
                    }
                }
                binding.executePendingBindings()
                binding.root.setOnClickListener {
                    AnalyticsEvents.trackClick("page_like-theater-click", pageName()) {
                        putAnyValue("action", "click")
                        putAnyValue("element_type", "theater")
                        putAnyValue("element_id", item.theater_parent_id)
                        putAnyValue("element_args-position", modelPosition + 1)
                    }
                    // The literal arguments 11, "", 0 and true are passed unchanged for every
                    // card; only the id, title and like count come from the item.
                    ShortVideoActivity2.routeToPlayDetail(
                        item.theater_parent_id,
                        11,
                        item.title,
                        "",
                        item.likeit_num,
                        0,
                        true
                    )
                }
            }
        }
    }
    // ---------- 错误处理 ----------

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of "v2/like/record" raise a toast; other request codes are silently
        // ignored here.
        when (loadStatus.requestCode) {

            "v2/like/record" -> showToast(loadStatus.errorMessage)

            else -> {}
        }
    }


    override fun onResume() {
        super.onResume()

        AnalyticsEvents.trackShow("page_like-page_view", pageName()) {
            putAnyValue("action", "page_view")
        }
    }


    // ---------- UI 状态切换 ----------
    override fun showEmptyUi() {
        // Unlike onEmptyStateChanged, this empty screen has blank text and its button re-fetches
        // instead of leaving the page.
        binding.statusview.showEmpty("")
        binding.statusview.setRetryListener { viewModel.fetchLikeIt() }
    }

    override fun showErrorUi(errMessage: String) {
        if (!refreshing) {
            binding.statusview.showError(errMessage)
            binding.statusview.setRetryListener { viewModel.fetchLikeIt() }
        }
    }

    override fun showLoadingUi() {
        if (!refreshing) {
            binding.statusview.showLoading()
        }
    }

    override fun showSuccessUi() {
        // Calling this again just re-registers the same two listeners, so repeated success states
        // are harmless.
        binding.refreshLayout
            .onRefresh { refresh() }
            .onLoadMore { loadMore() }
    }

    // ---------- refresh / loadMore ----------
    private fun onEmptyStateChanged(isEmpty: Any?) {
        binding.statusview.showEmpty("暂无点赞记录")
        binding.statusview.setRetryListener {
            // activity is null once the fragment is detached, and then the tap does nothing.
            activity?.let { ctx ->
                RouterJump.toMainTab(ctx, MainActivity.MainTab.PAGE_THEATER.type)
            }
        }
    }

    private fun onDataChanged(list: MutableList<MineLikeitItemVM>?) {
        // A null or empty list leaves both the status view and the grid unchanged; the empty
        // screen comes only from the status stream.
        if (!list.isNullOrEmpty()) {
            binding.statusview.showSuccess()
            // The adapter takes this list as its models, replacing whatever it showed before.
            adapter?.models = list
        }
    }

    private fun onLoadMoreResult(pair: Pair<Boolean, Boolean>) {
        val (hasMore, isNoMore) = pair
        if (hasMore) {
            // Both flags go to finish() only when the first one is true; otherwise just the
            // load-more animation is stopped.
            binding.refreshLayout.finish(hasMore, isNoMore)
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    private fun onRefreshResult(pair: Pair<Boolean, Boolean>) {
        val (hasMore, isNoMore) = pair
        if (hasMore) {
            binding.refreshLayout.finish(hasMore, isNoMore)
            // The flag is cleared on both branches, so overlays work again after any refresh
            // result.
            refreshing = false
        } else {
            binding.refreshLayout.finishRefresh()
            refreshing = false
        }
    }

    // ---------- 业务方法 ----------
    private fun loadMore() {
        viewModel.loadMoreLikeIt()
    }

    private fun refresh() {
        // Set before fetching so showLoadingUi and showErrorUi leave the status view alone while
        // pull-to-refresh runs. It is cleared in onRefreshResult.
        refreshing = true
        viewModel.fetchLikeIt()
    }

    companion object {
        /**
         * Lets Java callers use MineLikeItFragment.create() without the Companion qualifier.
         */
        @JvmStatic
        fun create() = MineLikeItFragment()
    }
}
