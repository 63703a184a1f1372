/*
 * Dialog that skips dismissal once its owning Activity has been destroyed.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context

open class ContextDialog(val ownerContext: Context, themeResId: Int) : Dialog(ownerContext, themeResId) {
    /**
     * A non-Activity owner context always dismisses normally.
     */
    override fun dismiss() {
        // 宿主 Activity 已销毁时不再关闭
        if (!(ownerContext is Activity && ownerContext.isDestroyed)) {
            super.dismiss()
        }
    }
}
