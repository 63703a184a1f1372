// Stand-in for BRV's PageRefreshLayout (com.drake.brv is not served): a SmartRefreshLayout whose
// refresh and load-more are set as lambdas, that finishes either by the state it is in, and that
// starts loading more when its list is scrolled to within preloadIndex rows of the end.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    /** Rows from the end at which loading more starts; -1 for never. */
    var preloadIndex = 3

    private var noMoreData = false

    /** The page that the refresh or load-more block loads; a refresh starts again at 1. */
    var index = 1

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        setOnRefreshListener {
            noMoreData = false
            index = 1
            block()
        }
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        setOnLoadMoreListener { block() }
        return this
    }

    /** Loads the first page again through the refresh block. */
    fun refresh() {
        noMoreData = false
        index = 1
        refreshBlock?.invoke(this)
    }

    /** Puts a page into the list (the first replaces it), finishes, and moves on to the next page. */
    fun addData(data: List<Any?>?, adapter: BindingAdapter? = null, hasMore: BindingAdapter.() -> Boolean = { true }) {
        val target = adapter ?: (0 until childCount).map { getChildAt(it) }
            .firstNotNullOfOrNull { (it as? RecyclerView)?.adapter as? BindingAdapter } ?: return
        if (index == 1) target.models = data else target.addModels(data)
        finish(true, target.hasMore())
        index++
    }

    /** Ends the refresh or the load-more under way; without more, loading more stops. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        noMoreData = !hasMore
        when (state) {
            RefreshState.Refreshing, RefreshState.RefreshReleased -> {
                finishRefresh(success)
                setNoMoreData(!hasMore)
            }
            RefreshState.Loading, RefreshState.LoadReleased -> {
                if (hasMore) finishLoadMore(success) else finishLoadMoreWithNoMoreData()
            }
            else -> setNoMoreData(!hasMore)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val list = getChildAt(i) as? RecyclerView ?: continue
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val count = recyclerView.adapter?.itemCount ?: return
                    if (preloadIndex >= 0 && !noMoreData && state == RefreshState.None && count > 0 &&
                        manager.findLastVisibleItemPosition() >= count - 1 - preloadIndex
                    ) {
                        autoLoadMore()
                    }
                }
            })
        }
    }
}
