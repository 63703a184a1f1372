/*
 * Defines what a video lock UI exposes: theater binding, loading and retry hooks, goods data,
 * listener and source tracking, and showing or dismissing.
 */
package com.jz.jzdj.ui.dialog.videoLock

import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.TheaterDetailBean

interface VideoLockView {
    var from: String?

    fun bindTheater(theater: TheaterDetailBean)

    fun showFrom(from: String)

    fun onLoadStart()

    fun onLoadEnd()

    fun isSkippable(): Boolean

    fun onRetry()

    var listener: VideoLockListener?

    fun isAdEnabled(): Boolean

    fun setOnResultListener(onResult: ((success: Boolean) -> Unit)?)

    fun handleGoodsData(data: OriginalPriceRetrieveGoodsVM, onComplete: (() -> Unit)?)


    fun onReset()

    fun refresh()

    fun isShowing(): Boolean

    fun dismiss()

    var sourceTag: String?

    companion object {
        // Values passed to showFrom and stored in from; VideoLockDialog treats FROM_THEATER_DETAIL
        // specially on close.
        const val FROM_UP_SCROLL = "from_up_scroll"
        const val FROM_CHAPTER_DIALOG = "from_chapter_dialog"
        const val FROM_THEATER_DETAIL = "from_theater_detail"
    }
}
