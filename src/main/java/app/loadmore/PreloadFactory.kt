package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseUpFetchModule as PreloadController

interface PreloadFactory {
    /**
     * Default implementation builds a new controller on every call, with nothing cached.
     */
    fun create(baseQuickAdapter: BaseQuickAdapter<*, *>): PreloadController {
        return PreloadController(baseQuickAdapter)
    }
}
