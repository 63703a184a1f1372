/*
 * Bottom sheet that shares shareParams to a chosen platform or runs a menu action, telling
 * listener the outcome. Button actions arrive as strings on the view model's flows, collected in
 * subscribeEvents. The shared flag decides whether closing counts as a cancel, and show resets it
 * so a reused dialog starts over.
 */
package com.jz.jzdj.share

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.R
import com.jz.jzdj.databinding.DialogShareBinding
import com.jz.jzdj.share.model.ShareViewModel
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.lib.base_module.api.NetUrl
import com.lib.base_module.arch.lazyViewModel
import com.lib.base_module.router.RouterJump
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ShareDialog: BaseBottomSheetDialogFragment() {
    private val viewModel: ShareViewModel by lazyViewModel()

    var shareParams: ShareData? = null
    var from: String? = null

    private var shared = false

    var listener: ShareListener? = null

    interface ShareListener {
        fun onPlatformPicked(platform: SharePlatform)
        fun onCancel()
    }

    /**
     * shared must be set before dismiss, because dismiss reports onCancel while it is false; a
     * null shareParams counts as not shared.
     */
    private fun share(platform: SharePlatform) {
        // 执行分享
        shared = shareParams?.let {
            ShareUtils.shareLink(platform, it)
        } ?: false

        dismiss()

        if (shared && null != listener) {
            listener?.onPlatformPicked(platform)
        }
    }

    private fun subscribeEvents(model: ShareViewModel) {
        model.shareActionFlow.onEach {
            when(it) {
                "wechat" -> share(SharePlatform.WEI_XIN)
                "pyq" -> share(SharePlatform.WEI_XIN_PYQ)
                "close" -> dismiss()
            }
        }.launchIn(lifecycleScope)

        model.menuActionFlow.onEach {
            // A detached fragment skips the action, since requireContext would throw.
            if (!isAdded) return@onEach

            if (it == "report") {
                RouterJump.toWeb(
                    requireContext(),
                    NetUrl.REPORT_URL.format(
                        shareParams?.otherData?.theaterParentId,
                        shareParams?.otherData?.theaterNum
                    ),
                    title = getString(R.string.report_title)
                )
            }

            dismiss()
        }.launchIn(lifecycleScope)
    }

    override fun dismiss() {
        super.dismiss()
        if (!shared && null != listener) {
            listener?.onCancel()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back key, outside tap and swipe down cancel the dialog without calling dismiss.
        if (!shared && null != listener) {
            listener?.onCancel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DialogShareBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = this

        // from is read here at view creation, so it must be set before the dialog is shown.
        viewModel.bindMenu(binding, from)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a source or share data the dialog closes at once, which also reports onCancel
        // while shared is false.
        if(from.isNullOrEmpty() || shareParams == null) {
            dismiss()
        }

        subscribeEvents(viewModel)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Reset after super.show, so each showing reports a cancel unless it shares again.
        shared = false
    }

    companion object {
        const val FROM_PLAYER = "from_player"
        const val FROM_FIND = "from_find"
    }
}
