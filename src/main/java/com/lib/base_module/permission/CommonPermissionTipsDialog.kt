/*
 * Shows a frameless, cancelable dialog that fills the screen and displays a caller-supplied title
 * and description. onCreateDialog applies the style and cancel rules. onCreateView inflates the
 * binding. onViewCreated copies title and describe into it. onStart then stretches the window to
 * the screen size. show returns without effect when the fragment is already added or the manager
 * can no longer commit.
 */
package com.lib.base_module.permission

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.lib.base_module.R
import com.lib.base_module.databinding.DialogCommonPermissionTipsBinding

class CommonPermissionTipsDialog : AppCompatDialogFragment() {

    lateinit var binding: DialogCommonPermissionTipsBinding

    /**
     * Assign title and describe before the view is created, because onViewCreated reads them only
     * once.
     */
    var title: String? = null
    var describe: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_FRAME, R.style.common_permission_tips_dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        isCancelable = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogCommonPermissionTipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog or window there is nothing to resize, so it returns early.
        val attributes = dialog?.window?.attributes ?: return
        attributes.width = ScreenUtils.getScreenWidth()
        attributes.height = ScreenUtils.getScreenHeight()
        dialog?.window?.attributes = attributes
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding.title.text = title
        binding.tip.text = describe
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Repeated calls while the fragment is attached are ignored, so it is added at most once.
        if (isAdded) return
        // 检查 FragmentManager 是否有效
        if (manager.isDestroyed || manager.isStateSaved) return
        super.show(manager, tag)
    }

}
