/*
 * Supplies an abstract full-screen lock dialog that implements VideoLockView with no-op defaults,
 * so subclasses override only the hooks they need. Callers open it through showFrom, which records
 * the entry source before showing. Closing runs through closeDialog, which notifies the listener,
 * dismisses, and may finish the host activity. Because the binding is lateinit, hideWhenBound and
 * showWhenBound guard any work that needs it.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import dialog.ContextDialog

/**
 * 锁弹框的基类
 */
abstract class VideoLockDialog<T : ViewDataBinding>(
    bean: TheaterDetailBean,
    open val activity: BaseActivity<*, *>,
    private val themeResId: Int = R.style.unLockDialog,
) : ContextDialog(activity, themeResId),
    VideoLockView {

    override fun isAdEnabled(): Boolean {
        return false
    }

    override fun onRetry() {}

    override fun setOnResultListener(onResult: ((success: Boolean) -> Unit)?) {}

    override fun onReset() {}

    override fun bindTheater(theater: TheaterDetailBean) {
    }

    override fun handleGoodsData(data: OriginalPriceRetrieveGoodsVM, onComplete: (() -> Unit)?) {
    }

    override fun isSkippable(): Boolean {
        return false
    }

    override fun onLoadStart() {}

    override fun onLoadEnd() {}

    override fun refresh() {}

    override var sourceTag: String? = null

    /**
     * from is stored before show() so that closeDialog later sees the source that opened this
     * dialog.
     */
    override fun showFrom(from: String) {
        this.from = from
        show()
    }

    override var listener: VideoLockListener? = null
    lateinit var binding: T
    /**
     * Starts as the constructor bean and is open, so subclasses can replace it.
     */
    open var theaterDetail: TheaterDetailBean = bean
    /**
     * Empty until showFrom sets it; closeDialog compares it against FROM_THEATER_DETAIL.
     */
    override var from: String? = ""

    /**
     * Needs the dialog's window to exist. It fills the screen, makes the status and navigation
     * bars translucent, and leaves the dialog cancelable and closable by an outside touch.
     */
    fun setupWindow() {
        setCancelable(false)
        window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
        }
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }


    override fun isShowing() = super.isShowing()

    override fun onBackPressed() {
        // super runs first, then closeDialog notifies the listener and dismisses.
        super.onBackPressed()
        closeDialog()
    }

    open fun closeDialog() {
        listener?.onClose()
        dismiss()
        // Example: if the dialog was shown with showFrom(FROM_THEATER_DETAIL) inside
        // ShortVideoActivity2, closing also finishes that activity with no transition animation
        // and clears from.
        if (from == VideoLockView.FROM_THEATER_DETAIL && activity is ShortVideoActivity2) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
            from = ""
        }
    }

    fun hideWhenBound(hide: () -> Unit) {
        // Runs hide only after binding has been assigned; otherwise the call is skipped without
        // error.
        if (::binding.isInitialized) {
            hide.invoke()
        }
    }

    fun showWhenBound(show: () -> Unit) {
        // Same guard as hideWhenBound, for the show callback.
        if (::binding.isInitialized) {
            show.invoke()
        }
    }


}
