/*
 * Declares the callbacks a lock view sends its owner, including item visibility changes reported
 * with adapter position and a last-chapter flag.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.view.View

interface VideoLockListener {
    fun onClose()
    fun onItemVisible(itemView: View, adapterPosition: Int, isLastChapter: Boolean)
    fun onItemHidden(itemView: View, adapterPosition: Int, isLastChapter: Boolean)
    fun onCancel()
    fun onDismissed()
    fun onAdClick(view: View)
}
