/*
 * Shows a non-cancelable success dialog, as a DialogFragment, telling the user how much cash or
 * how many coins were credited. The bean passed to the secondary constructor is stored in
 * arguments and rebuilt lazily as data, so the view code only reads it after the arguments exist.
 * The view binding lives between onCreateView and onDestroyView. onViewCreated builds the title,
 * wires both buttons to dismiss, and reports a show event only when a page id is present.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.R
import com.jz.jzdj.data.response.CoinNewUserSucceedBean
import com.jz.jzdj.databinding.DialogCoinNewUserSucceedBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setFullWidth
import com.lib.common.ext.intDividedByHundredToString
import com.lib.common.ext.setNumberSpans
import com.lib.common.ext.setOnClickWithInterval

class CoinNewUserSucceedDialog() : BaseDialogFragment() {
	
	companion object {
		const val KEY_TITLE = "key_title"
		const val KEY_PAGE_ID = "key_page_id"
		const val KEY_IS_CASH = "key_is_cash"
	}
	
	/**
	 * The bean's fields are kept in arguments, so the framework can rebuild the dialog through the
	 * empty constructor after a configuration change or process restore.
	 */
	constructor(data: CoinNewUserSucceedBean) : this() {
		arguments = Bundle().apply {
			putInt(KEY_TITLE, data.title)
			putString(KEY_PAGE_ID, data.pageId)
			putBoolean(KEY_IS_CASH, data.isCash)
		}
	}
	
	/**
	 * requireArguments throws if the fragment was created with the empty constructor and no
	 * arguments were set. getString can return null, which is why pageId is nullable.
	 */
	private val data by lazy {
		requireArguments().run { CoinNewUserSucceedBean(getInt(KEY_TITLE), getString(KEY_PAGE_ID), getBoolean(KEY_IS_CASH)) }
	}
	
	private var binding: DialogCoinNewUserSucceedBinding? = null
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		dialog.setCanceledOnTouchOutside(false) // 点击外部不消失
		dialog.setCancelable(false) // 禁止返回键（无法取消）
		// The fragment-level flag matters as well, because DialogFragment reapplies its own
		// cancelable setting to the dialog after onCreateDialog and would otherwise make it
		// cancelable again.
		isCancelable = false
		return dialog
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return DialogCoinNewUserSucceedBinding.inflate(inflater, container, false).also {
			binding = it
		}.root
	}
	
	override fun onDestroyView() {
		// The binding is cleared so the fragment does not keep references to views once they are
		// destroyed.
		binding = null
		super.onDestroyView()
	}
	
	override fun onStart() {
		super.onStart()
		setFullWidth()
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding?.run {
			
			// Cash amounts are formatted through intDividedByHundredToString, while coin amounts
			// are shown as the raw integer; setNumberSpans then styles the title's numbers.
			val title = if (data.isCash) {
				"恭喜领取 ${data.title.intDividedByHundredToString()} 元现金"
			} else {
				"恭喜领取 ${data.title} 金币"
			}
			
			tvTitle.setNumberSpans(
				title,
				Color.parseColor("#FF0055"),
				R.font.number_bold,
				24,
				true
			)
			
			tvOk.setOnClickWithInterval {
				dismiss()
			}
			
			ivClose.setOnClickWithInterval {
				dismiss()
			}
			
			data.pageId?.let {
				AnalyticsEvents.instance.reportShow(
					"pop_welfare_new_user_get_show",
					it
				) {
					putAnyValue("source", 1)
				}
			}
		}
	}
}
