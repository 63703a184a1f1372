/*
 * Lists membership benefits in a vertical list inside a centered, full-width dialog that the back
 * key and outside touches cannot close. The list passed to the constructor is stored in rights,
 * and onCreate binds it as the list's models. Each VipRightsBean fills one row with its image,
 * title and description. Reassigning rights after onCreate has run does not refresh the rows.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.data.response.member.VipRightsBean
import com.jz.jzdj.databinding.DialogVipRightsBinding
import com.jz.jzdj.databinding.LayoutDialogVipRightsItemBinding
import com.lib.common.ext.loadSized
import com.lib.common.ext.setOnClickWithInterval

class VipRightsDialog(context: Context, rights: List<VipRightsBean>?) : Dialog(context, R.style.MyDialog) {

    var binding: DialogVipRightsBinding
    /**
     * The empty ArrayList is replaced in init by the constructor argument, so this can still be
     * null.
     */
    var rights: List<VipRightsBean>? = ArrayList()

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_vip_rights, null, false)
        // The qualifier is needed because the constructor parameter rights shadows the property
        // inside init.
        this@VipRightsDialog.rights = rights
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val dialogWindow = window
        if (dialogWindow != null) dialogWindow.setGravity(Gravity.CENTER)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        if (dialogWindow != null) {
            dialogWindow.attributes = lp
        }
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.rvRights.linear(RecyclerView.VERTICAL)
            .setup {
                addType<VipRightsBean>(R.layout.layout_dialog_vip_rights_item)
                onBind {
                    // The cast holds because VipRightsBean is the only type registered with
                    // addType.
                    val bean = _data as VipRightsBean
                    getBinding<LayoutDialogVipRightsItemBinding>().apply {
                        icon.loadSized(bean.image)
                        title.text = bean.title
                        description.text = bean.desc
                    }
                }
            }.models = rights
        // The close icon and the confirm button both just dismiss, and neither reports anything.
        binding.ivClose.setOnClickWithInterval {
            dismiss()
        }
        binding.tvOk.setOnClickWithInterval {
            dismiss()
        }
    }
}
