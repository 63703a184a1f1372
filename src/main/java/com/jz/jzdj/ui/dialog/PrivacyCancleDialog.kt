/*
 * Shows a centered, full-width dialog that cannot be dismissed by the user; its body text carries
 * two tappable ranges that open web pages, and two buttons report the user's choice through
 * callback. The binding is inflated in init and attached in onCreate. Callback is read only at tap
 * time, so it can be set any time before a tap. Neither button dismisses the dialog, so the caller
 * has to close it.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.jz.jzdj.R
import com.jz.jzdj.databinding.DialogPrivacyCancleBinding
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.jzdj.ui.view.ColorClickableSpan
import com.lib.base_module.api.ConstantChange
import com.lib.common.ext.setOnClickWithInterval as click

class PrivacyCancleDialog(
        context: Context
) : Dialog(context, R.style.MyDialog) {

    var callback: ChoiceCallback? = null
    var binding: DialogPrivacyCancleBinding

    init {
        binding = DataBindingUtil
            .inflate(
                LayoutInflater.from(context),
                R.layout.dialog_privacy_cancle, null, false
            );
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        // Width is changed on the attributes object and then written back with setAttributes so
        // the window actually spans the screen width.
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.setAttributes(attributes)
        // With both flags off, neither outside taps nor the back key close the dialog, leaving the
        // two buttons as the user's only exits.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val privacyListener = PolicyClickListener()
        val privacySpan = ColorClickableSpan("#3A83FF")
        privacySpan.setListener(privacyListener)

        val agreementListener = AgreementClickListener()
        val agreementSpan = ColorClickableSpan("#3A83FF")
        agreementSpan.setListener(agreementListener)


        // 文案中隐私政策与用户协议两段文字设为可点击
        val privacyContentText = SpannableString(context.getString(R.string.privacy_three))
        // Offsets are character indices into the privacy_three text with an exclusive end, so each
        // span covers six characters; they must be kept in step with the string, and setSpan
        // throws IndexOutOfBoundsException if the text is shorter than 35 characters.
        privacyContentText.setSpan(privacySpan, 22, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyContentText.setSpan(agreementSpan, 29, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.thirdText.text = privacyContentText
        // Without LinkMovementMethod, taps never reach the clickable spans; the transparent
        // highlight hides the tap flash.
        binding.thirdText.movementMethod = LinkMovementMethod.getInstance();
        binding.thirdText.setHighlightColor(ColorUtils.getColor(R.color.c_transparent))

        // False means the user declined.
        binding.tvDisagree.click() {
            callback?.onChoice(false)
        }

        binding.btnAgree.click {
            callback?.onChoice(true)
        }
    }

    class PolicyClickListener : ColorClickableSpan.SpanClickListener {
        override fun onClick(view: View) {
            BaseWebActivity.startPage("隐私政策", ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH)
        }
    }

    class AgreementClickListener : ColorClickableSpan.SpanClickListener {
        override fun onClick(view: View) {
            BaseWebActivity.startPage(            "用户协议","https://policy.example/agreement.html")



        }
    }

    interface ChoiceCallback {
        fun onChoice(isAllowed: Boolean);
    }


}
