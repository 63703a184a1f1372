package app.loadmore

import loadmore.LoadMoreView
import loadmore.QuickLoadMoreView

object LoadMoreConfig {
    @JvmStatic
    var config: LoadMoreView = QuickLoadMoreView()
}
