/*
 * Shows the sub-stages of the withdrawal tier held in the activity-scoped WithDrawalViewModel as a
 * three-column grid, with a button that hands the tier and the chosen index to withdrawListener.
 * The binding is created in onCreateView and the grid adapter in onViewCreated. onStart then loads
 * moneyInfo into the adapter, picks the first sub-stage with state 1 and styles the button through
 * updateView. Item clicks only show a toast, and dismissal is reported through dismissListener3.
 */
package com.jz.jzdj.app.widgetprovider

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.data.response.WithDrawSubStageInfo
import com.jz.jzdj.data.response.WithDrawalMoneyInfo
import com.jz.jzdj.databinding.LayoutWithdrawStageItemBinding
import com.jz.jzdj.databinding.WithdrawStageBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setWidthRatio
import com.jz.jzdj.ui.viewmodel.WithDrawalViewModel
import com.lib.common.ext.doubleDividedByHundredToString
import com.lib.common.ext.setGone
import com.lib.common.ext.setVisible
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.showToast
import com.lib.common.ext.setOnClickWithInterval as toClick

class WithdrawStageDialog : BaseDialogFragment() {

    var binding: WithdrawStageBinding? = null
    var adapter: BindingAdapter? = null
    var dismissListener3: ((DialogInterface) -> Unit)? = null
    var withdrawListener: ((WithDrawalMoneyInfo, Int) -> Unit)? = null
    val viewModel by activityViewModels<WithDrawalViewModel>()
    /**
     * Index into moneyInfo.subStage of the item offered for withdrawal; -1 when none has state 1,
     * and it is set only in onStart.
     */
    var selectedIndex = -1
    /**
     * Text colors of x captured from the first bound row before any override, so that reused rows
     * that were turned red can be restored.
     */
    private var defaultAmountColors: ColorStateList? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WithdrawStageBinding.inflate(inflater, container, false)
        binding!!.r.toClick {
            dismiss()
        }
        return binding!!.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Touches outside do not close the dialog, so it closes through dismiss, such as the
            // click on r.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
    }

    fun initAdapter() {
        binding!!.s.apply {
            // Stored so that onStart, which runs after onViewCreated, can set models on it.
            this@WithdrawStageDialog.adapter = grid(3).setup {
                addType<WithDrawSubStageInfo>(R.layout.layout_withdraw_stage_item)
                onBind {
                    val inBinding = getBinding<LayoutWithdrawStageItemBinding>()
                    val serverModel = getModel<WithDrawSubStageInfo>()
                    if (defaultAmountColors == null) defaultAmountColors = inBinding.x.textColors
                    // Each branch sets every view it touches because rows are reused and must not
                    // keep another item's styling: state 2 shows t and s with a red amount, state
                    // 1 shows r and selects x, w, u and v, and any other state hides and deselects
                    // them.
                    if (serverModel.state == 2) {
                        inBinding.t.setVisible()
                        inBinding.s.setVisible()
                        inBinding.r.setGone()
                        inBinding.x.setTextColor(Color.parseColor("#FF0055"))
                        inBinding.w.isSelected = true
                        inBinding.u.isSelected = true
                        inBinding.v.isSelected = true
                    } else if (serverModel.state == 1) {
                        inBinding.t.setGone()
                        inBinding.r.setVisible()
                        inBinding.s.setGone()
                        defaultAmountColors?.let { inBinding.x.setTextColor(it) }
                        inBinding.x.setSelected(true)
                        inBinding.w.setSelected(true)
                        inBinding.u.setSelected(true)
                        inBinding.v.setSelected(true)
                    } else {
                        inBinding.t.setGone()
                        inBinding.r.setGone()
                        inBinding.s.setGone()
                        defaultAmountColors?.let { inBinding.x.setTextColor(it) }
                        inBinding.x.setSelected(false)
                        inBinding.w.setSelected(false)
                        inBinding.u.setSelected(false)
                        inBinding.v.setSelected(false)
                    }
                    // A null desc keeps the previous text in v, but v is gone in that case.
                    inBinding.v.setVisibleOrGone(!serverModel.desc.isNullOrEmpty())
                    serverModel.desc?.let {
                        inBinding.v.text = it
                    }
                    inBinding.x.text = serverModel.cashAmount.doubleDividedByHundredToString()
                }
                singleMode = true
                // Shows the row's selectedText when it has one; this changes neither selectedIndex
                // nor the button.
                onClick(R.id.ll_item) {
                    val dataModel = getModel<WithDrawSubStageInfo>()
                    if (!TextUtils.isEmpty(dataModel.selectedText)) {
                        dataModel.selectedText?.showToast()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.moneyInfo?.let {
            // Example: states [2, 1, 1] give index 1, while a null list or no state 1 gives -1; if
            // moneyInfo is null, the grid and button are left untouched.
            selectedIndex = it.subStage?.indexOfFirst { it.state == 1 } ?: -1
            adapter?.models = it.subStage
            updateView()
        }
        setWidthRatio(0.744f)
    }

    fun updateView() {
        val data = viewModel.moneyInfo ?: return
        binding?.let {
            it.t.text = data.cashAmount.doubleDividedByHundredToString() + "元提现档"
            // getOrNull turns -1 or an out-of-range index into the grey button without an amount.
            val selectedItem = data.subStage?.getOrNull(selectedIndex)
            if (selectedItem == null) {
                it.u.setTextColor(Color.parseColor("#999999"))
                it.u.setBackgroundColor(Color.parseColor("#f4f4f4"))
                it.u.text = "立即提现"
            } else {
                it.u.setTextColor(Color.parseColor("#ffffff"))
                it.u.setBackgroundResource(R.drawable.shape_drawal_btn_bg)
                // The label shows the selected sub-stage's amount and mentions an ad only when
                // isShowAd is set.
                it.u.text = if (selectedItem.isShowAd) {
                    "看广告 直接提现${selectedItem.cashAmount.doubleDividedByHundredToString()}元"
                } else {
                    "立即提现${selectedItem.cashAmount.doubleDividedByHundredToString()}元"
                }
            }
            // Re-registered on every start; the listener receives -1 when no item is selected, so
            // it must accept that value.
            it.u.toClick {
                withdrawListener?.invoke(data, selectedIndex)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forwarded after the base handling, with the same DialogInterface.
        this.dismissListener3?.invoke(dialog)
    }

}
