/*
 * Shows a full-screen explanation for one permission type, which slides in from the top and is
 * dismissed by tapping outside. create stores the type's string in the arguments. onViewCreated
 * uses that string as a key into a fixed table of title and text pairs, and a type that is not in
 * the table leaves the layout's own text unchanged. The binding is set in onCreateView and must
 * not be read before then.
 */
package com.jz.jzdj.ui.dialog.permission

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.R
import com.jz.jzdj.databinding.DialogPermissionAlertBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setFullScreen

class CommonPermissionAlertDialog : BaseDialogFragment(){

    lateinit var binding : DialogPermissionAlertBinding
    var dismissCallback: (() -> Unit)? = null
    companion object{

        private const val ARG_PERMISSION_TYPE = "Permisson_Type"

        private fun CommonPermissionAlertDialog.invokeOnShow(dialog: DialogInterface) {
            dismissCallback?.invoke()
        }

        /**
         * The type is kept in the arguments rather than in a field, so it is still present when
         * the fragment is recreated from its saved state.
         */
        fun create(permissonType: PermissonType): CommonPermissionAlertDialog {
            val dialog = CommonPermissionAlertDialog()
            val args = Bundle().apply {
                putSerializable(ARG_PERMISSION_TYPE, permissonType.type)
            }
            dialog.arguments = args
            return dialog
        }

    }

    private val map by lazy {
        mapOf(PermissonType.PERMISSON_CALENDAR.type to ("日历提醒使用权限说明" to "该权限用于在日历中添加或修改福利活动签到等日程提醒。"),
            PermissonType.PERMISSON_CAMEAR.type to ("相机使用权限申请" to "该权限用于在线客服上、意见反馈、上传/更换头像等，便于用户拍照上传图片。"),
            PermissonType.PERMISSON_STORAGE.type to ("存储权限申请" to "该权限用户上传头像、意见反馈、在线客服上传图片和视频场景中读取和写入相册和文件内容。"),)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog because the dialog built there takes its
        // theme from it.
        setStyle(STYLE_NO_FRAME, R.style.DialogAnimationFromTop)
        val mDialog = super.onCreateDialog(savedInstanceState)
        mDialog.setCanceledOnTouchOutside(true) // 外部点击取消
        this.isCancelable = true // 默认就是true，可以不写
        // Every time the dialog is shown, invokeOnShow runs dismissCallback if one has been
        // assigned.
        mDialog.setOnShowListener { invokeOnShow(it) }
        val window = mDialog.window
        window?.attributes?.windowAnimations = R.style.DialogAnimationFromTop
        return mDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPermissionAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        setFullScreen()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The value was stored as a String through putSerializable, so getString reads it back; if
        // the argument is missing, the result is null and the table lookup finds nothing.
        val type = arguments?.getString(ARG_PERMISSION_TYPE)
        map[type]?.let { (title, tip) ->
            binding.tipText.text = title
            binding.titleText.text = tip
        }
    }
}
