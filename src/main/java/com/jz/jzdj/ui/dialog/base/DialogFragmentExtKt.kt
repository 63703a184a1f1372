/*
 * Extension helpers for dialog fragments that resolve the host activity as a BaseActivity, size
 * the dialog window against the screen, and reach the bottom sheet behavior. Each sizing helper
 * reads the window attributes, edits width and height, then writes them back. It quietly does
 * nothing while the dialog or its window is null.
 */
package com.jz.jzdj.ui.dialog.base

import android.view.WindowManager
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jz.jzdj.app.BaseActivity

val BaseDialogFragment.baseActivityBaseDialogFragment: BaseActivity<*, *>?
    get() {
        // Safe cast yields null when detached or hosted by another activity type.
        return activity as? BaseActivity<*, *>
    }

fun BaseDialogFragment.getBaseActivity(): BaseActivity<*, *>? = baseActivityBaseDialogFragment

fun BaseDialogFragment.setFullScreen() {
    val layoutParams = dialog?.window?.attributes ?: return
    layoutParams.width = ScreenUtils.getScreenWidth()
    layoutParams.height = ScreenUtils.getScreenHeight()
    // Reassigning the attributes is what makes the window apply the new size.
    dialog?.window?.attributes = layoutParams
}

fun BaseDialogFragment.setFullWidth() {
    val layoutParams = dialog?.window?.attributes ?: return
    layoutParams.width = ScreenUtils.getScreenWidth()
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog?.window?.attributes = layoutParams
}

fun BaseDialogFragment.setWidthRatio(ratio: Float) {
    val layoutParams = dialog?.window?.attributes ?: return
    // For example, a 1080 px screen at ratio 0.8 gives 864; toInt truncates fractions.
    layoutParams.width = (ScreenUtils.getScreenWidth() * ratio).toInt()
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog?.window?.attributes = layoutParams
}

fun BottomSheetDialogFragment.getBottomSheetBehavior():BottomSheetBehavior<FrameLayout>{
    // Unchecked cast throws if the dialog is null or not a BottomSheetDialog.
    return (dialog as BottomSheetDialog).behavior
}

fun BottomSheetDialogFragment.setHideable2(hidable:Boolean){
    getBottomSheetBehavior().isHideable=hidable
}
