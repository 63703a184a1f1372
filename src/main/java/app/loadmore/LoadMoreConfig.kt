package app.loadmore

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView as LoadMoreView
import loadmore.QuickLoadMoreView

object LoadMoreConfig {
    @JvmStatic
    var config: LoadMoreView = QuickLoadMoreView()
}
