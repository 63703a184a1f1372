/*
 * By default, create wraps the adapter in a plain BaseLoadMoreModule, and implementers may
 * override it.
 */
package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule

interface LoadMoreFactory {
    fun create(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
