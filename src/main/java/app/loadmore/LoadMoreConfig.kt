/*
 * Holds the shared load-more view, a QuickLoadMoreView unless reassigned.
 */
package app.loadmore

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import loadmore.QuickLoadMoreView

object LoadMoreConfig {
    @JvmStatic
    var config: BaseLoadMoreView = QuickLoadMoreView()
}
