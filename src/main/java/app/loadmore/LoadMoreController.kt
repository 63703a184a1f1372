/*
 * Tracks load-more state for an adapter and calls the registered listener when a position reaches
 * the preload threshold.
 */
package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.listener.LoadMoreListenerImp

class LoadMoreController(val adapter: BaseQuickAdapter<*, *>) : LoadMoreListenerImp {
    private var listener: OnLoadMoreListener? = null
    var enabled = false
    var preloadCount: Int = 1
    var loading = false

    override fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        this.listener = listener
    }

    // Notifies the listener once the position falls within the preload range
    fun tryLoadMore(position: Int) {
        // Nothing fires until enabled is set. This class never changes loading, so callers must
        // set it to stop repeated calls.
        if (enabled && !loading && position <= preloadCount) {
            listener?.onLoadMore()
        }
    }
}
