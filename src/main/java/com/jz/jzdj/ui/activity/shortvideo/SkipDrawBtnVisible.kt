/*
 * Sets up the skip-ad label and close button for the current page when the item at the given
 * position is an ad holder. The label's visibility follows the free-video-ad switch, and the close
 * button and right margin follow the draw_full_click switch. The label text is built from the
 * exempt-minute count, with the number part colored.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.AdapterView
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.databinding.HolderPlayVideoAdBinding
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageDrawAdSkipHelper
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.setGone as gone
import com.lib.common.ext.setVisible as visible
import com.lib.common.ext.setVisibleOrInvisible as visibleOrInvisible

/** Set skip-draw-button visibility + text + layout params. */
internal suspend fun skipDrawBtnVisibleSuspend(
    position: Int,
    activity: ShortVideoActivity2,
) {
    // INVALID_POSITION (-1) and out-of-range positions end the call with no change.
    if (position == AdapterView.INVALID_POSITION) return
    if (activity.mPlayItemList.size > position) {
        val item = activity.mPlayItemList.getOrNull(position) ?: return
        // view types 1 and 2 are the ad holders
        if (item.viewType == 1 ||
            item.viewType == 2
        ) {
            (activity.currItemBinding as? HolderPlayVideoAdBinding)?.run {
                adTextView.visibleOrInvisible(AdManager.isFreeVideoAdEnabled)
                val params = adTextView.layoutParams
                if (ConfigPresenter.isAdSwitchOn("draw_full_click")) {
                    btnCloseDrawAd.gone()
                    if (params is ViewGroup.MarginLayoutParams) {
                        params.marginEnd = 16.dpToPxInt()
                    }
                } else {
                    btnCloseDrawAd.visible()
                    if (params is ViewGroup.MarginLayoutParams) {
                        params.marginEnd = 8.dpToPxInt()
                    }
                }
                // Setting the params back makes the changed margin take effect on the next layout.
                adTextView.layoutParams = params
                val duration =
                    "${PlayPageDrawAdSkipHelper.exemptMinutes}分钟"
                adTextView.text = SpannedString(
                    SpannableStringBuilder().apply {
                        append("免")
                        append(duration)
                        append("广告")
                        // The span covers only the duration: with exemptMinutes 5 the text is
                        // 免5分钟广告 and the duration 5分钟 has length 3, so characters 1 to 3 are
                        // colored, stopping before the 广告 suffix.
                        setSpan(
                            ForegroundColorSpan(0xFFECBF94.toInt()),
                            1,
                            duration.length + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    },
                )
            }
        }
    }
}
