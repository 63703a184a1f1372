/*
 * Registers the tag item layout for TheaterClazz models and binds them with TagItemBinder. A
 * reflective check puts the mapping in the interface pool when TheaterClazz is an interface and in
 * the type pool otherwise; both branches use the same layout.
 */
package com.jz.jzdj.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jz.jzdj.R
import com.jz.jzdj.data.response.TheaterClazz
import java.lang.reflect.Modifier

/**
 * 标签适配器配置
 */
object TagAdapterSetup : (BindingAdapter, RecyclerView) -> Unit {
    
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // 处理Interface
        if (Modifier.isInterface(TheaterClazz::class.java.getModifiers())) {
            adapter.interfacePool.put(TheaterClazz::class, TagItemType1(R.layout.layout_playlet_tag_item))
        } else {
            adapter.typePool.put(TheaterClazz::class, TagItemType2(R.layout.layout_playlet_tag_item))
        }
        
        // 配置 Binder
        adapter.onBind(TagItemBinder)
    }
}
