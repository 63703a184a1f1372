/*
 * Bundles a category list with a lifecycle owner and a required click callback.
 */
package com.jz.jzdj.theatertab.model

import android.view.View
import androidx.lifecycle.LifecycleOwner

data class TheaterSecondaryCatesVM(
    val itemLifecycleOwner: LifecycleOwner,
    val cates: List<TheaterSecondaryCateVM>,
    val onItemClick: (View, TheaterSecondaryCateVM, Int) -> Unit,
) {
    // 事件处理器
    var itemClickListener: ((View, TheaterSecondaryCateVM, Int) -> Unit)? = null
}
