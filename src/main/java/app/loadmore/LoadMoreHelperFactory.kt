/*
 * By default, create builds a LoadMoreController bound to the given adapter.
 */
package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter

interface LoadMoreHelperFactory {
    fun create(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreController {
        return LoadMoreController(baseQuickAdapter)
    }
}
