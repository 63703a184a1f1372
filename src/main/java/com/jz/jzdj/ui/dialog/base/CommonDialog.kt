/*
 * Builds a generic two-button dialog from a CommonDialogConfig given through create, build or
 * newInstance. onCreateView binds the config to the layout and hands the config a reference to
 * this fragment so its button callbacks can act on it. In persistent mode, back presses and
 * outside taps do not close the dialog. onStart sets the width to 74.4% of the screen. The config
 * is held only in a field, so an instance created without it, or recreated by the system, is
 * dismissed in onStart.
 */
package com.jz.jzdj.ui.dialog.base

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jz.jzdj.R
import com.jz.jzdj.databinding.DialogCommonBinding

class CommonDialog : BaseDialogFragment() {
    /**
     * Set only by create; it is not stored in the fragment arguments.
     */
    private var config: CommonDialogConfig? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // 如果是persistent模式,禁用取消功能
        config?.let { cfg ->
            if (cfg.persistent) {
                // 禁用取消功能
                setCancelable(false)
                // setCancelable blocks the back key, and setCanceledOnTouchOutside separately
                // blocks taps outside the window.
                dialog.setCanceledOnTouchOutside(false)
            }
        }

        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogCommonBinding.inflate(inflater, container, false)

        config?.also { cfg ->
            cfg.dialog = this
            binding.config = cfg

            if (cfg.linksEnabled) {
                binding.messageText.apply {
                    movementMethod = LinkMovementMethod.getInstance()
                    // A transparent highlight hides the colored background that LinkMovementMethod
                    // draws on a link while it is pressed.
                    highlightColor = ColorUtils.getColor(R.color.c_transparent)
                }
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        if (config == null) {
            dismiss()
        }

        val params = dialog?.window?.attributes ?: return

        /**
         * Especifica a largura e altura desejada do diálogo
         * largura 74,4% da largura do dispositivo
         * height WRAP_CONTENT
         */
        params.width = (ScreenUtils.getScreenWidth() * 0.744).toInt()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

    companion object {
        fun create(buildConfig: CommonDialogConfig.() -> Unit): CommonDialog {
            val dialog = CommonDialog()
            val config = CommonDialogConfig()
            buildConfig(config)
            dialog.config = config
            return dialog
        }

        /**
         * build and newInstance are aliases that call create.
         */
        fun build(buildConfig: CommonDialogConfig.() -> Unit): CommonDialog = create(buildConfig)

        fun newInstance(buildConfig: CommonDialogConfig.() -> Unit): CommonDialog = create(buildConfig)
    }
}
