package com.lib.common.ext

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import com.lib.common.databinding.LayoutLoadingViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** The one loading dialog on screen, if any. */
private var loadingDialog: Dialog? = null

/**
 * Shows the loading dialog over this activity, with message under the animation (none when
 * empty). Backing out of the dialog cancels coroutineScope, the work it waits for.
 */
fun Activity.showLoadingDialog(message: String = "", coroutineScope: CoroutineScope? = null) {
    if (isFinishing || isDestroyed) return
    dismissLoadingDialog()
    val binding = LayoutLoadingViewBinding.inflate(layoutInflater)
    binding.loadingTips.text = message
    binding.loadingTips.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    loadingDialog = Dialog(this).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        setOnCancelListener { coroutineScope?.cancel() }
        show()
    }
}

fun Fragment.showLoadingDialog(message: String = "", coroutineScope: CoroutineScope? = null) {
    activity?.showLoadingDialog(message, coroutineScope)
}

fun showLoadingDialog(activity: Activity, message: String) = activity.showLoadingDialog(message)

fun dismissLoadingDialog() {
    val dialog = loadingDialog ?: return
    loadingDialog = null
    if (dialog.isShowing) {
        runCatching { dialog.dismiss() }
    }
}

/** Whether the loading dialog is on screen. */
fun isLoadingDialogShowing(): Boolean = loadingDialog?.isShowing == true
