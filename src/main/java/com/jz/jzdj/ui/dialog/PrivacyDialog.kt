/*
 * Shows a centered, non-cancelable consent dialog with two privacy paragraphs and reports the
 * user's agree or disagree choice to a listener. The layout is inflated when the dialog is
 * constructed, and onCreate attaches it, sizes the window and then calls setupLinks. setupLinks
 * wires both buttons and places clickable spans at fixed character ranges in two string resources.
 * Each span opens a web page through BaseWebActivity, and the privacy-policy spans choose their
 * address from ConfigPresenter's mode. Call setPrivacyClickListener before the user taps a button,
 * or the taps are ignored.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.util.AppUiUtils
import com.jz.jzdj.databinding.DialogPrivacyBinding
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.jzdj.ui.view.ColorClickableSpan
import com.lib.base_module.api.ConstantChange
import com.lib.common.ext.dpToPx

class PrivacyDialog(context: Context) : Dialog(context, R.style.dialog) {

	interface PrivacyClickListener {

		fun onPrivacyResult(agree: Boolean)

	}

	/**
	 * Inflated in init, so the binding exists before onCreate; onCreate attaches its root as the
	 * content view.
	 */
	var binding: DialogPrivacyBinding

	private var clickListener: PrivacyClickListener? = null

	init {
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_privacy, null, false)
	}

	/**
	 * Does not dismiss the dialog; closing it is left to the listener. If no listener has been
	 * set, nothing happens.
	 */
	private fun onAgreeClick(view: View) {
		clickListener?.onPrivacyResult(true)
	}

	private fun onDisagreeClick(view: View) {
		clickListener?.onPrivacyResult(false)
	}

	fun setupLinks() {
		binding.agreeButton.setOnClickListener(this::onAgreeClick)
		binding.disagreeText.setOnClickListener(this::onDisagreeClick)

		// The same span instances are set on both text1 and text2, so a link with the same meaning
		// behaves the same in both paragraphs.
		val userAgreementSpan = ColorClickableSpan("#3A83FF")
		userAgreementSpan.setListener(UserAgreementSpan())

		val privacySpan = ColorClickableSpan("#3A83FF")
		privacySpan.setListener(PrivacyPolicySpan())

		val privacyLinkSpan = ColorClickableSpan("#3A83FF")
		privacyLinkSpan.setListener(PrivacyPolicyLinkSpan())

		val dataCollectSpan = ColorClickableSpan("#3A83FF")
		dataCollectSpan.setListener(PersonalInfoListSpan())

		val thirdPartySpan = ColorClickableSpan("#3A83FF")
		thirdPartySpan.setListener(ThirdPartySharingSpan())

		val text1 = SpannableString(context?.getString(R.string.privacy_one))
		// Ranges are hard-coded character indices into privacy_one, with the end excluded, so 11
		// to 17 covers six characters. If the string is edited, these ranges must be updated too,
		// because an index past the text length makes setSpan throw IndexOutOfBoundsException.
		text1.setSpan(userAgreementSpan, 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		text1.setSpan(privacySpan, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		text1.setSpan(privacyLinkSpan, 104, 110, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		text1.setSpan(dataCollectSpan, 25, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		text1.setSpan(thirdPartySpan, 38, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

		binding.privacyOneText.text = text1
		// Without LinkMovementMethod the TextView does not send taps to the ClickableSpans, and
		// the links would not respond.
		binding.privacyOneText.movementMethod = LinkMovementMethod.getInstance()

		// privacy_two 中的链接位置随应用名长度偏移
		val offset = context.getString(R.string.app_name).length - 4
		val text2 = SpannableString(context.getString(R.string.privacy_two))
		text2.setSpan(userAgreementSpan, offset + 31, offset + 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		text2.setSpan(privacySpan, offset + 38, offset + 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		text2.setSpan(dataCollectSpan, offset + 45, offset + 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		text2.setSpan(thirdPartySpan, offset + 58, offset + 71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

		binding.privacyTwoText.text = text2
		binding.privacyTwoText.movementMethod = LinkMovementMethod.getInstance()
	}

	fun setPrivacyClickListener(iOnClickInterface: PrivacyClickListener) {
		clickListener = iOnClickInterface
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		window?.setGravity(Gravity.CENTER)
		// Back presses cannot close the dialog, so the user has to answer through the two buttons.
		setCancelable(false)
		val params: WindowManager.LayoutParams = window!!.attributes
		params.width = ViewGroup.LayoutParams.MATCH_PARENT
		// The height is the full screen height, including the status bar, minus 400dp converted to
		// pixels. The width fills the screen.
		params.height = (AppUiUtils.getScreenHeightWithStatusBar(context) - 400f.dpToPx()).toInt()
		window?.attributes = params

		setupLinks()
	}

	class UserAgreementSpan : ColorClickableSpan.SpanClickListener {

		override fun onClick(widget: View) {
			BaseWebActivity.startPage(
				"用户协议",
				"https://legal.example/policy/app/agreement.html"
			)
		}

	}

	/**
	 * The address is chosen when the span is clicked, not when it is built, so a mode change made
	 * while the dialog is open still takes effect.
	 */
	class PrivacyPolicySpan : ColorClickableSpan.SpanClickListener {

		override fun onClick(widget: View) {
			BaseWebActivity.startPage(
				"隐私政策",
				if(ConfigPresenter.instance.isSimpleModel())
					ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH
				else
					ConstantChange.URL_PRIVACY_POLICY
			)
		}

	}

	/**
	 * Behaves the same as PrivacyPolicySpan. In setupLinks it is attached only to the third link
	 * range of privacy_one.
	 */
	class PrivacyPolicyLinkSpan : ColorClickableSpan.SpanClickListener {

		override fun onClick(widget: View) {
			BaseWebActivity.startPage(
				"隐私政策",
				if(ConfigPresenter.instance.isSimpleModel())
					ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH
				else
					ConstantChange.URL_PRIVACY_POLICY
			)
		}

	}

	class PersonalInfoListSpan : ColorClickableSpan.SpanClickListener {

		override fun onClick(widget: View) {
			BaseWebActivity.startPage(
				"收集个人信息明示清单",
				"https://legal.example/policy/app/person_info_list.html"
			)
		}

	}

	class ThirdPartySharingSpan : ColorClickableSpan.SpanClickListener {

		override fun onClick(widget: View) {
			BaseWebActivity.startPage(
				"个人信息第三方共享清单",
				"https://legal.example/policy/share/SDK.html"
			)
		}

	}

}
