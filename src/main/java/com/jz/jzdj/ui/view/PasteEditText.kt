/*
 * Gates paste, cut and copy from the text context menu behind a one-time consent saved in global
 * preferences under "is_agree_clipboard_permission". onTextContextMenuItem sends those three ids
 * to handlePaste, which either runs the platform action at once or shows a CommonDialog.
 * Confirming the dialog saves the flag and then runs the pending action with the same id, so later
 * clipboard actions skip the dialog. All other menu ids go straight to the superclass.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import com.jz.jzdj.R
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.common.ext.topActivity as currentActivity
import com.lib.common.util.SPUtils

class PasteEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    // 已同意剪切板权限时直接执行，否则先弹窗说明
    fun handlePaste(id: Int): Boolean {
        // A missing or null value counts as not agreed, so every clipboard action opens the dialog
        // until confirm is pressed once.
        val isAgree: Boolean = SPUtils.getGlobalValue("is_agree_clipboard_permission", false) ?: false
        return if (isAgree) {
            super.onTextContextMenuItem(id)
        } else {
            showPermissionDialog(id)
            true // 弹窗展示阶段消费事件，返回true
        }
    }

    fun showPermissionDialog(id: Int) {
        // The dialog is shown through the top activity cast to FragmentActivity, so that activity
        // must be one or the cast throws.
        CommonDialog.build {
            setTitle("剪切板使用说明")
            setMessage("该权限用于使用搜索场景、意见反馈时复制/粘贴/剪切文本内容")
            setCancelButton(
                "取消" to { dialog ->
                    dialog?.dismiss()
                }
            )
            setConfirmButton(
                "确认" to { dialog ->
                    dialog?.dismiss()
                    SPUtils.putGlobalValue("is_agree_clipboard_permission", true)
                    // Calling super skips this class's override, so the held action runs once
                    // without reopening the dialog.
                    super.onTextContextMenuItem(id) // 用户确认，执行业务逻辑
                }
            )
        }.show((currentActivity as FragmentActivity).supportFragmentManager, "clip_permission_dialog")
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        Log.d("PasteEditText", "onTextContextMenuItem: $id")
        return when (id) {
            android.R.id.paste -> handlePaste(id) // 处理粘贴逻辑
            // For cut and copy the result of handlePaste is dropped and true is returned, so the
            // menu event counts as handled either way.
            android.R.id.cut -> {
                handlePaste(id) // 复用逻辑
                true
            }
            android.R.id.copy -> {
                handlePaste(id) // 复用逻辑
                true
            }
            else -> super.onTextContextMenuItem(id)
        }
    }
}
