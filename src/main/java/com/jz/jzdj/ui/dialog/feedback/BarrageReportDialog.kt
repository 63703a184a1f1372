/*
 * Shows a bottom sheet where the user picks one report tag from a three-column grid, types a
 * reason and submits a report on a barrage comment. newInstance stores the ids and the reported
 * text as arguments, and the click handlers read them back. The view model loads the tags and
 * posts the report. Its tags LiveData fills the grid, and a true reportSubmitted closes the sheet.
 * The binding exists only between onCreateView and onDestroyView, and selectedBean tracks the
 * single checked tag across rebinds.
 */
package com.jz.jzdj.ui.dialog.feedback

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jz.jzdj.R
import com.jz.jzdj.app.player.barrage.BarrageInputHelper
import com.jz.jzdj.data.vm.BarrageReportBeanVM
import com.jz.jzdj.databinding.BarrageReportItemLayoutBinding
import com.jz.jzdj.databinding.DialogBarrageReportBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.viewmodel.BarrageReportViewModel
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.getColor
import com.lib.common.ext.getDrawable
import com.lib.common.ext.setOnClickWithInterval
import com.lib.common.ext.showToast

/** 弹幕举报 Dialog */
class BarrageReportDialog : BaseBottomSheetDialogFragment() {

    /**
     * Called from onDismiss, so it runs however the sheet is dismissed, including the close button
     * and a successful submit.
     */
    var dismissCallback: (() -> Unit)? = null

    /**
     * Created on first access, with this fragment as the ViewModelStoreOwner.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(BarrageReportViewModel::class.java)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated returns early, with no setup
     * or observers, if it is null.
     */
    private var binding: DialogBarrageReportBinding? = null

    private var selectedBean: BarrageReportBeanVM? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        setupViews(b)
        
        // Load tags
        viewModel.loadBarrageReportTags()
        
        // Observe reportSubmitted
        viewModel.reportSubmitted.observe(this) { success ->
            if (!isAdded) return@observe
            // Only a true result closes the sheet; false leaves it open with no message from this
            // observer.
            if (success) {
                "弹幕投诉成功".showToast()
                dismiss()
            }
        }

        // Observe tags
        viewModel.tags.observe(this) { list ->
            b.recycler.models = list
        }
    }

    private fun setupViews(b: DialogBarrageReportBinding) {

        b.etInput.background = BarrageInputHelper.multiLineBackground
        // RecyclerView
        b.recycler.grid(3).setup {
            addType<BarrageReportBeanVM> { R.layout.barrage_report_item_layout }

            // Text color and background are set in both branches because a recycled item view
            // would otherwise keep the previous item's styling.
            onBind {
                val bean = getModel<BarrageReportBeanVM>()
                val itemBind = getBinding<BarrageReportItemLayoutBinding>()
                itemBind.tvTag.text = bean.tag

                if (bean.isCheck) {
                    itemBind.tvTag.setTextColor(getColor(R.color.color_danmu_tag_txt_checked))
                    itemBind.tvTag.background =
                        getDrawable(R.drawable.bg_barrage_report_item_checked)
                } else {
                    itemBind.tvTag.setTextColor(Color.parseColor("#FF4D4D4D"))
                    itemBind.tvTag.background = getDrawable(R.drawable.bg_barrage_report_item)
                }
                // Unchecks and redraws the previous tag before checking the tapped one. Tapping
                // the already selected tag just checks it again, so at most one tag is
                // highlighted.
                itemBind.root.setOnClickWithInterval {
                    selectedBean?.isCheck = false
                    selectedBean?.apply {
                        notifyItemChanged(this.index)
                    }
                    bean.isCheck = true
                    notifyItemChanged(bean.index)
                    selectedBean = bean
                }
            }
        }
        b.recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.bottom = 4.dpToPxInt()
                outRect.top = 4.dpToPxInt()
                // The column comes from the adapter position mod 3, matching grid(3). Position 4
                // is column 1 and gets 4dp on both sides. Column 0 gets only right padding and
                // column 2 only left, so inner gaps are 8dp. A position of -1 gives -1 and gets
                // only vertical spacing.
                when (parent.getChildAdapterPosition(view) % 3) {
                    0 -> {
                        outRect.right = 4.dpToPxInt()
                    }

                    1 -> {
                        outRect.right = 4.dpToPxInt()
                        outRect.left = 4.dpToPxInt()
                    }

                    2 -> {
                        outRect.left = 4.dpToPxInt()
                    }
                }
            }
        })

        // Close button
        b.close.setOnClickWithInterval {
            dismiss()
            // Without arguments no close event is tracked; a missing content string is reported as
            // empty.
            arguments?.let { a ->
                val theaterParentId = a.getInt(PARENT_ID_KEY)
                val barrageContent = a.getString(BARRAGE_CONTENT_KEY)
                val theaterId = a.getInt(THEATER_ID_KEY)
                AnalyticsEvents.trackClick(
                    "pop_whistle_blowing_edit_close_click",
                    PageSourceTracker.getCurrentPageSource()
                ) {
                    putAnyValue("theater_id", theaterId)
                    putAnyValue("theater_parent_id", theaterParentId)
                    putAnyValue("bullet_screen", barrageContent ?: "")
                    putAnyValue("element_type", "bullet_screen")
                }
            }
        }

        // Send button
        b.btnSend.setOnClickWithInterval {
            // Checks run in order: a tag is chosen, the reason text is non-empty, then the parent
            // id is positive and the reported content is non-empty. Each failure shows a toast and
            // sends nothing, and null arguments make the click do nothing.
            arguments?.let { a ->
                val theaterParentId = a.getInt(PARENT_ID_KEY)
                val theaterNum = a.getInt(THEATER_NUM_KEY)
                val barrageContent = a.getString(BARRAGE_CONTENT_KEY)
                val theaterId = a.getInt(THEATER_ID_KEY)

                if (selectedBean == null) {
                    "请选择投诉类型".showToast()
                    return@setOnClickWithInterval
                }

                val content = b.etInput.text.toString()
                if (content.isNotEmpty()) {
                    if (theaterParentId > 0 && !barrageContent.isNullOrEmpty()) {
                        viewModel.postBarrageReport(
                            theaterParentId,
                            theaterNum,
                            selectedBean!!.id,
                            content,
                            barrageContent
                        )

                        // Logged right after the request call without waiting for reportSubmitted,
                        // so it counts attempts rather than confirmed reports.
                        AnalyticsEvents.trackClick(
                            "pop_whistle_blowing_edit_submit_click",
                            PageSourceTracker.getCurrentPageSource()
                        ) {
                            putAnyValue("theater_id", theaterId)
                            putAnyValue("theater_parent_id", theaterParentId)
                            putAnyValue("bullet_screen", barrageContent)
                            putAnyValue("element_type", "bullet_screen")
                        }
                    } else {
                        "参数无效请稍后再试！".showToast()
                    }
                } else {
                    "请填写投诉内容".showToast()
                }
            }
        }

        // EditText input watcher
        b.etInput.addTextChangedListener(BarrageInputWatcher(b, this))
    }

    /**
     * Cancelable is turned off on both the fragment and the dialog, so the back key and outside
     * taps do not close the sheet. That leaves the close button and a successful submit as the
     * ways it dismisses itself here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        this@BarrageReportDialog.isCancelable = false
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            
            // ADJUST_PAN shifts the window so the focused input stays above the keyboard. The
            // behavior is then set to expanded so the sheet opens fully instead of peeking.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            (this as? BottomSheetDialog)
                ?.behavior
                ?.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogBarrageReportBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    companion object {
        const val PARENT_ID_KEY = "key_theater_parent_id"
        const val THEATER_NUM_KEY = "key_theater_num"
        const val THEATER_ID_KEY = "key_theater_id"
        const val BARRAGE_CONTENT_KEY = "key_theater_barrage_content"
        const val MAX_CONTENT_LENGTH = 100

        /**
         * Packs the values into the arguments bundle read by the click handlers. Keys missing from
         * the bundle read back as 0 through getInt, and a 0 parent id fails the positive check on
         * submit.
         */
        fun newInstance(
            theaterParentId: Int,
            theaterNum: Int,
            theaterId: Int,
            barrageContent: String
        ) = BarrageReportDialog().apply {
            arguments = Bundle().apply {
                putInt(PARENT_ID_KEY, theaterParentId)
                putInt(THEATER_NUM_KEY, theaterNum)
                putInt(THEATER_ID_KEY, theaterId)
                putString(BARRAGE_CONTENT_KEY, barrageContent)
            }
        }
    }
}
