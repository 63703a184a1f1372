/*
 * Parcelable sub-tab model whose LiveData fields are skipped when it is written to a parcel.
 */
package com.jz.jzdj.theatertab.model

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllRankListSubTabVM(
    val id: Int,
    val title: String,
    val isDefault: Boolean
) : Parcelable {
    /**
     * Starts from isDefault, and after unparceling it starts from isDefault again.
     */
    @IgnoredOnParcel
    val selectedLive = MutableLiveData(isDefault)

    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    @IgnoredOnParcel
    lateinit var appBarCollapsed: MutableLiveData<Boolean>
}
