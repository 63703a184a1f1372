/*
 * Shows a bottom sheet where the user picks any number of secondary categories from a list that
 * mixes title and category models, then passes the picked ones back. The caller sets items and
 * confirmCallback before showing it, and a null or empty list makes onCreate close the dialog at
 * once. initView wires the close, reset and confirm buttons, and initRecyclerView lays the list
 * out in a four-column grid. Selection lives in each category's isSelected value, which reset,
 * item taps and the confirm label all share.
 */
package com.jz.jzdj.theatertab.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.databinding.DialogTheaterSubTabFilterBinding
import com.jz.jzdj.databinding.ItemTheaterSubTabInFilterDialogBinding
import com.jz.jzdj.databinding.ItemTheaterSubTabTitleInFilterDialogBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.theatertab.model.TheaterSecondaryCateTitleVM
import com.jz.jzdj.theatertab.model.TheaterSecondaryCateVM
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.dialog.base.getBottomSheetBehavior
import com.jz.jzdj.ui.dialog.base.setHideable2
import com.lib.common.ext.setOnClickWithInterval

class TheaterSubTabFilterDialog : BaseBottomSheetDialogFragment() {

    /**
     * Holds titles and categories in display order; only TheaterSecondaryCateVM entries can be
     * selected, counted or returned.
     */
    var items:List<Any>? = null
    // Set once the user confirms, so the dismiss report is skipped
    private var submitted = false
    /**
     * Gets the selected categories on confirm: an empty list if none are picked, and null only
     * when items is null.
     */
    var confirmCallback: ((List<TheaterSecondaryCateVM>?) -> Unit)? = null
    private lateinit var binding: DialogTheaterSubTabFilterBinding

    private fun initView() {
        setHideable2(false)
        // A peek height equal to the screen height means the collapsed sheet already shows its
        // full content.
        getBottomSheetBehavior().peekHeight = ScreenUtils.getScreenHeight()
        // Cleared on every view setup so an earlier confirm does not suppress a later dismiss
        // report.
        submitted = false
        binding.ivClose.setOnClickWithInterval {
            dismiss()
        }

        binding.tvReset.setOnClickWithInterval {
            AnalyticsEvents.reportClick("page_theater_second_class_filter_reset"){
                putAnyValue("action", "click")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("block", "page_theater_second_class_filter")
            }
            // The item bindings observe isSelected through their lifecycleOwner, so the cells
            // redraw without an adapter refresh; only the confirm label is updated by hand.
            items?.forEach {
                if(it is TheaterSecondaryCateVM) {
                    it.isSelected.value = false
                }
            }
            refreshConfirmButton()
        }

        binding.tvConfirm.setOnClickWithInterval {
            // Set before dismiss() so onDismiss skips its dismiss report for this close.
            submitted = true
            val selected = items?.filterIsInstance<TheaterSecondaryCateVM>()?.filter { it.isSelected.value == true }
            AnalyticsEvents.reportClick("page_theater_second_class_filter_submit"){
                putAnyValue("action", "click")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("block", "page_theater_second_class_filter")
                putAnyValue("element_type", "page_theater_second_class_filter_click")
                // Selected ids 3 and 7 give "3,7", and an empty selection joins to "".
                putAnyValue("classification_id", selected?.map { it.id }?.joinToString(",") ?: "")
            }
            confirmCallback?.invoke(selected)
            dismiss()
        }

        binding.rv.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Caps the list at 56% of the screen height, so 1120px on a 2000px screen; the list
            // scrolls beyond that.
            matchConstraintMaxHeight = (ScreenUtils.getScreenHeight() * 0.56f).toInt()
        }
        initRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // items is a plain field with no saved-state handling, so a recreated fragment finds it
        // null and closes itself here.
        if(items.isNullOrEmpty()) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside taps both close the sheet without setting submitted, so they
        // send the dismiss report.
        setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogTheaterSubTabFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.reportShow("page_theater_second_class_filter_pv"){
            putAnyValue("action", "page_view")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            putAnyValue("block", "page_theater_second_class_filter")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!submitted) {
            AnalyticsEvents.reportClick("page_theater_second_class_filter_dismiss"){
                putAnyValue("action", "click")
                putAnyValue("page", PageSourceTracker.getCurrentPageSource())
                putAnyValue("block", "page_theater_second_class_filter")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun refreshConfirmButton() {
        val selectedCount = items?.count { it is TheaterSecondaryCateVM && it.isSelected.value == true } ?: 0
        // With three categories selected, the label becomes the base text followed by "(3)"; with
        // none, only the base text is shown.
        binding.confirmText = if (selectedCount == 0) "确定" else "确定($selectedCount)"
    }

    private fun initRecyclerView() {
        binding.rv.grid(4).apply {
            // Category items take one cell, titles take the whole row
            (layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Reads the model at this position, so a category fills one of the four
                    // columns and anything else fills the whole row.
                    return if (binding.rv.bindingAdapter.models?.get(position) is TheaterSecondaryCateVM) {
                        1
                    } else {
                        4
                    }
                }
            }
        }.setup {
            addType<TheaterSecondaryCateVM>(R.layout.item_theater_sub_tab_in_filter_dialog)
            addType<TheaterSecondaryCateTitleVM>(R.layout.item_theater_sub_tab_title_in_filter_dialog)
            onBind {
                val model = _data
                if(model is TheaterSecondaryCateTitleVM) {
                    val bind = getBinding<ItemTheaterSubTabTitleInFilterDialogBinding>()
                    bind.vm = model
                } else if(model is TheaterSecondaryCateVM) {
                    val itemBinding = getBinding<ItemTheaterSubTabInFilterDialogBinding>()
                    // Without a lifecycleOwner, the item layout would not react to later changes
                    // of isSelected.
                    itemBinding.lifecycleOwner = viewLifecycleOwner
                    itemBinding.vm = model
                    itemBinding.root.setOnClickWithInterval {
                        // A null value counts as unselected, so the first tap sets it to true.
                        model.isSelected.value = model.isSelected.value != true
                        refreshConfirmButton()
                    }
                }
            }
        }.models = items
        // Sets the label from any categories that arrive already selected.
        refreshConfirmButton()
    }
}
