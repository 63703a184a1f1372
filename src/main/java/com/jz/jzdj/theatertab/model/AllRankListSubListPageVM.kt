/*
 * Bundles lifecycle owner, parent tab and a click callback taking view, sub-tab and index.
 */
package com.jz.jzdj.theatertab.model

import android.view.View

import androidx.lifecycle.LifecycleOwner

data class AllRankListSubListPageVM(
    val lifecycleOwner: LifecycleOwner,
    val parentTabVm: AllRankListTabVM,
    val onItemClick: (View, AllRankListSubTabVM, Int) -> Unit,
) {
    /**
     * Null until assigned; body-declared, so equals and copy ignore it.
     */
    var currentSubTab: AllRankListSubTabVM? = null
}
