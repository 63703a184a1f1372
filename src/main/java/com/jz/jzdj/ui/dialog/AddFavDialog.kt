/*
 * A centered dialog that asks the user to turn on notifications and cannot be closed by back or
 * outside taps. Each of its three buttons logs a click event with the current page source and then
 * dismisses the dialog. The open button also starts a permission check in the activity's coroutine
 * scope. show() logs a view event each time it is called.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.DialogAddFavBinding
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.lib.common.ext.setOnClickWithInterval
import kotlinx.coroutines.launch

class AddFavDialog(
    val activity: BaseActivity<*, *>,
) : Dialog(activity, R.style.MyDialog) {

    /**
     * It is assigned in onCreate, so reading it before the first show() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAddFavBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<DialogAddFavBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_add_fav,
            null,
            false
        )
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        window!!.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes = this
        }
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.r.setOnClickWithInterval {
            AnalyticsEvents.trackClick("pop_push_permission_guide_click_cancle", PageSourceTracker.getCurrentPageSource())
            dismiss()
        }
        binding.s.setOnClickWithInterval {
            AnalyticsEvents.trackClick("pop_push_permission_guide_click_later", PageSourceTracker.getCurrentPageSource())
            dismiss()
        }
        binding.u.setOnClickWithInterval {
            AnalyticsEvents.trackClick("pop_push_permission_guide_click_open", PageSourceTracker.getCurrentPageSource())
            dismiss()
            // The check runs in the activity's lifecycleScope, not the dialog's, so it goes on
            // after dismiss and is cancelled only when the activity is destroyed.
            activity.lifecycleScope.launch {
                activity.checkNotificationPermission(skipSettingsPage = false)
            }
        }
    }

    override fun show() {
        super.show()
        // The event is logged after super.show(), on every call, including repeat shows of the
        // same instance.
        AnalyticsEvents.trackShow("pop_push_permission_guide_view", PageSourceTracker.getCurrentPageSource())
    }
}
