/*
 * Shows a bottom-sheet prompt offering to turn on teenager mode, which neither outside taps nor
 * the back key can dismiss. The close and know buttons only dismiss it. The open button, and the
 * arrow that forwards to it, log a click event, report the user mode in a coroutine, dismiss, and
 * then route the user. Logged-in users go to the introduce page; others log in first and then go
 * to the main page if young mode is already enabled, otherwise to the introduce page.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.AppConfigRepository
import com.jz.jzdj.databinding.DialogTeenagerModelBinding
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.log.AnalyticsEvents
import com.jz.jzdj.log.PageSourceTracker
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.setOnClickWithInterval
import kotlinx.coroutines.launch

/**
 * 青少年模式引导弹窗。
 */
class TeenagerModelDialog : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read in onViewCreated; it is not cleared anywhere here.
     */
    private var binding: DialogTeenagerModelBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 固定为强提示弹窗：禁止点击外部与返回键关闭。
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // The fragment's own flag is set as well, because DialogFragment copies its cancelable
            // setting onto the dialog and would otherwise override the dialog-level calls.
            this@TeenagerModelDialog.isCancelable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogTeenagerModelBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the binding is absent, it returns early and no click handlers are wired.
        val safeBinding = binding ?: return

        safeBinding.ivClose.setOnClickWithInterval {
            dismiss()
        }
        safeBinding.tvKnow.setOnClickWithInterval {
            dismiss()
        }
        safeBinding.tvOpenModel.setOnClickWithInterval {
            // 上报点击埋点
            AnalyticsEvents.reportClick(
                "pop_open_adolescent_mode_click",
                PageSourceTracker.getCurrentPageSource()
                ) {
                putAnyValue("uuid", ConfigPresenter.getOrCreateUuid())
            }
            // 调用上报接口
            autoCatchMainScope.launch {
                AppConfigRepository.reportUserMode(
                    userCode = ConfigPresenter.getOrCreateUuid(),
                    type = 2
                ).await()
            }
            dismiss()

            if (User.isLogin()) {
                RouterJump.getRouteURL("/app/young/introduce").routerBy()
            } else {
                LoginOneKeyActivity.openLogin(34) {
                    // Young mode is checked inside the login callback, so the route reflects the
                    // state at the moment login completes.
                    if (YoungModeHelper.isYoungModeEnabled()) {
                        RouterJump.getRouteURL("/app/young/main").routerBy()
                    } else {
                        RouterJump.getRouteURL("/app/young/introduce").routerBy()
                    }
                }
            }
        }
        safeBinding.ivArrowOpen.setOnClickWithInterval {
            // Forwarding through performClick makes the arrow share the open button's whole
            // handler.
            safeBinding.tvOpenModel.performClick()
        }
    }
}
