/*
 * Shows a full-width success card that the user cannot cancel, built from a styled title and a
 * message containing the hour count from the constructor. The view binding exists only between
 * onCreateView and onDestroyView. onViewCreated builds both texts, hands them and a close action
 * to the layout, and logs a show event. The close action logs a click and dismisses, and it is the
 * only way to close the dialog.
 */
package com.jz.jzdj.app.vip

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import app.vip.TipCard
import com.jz.jzdj.R
import com.jz.jzdj.app.ext.findBaseFragment
import com.jz.jzdj.databinding.FragmentVipGiftsSuccessBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setFullWidth

class VipGiftsSuccessDialog(private val hour: Int) : BaseDialogFragment() {

    /**
     * Cleared in onDestroyView so the fragment holds no views after they are gone.
     */
    private var binding: FragmentVipGiftsSuccessBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentVipGiftsSuccessBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // Both the dialog and the fragment are made non-cancelable, so back presses and
            // outside touches do not close it.
            this@VipGiftsSuccessDialog.isCancelable = false
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart(), once the dialog has been shown.
        setFullWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a binding, nothing is bound and no event is logged.
        val binding = binding ?: return

        val title = buildSpannedString {
            append(getString(R.string.vip_gifts_success_title))
            // The fixed offsets cover characters 5 to 8. The title resource must be at least 9
            // characters long, or setSpan throws.
            setSpan(
                ForegroundColorSpan(Color.parseColor("#864F2D")),
                5,
                9,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The second argument true makes 18 a dp size, not pixels.
            setSpan(AbsoluteSizeSpan(18, true), 5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val content = buildSpannedString {
            append(
                getString(
                    R.string.vip_gifts_remainder_content_format,
                    hour
                )
            )
            // Greys only the first five characters of the formatted message, whatever the hour
            // value is.
            setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")),
                0,
                5,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 16 为弹窗数据的绑定变量 id
        binding.setVariable(
            16,
            TipCard(title, content) {
                // The click is tracked only when an enclosing base fragment gives a page name.
                // Dismiss runs either way.
                findBaseFragment()?.pageName()?.let { pageTag ->
                    AnalyticsEvents.trackClick(
                        "pop_get_vip_close_click",
                        pageTag
                    )
                }
                dismiss()
            }
        )
        findBaseFragment()?.pageName()?.let { pageTag ->
            AnalyticsEvents.trackShow("pop_get_vip_show", pageTag)
        }
    }
}
