/*
 * Shows the theaters of one collection, chosen by an injected id, and lets the user collect or
 * uncollect that collection. initData asks the view model to fetch, and LiveData observers then
 * drive the status view, title, collect icon and list adapter. The refreshing flag is set by a
 * pull-to-refresh reload and cleared by onLoadResult, and while it is set the loading and error
 * screens stay hidden so the list remains visible. Collect and cancel results are posted as
 * CollectEvent on the default EventBus, and item taps and exposures report analytics before
 * opening the player.
 */
package com.jz.jzdj.ui.activity.collected

import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.*
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityCollectCollectedBinding
import com.jz.jzdj.databinding.ItemCollectionCollectedBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.log.expose.bindExposeEvent
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.collected.model.CollectionTheaterVM
import com.jz.jzdj.ui.activity.collected.model.CollectionTheaterViewModel
import com.jz.jzdj.ui.activity.collected.model.CollectionVM
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showToast
import com.lib.common.ext.showToast as showToastWithIcon
import app.loading.LoadStatusEntity
import app.status.setRetryListener
import event.CollectEvent
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Modifier

/**
 * 剧单记录列表页
 */
@Route(path = "/app/collected/collection")
class CollectionTheaterListActivity : BaseActivity<CollectionTheaterViewModel, ActivityCollectCollectedBinding>(R.layout.activity_collect_collected) {
    /**
     * 是否刷新
     */
    private var refreshing = false

    /**
     * Assigned once in initView from the RecyclerView setup; onCollectionLoaded replaces its
     * models with each non-empty list.
     */
    var adapter: BindingAdapter? = null

    /**
     * Keeps -1 when nothing is injected under this key, and that value is then passed unchanged to
     * every fetch, collect, cancel and analytics call.
     */
    @Autowired(name = "collected_collection_id")
    @JvmField
    var collectionId: Int = -1

    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * Returning false concerns only subscribing; the result handlers still post CollectEvent
     * through EventBus.getDefault().
     */
    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initData() {
        viewModel.fetchCollected(collectionId)
    }

    override fun initObserver() {
        super.initObserver()
        // Any emptyState emission switches to the empty screen, whatever its payload.
        viewModel.emptyState.observe(this, ::onEmptyEvent)
        viewModel.theaterList.observe(this, ::onCollectionLoaded)
        viewModel.loadingState.observe(this, ::onLoadResult)
        viewModel.cancelResult.observe(this, ::onCancelCollectResult)
        viewModel.collectResult.observe(this, ::onCollectResult)
    }

    private fun onEmptyEvent(emptyEvent: Any?) {
        showEmptyUi()
    }

    override fun initView() {
        binding.statusView.mStatusConfig.setEmptyBtnRes(R.string.mine_likeit_go_theater)
        binding.tvTitle.setTextIsSelectable(true)
        binding.tvTitle.setSelected(true);
        // BRV's linear(1) sets a vertical LinearLayoutManager, since RecyclerView.VERTICAL is 1,
        // and setup returns the adapter kept in the field.
        adapter = binding.rvCollected.linear(1).let {
            it.setup {
                setupAdapterBody(this)
            }
        }
        binding.clCollect.setOnClickWithInterval {
            // The icon is not changed here; it only changes when collectResult or cancelResult
            // arrives, so a failed request leaves the correct state shown.
            if (viewModel.collected) {
                viewModel.cancleCollection(collectionId)
            } else {
                viewModel.doCollection(collectionId)
            }
            AnalyticsEvents.trackClick("page_collect_detail-collect_collection-click", getTag()) {
                putAnyValue("action", "click")
                putAnyValue("page", getTag())
                putAnyValue("page_args-collection_id", collectionId)
                putAnyValue("element_type", "collect_collection")
            }
        }
        binding.ivBack.setOnClickWithInterval {
            onBackPressed()
        }
    }

    private fun onRefresh(recyclerView: PageRefreshLayout) {
        reload()
    }

    private fun onCollectionLoaded(collection: CollectionVM) {
        // A null or empty list leaves the screen untouched; the empty screen comes only through
        // emptyState.
        if (collection.list.isNullOrEmpty().not()) {
            binding.statusView.showSuccess()
            binding.clCollect.visibility = View.VISIBLE
            binding.tvTitle.text = collection.title
            if (collection.isCollection.not()) {
                binding.ivCollect.setImageResource(R.mipmap.icon_collect_default)
                binding.collectHint.visibility = View.VISIBLE
            } else {
                binding.ivCollect.setImageResource(R.mipmap.icon_collect_collected)
                binding.collectHint.visibility = View.GONE
            }
            // The non-null assertion holds because the isNullOrEmpty check above passed, and
            // toList gives the adapter its own list.
            adapter?.models = collection.list!!.toList()
            binding.refreshLayout.finishLoadMore()
            AnalyticsEvents.trackShow("page_collect_detail-page_view", getTag()) {
                putAnyValue("action", "page_view")
                putAnyValue("page", getTag())
                putAnyValue("page_args-collection_id", collectionId)
            }
        }
    }

    /**
     * When first is true, second is passed to finish as BRV's hasMore flag, which ends refresh or
     * load-more; otherwise only the refresh spinner stops. Both branches clear refreshing so later
     * loading and error callbacks show full-screen again.
     */
    private fun onLoadResult(it: Pair<Boolean, Boolean>) {
        if (it.first) {
            binding.refreshLayout.finish(true, it.second)
            refreshing = false
        } else {
            binding.refreshLayout.finishRefresh()
            refreshing = false
        }
    }

    /**
     * A failed cancellation restores the collected icon and hides the hint, because the collection
     * is still collected.
     */
    private fun onCancelCollectResult(it: Boolean) {
        if (it) {
            EventBus.getDefault().post(CollectEvent(collectionId,false))
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_default)
            binding.collectHint.visibility = View.VISIBLE
            showToastWithIcon("取消收藏成功", R.mipmap.ic_cancel_collection_collect, Gravity.TOP, dpToPxInt(
                54))
        } else {
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_collected)
            binding.collectHint.visibility = View.GONE
        }
    }

    /**
     * A failed collect restores the uncollected icon and shows the hint again.
     */
    private fun onCollectResult(it: Boolean) {
        if (it) {
            EventBus.getDefault().post(CollectEvent(collectionId,true))
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_collected)
            binding.collectHint.visibility = View.GONE
        } else {
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_default)
            binding.collectHint.visibility = View.VISIBLE
        }
    }

    /**
     * The flag is set before fetching so that the showLoadingUi and showErrorUi calls caused by
     * this fetch see it.
     */
    private fun reload() {
        refreshing = true
        viewModel.fetchCollected(collectionId)
    }

    /**
     * Registers the single item layout and, for each bound row, its data binding, exposure
     * tracking and click navigation.
     */
    private fun setupAdapterBody(it: BindingAdapter) {
        // The layout is registered in one of two maps depending on whether CollectionTheaterVM
        // is an interface; both register item_collection_collected.
        if (Modifier.isInterface(CollectionTheaterVM::class.java.modifiers)) {
            it.interfacePool[CollectionTheaterVM::class] = {
                R.layout.item_collection_collected
            }
        } else {
            it.typePool[CollectionTheaterVM::class] =
                { R.layout.item_collection_collected }
        }
        it.onBind {
            val model = getModel<Any?>() as CollectionTheaterVM
            // The binding stored on the view holder is reused, and
            // ItemCollectionCollectedBinding.bind runs only the first time a holder is bound.
            var binding = viewBinding as ItemCollectionCollectedBinding?
            if (binding == null) {
                binding = ItemCollectionCollectedBinding.bind(itemView)!!.also {
                    viewBinding = it
                }
            }
            binding.setItem(
                model
            )

            // The helper is built on every bind with the current model, so the exposure report
            // names the theater now shown in this row.
            val exposeEventHelper = ExposeEventHelper {
                AnalyticsEvents.trackShow("page_collect_detail-theater-show", getTag()) {
                    putAnyValue("action", "show")
                    putAnyValue("page", getTag())
                    putAnyValue("page_args-collection_id", collectionId)
                    putAnyValue("element_type", "theater")
                    putAnyValue("element_id", model.theaterParentId)
                    // modelPosition is zero-based, so the first item reports position 1.
                    putAnyValue("element_args-position", modelPosition + 1)
                }
            }

            binding.root.bindExposeEvent(exposeEventHelper)

            // Applies the new item at once instead of on the next frame, so a recycled row never
            // shows the old item's data.
            binding.executePendingBindings()

            binding.root.setOnClickListener {
                AnalyticsEvents.trackClick("page_collect_detail-theater-click", getTag()) {
                    putAnyValue("action", "click")
                    putAnyValue("page", getTag())
                    putAnyValue("page_args-collection_id", collectionId)
                    putAnyValue("element_type", "theater")
                    putAnyValue("element_id", model.theaterParentId)
                    putAnyValue("element_args-position", modelPosition + 1)
                }

                // These extra log parameters travel with the play request, carrying the same
                // 1-based position and the collection id.
                val extParams = AnalyticsTracker.LogParams()
                extParams.putAnyValue("position", modelPosition + 1)
                extParams.putAnyValue("collection_id", collectionId)
                ShortVideoActivity2.routeToPlayDetail(
                    model.theaterParentId,
                    47,
                    model.title,
                    logParams = extParams,
                )

            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of this request code are shown as a toast; all other request errors are
        // ignored here.
        if (loadStatus.requestCode == "v1/appoint/record") {
            showToast(loadStatus.errorMessage)
        }
    }

    override fun showEmptyUi() {
        binding.clCollect.visibility = View.GONE
        binding.statusView.apply {
            showEmpty("暂无剧单记录")
            // In the empty state the retry button, labelled in initView, opens the theater tab of
            // the main screen instead of reloading.
            setRetryListener {
                RouterJump.toMainTab(this@CollectionTheaterListActivity, MainActivity.MainTab.PAGE_THEATER.type)
            }
        }
    }

    override fun showErrorUi(errMessage: String) {
        // During a pull-to-refresh the full-screen error is suppressed so the current list stays
        // visible; the refreshing flag is cleared when a load result arrives.
        if (!refreshing) {
            binding.clCollect.visibility = View.GONE
            binding.statusView.apply {
                showError(errMessage)
                // Retrying from the error screen fetches again without setting refreshing, so the
                // full-screen loading state appears.
                setRetryListener {
                    viewModel.fetchCollected(collectionId)
                }
            }
        }
    }

    override fun showLoadingUi() {
        // While refreshing, the pull-to-refresh header already shows progress, so the full-screen
        // loader is skipped.
        if (!refreshing) {
            binding.statusView.showLoading()
        }
    }

    override fun showSuccessUi() {
        // The refresh listener is set on every success, which means pull-to-refresh is only wired
        // up after the first load succeeds.
        binding.clCollect.visibility = View.VISIBLE
        binding.refreshLayout.onRefresh {
            onRefresh(this)
        }
    }

    override fun getTag(): String {
        return "page_collect_detail"
    }

}
