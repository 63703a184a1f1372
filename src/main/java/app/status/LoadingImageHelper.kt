/*
 * Releases the loading image's bitmap once a status view reports SUCCESS. Every other status does
 * nothing, and a null view only logs an error, so callers may pass whatever status they receive.
 */
package app.status

import android.view.View
import android.widget.ImageView
import com.jz.jzdj.R
import com.jz.jzdj.ui.view.statusview.IStatusView
import com.lib.common.ext.logError

object LoadingImageHelper {
    fun onStatusChanged(view: View?, status: IStatusView.STATUS) {
        if (view == null) {
            logError("target viewGroup is null")
        } else {
            when (status) {
                IStatusView.STATUS.SUCCESS -> {
                    clearLoadingImage(view)
                }

                else -> {
                }
            }
        }
    }

    fun clearLoadingImage(view: View) {
        // A view without a common_loading_img child makes this return quietly, so it can be called
        // on any layout.
        val imageView = view.findViewById<ImageView?>(R.id.common_loading_img) ?: return
        imageView.setImageBitmap(null)
    }
}
