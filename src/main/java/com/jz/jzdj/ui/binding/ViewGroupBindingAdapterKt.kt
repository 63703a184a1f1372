/*
 * Fills a ViewGroup with one data-bound child per list item. bindViewGroupItems wraps the layout,
 * the variable ID and the callbacks in an ItemViewBinder. renderItems rebinds existing children in
 * place, takes missing ones from a scrap pool or inflates them, and moves extra trailing children
 * into that pool. The pool is an ArrayList stored as a tag on the ViewGroup, so each ViewGroup
 * keeps its own spare views across calls.
 */
@file:JvmName("ViewGroupBindingAdapterKt")

package com.jz.jzdj.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.R
import com.lib.common.ext.setOnClickWithInterval
import java.util.ArrayList

/**
 * 通用绑定适配器：向 ViewGroup 绑定 [items] 列表，并支持点击事件分发。
 *
 * @param items 数据列表，为 null 时不处理，为空列表时移除所有子 View。
 * @param layoutId 每个子项对应的 layout 资源 ID，使用 DataBinding。
 * @param id 子项 ViewDataBinding 中数据变量的 ID（如 BR.xxx）。
 * @param onItemClick 可选，传入则在子项 click 时回调
 * @param itemLifecycleOwner 可选，传入后子项绑定会自动生命周期跟随；
 * @param onItemBindData 可选，传入则在子项绑定数据后自动回调
 *
 * 复用机制：子 View 移除后自动回收到 tag 栈中，下次复用。
 */
@BindingAdapter(
    value = [
        "layoutId",
        "brId",
        "items",
        "onItemClick",
        "itemLifecycleOwner",
        "onItemBindData"
    ],
    requireAll = false
)
fun <T> ViewGroup.bindViewGroupItems(
    layoutId: Int,
    id: Int,
    items: List<T>?,
    onItemClick: ((View, T, Int) -> Unit)? = null,
    itemLifecycleOwner: LifecycleOwner? = null,
    onItemBindData: ((View, T, Int) -> Unit)? = null
) {
    renderItems(items, object : ItemViewBinder<T> {
        override fun createView(parent: ViewGroup): View {
            // attachToParent is false because renderItems adds the view itself after binding.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                layoutId,
                parent,
                false
            )
            return binding.root
        }

        override fun bindData(view: View, item: T, position: Int) {
            // bind returns the binding already attached to a view inflated from a binding layout,
            // so a reused child keeps its existing binding.
            val binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
            itemLifecycleOwner?.let { binding.lifecycleOwner = it }
            binding.setVariable(id, item)
            // Applies the variable now, so that onItemBindData sees the view already showing this
            // item.
            binding.executePendingBindings()
            // The listener is set on every bind, so the item and position it reports match the
            // latest data.
            onItemClick?.let { cb ->
                binding.root.setOnClickWithInterval {
                    cb(it, item, position)
                }
            }
            onItemBindData?.invoke(view, item, position)
        }
    })
}

private const val TAG_VIEW_GROUP_SCRAP = R.id.tag_view_group_scrap
private const val MAX_VIEW_CACHE_SIZE = 10

/**
 * View 复用回收：将 View 存入 ViewGroup 对应的 tag 栈中，最多存 [MAX_VIEW_CACHE_SIZE] 个。
 */
private fun ViewGroup.recycleView(v: View) {
    @Suppress("UNCHECKED_CAST")
    val pool = (getTag(TAG_VIEW_GROUP_SCRAP) as? ArrayList<View>)
        ?: ArrayList<View>(MAX_VIEW_CACHE_SIZE).also { setTag(TAG_VIEW_GROUP_SCRAP, it) }
    // Once the pool holds 10 views, further removed views are not kept.
    if (pool.size >= MAX_VIEW_CACHE_SIZE) return
    pool.add(v)
}

/**
 * 核心渲染逻辑：根据数据列表与 [ItemViewBinder] 的回调，复用/创建/绑定子 View。
 *
 * 算法：
 * 1. childCount == 0：逐项从复用栈取 View（无则 createView）追加
 * 2. 该位置已有子 View：直接 bindData 覆盖数据
 * 3. 该位置无子 View：从复用栈取 View（无则 createView）追加，其后各项均追加
 * 4. 最后移除多余子 View 并回收
 *
 * @param data 数据列表
 * @param binder 子项的创建与绑定回调
 */
private fun <T> ViewGroup.renderItems(data: List<T>?, binder: ItemViewBinder<T>?) {
    if (data == null || binder == null) return

    // Once makeList is true, every later item is appended, because no child exists past the first
    // missing index.
    var makeList = childCount == 0       //无子 View 时直接追加
    val size = data.size                 //数据大小
    for (i in 0 until size) {
        if (makeList) {
            @Suppress("UNCHECKED_CAST")
            val view = (getTag(TAG_VIEW_GROUP_SCRAP) as? ArrayList<View>).let {
                // Takes the most recently recycled view, last in first out, and inflates only when
                // the pool is absent or empty.
                if (it.isNullOrEmpty()) binder.createView(this) else it.removeAt(it.size - 1)
            }
            binder.bindData(view, data[i], i)
            addView(view)
        } else {
            // Example: with 3 children and 5 items, indices 0 to 2 are rebound, index 3 is
            // appended and sets makeList, and index 4 is appended.
            if (getChildAt(i) != null) {
                binder.bindData(getChildAt(i), data[i], i)
            } else {
                @Suppress("UNCHECKED_CAST")
                val view = (getTag(TAG_VIEW_GROUP_SCRAP) as? ArrayList<View>).let {
                    if (it.isNullOrEmpty()) binder.createView(this) else it.removeAt(it.size - 1)
                }
                binder.bindData(view, data[i], i)
                addView(view)
                makeList = true
            }
        }
    }

    // Example: 3 children and a 1-item list rebind child 0, then move children 2 and 1 into the
    // pool. An empty list removes all children.
    while (data.size < childCount) {
        removeAndRecycleAt(childCount - 1)
    }
}

private fun ViewGroup.removeAndRecycleAt(index: Int) {
    // Read before removal, because afterwards the index no longer refers to this view.
    val view = getChildAt(index)
    removeViewAt(index)
    recycleView(view)
}

private inline fun ViewGroup.obtainView(crossinline create: () -> View): View {
    @Suppress("UNCHECKED_CAST")
    val pool = (getTag(TAG_VIEW_GROUP_SCRAP) as? ArrayList<View>) ?: return create()
    if (pool.isEmpty()) return create()
    return pool.removeAt(pool.size - 1)
}
