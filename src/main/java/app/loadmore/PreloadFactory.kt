package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter

interface PreloadFactory {
    /**
     * Default implementation builds a new controller on every call, with nothing cached.
     */
    fun create(baseQuickAdapter: BaseQuickAdapter<*, *>): PreloadController {
        return PreloadController(baseQuickAdapter)
    }
}
