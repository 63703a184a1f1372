/*
 * By default, create attaches a BaseUpFetchModule to the given adapter, and implementers may
 * override it.
 */
package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseUpFetchModule

interface PreloadFactory {
    fun create(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseUpFetchModule {
        return BaseUpFetchModule(baseQuickAdapter)
    }
}
